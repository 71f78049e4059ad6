package unnamed

import net.elrozo.domain.cart.commands.cartList.HandleDeleteCurrentCartCommand
import net.elrozo.domain.covaresult.CovaResult

/** Drops the current cart and starts a new, empty one (CancelCurrentOrderEditHandler). */
interface ICartLineCommand {
    suspend fun deleteCurrentCart(): CovaResult<Any?, Any?>
}

/**
 * The graph's current-cart command (CartModule.provideCartLineCommand): deletes the current cart
 * through HandleDeleteCurrentCartCommand, which builds the new current cart from the settings,
 * the device data, the purchase-limit gauges and a new receipt number.
 */
class CartLineCommand(
    private val cartContext: CartContext,
    private val repository: CartRepository2,
    private val deviceData: IProvideDeviceData,
    private val gauges: IGetGauges,
    private val receiptNumberGenerator: ReceiptNumberGenerator,
) : ICartLineCommand {
    override suspend fun deleteCurrentCart(): CovaResult<Any?, Any?> =
        DeleteCurrentCart(cartContext, HandleDeleteCurrentCartCommand(repository, deviceData, gauges, receiptNumberGenerator)).delete()
}

/** The orders commands the graph binds (CartModule.provideCreateOrderCommand): cancelling an order's edit. */
interface IOrdersCommand : ICancelCurrentOrderEdit
