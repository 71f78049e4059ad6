/*
 * Runs a gift card balance check inside checkout and hands the result on to the gift card payment
 * step. onCreate restores the payment-method settings and an invoice id from saved state or
 * arguments, onCreateView watches that invoice through a lifecycle-bound flow and draws the screen
 * with Compose, and onViewCreated binds barcode scanning. A scanned or typed card number and an
 * optional 4-digit PIN are validated in onClickCheckBalanceButton; then checkBalance starts a
 * GiftCardDataSource request, and its Success or Fail result is observed on the main activity.
 * Card number, PIN, pinRequired, balance, invoice, loading flag and error message live in
 * CheckGiftCardBalanceViewModel. onSaveInstanceState writes the same bundle keys that onCreate
 * reads, so their spelling and casing must stay identical in both.
 */
package com.dorlelia.pos.checkout.giftcards.checkbalance

import androidx.compose.runtime.currentComposer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.checkout.CheckoutConsoleFragment
import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.models.PSG.GiftCardResponse
import com.dorlelia.pos.models.Resource

import java.math.BigDecimal
import java.util.Objects

import javax.inject.Inject

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import unnamed.parseOrNull

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.ExecutorHolder2 as AppDispatchers
import unnamed.BarcodeController
import unnamed.CaptureDispatcher
import unnamed.CheckGiftCardBalanceViewModel
import unnamed.InvoiceCalculations
import androidx.compose.ui.platform.ViewCompositionStrategy
import unnamed.DecimalConverter
import unnamed.DollarValue
import unnamed.GetInvoiceByIdFlow
import unnamed.GiftCardDataSource
import unnamed.GiftCardPrintHelper
import unnamed.InjectableFragment
import com.dorlelia.pos.models.payments.MappedPaymentMethod
import unnamed.MultiActionCollector
import unnamed.ResourceStatusObserver
import unnamed.StringUtils
import android.util.Log

/**
 * The opt-in is required because invoiceId uses kotlin.uuid.Uuid, which is experimental API.
 */
@OptIn(ExperimentalUuidApi::class)
class CheckGiftCardBalanceContentV2 : InjectableFragment() {
    /**
     * Set in onCreate whenever a bundle or arguments exist: a missing or unparseable id becomes a
     * random Uuid. onCreateView dereferences it with !!.
     */
    private var invoiceId: Uuid? = null
    /**
     * Rebuilt in onCreate from the saved id alone, with null as its second argument; only its Id
     * is saved again and read by onClickNextButton.
     */
    private var mappedPaymentMethod: MappedPaymentMethod? =
        null
    /**
     * These three names come straight from the bundle, and onClickNextButton requires all of them
     * to be non-null.
     */
    private var paymentMethodType: String? = null
    private var paymentMethodName: String? = null
    private var paymentMethodCustomName: String? = null
    /**
     * Stays false when no bundle is available, and getBoolean also returns false for an absent
     * key.
     */
    private var paymentCanOverpay = false
    /**
     * Both limits are optional. They are restored from a BigDecimal, saved back as one, stay null
     * when their key is absent, and are passed unchanged to swapGiftCardCalculator.
     */
    private var maxPositiveTransactionAmount: DollarValue? = null
    private var maxNegativeTransactionAmount: DollarValue? = null

    /**
     * Source of the invoice flow that onCreateView collects for invoiceId.
     */
    @Inject
    lateinit var iGetInvoiceByIdFlow: GetInvoiceByIdFlow

    /**
     * Bound to the view lifecycle owner in onViewCreated, with a CheckBalanceBarcodeListener for
     * this fragment.
     */
    @Inject
    lateinit var barcodeController: BarcodeController

    /**
     * Fragment-scoped, so it lives across view recreation but not beyond the fragment.
     */
    private val viewModel: CheckGiftCardBalanceViewModel by viewModels()

    /**
     * Stores the scanned text as the card number. When pinRequired is exactly false the balance
     * check runs at once; when it is true or still null, the user must press the button after
     * entering a PIN.
     */
    fun processGiftCardScan(barcode: String?) {
        getViewLifecycleOwner().lifecycleScope.launch(AppDispatchers.main) {
            viewModel.cardNumber.value = StringUtils.trimToEmpty(barcode)
            val hideCalculatorAfterScan = viewModel.pinRequired.value

            if (hideCalculatorAfterScan == false) {
                onClickCheckBalanceButton()
            }
        }
    }

