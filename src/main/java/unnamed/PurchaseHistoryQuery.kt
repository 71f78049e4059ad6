package unnamed

import kotlinx.datetime.LocalDate
import net.elrozo.domain.covaresult.CovaResult

/**
 * The customer a purchase history is fetched for: how the traceability system knows them, whether
 * they are in or out of state, their birth date (for the age conditions) and their id in the
 * cannabis purchase summaries.
 */
data class CustomerInfo(
    @JvmField val id: String,
    @JvmField val provider: TraceabilityProvider,
    @JvmField val flag: StateFlag,
    @JvmField val birthDate: LocalDate?,
)

/** How the traceability system knows a customer: not at all, or by its patient/card id. */
sealed class TraceabilityProvider {
    data object None : TraceabilityProvider()
}

/** A customer the traceability system knows; without an id nothing can be looked up. */
data class TraceabilityProviderId(@JvmField val providerId: String?) : TraceabilityProvider()

/** The customer's age in whole years, for the minimum/maximum age conditions. */
data class AgeCriteria(@JvmField val age: Int)

/**
 * What the purchase-limit sets are chosen by (findFirst): the customer's traceability provider
 * (a known one marks a medical customer), in or out of state, the purchase history so far (its
 * traceability limit type, when loaded) and the age.
 */
data class PLFindParams(
    @JvmField val provider: TraceabilityProvider,
    @JvmField val flag: StateFlag,
    @JvmField val history: CustomerPurchaseHistory?,
    @JvmField val age: AgeCriteria?,
)

/** The template's first purchase-limit set whose conditions all hold; an empty set when none does. */
fun findFirst(limits: List<*>, params: PLFindParams): PurchaseLimit =
    limits.filterIsInstance<PurchaseLimit>().firstOrNull { PurchaseLimitRules.applies(it, params) }
        ?: PurchaseLimit(emptyList(), emptyList())

/** Whole years from this date to today. */
fun LocalDate.yearsSince(): Int = DateTimeUtilsKt.yearsSince(this)

/** The traceability system's purchase limits still open for a customer. */
interface TraceabilityLookup {
    suspend fun getPurchaseLimitRemaining(
        companyId: Int,
        locationId: Int,
        customerId: String,
        bearerToken: String,
    ): CovaResult<TraceabilityResult, TraceabilityError>
}

/** The customer's cannabis purchase summaries per period (the looping purchase history). */
interface CannabisLookup {
    suspend fun getCannabisPurchaseSummaries(
        companyId: Int,
        locationId: Int,
        customerId: String,
        bearerToken: String,
    ): CovaResult<List<LoopingResponse>, UnitError>
}
