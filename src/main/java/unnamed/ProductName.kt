package unnamed

/** A name shown for an item of the sale: a product's name (checkout results, the cart screen) or a discount's (the sale mapper). */
data class ProductName(@JvmField val name: String) {
    /** The name as the cart screen reads it. */
    val value: String get() = name
}
