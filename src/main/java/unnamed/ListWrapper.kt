package unnamed

/**
 * One changed cart in the list of changes that a cart command returns.
 */
data class ListWrapper<out T>(@JvmField val value: T)
