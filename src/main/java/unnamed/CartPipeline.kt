package unnamed

/**
 * Recalculates a cart under the current settings (see CalculationPipeline).
 */
interface CartPipeline {
    suspend fun calculate(cart: Cart, currentSettings: CurrentSettings): CalculatedCart
}
