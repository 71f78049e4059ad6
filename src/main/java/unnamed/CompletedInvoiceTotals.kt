package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import java.math.RoundingMode

/*
 * The totals and line texts of a completed invoice as its receipt and e-mail print them
 * (LocalReceiptGeneratorV2), worked out from what the invoice stores: its lines with their
 * adjustments (each the signed amount it made on the line), its invoice-level discounts, its taxes
 * and its payments.
 */

/** The amount an adjustment made on its line (negative for a discount). */
private fun AdjustmentBase.lineAmount(): BigDecimal =
    when (this) {
        is CouponAdjustment -> amount.value
        is PromotionAdjustment -> amount.value
        is ManualDiscountAdjustment -> amount.value
        is PriceOverrideAdjustment -> amount.value
        is RoundingAdjustment -> amount.value
        is LoyaltyDiscountAdjustment -> amount.value
        is BundleAdjustment -> amount.value
        is DiscountAdjustment -> respectiveAmount.value
        is SurchargeAdjustment -> respectiveAmount.value
        is ZeroRatedAdjustment -> amount.value
        else -> BigDecimal.ZERO
    }

/** Whether an adjustment is a discount the receipt shows on the discount line (hidden rewards are not). */
private fun AdjustmentBase.isShownDiscount(): Boolean =
    this is CouponAdjustment || this is PromotionAdjustment || this is ManualDiscountAdjustment ||
        this is DiscountAdjustment || this is BundleAdjustment ||
        (this is LoyaltyDiscountAdjustment && !isHidden)

/** The invoice's lines before their adjustments: each line's quantity at its unit price. */
fun CompletedInvoice.invoiceSubtotal(): BigDecimal =
    lineItems.fold(BigDecimal.ZERO) { sum, line -> sum.add(line.extendedPrice.value) }

/**
 * What the discounts took off the invoice, as a positive amount: the lines' shown discount
 * adjustments and the invoice-level discounts.
 */
fun CompletedInvoice.invoiceDiscountTotal(): BigDecimal {
    var total = BigDecimal.ZERO
    for (line in lineItems) {
        for (adjustment in line.adjustments) {
            if (adjustment.isShownDiscount()) {
                total = total.add(adjustment.lineAmount().abs())
            }
        }
    }
    for (discount in invoiceAppliedDiscounts) {
        if (discount is AppliedDiscount) {
            total = total.add(discount.amount.value.abs())
        }
    }
    return total
}

/** What the hidden loyalty rewards took off the lines (the savings the receipt shows apart). */
fun CompletedInvoice.hiddenDiscountTotal(): BigDecimal =
    lineItems
        .flatMap { it.rewardAdjustments }
        .filter { it.isHidden }
        .fold(BigDecimal.ZERO) { sum, adjustment -> sum.add(adjustment.amount.value) }

/**
 * The invoice's total: every line at its net price (its price plus all its adjustments), less the
 * invoice-level discounts, plus the taxes where they were charged on top (TaxExclusive); a
 * TaxInclusive invoice's taxes are already inside its prices (the first commit's getTaxedTotal).
 */
fun CompletedInvoice.invoiceTotal(): BigDecimal {
    var total = BigDecimal.ZERO
    for (line in lineItems) {
        total = total.add(line.extendedPrice.value)
        for (adjustment in line.adjustments) {
            total = total.add(adjustment.lineAmount())
        }
    }
    for (discount in invoiceAppliedDiscounts) {
        if (discount is AppliedDiscount) {
            total = total.subtract(discount.amount.value.abs())
        }
    }
    for (tax in taxes) {
        if (pricingScheme == net.elrozo.domain.completedInvoice.model.PricingScheme.TaxExclusive && tax is com.dorlelia.pos.models.taxes.InvoiceTax) {
            tax.totalTax?.let { total = total.add(it.toBigNumDecimal()) }
        }
    }
    return total
}

/**
 * The balance of the invoice as its receipts read it: its total less what its payments came to, below zero by the change
 * given (the printed receipt negates it, the e-mail prints its absolute value).
 */
fun CompletedInvoice.completedChangeDue(): BigDecimal {
    val paid = payments.fold(BigDecimal.ZERO) { sum, payment -> sum.add(payment.paymentInfo().amount.value) }
    return invoiceTotal().subtract(paid)
}

/** The number a measure holds: the decimal of a decimal measure, the count of a whole-number one. */
fun UtilityBase.measuredValue(): BigDecimal =
    when (this) {
        is DecimalWrapper -> value
        is EachQuantity2 -> BigDecimal.fromInt(count)
        else -> BigDecimal.ZERO
    }

/** Whether the line was sold by the unit rather than by weight in grams. */
fun InvoiceLineItem.isSoldByEach(): Boolean = !unitOfMeasure.equals("g", ignoreCase = true)

/**
 * The line's quantity as the receipt prints it: a whole number for items sold by the unit ("2"),
 * two decimals and "g" for weighed ones ("3.50g").
 */
fun InvoiceLineItem.formattedQuantity(): String {
    val text = quantity.toJavaBigDecimal().setScale(if (isSoldByEach()) 0 else 2, RoundingMode.HALF_EVEN).toString()
    return if (isSoldByEach()) text else "${text}g"
}

/** The line's unit price as the receipt prints it, per gram ("/g") for weighed items. */
fun InvoiceLineItem.formattedPrice(): String {
    val text = formatCurrency("-", unitPrice.toJavaBigDecimal().setScale(2, RoundingMode.HALF_EVEN))
    return if (isSoldByEach()) text else "$text/g"
}

/** The card number a payment was taken with, for the kinds that record one; null for the others. */
val PaymentResult.cardNumber: String?
    get() =
        when (this) {
            is ItemName -> getCardNumber()
            is FooterEntry -> getCardNumber()
            is ItemReferenceCode -> getCardNumber()
            is ItemAttribute -> getCardNumber()
            is SpacerEntry -> getCardNumber()
            is ItemDescription -> getCardNumber()
            is ItemNote -> getCardNumber()
            else -> null
        }

/**
 * The authorization code a payment was approved with, for the kinds that record one (an online
 * payment's is its payment reference); null for the others.
 */
val PaymentResult.authorizationCode: String?
    get() =
        when (this) {
            is ItemName -> getAuthorizationCode()
            is FooterEntry -> getAuthorizationCode()
            is ItemReferenceCode -> getAuthorizationCode()
            is ItemAttribute -> getAuthorizationCode()
            is SpacerEntry -> getAuthorizationCode()
            is ItemDescription -> getAuthorizationCode()
            is ItemNote -> getAuthorizationCode()
            is OnlinePayment -> paymentReference
            else -> null
        }
