package unnamed

/** A product's catalog name as a key; InsufficientAvailability prints its name in this form. */
data class CatalogNameKey(@JvmField val name: String) {
    companion object {
        /** A catalog name in the key's printed form ("CatalogNameKey(name=...)"). */
        @JvmStatic
        fun asString(name: String): String = CatalogNameKey(name).toString()
    }
}
