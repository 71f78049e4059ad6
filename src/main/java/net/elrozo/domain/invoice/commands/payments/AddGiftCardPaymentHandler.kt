/*
 * Adds a gift card payment to an invoice as a store command handler: a null invoice fails as
 * voided, otherwise the payment is checked against the invoice and the provided payment context,
 * then persisted, then passed on to returnReceipt. The two refs are shared with the use case,
 * which reads the receipt ref after the store run succeeds.
 */
package net.elrozo.domain.invoice.commands.payments

import kotlin.jvm.internal.Ref
import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.covaresult.map
import unnamed.AddGiftCardPaymentToInvoiceCommand
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.Invoice2
import unnamed.InvoiceCommandHandler
import unnamed.GiftCardApi
import unnamed.PaymentContextProvider
import unnamed.PaymentValidationFailure
import unnamed.Receipt
import net.elrozo.domain.covaresult.CovaResult.Success

class AddGiftCardPaymentHandler(
    private val elementRef: Ref.ObjectRef<Invoice2>,
    private val contextProvider: PaymentContextProvider,
    private val repository: GiftCardApi,
    private val resultRef: Ref.ObjectRef<Receipt>,
    private val request: AddGiftCardPaymentToInvoiceCommand,
) : InvoiceCommandHandler<AddGiftCardPaymentToInvoiceCommand> {
    override suspend fun handle(element: Invoice2?, command: AddGiftCardPaymentToInvoiceCommand): CovaResult<Invoice2, PaymentValidationFailure> =
        processGiftCard(element, command)

    private suspend fun processGiftCard(
        element: Invoice2?,
        command: AddGiftCardPaymentToInvoiceCommand,
    ): CovaResult<Invoice2, PaymentValidationFailure> {
        // A missing invoice is reported as Voided, wrapped in PaymentValidationFailure to fit this
        // handler's failure type.
        return if (element == null) Failure(PaymentValidationFailure(PaymentFailure.Voided.INSTANCE)) else {
            // Stored before the check, so the ref holds this invoice even when validation fails.
            this.elementRef.element = element
            // validation failures are wrapped for the gift card flow
            val validated = when (val checked = PaymentPlanner.checkPayment(element, command.payment, contextProvider.provide())) {
                is Success -> Success(checked.value)
                is Failure -> Failure(PaymentValidationFailure(checked.error))
            }
            // persistGiftCard runs only if the check succeeded; a failure skips persistence and
            // returnReceipt and is returned as is.
            validated.flatMapSuspend {
                persistGiftCard(command, repository)
            }.map {
                // Passes the constructor's request rather than the command argument, together with
                // both refs and the value from persistGiftCard.
                returnReceipt(resultRef, elementRef, request, it)
            }
        }
    }
}
