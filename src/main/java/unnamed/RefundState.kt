package unnamed

/**
 * The cart's last purchase limit calculation: the limit results (errors and warnings) and the
 * gauge entries shown per category.
 */
data class RefundState(@JvmField val results: List<Any?>, @JvmField val entries: List<Any?>)
