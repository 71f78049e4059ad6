package unnamed

import kotlinx.datetime.LocalDate
import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult

/** The customer's age in whole years, for the minimum/maximum age conditions. */
data class AgeCriteria(@JvmField val age: Int)

/**
 * What the purchase-limit sets are chosen by (findFirst): the customer's type (a medical patient
 * or not), in or out of state, the purchase history so far (its
 * traceability limit type, when loaded) and the age.
 */
data class PLFindParams(
    @JvmField val provider: CustomerType,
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
        customerId: Uuid,
        bearerToken: String,
    ): CovaResult<List<LoopingResponse>, UnitError>
}
