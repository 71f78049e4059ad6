package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/**
 * The customer's purchased amounts for one period of the purchase summaries (the key), by summary
 * property; a LoopingPurchaseHistory converts them into its gauge's unit (LimitData.conversions).
 */
data class ProductConversions(
    @JvmField val key: String,
    @JvmField val amounts: Map<String, BigDecimal>,
)
