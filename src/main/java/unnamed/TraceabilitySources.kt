package unnamed

import com.dorlelia.pos.dataservices.TraceabilityAvailableAmount
import net.elrozo.domain.covaresult.CovaResult

/** The traceability system's purchase limits for a patient (TraceabilityDataService gives them). */
interface TraceabilityLimitsSource {
    suspend fun getPurchaseLimitRemaining(
        max: Int,
        concentrate: Int,
        patientId: String,
    ): CovaResult<TraceabilityPurchaseLimits, PurchaseLimitFailure>
}

/** The amounts the traceability system still allows a patient at the location (TraceabilityDataService gives them). */
interface TraceabilityAmountsSource {
    suspend fun getAvailableAmounts(patientId: String): List<TraceabilityAvailableAmount>
}
