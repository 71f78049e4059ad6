package net.elrozo.domain.invoice.commands.payments

import com.dorlelia.pos.models.PSG.GiftCardRequest
import java.util.UUID
import kotlin.jvm.internal.Ref
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.AddGiftCardPaymentToInvoiceCommand
import unnamed.AppContext
import unnamed.DecimalConverter
import unnamed.GiftCardApi
import unnamed.Invoice2
import unnamed.InvoiceUpdated
import unnamed.OrderPrintUtils
import unnamed.PaymentValidationFailure
import unnamed.Receipt

/*
 * The gift card tender's two steps after the payment is checked (AddGiftCardPaymentHandler): the
 * card is redeemed for the payment's amount at the gift card processor, then the payment goes on
 * the invoice and the processor's receipt is handed back.
 */

/**
 * Redeems the payment's amount from the command's card at the processor (the request id is new for
 * each call, the pin goes as the security code). A response with an error message is a declined
 * payment, as is a call that fails; otherwise the answer is the receipt the processor returned
 * (no lines when it sent none).
 */
internal suspend fun persistGiftCard(
    command: AddGiftCardPaymentToInvoiceCommand,
    repository: GiftCardApi,
): CovaResult<Receipt, PaymentValidationFailure> {
    val request = GiftCardRequest(
        DecimalConverter.toBigDecimal(OrderPrintUtils.getPayload(command.payment).amount.value),
        command.giftCardNumber,
        UUID.randomUUID(),
        AppContext.instance.getCompany().Id,
        AppContext.getInstance().getLocation()?.Id!!,
        command.pin,
    )
    val response = try {
        repository.availableFundRedemption(request)
    } catch (e: Exception) {
        return Failure(PaymentValidationFailure(PaymentFailure.Declined.INSTANCE))
    }
    if (!response.errorMessage.isNullOrBlank()) {
        return Failure(PaymentValidationFailure(PaymentFailure.Declined.INSTANCE))
    }
    return Success(repository.getReceiptLines(response) ?: Receipt(emptyList()))
}

/**
 * Puts the request's gift card payment on the invoice the handler stored in [elementRef]
 * (PaymentPlanner.addPayment, change due recorded as for any payment), hands the receipt back
 * through [resultRef] and answers the updated invoice.
 */
internal fun returnReceipt(
    resultRef: Ref.ObjectRef<Receipt>,
    elementRef: Ref.ObjectRef<Invoice2>,
    request: AddGiftCardPaymentToInvoiceCommand,
    receipt: Receipt,
): Invoice2 {
    resultRef.element = receipt
    val updated = PaymentPlanner.addPayment(elementRef.element, request.payment).first() as InvoiceUpdated
    elementRef.element = updated.invoice
    return updated.invoice
}
