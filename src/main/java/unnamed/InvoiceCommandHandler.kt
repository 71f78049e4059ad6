package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * One invoice command: given the stored invoice (null when there is none) and the command, the
 * changed invoice or the command's failure.
 */
interface InvoiceCommandHandler<C> {
    suspend fun handle(element: Invoice2?, command: C): CovaResult<Invoice2, Any?>
}
