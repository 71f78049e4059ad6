package unnamed

/**
 * A cart after the calculation pipeline: the calculated cart, the messages and dialog results the
 * stages gathered, in order, and the products it was priced against.
 */
data class CalculatedCart(
    @JvmField val cart: Cart,
    @JvmField val lines: List<Any?>,
    @JvmField val products: Map<ProductUuidKey, Any?>,
)
