package com.dorlelia.pos.salesv2.carts.dialogs.lineDiscountCalculator

import unnamed.sumLineTaxes
import java.math.RoundingMode
import unnamed.Cart
import unnamed.DecimalConverter
import unnamed.DollarDiscount
import unnamed.DollarValue
import unnamed.PercentDiscount
import unnamed.StringUtils
import com.ionspin.kotlin.bignum.decimal.BigDecimal

/**
 * What the cart discount dialog shows of the cart (InvoiceDiscountCalculatorViewModel.discountState,
 * read by collectOnCreateView): the cart's subtotal and its cart discount as an amount and as a
 * percentage of that subtotal.
 */
data class DiscountSettings(val subtotal: DollarValue, val discountAmount: DollarValue, val discountPercentage: BigDecimal)

/**
 * A dollar discount's percentage and a percent discount's amount are worked out from the subtotal
 * (a zero subtotal gives a zero percentage); no cart discount is zero of both.
 */
fun Cart.toDiscountSettings(): DiscountSettings {
    val subtotal = sumLineTaxes()
    val javaSubtotal = DecimalConverter.toJavaBigDecimal(subtotal.value)
    return when (val discount = cartDiscount) {
        is DollarDiscount -> {
            val amount = DecimalConverter.toJavaBigDecimal(discount.amount.value)
            val percent = if (javaSubtotal.signum() == 0) java.math.BigDecimal.ZERO
                else amount.multiply(java.math.BigDecimal(100)).divide(javaSubtotal, 2, RoundingMode.HALF_UP)
            DiscountSettings(subtotal, discount.amount, DecimalConverter.toDecimal(percent))
        }
        is PercentDiscount -> {
            val amount = javaSubtotal.multiply(DecimalConverter.toJavaBigDecimal(discount.percent))
                .divide(java.math.BigDecimal(100), 2, RoundingMode.HALF_UP)
            DiscountSettings(subtotal, DollarValue(DecimalConverter.toDecimal(amount)), discount.percent)
        }
        null -> DiscountSettings(subtotal, DollarValue.ZERO, BigDecimal.ZERO)
    }
}

/** An amount as the discount input takes it: plain digits, rounded up to cents (12.345 -> "12.35"). */
fun DollarValue.formatToRoundUpDisplayValue(): String =
    DecimalConverter.toJavaBigDecimal(value).setScale(2, RoundingMode.UP).toPlainString()

/** A percentage with two decimals and its sign ("12.50%"). */
fun BigDecimal.formatToFixedDecimalDisplay(): String =
    DecimalConverter.toJavaBigDecimal(this).setScale(2, RoundingMode.HALF_UP).toPlainString() + "%"

/** An amount in the app's currency format. */
fun DollarValue.toDisplay(): String = StringUtils.formatCurrency("-", DecimalConverter.toJavaBigDecimal(value))
