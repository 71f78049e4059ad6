package unnamed

/**
 * The package a product is added from (HandlePostSearch, ProductDetailsMapper, the add request's
 * parent cache): its package number, its place in the search's results (0 when it was not found
 * by a search) and the number of its parent package.
 */
data class CacheValue(
    @JvmField val packageNumber: String,
    @JvmField val sequence: Int,
    @JvmField val parentNumber: String,
) {
    /** The package number under the name the scan-to-confirm retail-id match reads (MultiCaseLambda). */
    @JvmField val value: String = packageNumber

    companion object {
        /**
         * The package a product is added from when only its parent package is known (the product
         * details' default parent package): the parent's number at both ends, sequence 0.
         */
        @JvmStatic
        fun fetched(parentNumber: String): CacheValue = CacheValue(parentNumber, 0, parentNumber)
    }
}
