package unnamed

/**
 * A cart-list command handler: given every stored cart and the command, it answers with the cart
 * commands to apply (ClearCartCmd, InsertNewCurrentCartCmd, ...) rather than acting itself.
 */
interface ISubscriber<C> {
    suspend fun handle(carts: ArrayList<Cart>, command: C): Any
}
