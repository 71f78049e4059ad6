/*
 * Runs an invoice lookup console that swaps a searchable invoice list and a single invoice's
 * detail view in and out of fixed pane holders through its child fragment manager. On view
 * creation it posts itself to the application's session state in a ConsoleHolder, then shows the
 * list unless a middle pane was already restored. The listener callback, console navigation and
 * invoice-tendered bus events all launch coroutines that wait for the STARTED state before running
 * any fragment transaction. The two nullable fields carry the current list and detail fragments
 * between these calls, and refresh uses them to decide whether to reload the list, the invoice, or
 * both.
 */
package com.dorlelia.pos.fragments.consoles

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.fragments.content.EmptyContent
import com.dorlelia.pos.fragments.invoiceSearch.InvoiceSearchFragment
import com.dorlelia.pos.fragments.nav.DefaultNavFragment
import com.dorlelia.pos.fragments.salesV2.ViewSaleInvoiceFragmentV2
import java.util.UUID
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toJavaUuid
import kotlinx.coroutines.launch
import unnamed.CommonUtils3
import unnamed.ConsoleHolder
import com.squareup.otto.Subscribe
import unnamed.ExecutorHolder2
import unnamed.InvoiceLoader as InvoiceListContent
import unnamed.InvoiceShowListener
import unnamed.InvoiceTenderedEvent
import unnamed.MiscUtils
import unnamed.SummaryRecord

class InvoiceLookupConsoleFragment : POSConsoleBase(), InvoiceShowListener {
    /**
     * Kept across list views and recreated only when null or detached, so a rebuilt list starts
     * fresh while a live one is reused.
     */
    private var mainContent: InvoiceListContent? = null
    /**
     * Set only in showInvoiceDetails, always to a ViewSaleInvoiceFragmentV2, which is what makes
     * the cast in refresh hold.
     */
    private var invoiceContent: Fragment? = null

    init {
        listensToEventsWhenStopped = true
        type = ConsoleType.INVOICE_LOOKUP
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireContext().applicationContext as POSApplication)
            .sessionState
            .run { post(ConsoleHolder(this@InvoiceLookupConsoleFragment)) }

        // After recreation the child fragment manager restores the middle pane, and replacing it
        // here would discard that restored fragment.
        if (childFragmentManager.findFragmentById(R.id.middleContentHolder) == null)
            showListView()
    }

    private fun refresh() {
        // Reload the invoices
        mainContent?.loadInvoices()

        // A back-stack entry means the detail view is still shown, so the invoice is reloaded. An
        // added detail fragment with an empty back stack falls back to the list.
        if (invoiceContent?.isAdded == true) {
            // If the user is currently on invoice detail level, reload the invoice
            if (childFragmentManager.backStackEntryCount > 0)
                (invoiceContent as ViewSaleInvoiceFragmentV2).getInvoice()
            // Nothing on the back stack, so show the list
            else showListView()
        }
    }

    @OptIn(ExperimentalUuidApi::class)
    override fun showInvoice(invoiceSummary: SummaryRecord, backStack: Boolean) {
        // whenStarted suspends until the fragment is at least STARTED, so the transaction is never
        // committed while the console is stopped.
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@InvoiceLookupConsoleFragment.whenStarted {
                showInvoiceDetails(
                    invoiceSummary.id.toJavaUuid(),
                    invoiceSummary.isUnvalidatedSummary,
                    invoiceSummary.isUploaded,
                    invoiceSummary.printableId,
                    backStack
                )
            }
        }
    }

    private fun showInvoiceDetails(
        invoiceId: UUID,
        unvalidatedSummary: Boolean,
        uploaded: Boolean,
        printableInvoiceId: String?,
        backStack: Boolean
    ) {
        //clear the back stack
        clearConsoleBackStack()

        // store the invoice id on the invoice fragment
        val fragArguments = Bundle().apply {
            // The detail fragment receives the invoice id and the unvalidated flag through its
            // arguments; the printable id and upload state are used only for the nav below.
            putSerializable("ARG_INVOICEID", invoiceId)
            putBoolean("ARG_UNVALIDATEDSUMMARY_BOOLEAN", unvalidatedSummary)
        }
        invoiceContent = ViewSaleInvoiceFragmentV2().apply { arguments = fragArguments }
        MiscUtils.beginTransaction(
            childFragmentManager,
            childFragmentManager
        ).apply {
            // Remove the left nav and content
            CommonUtils3.replaceWithEmptyNav(this, R.id.leftNavHolder, "leftNav")
            replace(R.id.leftContentHolder, EmptyContent(), "leftContent")
            // add the content
            replace(
                R.id.middleContentHolder,
                invoiceContent!!,
                "middleContent"
            )
            // Icon choice: an unvalidated, uploaded summary gets icon_cloud, an unvalidated one
            // not yet uploaded gets icon_cloud_upload, and any validated one gets icon_dollar.
            replace(
                R.id.middleNavHolder,
                DefaultNavFragment.newInstance(
                    printableInvoiceId,
                    getString(
                        if (unvalidatedSummary) {
                            if (uploaded) R.string.icon_cloud else R.string.icon_cloud_upload
                        } else R.string.icon_dollar
                    ),
                    getString(R.string.all_back),
                    true,
                    true
                ),
                "middleNav"
            )
            //Remove the right content
            replace(R.id.rightContentHolder, EmptyContent(), "rightContent")
            // Only when backStack is true does Back pop to the prior panes, and refresh reads that
            // entry count to tell the detail view is open.
            if (backStack) addToBackStack(null)
        }.commit()
    }

    private fun showListView() {
        if (mainContent == null || (mainContent as Fragment).isDetached) {
            mainContent = InvoiceSearchFragment()
        }
        val renderedFragment = DefaultNavFragment.newInstance(
            type.toString(),
            type.getIcon(),
            "",
            true,
            false
        )
        // Remove the left nav and content
        MiscUtils.beginTransaction(
            childFragmentManager,
            childFragmentManager
        ).run {
            CommonUtils3.replaceWithEmptyNav(this, R.id.leftNavHolder, "leftNav")
            replace(R.id.leftContentHolder, EmptyContent(), "leftContent")
            // add the content
            replace(R.id.middleContentHolder, mainContent as Fragment, mainContent!!.javaClass.simpleName)
            replace(R.id.middleNavHolder, renderedFragment, "LAUNCH_CONSOLE_NAV")
            //Remove the right nav and content
            CommonUtils3.replaceWithEmptyNav(this, R.id.rightNavHolder, "rightNav")
            replace(R.id.rightContentHolder, EmptyContent(), "rightContent")
        }.commit()
    }

    override fun onNavigatedTo() {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@InvoiceLookupConsoleFragment.whenStarted {
                // The back stack is cleared before refresh runs, so refresh's back-stack check
                // sees the state left by clearing.
                clearConsoleBackStack()
                refresh()
            }
        }
    }

    /**
     * Otto calls this when an InvoiceTenderedEvent is posted, and the refresh is deferred until
     * the console is started.
     */
    @Subscribe
    fun handleInvoiceTendered(e: InvoiceTenderedEvent) {
        // A tendered invoice reloads the list (or the invoice shown) once the console is started again.
        lifecycleScope.launch(ExecutorHolder2.dispatcher) { this@InvoiceLookupConsoleFragment.whenStarted { refresh() } }
    }

    companion object
}
