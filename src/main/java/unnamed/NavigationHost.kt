package unnamed

import java.util.UUID
import net.elrozo.domain.covaresult.CovaResult

/**
 * Where the invoice lists read pages of sale summaries (CovaSalesSaleSummariesProvider): by
 * location, by customer (with the customers merged into it), by date range and by invoice id. A
 * failed request is a Failure without detail.
 */
interface NavigationHost {
    suspend fun getInvoiceSummaries(locationId: Int, companyId: Int, offset: Int, limit: Int): CovaResult<SummaryPage, Unit>

    suspend fun getInvoiceSummariesByCustomerId(
        companyId: Int,
        primaryCustomerId: UUID,
        otherRelatedCustomerIds: List<UUID>,
        offset: Int,
        limit: Int
    ): CovaResult<SummaryPage, Unit>

    suspend fun getInvoiceSummariesByDate(
        locationId: Int,
        companyId: Int,
        startDateUtc: String,
        endDateUtc: String,
        offset: Int,
        limit: Int
    ): CovaResult<SummaryPage, Unit>

    suspend fun getInvoiceSummariesById(companyId: Int, id: String, offset: Int, limit: Int): CovaResult<SummaryPage, Unit>
}
