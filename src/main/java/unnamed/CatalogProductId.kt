package unnamed

/**
 * The id of one catalog line of a product (a package or lot number), the key of a product's
 * availability and cannabinoid maps; equal when the text is equal.
 */
data class CatalogProductId(@JvmField val value: String) {
    companion object {
        /** The id's text as its value class prints it (the commands' toString). */
        @JvmStatic
        fun describe(value: String): String = "CatalogProductId(value=$value)"
    }
}
