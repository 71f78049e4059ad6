package unnamed

import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult

/**
 * Asks the sales service whether an invoice with this id was already recorded: Success when it
 * was, Failure when it was not or the lookup failed.
 */
interface ICheckInvoiceExists {
    suspend fun checkInvoiceExists(uuid: Uuid): CovaResult<Unit, Unit>
}
