package unnamed

import com.dorlelia.pos.dataservices.CovaTracabilitySaleFailure
import com.dorlelia.pos.models.traceability.CovaTracabilityCreateResponse
import com.dorlelia.pos.models.traceability.CovaTraceabilityCreateResponseFailureV2
import com.dorlelia.pos.models.traceability.CovaTraceabilityDeliveryCreateResponseFailure
import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult

/**
 * Sends sales, deliveries and refunds to the BioTrack traceability system
 * (TraceabilityApplicationService). Each call succeeds with Unit or fails with the traceability
 * data service's failure for that request, passed on unchanged.
 */
interface TraceabilityService {
    suspend fun createBioTrackSale(cart: Cart): CovaResult<Unit, CovaTracabilityCreateResponse>

    suspend fun createBioTrackSaleV2(cart: Cart): CovaResult<Unit, CovaTracabilitySaleFailure>

    suspend fun createBiotrackRefund(
        refundCalculation: RefundCalculation,
        refundId: Uuid,
        locationId: Int,
        invoice: CompletedInvoice,
        batch: Int
    ): CovaResult<Unit, CovaTraceabilityCreateResponseFailureV2>

    suspend fun createDeliveryInBiotrack(cart: Cart): CovaResult<Unit, CovaTraceabilityDeliveryCreateResponseFailure>
}
