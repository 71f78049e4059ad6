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
)
