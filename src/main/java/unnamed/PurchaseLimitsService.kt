package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.datetime.LocalDate
import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.map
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
 * alone, and the traceability one is skipped (null) for customers the traceability system does
 * not know.
 */
class PurchaseLimitsService(
    private val cannabisPurchases: CannabisPurchaseSource,
    private val traceabilityLimits: TraceabilityLimitsSource,
) {
    suspend fun getPurchaseHistory(
        companyId: Int,
        locationId: Int,
        customer: PurchaseHistoryQuery,
        bearerToken: String,
    ): CustomerPurchaseHistory = coroutineScope {
        val looping = async {
            cannabisPurchases.get(companyId, locationId, customer.id).mapError { UnitError }
        }
        val traceability = async {
            val cardNumber = (customer.provider as? MedicalCustomerType)?.customerId
            if (cardNumber.isNullOrBlank()) {
                null
            } else {
                traceabilityLimits.getPurchaseLimitRemaining(0, 0, cardNumber)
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
        }
        CustomerPurchaseHistory(looping.await(), traceability.await())
    }

    private fun TraceabilityAmount.toTraceabilityAmount(): TraceabilityAmount2 =
        TraceabilityAmount2(category, amount, period)
}