    /**
     * Sets the loading flag and does nothing else with it. Only Success and Fail statuses of the
     * request are passed to a CaptureDispatcher (kind 24) for this fragment, which reads the
     * result back through balanceViewModel.
     */
    suspend fun checkBalance(number: String, pin: String) {
        viewModel.isLoading.setValue(true)

        val liveData = GiftCardDataSource(GiftCardPrintHelper(), number, pin)
            .asLiveData()
        // The observer's owner is the main activity, not this fragment's view, so the observation
        // is tied to the activity's lifecycle.
        val activity: AppCompatActivity = POSApplication.getInstance().mainActivity
        liveData.observe(
            activity,
            ResourceStatusObserver(
                listOf(
                    ResourceStatus.Success,
                    ResourceStatus.Fail
                ),
                CaptureDispatcher(
                    this@CheckGiftCardBalanceContentV2,
                    24.toByte()
                ) as (Resource<GiftCardResponse?>) -> Unit,
                liveData
            )
        )
    }

    /**
     * Validation runs in order: card number, then PIN when required. Each failure posts one error
     * and stops before any request is made. The Job is returned so callers may wait on it or
     * cancel it.
     */
    fun onClickCheckBalanceButton(): Job {
        return getViewLifecycleOwner().lifecycleScope.launch(AppDispatchers.main) {
            // Clears any earlier balance first, so a stale amount never shows next to a new error.
            viewModel.balance.value = null

            if (StringUtils.isBlank(viewModel.cardNumber.value)) {
                viewModel.errorMessage.postValue(getString(R.string.gift_card_number_required))
                return@launch
            }

            // A PIN is checked only when pinRequired is true; null is treated like false. For
            // example "123" or a null PIN is rejected, while "1234" passes.
            val validatedPIN = viewModel.pinRequired.value
            if (validatedPIN == true) {
                if (viewModel.pin.value == null) {
                    viewModel.errorMessage.postValue(getString(R.string.gift_card_PIN_invalid))
                    return@launch
                }

                val pinLength: Int = viewModel.pin.value!!.length
                if (pinLength != 4) {
                    viewModel.errorMessage.postValue(getString(R.string.gift_card_PIN_invalid))
                    return@launch
                }
            }

            // Clears any earlier error before the request starts.
            viewModel.errorMessage.postValue(null)

            // The !! relies on the blank check above having returned early.
            val number: String = viewModel.cardNumber.value!!
            val pin = viewModel.pin.value ?: "" // Without a PIN an empty one is sent
            checkBalance(number, pin)
        }
    }

    /**
     * Does nothing unless the parent is a CheckoutConsoleFragment. The payment method fields,
     * invoice and card number must all be non-null, or the !! throws. Example: 30.00 due and a
     * 50.00 card balance pass 30.00; with a 12.50 balance they pass 12.50; with no balance yet
     * they pass 0.
     */
    fun onClickNextButton() {
        if (getParentFragment() is CheckoutConsoleFragment) {
            (getParentFragment() as CheckoutConsoleFragment)
                .swapGiftCardCalculator(
                    mappedPaymentMethod!!.Id,
                    paymentMethodType!!,
                    paymentMethodName!!,
                    paymentMethodCustomName!!,
                    paymentCanOverpay,

                    // The amount to give to the gift card is the balance of the card, if possible.  Otherwise it is the dollar amount remaining to pay
                    DecimalConverter.toBigDecimal(
                        InvoiceCalculations.balanceDue(
                            viewModel.invoice.value!!
                        ).value
                    ).min(
                        viewModel.balance.value ?: BigDecimal.ZERO
                    ),
                    viewModel.cardNumber.value!!.trim { it <= ' ' },
                    viewModel.balance.value ?: BigDecimal.ZERO,
                    viewModel.pin.value, maxPositiveTransactionAmount,
                    maxNegativeTransactionAmount
                )
        }
    }

