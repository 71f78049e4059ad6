package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * Given the invoice stored under an id (null when none is stored; see CartDao.handleInvoiceById),
 * the changes to write.
 */
interface InvoiceByIdCallback {
    suspend fun cb(invoice: Invoice?, token: Any?): CovaResult<List<StateChange>, Any?>
}
