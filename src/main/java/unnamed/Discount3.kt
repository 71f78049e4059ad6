package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.uuid.Uuid

/**
 * The discount set on the whole cart, spread over its lines by the cart discount step: a dollar
 * amount or a percentage, each with the id of its discount reason.
 */
sealed class Discount3

data class DollarDiscount(@JvmField val amount: DollarValue, @JvmField val discountId: Uuid) : Discount3()

data class PercentDiscount(@JvmField val percent: BigDecimal, @JvmField val discountId: Uuid) : Discount3(), Discount {
    /** The percent under the name a cart row reads it by (ShoppingCartAdapter). */
    @JvmField val value: BigDecimal = percent

    /** A cart percent discount carries no name of its own. */
    override val name: String? get() = null
}
