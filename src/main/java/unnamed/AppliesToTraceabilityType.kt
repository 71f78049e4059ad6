package unnamed

/**
 * The traceability product type a limit applies to, as the service names it.
 */
@JvmInline
value class AppliesToTraceabilityType(val value: String) {
    companion object {
        /** The text the value class prints for this value, for Java callers (TraceabilityAmount2.toString). */
        @JvmStatic
        fun toStringImpl(value: String): String = "AppliesToTraceabilityType(value=" + value + ")"
    }
}
