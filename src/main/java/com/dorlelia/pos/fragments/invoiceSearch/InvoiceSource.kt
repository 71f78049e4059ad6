/*
 * Supplies a paged list of invoice summaries keyed by an integer offset, for one of three lookups
 * chosen by lookupMethod: current location, invoice id or date range. load fetches a 50-item page
 * from persistence through getPagedRecordsFromService and, on the first page only, merges in
 * unvalidated invoices through searchService on the IO dispatcher. Each load clears both flag
 * callbacks first, and updateLoadingFlags can set them again from a list. A failed fetch gives an
 * empty page of service items instead of an error result.
 */
package com.dorlelia.pos.fragments.invoiceSearch

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorlelia.pos.exceptions.POSException
import java.util.Date

import kotlin.math.max

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.datetime.toKotlinLocalDate

import net.elrozo.domain.common.InvoiceSearch.InvoiceLookupMerger
import net.elrozo.domain.common.InvoiceSearch.InvoiceLookupMethod

import unnamed.AppContext
import unnamed.DateUtils
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.InvoiceLookupByDateRange
import unnamed.InvoiceLookupById
import unnamed.InvoiceLookupByLocation
import unnamed.InvoiceRepository
import unnamed.InvoiceSummary
import unnamed.SummaryPage
import unnamed.NavigationHost
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.SuccessResult
import unnamed.toLocalDate

/**
 * Which constructor values are used depends on lookupMethod, and searchService must be non-null
 * whenever the first page is loaded.
 */
internal class InvoiceSource(
    private val persistence: NavigationHost,
    private val lookupMethod: InvoiceLookupMethod,
    private val invoiceId: String,
    private val locationId: Int,
    private val fromDate: Date?,
    private val toDate: Date?,
    private val searchService: InvoiceRepository?,
    private val validatedFlag: (Boolean) -> Unit,
    private val unvalidatedFlag: (Boolean) -> Unit
) : PagingSource<Int, InvoiceSummary>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InvoiceSummary> {
        // A null key means the initial load at offset 0, the only load that merges unvalidated
        // invoices.
        val offset = params.key ?: 0

        // default to not loading new unuploaded items
        validatedFlag(false)
        unvalidatedFlag(false)

        // The page size is fixed at 50, for loading and for prevKey.
        val pagedRecords = getPagedRecordsFromService(offset, 50)

        // Paging never receives LoadResult.Error here, so a failure looks like a page with no
        // service items.
        val invoiceList = when (pagedRecords) {
            is SuccessResult -> pagedRecords.value
            is ErrorResult -> SummaryPage.EMPTY
        }

        val resultInvoices = if (offset == 0) {
            // add unvalidated invoices to the list if we are on the first page
            val refreshedInvoiceList = invoiceList.sales.toMutableList()
            addUnvalidatedInvoices(refreshedInvoiceList)
        } else {
            invoiceList.sales
        }

        val prevKey = when {
            // Offset 50 gives 0. The result is clamped at 0.
            offset <= 0 -> null
            else -> max(0, offset - 50)
        }
        val nextKey = when {
            // The next key is the service's remainingInvoices value itself, not offset plus page
            // size. Example: a first load reporting remainingInvoices 120 asks next for offset
            // 120. Paging stops when that value is 0, equals the current offset, or the page is
            // empty.
            invoiceList.remainingInvoices == 0 || offset == invoiceList.remainingInvoices || resultInvoices.isEmpty() -> null
            else -> invoiceList.remainingInvoices
        }

        return LoadResult.Page(
            data = resultInvoices,
            prevKey = prevKey,
            nextKey = nextKey,
            itemsBefore = LoadResult.Page.COUNT_UNDEFINED,
            itemsAfter = LoadResult.Page.COUNT_UNDEFINED
        )
    }

    /**
     * The merger gets a copy of the input, so a caught POSException returns the unmerged input
     * list.
     */
    private suspend fun addUnvalidatedInvoices(invoiceSummaries: List<InvoiceSummary>): List<InvoiceSummary> =
        withContext(Dispatchers.IO) {
            try {
                val lookupMethodImpl = when(lookupMethod) {
                    InvoiceLookupMethod.ByCurrentLocation -> InvoiceLookupByLocation(locationId)
                    InvoiceLookupMethod.ByInvoiceId -> InvoiceLookupById(invoiceId)
                    // ByDateRange requires both fromDate and toDate. A null date throws
                    // NullPointerException, which the POSException catch does not handle, so the
                    // load fails.
                    InvoiceLookupMethod.ByDateRange ->
                        InvoiceLookupByDateRange(
                            fromDate!!.toLocalDate().toKotlinLocalDate(),
                            toDate!!.toLocalDate().toKotlinLocalDate(),
                            locationId
                        )
                }

                InvoiceLookupMerger.addUnvalidatedToInvoiceList(
                    invoiceSummaries.toMutableList(),
                    searchService!!,
                    lookupMethodImpl,
                    UnvalidatedInvoicesHandler(this@InvoiceSource)
                )
            }catch (ex: POSException){
                // Rethrows if the coroutine was cancelled. Otherwise the first page keeps only
                // the service items.
                coroutineContext.ensureActive()
                ex.printStackTrace()
                invoiceSummaries
            }
        }

    /**
     * The unvalidated invoices just merged in set the loading flags: both are reset first, then
     * validatedFlag becomes true if any invoice is uploaded, and unvalidatedFlag if any is not.
     */
    fun updateLoadingFlags(list: List<InvoiceSummary>) {
        validatedFlag(false)
        unvalidatedFlag(false)
        list.forEach {
            if (it.isUploaded) validatedFlag(true)
            else unvalidatedFlag(true)
        }
    }

    suspend fun getPagedRecordsFromService(offset: Int, limit: Int): CovaResult<SummaryPage, Unit> {
        val result = when(lookupMethod){
            InvoiceLookupMethod.ByCurrentLocation -> {
                // This lookup ignores the locationId field and reads the location from
                // AppContext.current(), which must have one set.
                persistence.getInvoiceSummaries(
                    companyId = AppContext.instance.company.Id,
                    locationId = AppContext.current().location?.Id!!,
                    offset = offset,
                    limit = limit
                )
            }
            InvoiceLookupMethod.ByInvoiceId -> {
                persistence.getInvoiceSummariesById(
                    companyId = AppContext.instance.company.Id,
                    id = invoiceId,
                    offset = offset,
                    limit = limit
                )
            }
            InvoiceLookupMethod.ByDateRange -> {
                // Only this lookup sends the locationId field and the dates, formatted by
                // DateUtils.formatIsoUtc.
                persistence.getInvoiceSummariesByDate(
                    companyId = AppContext.instance.company.Id,
                    locationId = locationId,
                    startDateUtc = DateUtils.formatIsoUtc(fromDate),
                    endDateUtc = DateUtils.formatIsoUtc(toDate),
                    offset = offset,
                    limit = limit
                )
            }
        }

        // Callers see only success or failure, because the error's details are replaced by Unit.
        return when (result){
            is SuccessResult -> SuccessResult(result.value)
            is ErrorResult -> ErrorResult(Unit)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, InvoiceSummary>): Int? {
        val anchorPosition = state.anchorPosition ?: 0

        // A refresh restarts half a page before the anchor, clamped at 0. With pageSize 50, anchor
        // 120 gives offset 95, anchor 10 gives 0, and a missing anchor gives 0.
        return max(0, anchorPosition - (state.config.pageSize / 2));
    }
}
