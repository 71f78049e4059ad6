package unnamed

/**
 * One detail of a product as purchase limits and the cart read it (a field of the product's
 * "Details" specification group; see SaleInvoiceMapper and ProductDetailsMapper): the field's
 * string id, its value and its unit.
 */
data class ProductAttribute(@JvmField val name: String, @JvmField val value: String, @JvmField val unit: String)
