package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlinx.datetime.LocalDateTime

/*
 * An invoice still being paid, as its receipt reads it (LocalReceiptGeneratorV2's Invoice paths): the
 * cart's metadata entries, dates, totals and line fields, taken from the cart model (Cart, its
 * RecordBase lines, CartTaxKt, the metadata entries CartMappers stores).
 */

/** The cart's "Created" entry: when the sale was rung up and by which employee (the cashier). */
fun List<Any?>.cashierInfo(): InvoiceTiming? = CartTaxKt.findInvoiceTiming(this)

/** When the cart was created (its "Created" entry), as the receipt prints it. */
fun Invoice2.createdDate(): LocalDateTime = CartTaxKt.findInvoiceTiming(cart.metaData)!!.createdAt.toLocalDateTime()

/** When the sale was completed (its "Completed" entry); a sale not yet completed is dated when it was created. */
fun Invoice2.completedDate(): LocalDateTime =
    cart.metaData.filterIsInstance<DefaultLocale>().firstOrNull()?.timestamp?.toLocalDateTime() ?: createdDate()

/** The cart's subtotal: every line's subtotal (gift card and non-stock lines included). */
fun Cart.cartSubtotal(): DollarValue = CartTaxKt.sumLineTaxes(this)

/** The cart's total, as the checkout shows it. */
fun Cart.cartTotal(): DollarValue = CartTaxKt.computeTotalTaxes(this)

/** The invoice-level (cart) discount, as the cart discount step spread it over the lines. */
fun Cart.cartDiscountTotal(): DollarValue =
    lineItems.fold(DollarValue.ZERO) { sum, line -> line.config.cartDiscount?.let { sum.plus(it.discountAmount) } ?: sum }

/**
 * The balance of the invoice as its receipts read it: the cart's total less what its payments came to. Above zero while the
 * invoice is still owed (the receipt is an order's, not yet paid), below zero by the change given; the receipt prints the
 * change as its size and the e-mail as its absolute value.
 */
fun Invoice2.invoiceChangeDue(): DollarValue {
    val paid = payments.fold(BigDecimal.ZERO) { sum, payment -> sum.add(payment.paymentInfo().amount.value) }
    return DollarValue(cart.cartTotal().value.subtract(paid))
}

/** The line's quantity: its count, or its weight in grams. */
fun RecordBase.quantityMeasure(): UtilityBase = lineQuantity

/** The line's total (its price, with or without tax as its PriceInfo says). */
fun RecordBase.lineTotal(): DollarValue = linePrice.amount

/** The batch of a batch-tracked line; other lines have none. */
fun RecordBase.lotNumber(): String? =
    when (this) {
        is BatchTrackedEachLine -> batch
        is BatchTrackedGram2 -> batch
        else -> null
    }

/** The package a batch-tracked line was sold from; other lines have none. */
fun RecordBase.packageLabel(): String? =
    when (this) {
        is BatchTrackedEachLine -> packageId
        is BatchTrackedGram2 -> packageId
        else -> null
    }

/** A dollar amount as a java.math.BigDecimal. */
fun DollarValue.toJavaBigDecimal(): java.math.BigDecimal = DecimalConverter.toJavaBigDecimal(value)

/** The line's share of the invoice-level (cart) discount; none is zero. */
fun RecordBase.discountAmount(): DollarValue = config.cartDiscount?.discountAmount ?: DollarValue.ZERO

/** Whether the invoice is still awaiting payment: its payments come to less than the cart's total. */
fun Invoice2.isPendingPayment(): Boolean {
    val paid = payments.fold(BigDecimal.ZERO) { sum, payment -> sum.add(payment.paymentInfo().amount.value) }
    return paid < cart.cartTotal().value
}

/**
 * The cart's delivery: the order's fulfilment (its latest fulfilment entry, else its order details)
 * when that is a delivery to an address (AddressedParty); null for pickup, in-store and walk-in sales.
 * Mapped by meaning from the cart metadata kinds (domain has not named this entry).
 */
fun List<Any?>.deliveryInfo(): AddressedParty? =
    (CartTaxKt.findOrderTotals(this)?.placeholder ?: CartTaxKt.findInvoiceInfo(this)?.placeholder) as? AddressedParty

