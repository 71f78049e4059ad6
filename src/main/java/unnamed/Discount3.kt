package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.uuid.Uuid

/**
 * The discount set on the whole cart, spread over its lines by the cart discount step: a dollar
 * amount or a percentage, each with the id of its discount reason.
 */
sealed class Discount3

data class DollarDiscount(@JvmField val amount: DollarValue, @JvmField val discountId: Uuid) : Discount3()

data class PercentDiscount(@JvmField val percent: BigDecimal, @JvmField val discountId: Uuid) : Discount3()
