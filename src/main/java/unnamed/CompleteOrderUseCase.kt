package unnamed

import net.elrozo.domain.covaresult.CovaResult

/** Completes an order invoice (the prepaid order handler): the invoice as completed, or why not. */
interface CompleteOrderUseCase {
    suspend fun complete(invoice: Invoice2): CovaResult<Invoice2, Any?>
}
