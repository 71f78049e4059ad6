package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * One invoice command: given the stored invoice (null when there is none) and the command, the
 * changed invoice or the command's failure.
 */
interface InvoiceCommandHandler<C> {
    suspend fun handle(element: Invoice2?, command: C): CovaResult<Invoice2, Any?>

    /**
     * The changes the store writes for the changed invoice: the invoice saved. A command whose
     * work changes more than the invoice (the tender also starts a new current cart) gives all of
     * them.
     */
    fun changes(invoice: Invoice2): List<StateChange> = listOf(SaveInvoiceCmd(invoice))
}
