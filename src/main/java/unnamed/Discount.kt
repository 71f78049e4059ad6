package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/**
 * A discount as a cart row shows it (LineItemContent's promotion and manual discounts, which
 * ShoppingCartAdapter writes as "-amount" or "percent%"): an amount (AmountDiscount) or a percent
 * (PercentDiscount), with the discount's name where it has one.
 */
interface Discount {
    val name: String?
}

/** A dollar amount off a cart row, and the discount's name where it has one. */
data class AmountDiscount(@JvmField val value: BigDecimal, override val name: String?) : Discount

/** One promotion a cart row lists: its name, and the amount it took off (null: the name alone shows). */
data class PromotionDiscount(@JvmField val name: String, @JvmField val amount: BigDecimal?)
