package unnamed

import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult

/**
 * The cannabis purchase service's summaries of a customer's purchases at a location; a failed
 * request or an answer that does not parse is Unit.
 */
interface CannabisPurchaseSource {
    suspend fun get(companyId: Int, locationId: Int, customerId: Uuid): CovaResult<List<LoopingResponse>, Unit>
}
