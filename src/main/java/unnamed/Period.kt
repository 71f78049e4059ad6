package unnamed

/**
 * The period a purchase limit covers, as the service names it; kept as its raw text.
 */
@JvmInline
value class Period(val value: String) {
    companion object {
        /** The text the value class prints for this value, for Java callers (TraceabilityAmount2.toString). */
        @JvmStatic
        fun toStringImpl(value: String): String = "Period(value=" + value + ")"
    }
}
