package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * Builds the invoice to store (see InvoiceInserter.insertInvoice): invoked once, it answers the
 * invoice or why it could not be built.
 */
fun interface InvoiceCommand {
    suspend fun invoke(): CovaResult<Invoice, CartWriteFailure>
}
