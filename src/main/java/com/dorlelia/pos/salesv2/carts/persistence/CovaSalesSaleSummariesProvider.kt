/*
 * Fetches pages of invoice summaries from CovaSalesService by location, by customer, by date range
 * or by id, and turns each response into a SummaryPage of InvoiceSummary rows. Every method drops
 * the service's error detail, so callers only ever see Failure(Unit). The companion's
 * toSummaryPage does the row mapping and sets remainingInvoices. The by-customer lookup queries
 * several customers and merges their pages into one sorted page.
 */
package com.dorlelia.pos.salesv2.carts.persistence

import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesSummaries
import java.util.UUID
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toKotlinUuid
import net.elrozo.domain.covaresult.flatMap
import unnamed.AppContext
import unnamed.CovaSalesService
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.InvoiceSummary
import unnamed.NavigationHost
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.SummaryComparator
import unnamed.SummaryPage
import unnamed.toDecimal

class CovaSalesSaleSummariesProvider(
    private val covaSalesService: CovaSalesService
): NavigationHost {
    override suspend fun getInvoiceSummaries(
        locationId: Int,
        companyId: Int,
        offset: Int,
        limit: Int
    ): CovaResult<SummaryPage, Unit> {
        // The service takes companyId before locationId, the reverse of this method's parameters;
        // any failure is collapsed to Unit.
        val summaries: CovaResult<CovaSalesSummaries, Unit> =
            when (val result = covaSalesService.getInvoiceSummaries(companyId, locationId, offset, limit)) {
                is Success -> Success(result.value)
                is Failure -> Failure(Unit)
            }
        // Not marked last, so remainingInvoices becomes offset plus the number of rows returned:
        // offset 20 with 10 rows gives 30.
        return when (summaries) {
            is Success -> Success(toSummaryPage(summaries.value, offset, isLast = false))
            is Failure -> Failure(summaries.error)
        }
    }

    override suspend fun getInvoiceSummariesByCustomerId(
        companyId: Int,
        primaryCustomerId: UUID,
        otherRelatedCustomerIds: List<UUID>,
        offset: Int,
        limit: Int
    ): CovaResult<SummaryPage, Unit> {
        // Queries each customer in turn; a failure replaces the pages collected so far.
        val merged: CovaResult<SummaryPage, Unit> = (listOf(primaryCustomerId) + otherRelatedCustomerIds).map<UUID, CovaResult<SummaryPage, Unit>> {
            // The primary customer is always queried first, so the list is never empty; every
            // customer uses the same offset and limit, so the merged page can hold up to limit
            // rows per customer.
            val summaries: CovaResult<CovaSalesSummaries, Unit> =
                when (val result = covaSalesService.getInvoiceSummariesByCustomerId(
                    companyId,
                    it,
                    offset,
                    limit
                )) {
                    is Success -> Success(result.value)
                    is Failure -> Failure(Unit)
                }
            // Each customer's page is built on its own, so its remainingInvoices is offset plus
            // that customer's row count before the pages are summed.
            when (summaries) {
                is Success -> Success(toSummaryPage(summaries.value, offset, isLast = false))
                is Failure -> Failure(summaries.error)
            }
        }.fold<CovaResult<SummaryPage, Unit>, CovaResult<List<SummaryPage>, Unit>>(Success(emptyList())) { x, y ->
            when (y) {
                is Failure -> Failure(y.error)
                is Success -> when (x) {
                    is Success -> Success(x.value + y.value)
                    is Failure -> x
                }
            }
        }.flatMap { pages ->
            Success(
                SummaryPage(
                    remainingInvoices = pages.sumOf { it.remainingInvoices },
                    sales = pages.flatMap { it.sales }
                )
            )
        }
        // The sum counts the offset once per customer: offset 10 with 5 rows for one customer and
        // 3 for another gives 15 + 13 = 28. Rows are concatenated in customer order and then
        // re-sorted with SummaryComparator.
        return when (merged) {
            is Success -> Success(merged.value.copy(sales = merged.value.sales.sortedWith(SummaryComparator())))
            is Failure -> Failure(merged.error)
        }
    }

    override suspend fun getInvoiceSummariesByDate(
        locationId: Int,
        companyId: Int,
        startDateUtc: String,
        endDateUtc: String,
        offset: Int,
        limit: Int
    ): CovaResult<SummaryPage, Unit> {
        // The date bounds are passed through as strings unchanged, and companyId again comes
        // before locationId in the service call.
        val summaries: CovaResult<CovaSalesSummaries, Unit> =
            when (val result = covaSalesService.getInvoiceSummariesByDate(
                companyId,
                locationId,
                startDateUtc,
                endDateUtc,
                offset,
                limit
            )) {
                is Success -> Success(result.value)
                is Failure -> Failure(Unit)
            }
        return when (summaries) {
            is Success -> Success(toSummaryPage(summaries.value, offset, isLast = false))
            is Failure -> Failure(summaries.error)
        }
    }

    override suspend fun getInvoiceSummariesById(
        companyId: Int,
        id: String,
        offset: Int,
        limit: Int
    ): CovaResult<SummaryPage, Unit> {
        val summaries: CovaResult<CovaSalesSummaries, Unit> =
            when (val result = covaSalesService.getInvoiceSummariesById(
                companyId,
                id,
                offset,
                limit
            )) {
                is Success -> Success(result.value)
                is Failure -> Failure(Unit)
            }
        // A lookup by id is treated as the final page, so remainingInvoices is always 0 here.
        return when (summaries) {
            is Success -> Success(toSummaryPage(summaries.value, offset, isLast = true))
            is Failure -> Failure(summaries.error)
        }
    }

    companion object {
        @OptIn(ExperimentalUuidApi::class)
        private fun toSummaryPage(summaries: CovaSalesSummaries, offset: Int, isLast: Boolean): SummaryPage {
            // Null receipt numbers and payment types become empty strings. The location name comes
            // from the first entry in AppContext.settings' location list with a matching Id, or is
            // empty text when settings are null or nothing matches. The three trailing flags are
            // the same constants for every row.
            return SummaryPage(
                remainingInvoices = if (isLast) 0 else offset + summaries.covaSalesSummary.size,
                sales = summaries.covaSalesSummary.map { summary ->
                    InvoiceSummary(
                        summary.Id.toKotlinUuid(),
                        summary.ReceiptNumber ?: "",
                        summary.InvoiceTotal.toDecimal(),
                        summary.PaymentTypes ?: "",
                        summary.LocationId,
                        AppContext.settings?.locationList?.firstOrNull { i -> i.Id == summary.LocationId }?.Name ?: "",
                        summary.CreatedByUser,
                        summary.CreatedDateUtc,
                        false,
                        true,
                        false,
                    )
                }
            )
        }
    }
}
