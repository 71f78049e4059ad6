package com.dorlelia.pos.fragments.consoles.refunds

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.SavedStateHandle
import com.dorlelia.pos.models.customer.Customer
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext
import net.elrozo.refunds.RefundRoute
import unnamed.AppContext
import unnamed.AppUtils
import unnamed.ComposeHelpers2
import unnamed.EventChannel
import unnamed.ExecutorHolder2
import unnamed.InvoicePayment
import unnamed.LiveDataCombiner
import unnamed.LiveDataMapping
import androidx.lifecycle.MutableLiveData
import unnamed.Payment2
import unnamed.RefundPayment
import unnamed.SharedLambda
import androidx.lifecycle.ViewModel as ViewModelBase
import unnamed.ViewModelDependencies

class RefundCheckoutConsoleFragmentViewModel(savedState: SavedStateHandle, dependencies: ViewModelDependencies) : ViewModelBase()  {

    /**
     * SavedStateHandle-backed values survive process recreation. The defaults apply only when
     * nothing was saved.
     */
    val refundRoute: EventChannel<RefundRoute> = savedState.getLiveData("REFUND_ROUTE", RefundRoute.ChooseLinesToRefund)

    /**
     * The random UUID is created once and then restored from saved state, so a recreated screen
     * keeps the same refund id.
     */
    val refundId: EventChannel<UUID> = savedState.getLiveData("REFUND_ID", UUID.randomUUID())

    val isNetworkConnected: EventChannel<Boolean> = savedState.getLiveData("IS_NETWORK_CONNECTED", true)

    /**
     * The update check runs on the IO executor and emits a single value.
     */
    val isAppUpdateAvailable = ComposeHelpers2.liveData(EmptyCoroutineContext) {
        withContext(Dispatchers.IO) { emit(AppUtils.isUpdateAvailable()) }
    }

    val originalInvoiceId: EventChannel<Any?> = savedState.getLiveData("ORIGINAL_INVOICE_ID", null)

    /**
     * Falls back to -1 when there is no company holder or company.
     */
    val companyId: Int = run {
        AppContext.getAppInstance().getLocation()?.Id
        val companyHolder = AppContext.companyHolder
        companyHolder?.company?.Id ?: -1
    }

    val isReady: MutableLiveData<Boolean> = MutableLiveData(true)

    val isBusy: MutableLiveData<Boolean> = MutableLiveData(false)

    val isProcessing: MutableLiveData<Boolean> = MutableLiveData(false)

    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)

    val isLoadingPayments: MutableLiveData<Boolean> = MutableLiveData(false)

    val searchText: MutableLiveData<String> = MutableLiveData("")

    /**
     * Starts with no value. RefundPaymentsLoader copies into it only once it is non-null.
     */
    val refundState: MutableLiveData<RefundPayment?> = MutableLiveData()

    val errorMessage: MutableLiveData<String?> = MutableLiveData(null)

    val routeState = LiveDataMapping.map(LiveDataCombiner.combinePair(refundRoute, refundState), SharedLambda(20.toByte()))

    val paymentsState: MutableLiveData<Map<String, Payment2>?> = MutableLiveData()

    val selectedPayment: MutableLiveData<InvoicePayment?> = MutableLiveData(null)

    val selectedInvoice: MutableLiveData<Any?> = MutableLiveData(null)

    val selectedCustomer: MutableLiveData<Customer?> = MutableLiveData(null)

}
