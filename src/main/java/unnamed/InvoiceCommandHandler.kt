package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * One command on the current invoice (adding a payment or a gift card payment, tendering): given
 * the invoice (null when there is none) and the command, the changed invoice or the failure.
 */
interface InvoiceCommandHandler<in C> {
    suspend fun handle(element: Invoice2?, command: C): CovaResult<Invoice2, Any?>
}
