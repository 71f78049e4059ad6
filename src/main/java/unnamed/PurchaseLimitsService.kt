package unnamed

import kotlinx.datetime.LocalDate
import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.map
import net.elrozo.domain.purchaseLimitEngine.queries.getPurchaseHistory.getPurchaseHistory
import net.elrozo.domain.covaresult.mapError

/**
 * A customer as the purchase limits look up their purchase history (CustomerByIdFetcher builds it
 * from the customer): the birth date, the customer's id, the customer type (a medical patient
 * carries the medical card number the traceability system knows them by) and whether they live in
 * the store's state.
 */
data class PurchaseHistoryQuery(
    @JvmField val birthDate: LocalDate?,
    @JvmField val id: Uuid,
    @JvmField val provider: CustomerType,
    @JvmField val flag: StateFlag,
)

/**
 * A customer's purchase history for the purchase limits (CustomerApplicationService's, read when a
 * customer is loaded): the cannabis purchase service's summaries of the customer's purchases by
 * period (the looping history) and, for a medical patient with a card, the traceability system's
 * limits and the amounts used and still available. Both lookups run together; either may fail
 * alone, and each is skipped (null) when no gauge of the location's purchase-limit set that applies
 * to the customer counts that history (the traceability one also for customers the traceability
 * system does not know).
 */
class PurchaseLimitsService(
    private val cannabisPurchases: CannabisPurchaseSource,
    private val traceabilityLimits: TraceabilityLimitsSource,
) : PurchaseHistoryProvider {
    override suspend fun getPurchaseHistory(
        companyId: Int,
        locationId: Int,
        customer: PurchaseHistoryQuery,
        bearerToken: String,
    ): CustomerPurchaseHistory {
        // The location's purchase-limit template decides which histories are fetched at all.
        val settings = AppContext.locationSettings
        val template = settings.purchaseLimitTemplate
            ?: settings.loadPurchaseLimitTemplate().also { settings.purchaseLimitTemplate = it }
        return getPurchaseHistory(
            template, customer, traceabilityLookup, companyId, locationId, bearerToken, cannabisLookup
        )
    }

    /** The cannabis purchase service's summaries by period; any failure is the looping lookup's one error. */
    private val cannabisLookup = object : CannabisLookup {
        override suspend fun getCannabisPurchaseSummaries(
            companyId: Int,
            locationId: Int,
            customerId: Uuid,
            bearerToken: String,
        ): CovaResult<List<LoopingResponse>, UnitError> =
            cannabisPurchases.get(companyId, locationId, customerId).mapError { UnitError }
    }

    /** The traceability system's limits for the patient's card, as the purchase limits read them. */
    private val traceabilityLookup = object : TraceabilityLookup {
        override suspend fun getPurchaseLimitRemaining(
            companyId: Int,
            locationId: Int,
            customerId: String,
            bearerToken: String,
        ): CovaResult<TraceabilityResult, TraceabilityError> =
            traceabilityLimits.getPurchaseLimitRemaining(0, 0, customerId)
                .map { limits ->
                    TraceabilityResult(
                        TraceabilityLimitType(limits.type),
                        limits.limits.map { it.toTraceabilityAmount() },
                        limits.amountsUsed.map { it.toTraceabilityAmount() },
                        limits.amountsAvailable.map { it.toTraceabilityAmount() },
                    )
                }.mapError { failure ->
                    when (failure) {
                        PurchaseLimitFailure.Primary -> TraceabilityError.Primary
                        PurchaseLimitFailure.Tertiary -> TraceabilityError.Tertiary
                        PurchaseLimitFailure.Quaternary -> TraceabilityError.Quaternary
                    }
                }
    }

    private fun TraceabilityAmount.toTraceabilityAmount(): TraceabilityAmount2 =
        TraceabilityAmount2(category, amount, period)
}
