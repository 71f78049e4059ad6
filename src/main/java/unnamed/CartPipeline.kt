package unnamed

/**
 * Recalculates a cart under the current settings (see CartCalculationPipeline).
 */
interface CartPipeline {
    suspend fun calculate(cart: Cart, currentSettings: CurrentSettings): CalculatedCart
}
