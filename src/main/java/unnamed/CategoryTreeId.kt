package unnamed

/** The id of a category tree of the catalog. */
data class CategoryTreeId(@JvmField val value: Int)
