package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * Redeems a gift card for a payment and adds the payment to the invoice (the gift card tender):
 * the processor's receipt, or why the payment was refused.
 */
interface AddGiftCardPaymentToInvoice {
    suspend fun invoke(command: AddGiftCardPaymentToInvoiceCommand): CovaResult<Receipt, PaymentValidationFailure>
}
