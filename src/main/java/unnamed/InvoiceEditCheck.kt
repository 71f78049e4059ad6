package unnamed

import net.elrozo.domain.covaresult.CovaResult

/** Checks whether an invoice can be opened for edit and opens it (OpenForEditHandler). */
interface InvoiceEditCheck {
    suspend fun handle(invoice: Invoice?): CovaResult<Invoice, Any?>
}
