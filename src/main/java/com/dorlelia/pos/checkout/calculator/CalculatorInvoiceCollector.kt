package com.dorlelia.pos.checkout.calculator

import com.dorlelia.pos.constants.enums.PaymentMethodTypes
import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType
import java.math.BigDecimal
import java.util.TreeSet
import kotlin.uuid.Uuid
import unnamed.AppContext
import unnamed.BlankEntry
import unnamed.DividerEntry
import unnamed.LineBreakEntry
import unnamed.CheckoutSupportUtils
import unnamed.DecimalConverter
import unnamed.FooterEntry
import unnamed.HeaderEntry
import unnamed.Invoice2
import unnamed.ItemAttribute
import unnamed.ItemDescription
import unnamed.ItemName
import unnamed.ItemNote
import unnamed.ItemReferenceCode
import unnamed.OnlinePayment
import unnamed.OrderPrintUtils
import unnamed.PaymentResult
import unnamed.SpacerEntry
import unnamed.UnknownPaymentMethod
import unnamed.UserSession
import unnamed.AdyenOnlinePayment
import unnamed.toBatchHeader

/*
 * The calculator's invoice collector: what onCreateView's launch does with each invoice the store
 * gives for the calculator's invoice id (the first commit's MultiActionCollector kind 3, whose Java
 * form stands out of the build in MultiActionCollectorUnbuiltCases under names that exist nowhere;
 * here under the tree's names: the payment kinds are the invoice's PaymentResult kinds, a payment's
 * settings are createPayment's details for the signed-in user, suggestsCashAmounts is the details'
 * overpay permission, the view model's amount input, quick-cash states and refresh are
 * AmountInputViewModel's).
 */

/** Collects the invoice stored under [id] into the calculator (onInvoice). */
internal suspend fun CalculatorContentV2.collectInvoice(id: Uuid) =
    iGetCartSummary.getInvoiceByIdFlow(id).collect { onInvoice(it) }

/**
 * The invoice into the view model; the first time, the payment for the calculator's method (its
 * type, a CovaPay method by its name); then the amount input starts from the balance, or for a
 * method that may overpay (cash) from the balance with two quick-cash suggestions rounded up to the
 * notes, and an account payment is capped at the customer's account balance left. The amount it starts from is the
 * calculator's payment amount (getCurrentPaymentAmount, the first commit's getRemainingAmount here): the balance, or
 * for the gift card calculator what the balance check handed it (the card's balance where short of the sale).
 */
internal fun CalculatorContentV2.onInvoice(invoice: Invoice2) {
    viewModel.invoice.value = invoice
    if (viewModel.payment.value == null) {
        viewModel.payment.value = defaultPayment(invoice)
    }
    val payment = viewModel.payment.value ?: return
    val suggestsCashAmounts = OrderPrintUtils.getPayload(payment).overridden
    if (suggestsCashAmounts) {
        val total = DecimalConverter.toBigDecimal(CheckoutSupportUtils.getTotalAmount(invoice).value)
        if (total > BigDecimal.ZERO) {
            val suggestions = cashSuggestions(total)
            if (suggestions.isEmpty()) {
                viewModel.updateAmountText(cents(getCurrentPaymentAmount()))
            } else {
                viewModel.cashPaymentVisible.postValue(true)
                viewModel.orderBalanceDue.postValue(total.abs())
                viewModel.calculatorBalanceDue.postValue(suggestions[0])
                viewModel.calculatorVisibleDue.postValue(if (suggestions.size > 1) suggestions[1] else BigDecimal.ZERO)
            }
        } else {
            viewModel.updateAmountText(cents(getCurrentPaymentAmount()))
        }
    }
    if (!suggestsCashAmounts) {
        viewModel.updateAmountText(cents(getCurrentPaymentAmount()))
    }
    if (payment is HeaderEntry) {
        var used = BigDecimal.ZERO
        invoice.payments.filterIsInstance<HeaderEntry>().forEach {
            used = used.add(DecimalConverter.toBigDecimal(it.settings.amount.value))
        }
        val balance = invoice.cart.customer?.storeCredit?.amount?.value
        if (balance != null) {
            val total = DecimalConverter.toBigDecimal(CheckoutSupportUtils.getTotalAmount(invoice).value)
            val left = DecimalConverter.toBigDecimal(balance).subtract(used)
            viewModel.updateAmountText(cents(if (total > left) left else total))
        }
    }
    viewModel.updateFlagState()
}

