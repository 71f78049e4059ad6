package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/**
 * One discount row of an order's summary (OrderDisplayUtils.NamedDiscountRow): the discount's name
 * and what it took off the order (shown negated).
 */
data class NamedDiscount(@JvmField val name: String, @JvmField val amount: BigDecimal)
