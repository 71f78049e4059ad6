package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/** A customer's own purchase limit, or None (see PurchaseLimitGaugeProvider). */
sealed class CustomerLimit {
    data object None : CustomerLimit()
}

data class CustomerLimitAmount(@JvmField val amount: BigDecimal) : CustomerLimit()
