package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.key

/**
 * Bridge for the compiled order screens (OrderPrintUtils): the app's primary action button
 * (CommonComposables.primaryButton: text, click, modifier, enabled, loading) with an explicit
 * composer, and the packed key code Compose gives an Android key event (Key.keyCode: the key code in
 * the upper 32 bits). Only these members are written; the shrunk build put other helpers under
 * this name too.
 */
object LazyListUtils {
    /** [defaults] is the composable's mask: bit 2 modifier, 3 enabled, 4 loading left to their defaults. */
    @JvmStatic fun actionButton(
        text: String, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, loading: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.emit {
        primaryButton(
            text,
            onClick,
            if (defaults.isDefault(2) || modifier == null) Modifier else modifier,
            defaults.isDefault(3) || enabled,
            !defaults.isDefault(4) && loading,
        )
    }

    @JvmStatic fun keyEventFlags(keyEvent: android.view.KeyEvent): Long =
        androidx.compose.ui.input.key.KeyEvent(keyEvent).key.keyCode

    /**
     * The amount the refund puts back on one original payment (the payment options list's row):
     * its share of the selected refund payments (those made against it, by the invoice payment
     * index), or, when none is selected for it, the refund's cash in excess (what is not yet placed
     * on a payment; nothing when there is none), never more than the payment itself paid.
     */
    @JvmStatic fun amountFor(
        selectedPayments: List<ItemAmount>, cashInExcess: DollarValue?, payment: OriginalPayment,
    ): com.ionspin.kotlin.bignum.decimal.BigDecimal {
        val mine = selectedPayments.map(::paymentDetailsOf)
            .filter { it.originalInvoicePaymentIndex == payment.originalInvoicePaymentIndex }
        val share = if (mine.isEmpty()) cashInExcess?.value ?: DollarValue.ZERO.value
        else mine.fold(DollarValue.ZERO.value) { sum, details -> sum.add(details.amount.value) }
        return if (share > payment.amount.value) payment.amount.value else share
    }

    /**
     * The refund's amount once a payment to refund through is chosen (shown negated under "REFUND
     * AMOUNT"): the totals of the selected lines, as the refund calculation priced them (its lines
     * by original line index) or, before there is a calculation, as the lines were selected.
     */
    @JvmStatic fun calculateRefundAmount(
        selectedLines: List<RefundLineItem>, refundLines: List<RefundCalculationLine>?,
        @Suppress("UNUSED_PARAMETER") originalPayment: OriginalPayment,
    ): com.ionspin.kotlin.bignum.decimal.BigDecimal? {
        val totals = if (refundLines == null) selectedLines.map { it.amount }
        else selectedLines.mapNotNull { item -> refundLines.firstOrNull { it.originalLineIndex == item.lineIndex }?.total }
        return totals.fold(DollarValue.ZERO.value) { sum, total -> sum.add(total.value) }
    }
}
