/*
 * Turns a clear-all request into state-change commands instead of changing carts directly. It
 * builds one fresh cart and selects the listed carts whose status is SentToServices or
 * OpenForEdit. It then returns a delete for each of those carts, followed by an insert of the new
 * cart as current.
 */
package net.elrozo.domain.cart.commands.cartList

import unnamed.CartRepository2
import unnamed.IProvideDeviceData
import unnamed.IGetGauges
import unnamed.ReceiptNumberGenerator
import unnamed.Cart
import unnamed.createCart
import unnamed.ClearCartsWhenChangingLocationCommand as ClearAllCartsCommand
import unnamed.DeleteCartCmd
import unnamed.ClosedForEditStatus
import unnamed.CompletedStatus
import unnamed.DeviceData
import unnamed.ISubscriber
import unnamed.InsertNewCurrentCartCmd
import unnamed.SaleStatus
import unnamed.SentToServices
import net.elrozo.domain.covaresult.CovaResult.Success

class ClearAllCartsHandler(
    private val cartStore: CartRepository2,
    private val cartItemStore: IProvideDeviceData,
    private val purchaseLimitService: IGetGauges,
    private val sessionContext: ReceiptNumberGenerator
): ISubscriber<ClearAllCartsCommand>
{
    /**
     * The new cart is created before any filtering, so the insert is returned even when no cart in
     * the list qualifies for deletion.
     */
    override suspend fun handle(query: ArrayList<Cart>, command: ClearAllCartsCommand): Any
    {
        val settings = cartStore.getSettings()
        val deviceData: DeviceData = cartItemStore.getDeviceData()

        val purchaseLimits = purchaseLimitService.getGauges(null, emptyList())
        val newCart = createCart(settings, deviceData, purchaseLimits, sessionContext)

        // Only saved and active carts get cleared
        val filter = query.filter {
            // The when has no else branch, so it must cover every cart status type; adding a
            // status subtype forces a decision here.
            when (it.cartStatus) {
                is SentToServices -> true
                is ClosedForEditStatus -> false
                is SaleStatus.OpenForEdit -> true
                is CompletedStatus -> false
            }
        }


        return Success(filter.map { DeleteCartCmd(it.cartId) } + InsertNewCurrentCartCmd(newCart))
    }
}
