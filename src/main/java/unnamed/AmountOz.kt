package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/**
 * An amount in ounces, as a traceability system counts purchase limits.
 */
@JvmInline
value class AmountOz(val value: BigDecimal)
