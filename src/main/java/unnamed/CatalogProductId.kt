package unnamed

/**
 * The id of one catalog line of a product (a package or lot number), the key of a product's
 * availability and cannabinoid maps; equal when the text is equal.
 */
data class CatalogProductId(@JvmField val value: String)
