package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/**
 * An amount of a customer's traceability purchase history in the domain's terms: the period it
 * covers, the amount (in ounces) and the traceability category it applies to.
 */
data class TraceabilityAmount(
    @JvmField val period: String,
    @JvmField val amount: BigDecimal,
    @JvmField val category: String,
)
