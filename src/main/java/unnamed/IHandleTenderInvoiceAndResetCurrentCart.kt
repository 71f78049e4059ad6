package unnamed

import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.invoice.commands.payments.PaymentStatus

/** Tenders an invoice and resets the current cart: the tendered invoice, or why it could not be tendered. */
interface IHandleTenderInvoiceAndResetCurrentCart {
    suspend fun invoke(command: TenderCommand): CovaResult<Invoice2, Any?>
}
