package com.dorlelia.pos.fragments.salesV2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.dorlelia.pos.exceptions.POSException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import unnamed.CartRepository2
import unnamed.CompletedInvoice
import unnamed.CompletedInvoiceSource as CompletedInvoiceSourceSale
import unnamed.InvoiceDetails
import unnamed.InvoiceRepository
import unnamed.Single
import unnamed.UserContext
import androidx.lifecycle.ViewModel as ViewModelBase
import java.util.UUID

class SaleInvoiceViewModel : ViewModelBase() {
    lateinit var invoiceRepository: InvoiceRepository

    /**
     * Must be assigned before showInvoiceV2, which reads it; reading an unset lateinit throws.
     */
    lateinit var completedInvoiceProvider: CompletedInvoiceSourceSale

    lateinit var settingsStore: CartRepository2

    private val loadingState: MutableState<Boolean>

    val loadingStateRef: MutableState<Boolean> get() {
        val ref = loadingState
        return ref
    }

    private val invoiceDetailsFlow: MutableStateFlow<InvoiceDetails?>
    val invoiceDetails: StateFlow<InvoiceDetails?>
    @JvmField val countFlow: InvoiceCountFlow

    init {
        this.loadingState = mutableStateOf(false)
        this.invoiceDetailsFlow = MutableStateFlow<InvoiceDetails?>(null)
        val invoiceDetailsFlowLocal = this.invoiceDetailsFlow
        this.invoiceDetails = invoiceDetailsFlowLocal.asStateFlow()
        val invoiceDetailsLocal = this.invoiceDetails
        // Wraps the read-only view of the same state, so counts track every details update.
        this.countFlow = InvoiceCountFlow(invoiceDetailsLocal)
    }

    /** Shows [invoice] as the loaded invoice: it replaces the last one in the details and in [state]. */
    internal fun showInvoice(invoice: unnamed.SalesInvoiceBase) {
        invoiceDetailsFlow.value = InvoiceDetails(invoice)
        loadedInvoice.value = invoice
    }

    private val loadedInvoice = MutableStateFlow<CompletedInvoice?>(null)

    /** The loaded invoice as the screen's button actions read it (`state.invoice.value`); null until one loads. */
    val state: InvoiceState = InvoiceState(loadedInvoice.asStateFlow())

    /** What the sale invoice screen's actions read of the view model. */
    class InvoiceState(val invoice: StateFlow<CompletedInvoice?>)

    /** Fetches and shows the invoice with the given id (the getInvoice launch block's name for [showInvoiceV2]). */
    suspend fun showInvoice(invoiceId: UUID, onError: (POSException) -> Unit) = showInvoiceV2(invoiceId, onError)

    /**
     * Fetches the completed invoice with the given id for the current company and shows it,
     * keeping the loading state set while this runs.
     * @param invoiceId identifies the invoice.
     * @param onError called when we run into a POSException
     */
    suspend fun showInvoiceV2(invoiceId: UUID, onError: (POSException) -> Unit) {
        try {
            this.loadingState.value = true
            val company = UserContext.`companyLookup`()
            val companyId = company.`Id`
            val provider = completedInvoiceProvider
            val result = provider.getCompletedInvoiceById(companyId, invoiceId)
            // Only the display step switches to the single-thread dispatcher; the fetch runs on
            // the caller's context.
            withContext(Single.threadDispatcher) {
                showInvoiceContent(result, this@SaleInvoiceViewModel, onError)
            }
        } catch (e: POSException) {
            // Only POSException reaches onError; other exceptions propagate to the caller.
            onError.invoke(e)
        } finally {
            // Runs on every exit, including cancellation and uncaught exceptions, so loading never
            // stays set.
            loadingState.value = false
        }
    }
}
