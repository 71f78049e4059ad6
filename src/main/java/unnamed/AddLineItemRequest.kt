package unnamed

import kotlin.uuid.Uuid
import net.elrozo.domain.cart.commands.lineItem.add.AddLineItemCommand
import net.elrozo.domain.covaresult.CovaResult

/**
 * A product to add to the current cart from the product screens (TryAddProductToCurrentCartFromFragment):
 * the product, the package number it was picked by, the package it comes from, the batch, and
 * the overridable validations already approved for it.
 */
data class AddLineItemRequest(
    @JvmField val lookupKey: Uuid,
    @JvmField val parentKey: String?,
    @JvmField val productKey: CacheValue?,
    @JvmField val manualPriceCents: String?,
    @JvmField val details: List<ItemState>,
) : AddLineItemCommand() {
    override fun getProductId(): Uuid = lookupKey
}

/** Adds a product to the current cart (CartModule.provideAddLineItemCommand): the cart as saved, or why not. */
interface AddLineItemPort {
    suspend fun handle(command: AddLineItemCommand): CovaResult<Cart, Any?>
}

/** The product screens' name of the add-product command. */
typealias AddLineItemHandler = AddLineItemPort
