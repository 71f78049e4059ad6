package unnamed

import kotlin.uuid.Uuid
import net.elrozo.domain.cart.commands.orders.SaveOrderError
import net.elrozo.domain.covaresult.CovaResult

/**
 * Saving the current cart as an order, as the save-as-order screen calls it (CartModule's
 * provideOrderCommand builds it, SaveCurrentCartAsOrderHandler does the work).
 */
interface IHandleSaveCurrentCartAsOrderCommand {
    suspend fun handle(command: SaveCurrentCartAsOrderCommand): CommandResult<SavedOrder, SaveOrderError>
}

/** The name the cart module gives the same command. */
typealias SaveCurrentCartAsOrderContract = IHandleSaveCurrentCartAsOrderCommand

/**
 * The fulfilment chosen on the screen (in store, pickup, delivery to an AddressedParty, or a
 * named person) and the sale override grants authorized so far for this save.
 */
data class SaveCurrentCartAsOrderCommand(
    @JvmField val orderFulfillmentType: InvoicePlaceholder,
    @JvmField val saleOverrides: List<Any?>,
)

/** The cart as saved as an order, the order's id, and whether the save created the order. */
data class SavedOrder(
    @JvmField val cart: Cart,
    @JvmField val orderId: Uuid,
    @JvmField val isNewOrder: Boolean,
)

/** A command's outcome as the screens name it: the domain's CovaResult. */
typealias CommandResult<V, E> = CovaResult<V, E>
typealias CommandSuccess<V> = CovaResult.Success<V>
typealias CommandFailure<E> = CovaResult.Failure<E>
