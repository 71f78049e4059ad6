package unnamed

import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.Order

/**
 * Takes an order (its cart, with the sale override grants the orders screen kept for it) to tender:
 * the cart is checked for checkout, closed with a receipt number and becomes the current cart.
 * orderList is the orders screen's list the order was picked from.
 */
data class SaveOrderAsCartForTenderCommand(
    @JvmField val cart: Cart,
    @JvmField val orderList: List<Order?>,
)
