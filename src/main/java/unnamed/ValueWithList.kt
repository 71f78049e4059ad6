package unnamed

/**
 * A value passed along the cart calculation together with the messages gathered so far.
 */
data class ValueWithList<out A>(@JvmField val value: A, @JvmField val list: List<Any?>) {
    /** The next stage's value; the messages are carried on unchanged. */
    inline fun <B> mapResult(transform: (A) -> B): ValueWithList<B> = ValueWithList(transform(value), list)

    /** As mapResult, for a stage that suspends. */
    inline fun <B> mapSuspend(transform: (A) -> B): ValueWithList<B> = ValueWithList(transform(value), list)
}
