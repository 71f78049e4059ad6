package unnamed

/** The cart calculation the cart commands run (CartModule provides CartCalculationPipeline as it). */
typealias CartCommandRuntime = CartPipeline