/** The amount as the keypad types it: its cents, a fraction of a cent dropped. */
private fun cents(amount: BigDecimal): String = amount.multiply(BigDecimal(100)).toLong().toString()

/**
 * The quick-cash amounts for [total], smallest first: the total rounded up to each note (5, 10,
 * 20, 50, 100); with fewer than two, a multiple of a large note with the rest rounded up to a
 * smaller one, from the largest note down until there are two.
 */
private fun cashSuggestions(total: BigDecimal): List<BigDecimal> {
    val notes = doubleArrayOf(5.0, 10.0, 20.0, 50.0, 100.0)
    val suggestions = TreeSet<BigDecimal>()
    for (note in notes) {
        val rounded = BigDecimal.valueOf(Math.ceil(total.toDouble() / note) * note)
        if (rounded >= total) suggestions.add(rounded)
    }
    if (suggestions.size < 2) {
        var amount = total
        var i = 4
        var j = 3
        while (i >= 0) {
            if (amount.remainder(BigDecimal.valueOf(notes[i])).setScale(2) == BigDecimal.ZERO.setScale(2)) {
                amount = amount.subtract(BigDecimal.valueOf(0.01))
            }
            val floor = Math.floor(amount.toDouble() / notes[i]) * notes[i]
            for (smaller in notes) {
                if (smaller < notes[i]) suggestions.add(BigDecimal.valueOf(Math.ceil((amount.toDouble() - floor) / smaller) * smaller + floor))
            }
            if (suggestions.size >= 2 || j < 0) break
            i--
            j--
        }
    }
    return suggestions.toList()
}

/**
 * The payment a calculator for this method starts with: an empty one of the method's kind (a
 * non-integrated card and an other method as the invoice stores them); a type PaymentMethodTypes
 * doesn't name or an unknown CovaPay method gives an UnknownPaymentMethod.
 */
private fun CalculatorContentV2.defaultPayment(invoice: Invoice2): PaymentResult {
    val id = paymentMethod!!.value
    val settings = createPayment(UserSession.getInstance().toBatchHeader())
    return try {
        when (PaymentMethodTypes.valueOf(paymentMethodType!!)) {
            PaymentMethodTypes.PhysicalCurrency -> BlankEntry(id, settings)
            PaymentMethodTypes.IntegratedCard -> ItemName(id, "", -1L, settings)
            PaymentMethodTypes.OnlinePayment, PaymentMethodTypes.OnlineCreditCard -> OnlinePayment(id, settings, "", "")
            PaymentMethodTypes.CustomerAccount -> HeaderEntry(id, invoice.cart.customer?.storeCredit?.id ?: Uuid.random(), settings)
            PaymentMethodTypes.IntegratedGiftCard -> FooterEntry(id, settings, "", "")
            PaymentMethodTypes.NonIntegratedCard -> DividerEntry(id, settings)
            PaymentMethodTypes.Other -> LineBreakEntry(id, settings)
            PaymentMethodTypes.CovaPay -> when (paymentMethodName) {
                null -> UnknownPaymentMethod(id, settings)
                "MOTO (integrated)" -> ItemDescription(id, "", "", "", settings, true)
                "ACH In-Store" -> SpacerEntry(id, "", settings)
                // The TFI cashless ATM payment is the ItemAttribute (the CovaPay getter sends it to the TFI integration, the
                // invoice stores it as CovaPayCashlessATM); on Breeo it is Breeo's payment, the ItemNote.
                "Integrated Cashless ATM (US)" ->
                    if (AppContext.covaPayIntegrationType == CovaPayIntegrationType.TFI) ItemAttribute(id, "", "", "", settings)
                    else ItemNote(id, "", "", "", settings)
                "PIN Debit", "Integrated Card Payment (US)" -> ItemReferenceCode(id, "", "", null, settings)
                "Integrated Card Payment" -> ItemDescription(id, "", "", "", settings, false)
                "Integrated Online Payment" -> AdyenOnlinePayment(id, "", "", "", settings)
                else -> UnknownPaymentMethod(id, settings)
            }
        }
    } catch (e: IllegalArgumentException) {
        UnknownPaymentMethod(id, settings)
    }
}
