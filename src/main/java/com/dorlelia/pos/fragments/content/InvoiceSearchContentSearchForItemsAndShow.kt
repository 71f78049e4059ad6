/*
 * Fetches one page of invoice summaries starting at skip and appends it to the records already
 * shown. It then hands the combined list to addUnvalidatedInvoices and restores the result UI if
 * the popup is still active. A failed or cancelled fetch counts as an empty page, so the existing
 * records stay.
 */
package com.dorlelia.pos.fragments.content

import android.view.View
import com.dorlelia.pos.exceptions.POSException
import unnamed.PopupFragmentManager
import java.util.concurrent.CancellationException

private suspend fun InvoiceSearchContent.searchForItemsAndShow(skip: Int) {
    // The loading animation appears only when no pull-to-refresh spinner is already showing.
    if (swipeRefreshLayout == null || swipeRefreshLayout?.isRefreshing != true)
        loadingAnimation.visibility = View.VISIBLE
    val invoiceSummaries = try {
        getPagedRecordsFromService(skip)
    } catch (e: CancellationException) {
        // Cancelled search: restore the result info and add nothing
        setSearchInformationUI()
        loadingAnimation.visibility = View.INVISIBLE
        search_result_info_textview.visibility = View.VISIBLE
        emptyList()
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
    try {
        // The new page goes after the existing records, and the !! requires records to already
        // hold a list.
        addUnvalidatedInvoices(invoiceSummaries = viewModel.records.d()!! + invoiceSummaries)
    } catch (e: POSException) {
        e.printStackTrace()
    }
    // The UI is reset only while this popup fragment is still active.
    if (PopupFragmentManager.isFragmentActive(current)) {
        setSearchInformationUI()
        swipeRefreshLayout?.isRefreshing = false
        loadingAnimation.visibility = View.INVISIBLE
        search_result_info_textview.visibility = View.VISIBLE
    }
}
