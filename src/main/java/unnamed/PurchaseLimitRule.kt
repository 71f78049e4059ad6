package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import net.elrozo.domain.compliance.purchaseLimit.exceptions.PurchaseLimitException

/**
 * A purchase-limit rule selected for a customer (PurchaseLimitChecker.selectRule builds the mix,
 * category or equivalency rule): its gauges, the customer rule it checks, and whether the sale stays
 * within its limits.
 */
interface PurchaseLimitRule {
    @Throws(PurchaseLimitException::class)
    fun getGauges(): ArrayList<*>

    fun getRule(): LimitRule

    @Throws(PurchaseLimitException::class)
    fun isWithinLimit(): Boolean

    /** The checker's check of a line item: the rule was built with it, so it is the rule's limit check. */
    @Throws(PurchaseLimitException::class)
    fun checkLimit(): Boolean = isWithinLimit()

    /** The customer rule, as PurchaseLimitEngineRule reads it. */
    fun limitRule(): LimitRule = getRule()

    /** The gauges, as PurchaseLimitEngineRule reads them. */
    @Throws(PurchaseLimitException::class)
    fun gauges(): List<PurchaseLimitGaugeV2> = getGauges().map { it as PurchaseLimitGaugeV2 }
}

/**
 * One gauge of a purchase-limit rule (the rules' getPurchaseLimitGaugeV2For...): the amount already
 * purchased, the limit, and the name and unit it is shown with.
 */
data class PurchaseLimitGaugeV2(
    @JvmField val purchased: BigDecimal,
    @JvmField val limit: BigDecimal,
    @JvmField val displayName: String?,
    @JvmField val unit: String?,
)
