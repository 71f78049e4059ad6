package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/**
 * An amount in ounces, as a traceability system counts purchase limits.
 */
@JvmInline
value class AmountOz(val value: BigDecimal) {
    companion object {
        /** The text the value class prints for this value, for Java callers (TraceabilityAmount2.toString). */
        @JvmStatic
        fun toStringImpl(value: BigDecimal): String = "AmountOz(value=" + value + ")"
    }
}
