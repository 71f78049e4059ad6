package unnamed

/**
 * A value passed along the cart calculation together with the messages gathered so far.
 */
data class ValueWithList<out A>(@JvmField val value: A, @JvmField val list: List<Any?>)
