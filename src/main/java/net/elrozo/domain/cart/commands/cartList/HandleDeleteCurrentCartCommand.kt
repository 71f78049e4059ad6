/*
 * Replaces the current cart without applying anything itself. It builds a fresh cart from
 * settings, device data and gauges. It returns an insert of that cart as the new current cart,
 * plus a delete for every listed cart flagged as current.
 */
package net.elrozo.domain.cart.commands.cartList

import unnamed.CartRepository2
import unnamed.IProvideDeviceData
import unnamed.IGetGauges
import unnamed.ReceiptNumberGenerator
import unnamed.Cart
import unnamed.createCart
import unnamed.DeleteCartCmd
import unnamed.DeleteCartRequest
import unnamed.DeviceData
import unnamed.ISubscriber
import unnamed.InsertNewCurrentCartCmd
import net.elrozo.domain.covaresult.CovaResult.Success

class HandleDeleteCurrentCartCommand(
    private val cartStore: CartRepository2,
    private val cartItemStore: IProvideDeviceData,
    private val purchaseLimitService: IGetGauges,
    private val sessionContext: ReceiptNumberGenerator
) : ISubscriber<DeleteCartRequest> {

    override suspend fun handle(carts: ArrayList<Cart>, query: DeleteCartRequest): Any {
        // Zero, one or several carts may match; with none, the result holds only the insert.
        val selected = carts.filter { it.isCurrentCart }
        val settings = cartStore.getSettings()
        val deviceData: DeviceData = cartItemStore.getDeviceData()

        val purchaseLimits = purchaseLimitService.getGauges(null, emptyList())
        val newCart = createCart(settings, deviceData, purchaseLimits, sessionContext)

        // Unlike the clear-all handler, the insert comes first here, ahead of the deletes.
        return Success(
            listOf(InsertNewCurrentCartCmd(newCart))
                    + selected.map{ DeleteCartCmd(it.cartId) }
        )
    }
}
