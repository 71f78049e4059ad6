package unnamed

/**
 * The header names and values sent with a request. The with* helpers of NetworkResponseUtils
 * copy it with one more entry.
 */
data class Headers(@JvmField val values: Map<String, String> = emptyMap())
