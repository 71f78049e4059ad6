/*
 * Tenders an invoice and then resets the current cart, and reports failure through a
 * PaymentStatus. The invoice is first stripped of its payment lines when abortOnBackendPaymentFail
 * is set, then shifted by the stored time zone settings. That adjusted invoice and the
 * hasPaymentLineItem flag feed every later step. The cart status check runs first, then
 * validation, tendering and the cart reset.
 */
package net.elrozo.domain.invoice.commands.payments

import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.covaresult.mapSuspend
import unnamed.CartRepository
import unnamed.ClosedForEditStatus
import net.elrozo.domain.covaresult.CovaResult
import unnamed.DialogConfig
import unnamed.DiscountLineItem
import unnamed.DollarValue
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.FeeLineItem
import unnamed.ICheckInvoiceExists
import unnamed.IGetGauges
import unnamed.IProvideDeviceData
import unnamed.Invoice
import unnamed.PaymentFeeLineItem
import unnamed.PaymentLineItem
import unnamed.PaymentReversalLineItem
import unnamed.PaymentTipLineItem
import unnamed.ProductLineItem
import unnamed.ReceiptNumberGenerator
import unnamed.ServiceLineItem
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.TenderOrderViaMobileOrders
import unnamed.ValidateInvoicePostPayment
import unnamed.applyTimeZoneOffset
import unnamed.findFirstPaymentLineItem
import unnamed.getTotalAmount

suspend fun handleTenderInvoiceAndResetCurrentCart(
    invoice: Invoice,
    abortOnBackendPaymentFail: Boolean,
    cartRepository: CartRepository,
    deviceDataService: IProvideDeviceData,
    gaugePublisher: IGetGauges,
    receiptNumberGenerator: ReceiptNumberGenerator,
    uiContext: DialogConfig,
    postPaymentValidator: ValidateInvoicePostPayment,
    invoicePaymentService: TenderOrderViaMobileOrders,
    invoiceDataService: ICheckInvoiceExists,
): CovaResult<Unit, PaymentStatus> {
    // Drops the payment lines from the cart and keeps the id of the first one as the cart name
    fun clearCart(_invoice: Invoice): Invoice {
        // Looked up before filtering, so the id is still taken from the original line items.
        val paymentItem = _invoice.cart.lineItems.findFirstPaymentLineItem()
        return _invoice.copy(cart = _invoice.cart.copy(
            lineItems = _invoice.cart.lineItems.filter { item ->
                when (item) {
                    is PaymentLineItem, is PaymentReversalLineItem, is PaymentTipLineItem, is PaymentFeeLineItem -> false
                    is ProductLineItem, is ServiceLineItem, is DiscountLineItem, is FeeLineItem -> true
                }
            },
            cartName = paymentItem?.id))
    }

    // The same settings supply the time zone offset here and are passed on to resetCartAction.
    val settings = cartRepository.getSettings()
    val _invoice = if (abortOnBackendPaymentFail) {
        clearCart(invoice)
    } else invoice
    val invoiceWithTimeZoneOffset = applyTimeZoneOffset(
        settings.timeZoneOffset,
        settings.daylightSavingsDelta,
        _invoice,
    )
    // This is checked after the optional clearing, so it reflects the line items left in the
    // adjusted invoice.
    val hasPaymentLineItem = invoiceWithTimeZoneOffset.cart.lineItems.findFirstPaymentLineItem() != null
    // A cart not closed for edit fails as Open. A closed cart with a total above zero, such as
    // 5.00, fails as Reversed. A closed cart with a total of zero or less goes on.
    val cartStatusResult: CovaResult<Unit, PaymentStatus> =
        if (invoiceWithTimeZoneOffset.cart.cartStatus !is ClosedForEditStatus) {
            Failure(PaymentStatus.Open)
        } else {
            val total = invoiceWithTimeZoneOffset.getTotalAmount()
            if (total > DollarValue.ZERO)
                Failure(PaymentStatus.Reversed)
            else
                Success(Unit)
        }
    // Each chained step runs only when the one before it succeeded. The first Failure is returned
    // as the result.
    return cartStatusResult
        .flatMapSuspend { invoiceValidationAction(postPaymentValidator, invoiceWithTimeZoneOffset) }
        .flatMapSuspend {
            tenderOrderAction(
                hasPaymentLineItem,
                invoicePaymentService,
                invoiceWithTimeZoneOffset,
                invoiceDataService,
            )
        }
        .mapSuspend {
            resetCartAction(
                hasPaymentLineItem,
                invoiceWithTimeZoneOffset,
                settings,
                deviceDataService,
                gaugePublisher,
                receiptNumberGenerator,
                postPaymentValidator,
                uiContext,
            )
        }
}
