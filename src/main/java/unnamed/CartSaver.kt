package unnamed

/**
 * Sends a cart saved as an order to the orders service (SaveCartAsOrderInMobileOrders creates or
 * edits the order there).
 */
interface CartSaver {
    suspend fun save(cart: Cart)
}

/** The name the cart module gives the order persistence. */
typealias IOrderPersistence = CartSaver
