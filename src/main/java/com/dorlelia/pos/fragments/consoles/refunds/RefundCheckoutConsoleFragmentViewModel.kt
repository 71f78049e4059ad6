package com.dorlelia.pos.fragments.consoles.refunds

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.SavedStateHandle
import com.dorlelia.pos.models.customer.Customer
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.UUID
import com.dorlelia.pos.models.giftcards.GiftCardNumber
import unnamed.GiftCardRefundDetails
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext
import net.elrozo.refunds.RefundRoute
import unnamed.AppContext
import unnamed.AppUtils
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import unnamed.ExecutorHolder2
import unnamed.InvoicePayment
import unnamed.LiveDataCombiner
import androidx.lifecycle.MutableLiveData
import unnamed.Payment2
import unnamed.RefundData as RefundPayment
import unnamed.TaskDispatcher2
import androidx.lifecycle.ViewModel as ViewModelBase

class RefundCheckoutConsoleFragmentViewModel(savedState: SavedStateHandle) : ViewModelBase()  {

    /**
     * SavedStateHandle-backed values survive process recreation. The defaults apply only when
     * nothing was saved.
     */
    val refundRoute: MutableLiveData<RefundRoute> = savedState.getLiveData("REFUND_ROUTE", RefundRoute.ChooseLinesToRefund)

    /**
     * The random UUID is created once and then restored from saved state, so a recreated screen
     * keeps the same refund id.
     */
    val refundId: MutableLiveData<UUID> = savedState.getLiveData("REFUND_ID", UUID.randomUUID())

    val isNetworkConnected: MutableLiveData<Boolean> = savedState.getLiveData("IS_NETWORK_CONNECTED", true)

    /**
     * The update check runs on the IO executor and emits a single value.
     */
    val isAppUpdateAvailable = liveData(EmptyCoroutineContext) {
        withContext(Dispatchers.IO) { emit(AppUtils.isUpdateAvailable()) }
    }

    val originalInvoiceId: MutableLiveData<Any?> = savedState.getLiveData("ORIGINAL_INVOICE_ID", null)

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

    // Shown while the cash drawer is being opened after a sale (SaleCompletionActions).
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    val searchText: MutableLiveData<String> = MutableLiveData("")

    /**
     * Starts with no value. RefundPaymentsLoader copies into it only once it is non-null.
     */
    val refundState: MutableLiveData<RefundPayment?> = MutableLiveData()

    val errorMessage: MutableLiveData<String?> = MutableLiveData(null)

    val routeState = LiveDataCombiner.combine(refundRoute, refundState).map(TaskDispatcher2(20.toByte()))

    val paymentsState: MutableLiveData<Map<String, Payment2>?> = MutableLiveData()

    val selectedPayment: MutableLiveData<InvoicePayment?> = MutableLiveData(null)

    val selectedInvoice: MutableLiveData<Any?> = MutableLiveData(null)

    val selectedCustomer: MutableLiveData<Customer?> = MutableLiveData(null)

    /**
     * The refund's id, under the name the screen calculates and creates the refund by (the refund is
     * calculated and created under it).
     */
    val selectedStoreId: MutableLiveData<UUID>
        get() = refundId

    /**
     * The address the refund receipt is e-mailed to; the screen prefills it with the refunded
     * invoice's customer e-mail.
     */
    val originalInvoiceNumber: MutableLiveData<String> = MutableLiveData("")

    val isSendingEmail: MutableLiveData<Boolean> = MutableLiveData(false)

    val isPrinting: MutableLiveData<Boolean> = MutableLiveData(false)

    val showCustomer: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * The gift card refunded to, its activation result and the last activation error; a failure
     * clears the result so another card can be tried.
     */
    val giftCardNumber: MutableLiveData<GiftCardNumber?> = MutableLiveData(null)

    val giftCardRefund: MutableLiveData<GiftCardRefundDetails?> = MutableLiveData(null)

    val giftCardError: MutableLiveData<String?> = MutableLiveData(null)

    val isGiftCardBusy: MutableLiveData<Boolean> = MutableLiveData(false)

    val paymentDetailsFetcher: MutableLiveData<PaymentDetailsFetcher?> = MutableLiveData(null)

    /**
     * The gift card step's state under the names its callbacks (PaymentDetailsFetcher) read as fields: the
     * details of the refund put on the card, the card number chosen and the activation error.
     */
    @JvmField
    val paymentDetailsLiveData: MutableLiveData<GiftCardRefundDetails?> = giftCardRefund

    @JvmField
    val selectedPaymentLiveData: MutableLiveData<GiftCardNumber?> = giftCardNumber

    @JvmField
    val errorLiveData: MutableLiveData<String?> = giftCardError

    /**
     * The refund in progress (RefundOnFinish, SkipGiftCardRefund, AddPaymentAndRefund read it under this name).
     */
    val refundData: MutableLiveData<RefundPayment?>
        get() = refundState

    /**
     * Whether a refund calculation is running (CalculateAndCreateRefund): the screen's calculating state.
     */
    val loadingRefundCalculation: MutableLiveData<Boolean>
        get() = isBusy

    /**
     * The refund screen's route, under the names the calculation and payment steps
     * (CalculateAndCreateRefund, AddPaymentAndRefund) set it by.
     */
    val routeFlow: MutableLiveData<RefundRoute>
        get() = refundRoute

    val route: MutableLiveData<RefundRoute>
        get() = refundRoute

    /**
     * The decimal places amounts are shown with: those of the device locale's currency.
     */
    val decimalPlaces: Int = try {
        Currency.getInstance(Locale.getDefault()).defaultFractionDigits
    } catch (e: IllegalArgumentException) {
        NumberFormat.getCurrencyInstance(Locale.getDefault()).maximumFractionDigits
    }

}
