package com.dorlelia.pos.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.dorlelia.pos.salesv2.carts.checkout.TraceabilitySaleValidationHandler
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.GetInvoiceByIdFlow
import unnamed.Invoice2
import androidx.lifecycle.ViewModel as ViewModelBase

/**
 * State of the checkout console, shared with its child fragments (they take it with
 * viewModels(ownerProducer = { requireParentFragment() })). The invoice follows the id the console
 * was opened with; the id also survives process death through the saved state.
 */
@OptIn(ExperimentalUuidApi::class)
class CheckoutConsoleFragmentViewModel(
    private val savedState: SavedStateHandle,
    private val getInvoiceByIdFlow: GetInvoiceByIdFlow,
) : ViewModelBase() {

    private val invoiceId: MutableLiveData<String> = savedState.getLiveData(INVOICE_ID)

    /** The invoice being tendered; null until the store has it. */
    val invoice: LiveData<Invoice2?> = invoiceId.switchMap { id ->
        getInvoiceByIdFlow.getInvoiceByIdFlow(Uuid.parse(id)).asLiveData()
    }

    val showBackButton: MutableLiveData<Boolean> = MutableLiveData(false)

    /** True while the console is busy with a payment; back must then leave the invoice first. */
    val busy: MutableLiveData<Boolean> = MutableLiveData(false)

    /** Set while the invoice waits for a signature on the terminal. */
    var isInvoiceUpdating: Boolean = false

    val dialog: MutableLiveData<CheckoutDialogType?> = MutableLiveData(null)

    /** Handed over by the console; voids a traceability sale that was left waiting. */
    internal var traceabilitySaleValidationHandler: TraceabilitySaleValidationHandler? = null

    fun setInvoiceId(id: Uuid) {
        if (invoiceId.value != id.toString()) invoiceId.value = id.toString()
    }

    fun showDialog(type: CheckoutDialogType) {
        dialog.value = type
    }

    /**
     * Null when there is no invoice or cart to void; otherwise the void's outcome. A cart whose
     * traceability needs no void passes through the handler as a success.
     */
    suspend fun voidSaleIfWaitingForSignature(): CheckoutResult? {
        val cart = invoice.value?.cart ?: return null
        val handler = traceabilitySaleValidationHandler ?: return null
        return when (val result = handler.voidSaleInTraceability(cart)) {
            is Success -> CheckoutResult.Success.INSTANCE
            is Failure -> CheckoutResult.Failure(result.error.toString())
        }
    }

    companion object {
        const val INVOICE_ID = "invoiceId"
    }
}
