/*
 * Command handler that adds a plain payment to an invoice: it fails as voided for a null invoice,
 * checks the payment with PaymentPlanner against the provided context, and on success returns the
 * invoice with the payment added.
 */
package net.elrozo.domain.invoice.commands.payments

import net.elrozo.domain.covaresult.map
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.Invoice2
import unnamed.InvoiceCommandHandler
import unnamed.InvoiceUpdated
import unnamed.PaymentContextProvider
import unnamed.PaymentResult

class AddPaymentToInvoiceHandler(
    private val contextProvider: PaymentContextProvider,
) : InvoiceCommandHandler<AddPaymentToInvoiceCommand> {

    override suspend fun handle(
        element: Invoice2?,
        command: AddPaymentToInvoiceCommand
    ): CovaResult<Invoice2, PaymentFailure> = processPayment(element, command)

    private suspend fun processPayment(
        element: Invoice2?,
        command: AddPaymentToInvoiceCommand
    ): CovaResult<Invoice2, PaymentFailure> {
        return if (element == null) Failure(PaymentFailure.Voided.INSTANCE) else {
            // A failed check passes its PaymentFailure through unchanged, and no updated invoice
            // is built.
            PaymentPlanner.checkPayment(element, command.payment, contextProvider.provide()).map {
                // Relies on PaymentPlanner.addPayment yielding exactly one change, an
                // InvoiceUpdated; single() throws on zero or several changes and the cast throws
                // on any other kind.
                element.withPayment(command.payment, it)
            }
        }
    }
}

/** The invoice with the checked payment added (PaymentPlanner.addPayment's one update). */
private fun Invoice2.withPayment(payment: PaymentResult, checked: Any?): Invoice2 =
    (PaymentPlanner.addPayment(this, payment).single() as InvoiceUpdated).invoice
