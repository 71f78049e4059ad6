package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * Runs an invoice operation as one write (CompletePrepaidOrderHandler): the operation builds the
 * invoice, which is stored only when it succeeds; its result is answered either way.
 */
interface TransactionRunner {
    suspend fun <E> insertInvoice(operation: suspend () -> CovaResult<Invoice2, E>): CovaResult<Invoice2, E>
}
