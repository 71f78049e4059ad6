package unnamed

/**
 * The cart priced up to its promotions (CartModule.provideCartPipelineA): its lines priced from
 * the products and the active promotions applied, the first stages of the cart calculation.
 */
interface ICartPipelineA : StoreContext {
    suspend fun calculate(cart: Cart): Cart
}