    /**
     * When a provider is active the caller's message is shown as it is. Otherwise a generic retry
     * message is shown and the original message is only logged.
     */
    fun showError(message: String?) {
        if (GiftCardPrintHelper.isProviderActive()) {
            viewModel.errorMessage.postValue(message)
        } else {
            viewModel.errorMessage.postValue(
                getString(R.string.gift_card_Sorry_we_could_not_check_this_cards_balance_Please_try_again)
            )

            // Logging needs a view for its tag, which is the view's class simple name, so nothing
            // is logged before the view exists or after it is gone.
            val v: View? = view
            if (v != null) {
                Log.e(v.javaClass.simpleName, "Error: " + message)
            }
        }
    }

    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)

        // Saved state is preferred to arguments, so values restored after recreation win over the
        // fragment's original arguments.
        val restoreFromBundle = if ((icicle != null)) icicle else getArguments()
        if (restoreFromBundle != null) {
            val restoredInvoiceId = restoreFromBundle.getString("invoiceId")
            invoiceId = if (restoredInvoiceId != null) Uuid.parseOrNull(
                restoredInvoiceId
            ) ?: Uuid.random() else Uuid.random()

            // Only the id is kept, because nothing else of the payment method is saved.
            mappedPaymentMethod = MappedPaymentMethod(
                restoreFromBundle.getInt("mappedPaymentMethodId"), null
            )
            paymentMethodType = restoreFromBundle.getString("PaymentMethodType")
            paymentMethodName = restoreFromBundle.getString("PaymentMethodName")
            paymentMethodCustomName = restoreFromBundle.getString("paymentMethodCustomName")
            paymentCanOverpay = restoreFromBundle.getBoolean("PaymentCanOverpay")

            // One variable is reused for both amounts. Each amount is converted to a DollarValue
            // only when its key holds a value.
            var arguments = restoreFromBundle.getSerializable("MaxPositiveTransactionAmount") as BigDecimal?
            if (arguments != null) {
                maxPositiveTransactionAmount =
                    DollarValue(DecimalConverter.toDecimal(arguments))
            }
            arguments = restoreFromBundle.getSerializable("MaxNegativeTransactionAmount") as BigDecimal?
            if (arguments != null) {
                maxNegativeTransactionAmount =
                    DollarValue(DecimalConverter.toDecimal(arguments))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Collection pauses while the fragment's view is below STARTED and resumes when it is
        // started again.
        viewLifecycleOwner.lifecycleScope.launch(AppDispatchers.main) {
            // Requires invoiceId to have been set in onCreate.
            val state = iGetInvoiceByIdFlow
                .getInvoiceByIdFlow(invoiceId!!)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)

            // Each invoice emission is given to a MultiActionCollector of kind 6 for this
            // fragment.
            state.collect(MultiActionCollector(this@CheckGiftCardBalanceContentV2, 6.toByte()))
        }

        return ComposeView(
            Objects.requireNonNull(
                requireContext()
            )
        ).apply {
            // The composition is disposed with the view tree's lifecycle, so it does not outlive
            // the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BalanceContentRenderer(container, this@CheckGiftCardBalanceContentV2).invoke(currentComposer, 0)
            }
        }
    }

    /**
     * Null fields are left out of the bundle, so after restore onCreate falls back to a random
     * invoice id and null values.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Each field is copied to a local so the null check smart-casts it.
        val invoiceId = invoiceId
        if (invoiceId != null) outState.putString(
            "invoiceId",
            invoiceId.toString()
        )
        val mappedPaymentMethod = mappedPaymentMethod
        if (mappedPaymentMethod != null) outState.putInt(
            "mappedPaymentMethodId",
            mappedPaymentMethod.Id
        )
        if (paymentMethodType != null) outState.putString(
            "PaymentMethodType",
            paymentMethodType
        )
        if (paymentMethodName != null) outState.putString(
            "PaymentMethodName",
            paymentMethodName
        )
        if (paymentMethodCustomName != null) outState.putString(
            "paymentMethodCustomName",
            paymentMethodCustomName
        )
        // Always written, since a boolean cannot be null.
        outState.putBoolean("PaymentCanOverpay", paymentCanOverpay)
        val maxPositiveTransactionAmount = maxPositiveTransactionAmount
        // Amounts are saved as BigDecimal so onCreate can read them back with getSerializable and
        // the same cast.
        if (maxPositiveTransactionAmount != null) outState.putSerializable(
            "MaxPositiveTransactionAmount",
            DecimalConverter.toBigDecimal(
                maxPositiveTransactionAmount.value
            )
        )
        val maxNegativeTransactionAmount = maxNegativeTransactionAmount
        if (maxNegativeTransactionAmount != null) outState.putSerializable(
            "MaxNegativeTransactionAmount",
            DecimalConverter.toBigDecimal(
                maxNegativeTransactionAmount.value
            )
        )

        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copies the restored payment method name into the view model for the Compose content to
        // read.
        viewModel.paymentMethodName.value = paymentMethodName

        barcodeController.bindLifecycle(
            getViewLifecycleOwner(),
            CheckBalanceBarcodeListener(this)
        )
    }

    /** The balance check's state, as the scan result handler (CaptureDispatcher kind 24) reads it. */
    fun balanceViewModel(): CheckGiftCardBalanceViewModel = viewModel

    companion object
}
