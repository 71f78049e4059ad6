package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * Stores the invoice a command builds (see InvoiceInserter).
 */
interface InvoiceInsertion {
    suspend fun insertInvoice(insertOperation: InvoiceCommand): CovaResult<Unit, CartWriteFailure>
}
