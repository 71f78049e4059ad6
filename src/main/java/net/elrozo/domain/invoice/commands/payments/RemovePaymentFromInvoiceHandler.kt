package net.elrozo.domain.invoice.commands.payments

import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.ClosedForEditStatus
import unnamed.CustomInvoiceUpdater
import unnamed.Invoice2
import unnamed.InvoiceCommandHandler
import unnamed.RemovePaymentError

/**
 * Takes the updater's payment off the stored invoice, in the form of the other invoice command
 * handlers: a missing invoice or a payment the invoice does not hold is Unhandled, an invoice no
 * longer closed for edit (completed or sent to services) is Dismissed; otherwise the invoice keeps
 * its other payments in their order.
 */
class RemovePaymentFromInvoiceHandler : InvoiceCommandHandler<CustomInvoiceUpdater> {

    override suspend fun handle(
        element: Invoice2?,
        command: CustomInvoiceUpdater,
    ): CovaResult<Invoice2, RemovePaymentError> = when {
        element == null -> Failure(RemovePaymentError.Unhandled)
        element.cart.cartStatus !is ClosedForEditStatus -> Failure(RemovePaymentError.Dismissed)
        command.payment !in element.payments -> Failure(RemovePaymentError.Unhandled)
        else -> Success(element.copy(payments = element.payments - command.payment))
    }
}
