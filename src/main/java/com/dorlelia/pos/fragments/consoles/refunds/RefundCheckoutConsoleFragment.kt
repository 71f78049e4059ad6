/*
 * Runs the refund checkout console: it hosts a Compose refund screen and turns the screen's
 * callbacks into refund calculation, refund creation, gift card activation, receipt printing and
 * emailing, cash drawer opening and customer attachment. All screen state lives in the
 * fragment-scoped view model: refundState holds a RefundData that is replaced by a copy on every
 * change, refundRoute picks the step, and boolean LiveData flags drive busy and online indicators
 * that the composition observes. createRefund saves the data it sends in refundDataToRetry, so a
 * Retry answer from an error dialog, delivered through the result listener registered in onCreate,
 * can send it again. Gift card activations are serialized by a mutex, and event bus connectivity
 * events update the online flag only while the fragment is started.
 */
package com.dorlelia.pos.fragments.consoles.refunds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.constants.enums.PrinterEnums
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.fragments.consoles.POSConsoleBase
import com.dorlelia.pos.models.customer.ContactMethod
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.payments.MappedPaymentMethod
import com.dorlelia.pos.salesv2.completedInvoice.CompletedInvoiceProvider
import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType
import com.dorlelia.pos.utilities.crm.ICustomerRepository
import com.dorlelia.pos.utilities.giftCards.GiftCardActivationError
import com.dorlelia.pos.utilities.networking.ConnectionUtil
import com.dorlelia.pos.utilities.printing.AppLocation
import com.dorlelia.pos.utilities.printing.PrintRequest
import com.dorlelia.pos.utilities.printing.PrintRequestType
import com.dorlelia.pos.utilities.printing.PrinterDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.elrozo.refunds.RefundScreen as RefundCheckoutScreen
import net.elrozo.refunds.RefundRoute
import org.apache.log4j.Logger
import unnamed.AddPaymentToRefunds
import unnamed.CovaPayAdyenPayment as AdyenInStoreRefundPayment
import unnamed.CovaPayAdyenOnline as AdyenOnlineRefundPayment
import unnamed.AppContext as AppContainer
import unnamed.AppContextHolder
import unnamed.SalesServiceLocator as AppEntryPoint
import unnamed.BarcodeController
import unnamed.CalculateRefunds
import unnamed.CashTender as CashRefundPayment
import unnamed.CardTender
import unnamed.OnlinePaymentTender
import unnamed.OtherTender as CheckRefundPayment
import unnamed.ConfirmDialog
import unnamed.ConnectionInterruptedEvent
import unnamed.ConnectionRestoredEvent
import net.elrozo.domain.refund.commands.CreateRefundCommand
import unnamed.CustomerAccount2 as CustomerAccountRefundPayment
import com.dorlelia.pos.fragments.consoles.refunds.CustomerAccountRefundPaymentGetter
import unnamed.CovaPayDatacap as DatacapRefundPayment
import unnamed.DecimalValue
import unnamed.DispatchLambda3
import unnamed.DollarValue
import unnamed.fromBigDecimal
import unnamed.DeleteCurrentCart
import com.dorlelia.pos.salesv2.carts.persistence.DiscountReasonCodesCache
import unnamed.EmailReceiptSender
import unnamed.FragmentTaskWrapper
import unnamed.MessageDisplay
import com.squareup.otto.Subscribe
import net.elrozo.domain.covaresult.CovaResult.Failure
import com.dorlelia.pos.fragments.checkoutV2.covapay.CovaPayPaymentGetter
import com.dorlelia.pos.fragments.checkoutV2.covapay.DatacapPaymentGetter
import com.dorlelia.pos.checkout.payment.IntegratedPaymentGetter
import unnamed.GetPaymentsToRefundTo
import unnamed.GetRefundablePayments
import unnamed.GiftCardActivationFailure
import unnamed.GiftCardActivationLogger
import com.dorlelia.pos.models.giftcards.GiftCardNumber
import unnamed.VoucherTender as GiftCardRefundPayment
import com.dorlelia.pos.utilities.giftCards.GiftCardRefundProvider
import unnamed.InputFormatter
import unnamed.IntegratedCard as IntegratedCardRefundPayment
import unnamed.NonIntegratedCard as ManualCardRefundPayment
import com.dorlelia.pos.utilities.IOpenCashDrawer as CashDrawerOpener
import unnamed.OriginalPayment
import unnamed.OtherTender as OtherRefundPayment
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities
import unnamed.PaymentType
import unnamed.Payment2
import unnamed.AppUtils
import unnamed.RefundAlreadyCompleted
import unnamed.RefundData
import unnamed.RefundInvoice
import unnamed.RefundMappingFailed
import unnamed.RefundNetworkError
import unnamed.RefundPaymentIssue
import unnamed.RefundPaymentRejected
import unnamed.OpenNavDrawerRequestEvent as RefundScreenEvent
import unnamed.RefundServerError
import unnamed.RefundServiceFailed
import unnamed.RefundTimedOut
import unnamed.getCovaPayIntegrationType
import unnamed.SetCustomerOnCartCommand
import unnamed.SingleErrorDialog
import unnamed.VoucherTender as StoreCreditRefundPayment
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.StringUtils as TextHelper
import unnamed.ThrowableUtils
import unnamed.viewLifecycleScopeOrNull
import java.util.Objects
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import kotlin.uuid.toKotlinUuid

/**
 * Opts into the experimental Uuid API because store ids and reason code ids are converted between
 * java.util.UUID and kotlin.uuid.Uuid in this class.
 */
@OptIn(ExperimentalUuidApi::class)
@AndroidEntryPoint
class RefundCheckoutConsoleFragment : Hilt_RefundCheckoutConsoleFragment() {
    /**
     * Hilt fills these lateinit fields when the fragment is attached; reading any of them before
     * that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var iCreateRefunds: CreateRefundCommand

    @Inject
    lateinit var iGetIntegratedPayments: IntegratedPaymentGetter

    @Inject
    lateinit var iAddPaymentToRefunds: AddPaymentToRefunds

    @Inject
    lateinit var iGetRefundablePayments: GetRefundablePayments

    @Inject
    lateinit var iCustomerAccountRefundPaymentGetter: CustomerAccountRefundPaymentGetter

    @Inject
    lateinit var iGetCovaPayPayments: CovaPayPaymentGetter

    @Inject
    lateinit var iGetDatacapPayments: DatacapPaymentGetter

    @Inject
    lateinit var iGetPaymentsToRefundTo: GetPaymentsToRefundTo

    @Inject
    lateinit var iRefundToGiftCards: GiftCardRefundProvider

    @Inject
    lateinit var iOpenCashDrawer: CashDrawerOpener

    @Inject
    lateinit var handleSetCustomerOnCurrentCartCommand: SetCustomerOnCartCommand

    @Inject
    lateinit var deleteCurrentCart: DeleteCurrentCart

    @Inject
    lateinit var iGetDiscountReasonCodes: DiscountReasonCodesCache

    @Inject
    lateinit var iCalculateRefunds: CalculateRefunds

    @Inject
    lateinit var paymentMethodUtilities: PaymentMethodUtilities

    @Inject
    lateinit var barcodeController: BarcodeController

    @Inject
    lateinit var customerRepository: ICustomerRepository

    /**
     * Kept after an attach request so that onCreateResultCustomer can attach the same customer
     * again when the "SingleMessageDialog" result comes back positive.
     */
    var customerToAttach: Customer? = null

    /**
     * Amount passed to refundToGiftCard by both the screen's card number callback and barcode
     * scans; it starts at zero and this class only reads it.
     */
    var giftCardAmountToRefund: DecimalValue = DecimalValue.ZERO

    /**
     * Refund data kept so that a failed refund creation can be retried.
     */
    private var refundDataToRetry: RefundData? = null
    /**
     * Must match both the key given to every Retry ConfirmDialog in createRefund and the listener
     * registered in onCreate, or a Retry tap reaches no handler.
     */
    private val CREATION_SERVICE_ERROR_REQUEST_KEY = "CreationServiceFailureMessage"

    val SKIP_GIFT_CARD_REQUEST_KEY = "SkipGiftCardRequestKey"

    /**
     * Scoped to this fragment, so the refund state and route survive configuration changes while
     * the fragment stays in the back stack.
     */
    val viewModel: RefundCheckoutConsoleFragmentViewModel by viewModels()

    /**
     * Read once from device settings when the fragment object is constructed; a settings change
     * later does not affect this instance.
     */
    val shouldAutoPrintReceipt: Boolean = AppContainer.deviceSettings.isAutoPrintReceiptEnabled()

    @Inject
    lateinit var completedInvoiceProvider: CompletedInvoiceProvider

    /**
     * Also read once at construction; the cash drawer callback on the summary screen checks it
     * before opening the drawer.
     */
    val shouldOpenDrawerOnSale: Boolean = AppContainer.deviceSettings.getDevice().OpenDrawerOnSale

    /**
     * Held for the whole of refundToGiftCard, so a typed card number and a scanned barcode cannot
     * activate two cards at the same time; the second caller waits, then finds a gift card refund
     * amount already set and does nothing.
     */
    val giftCardActivationMutex: Mutex = Mutex()

    /**
     * One state object for the life of the fragment, handed to DispatchLambda3 together with the
     * payment details fetcher in the last screen callback.
     */
    private val skipThrottle = unnamed.ThrottleState()

    /**
     * Set in the initializer so the console base class sees the refund type and the event
     * listening mode before any lifecycle callback runs.
     */
    init {
        type = ConsoleType.REFUND
        listensToEventsWhenStarted = true
    }

    /**
     * When the user selects a customer to attach
     */
    fun attachCustomerToSale(customer: Customer, shouldShowDialogs: Boolean) {
        // Stored before launching so the dialog result path can repeat the attach with the same
        // customer.
        customerToAttach = customer

        // viewLifecycleOwner throws IllegalStateException when there is no view, and the launched
        // work is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            attachCustomerToSaleBody(customer, shouldShowDialogs)
        }
    }

    /**
     * Shared by the direct attach, which may show dialogs, and the dialog result path, which runs
     * on Dispatchers.IO with dialogs turned off.
     */
    private suspend fun attachCustomerToSaleBody(customer: Customer, shouldShowDialogs: Boolean) {
        runAttachCustomerToSale(customer, shouldShowDialogs)
    }

    //region Refunds

    suspend fun createRefund(refundDataToRetry: RefundData) {
        // The invoice being refunded is always present in RefundData, unlike the calculation and
        // store id checked below.
        val invoiceBeingRefunded = refundDataToRetry.originalInvoice

        // Null when the refund could not be attempted because data is missing
        val attempted: Unit? = run {
            // Despite its name this holds the refund calculation, which the refund command takes
            // as the refund's destination.
            val destinationId = refundDataToRetry.refundCalculation ?: return@run null
            val storeId = viewModel.selectedStoreId.value ?: return@run null

            // Set before the request and cleared once at the end of the method, after every branch
            // below has run.
            viewModel.isProcessing.value = true
            // The parameter shadows the field, so this. is needed; saving it lets onCreateResult
            // resend exactly this data after a Retry tap.
            this.refundDataToRetry = refundDataToRetry

            // Returns Success with the created refund invoice, or Failure whose error names the
            // kind of problem and carries an updated destination.
            val result = iCreateRefunds.createRefund(
                invoiceBeingRefunded,
                destinationId,
                refundDataToRetry.currentRefundPayments,
                storeId.toKotlinUuid()
            )

            when (result) {
                is Success -> {
                    // Cleared so that a late Retry result cannot resend a refund that has already
                    // been created.
                    this.refundDataToRetry = null

                    val refundInvoice = result.value
                    // The payments now come from the server's refund invoice rather than from the
                    // locally built list; a null refundState stays null.
                    viewModel.refundState.value = viewModel.refundState.value?.copy(
                        currentRefundPayments = refundInvoice.payments,
                        refundInvoice = refundInvoice
                    )
                    // Moving to the summary route is what shows the completed refund to the user.
                    viewModel.refundRoute.value = RefundRoute.RefundSummary

                    val application = requireActivity().application as POSApplication
                    // Launched in the application scope, not the view scope, so the completion
                    // actions keep running even if the user leaves this screen; nothing is
                    // launched when the state holds no refund invoice.
                    viewModel.refundState.value?.refundInvoice?.let { application.applicationScope.launch { SaleCompletionActions(this@RefundCheckoutConsoleFragment)() } }
                }

                is Failure -> {
                    val error = result.error
                    // The failure's destination replaces the calculation in both the screen state
                    // and the retry data, so a later Retry sends the updated calculation.
                    viewModel.refundState.value =
                        viewModel.refundState.value?.copy(refundCalculation = error.destination)
                    // Non-null here because it was assigned just before the request was sent.
                    this.refundDataToRetry = this.refundDataToRetry?.copy(refundCalculation = error.destination)

                    // Mapping failures, already completed refunds and over-payment show a plain
                    // error; network, service, timeout and server errors offer Retry through
                    // CREATION_SERVICE_ERROR_REQUEST_KEY; a missing original payment sends the
                    // user to choose one.
                    when (error) {
                        is RefundMappingFailed -> {
                            val dialog = SingleErrorDialog.newInstance(
                                getString(R.string.all_error),
                                getString(R.string.all_map_failed)
                            )
                            dialog.show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                        }

                        is RefundNetworkError -> {
                            val dialog = ConfirmDialog.newInstance(
                                getString(R.string.all_error),
                                getString(R.string.offline_network_error),
                                getString(R.string.all_retry),
                                getString(R.string.all_cancel),
                                CREATION_SERVICE_ERROR_REQUEST_KEY
                            )
                            // Each Retry dialog in this method is shown under the same tag.
                            dialog.show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                        }

                        is RefundServiceFailed -> {
                            val dialog = ConfirmDialog.newInstance(
                                getString(R.string.all_error),
                                getString(R.string.refund_creation_failed),
                                getString(R.string.all_retry),
                                getString(R.string.all_cancel),
                                CREATION_SERVICE_ERROR_REQUEST_KEY
                            )
                            dialog.show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                        }

                        is RefundPaymentRejected -> {
                            // The when covers both payment issues, so no dialog or route change is
                            // skipped silently.
                            when (error.issue) {
                                RefundPaymentIssue.OriginalPaymentRequired -> {
                                    // No dialog here: the user picks an original payment on that
                                    // route and the refund is created again from there.
                                    viewModel.refundRoute.value = RefundRoute.ChooseOriginalPaymentToRefund
                                }

                                RefundPaymentIssue.OverPaid -> {
                                    val dialog = SingleErrorDialog.newInstance(
                                        getString(R.string.all_error),
                                        getString(R.string.refund_over_paid)
                                    )
                                    dialog.show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                                }
                            }
                        }

                        is RefundAlreadyCompleted -> {
                            val dialog = SingleErrorDialog.newInstance(
                                getString(R.string.all_error),
                                getString(R.string.refund_already_complete)
                            )
                            dialog.show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                        }

                        is RefundTimedOut -> {
                            val dialog = ConfirmDialog.newInstance(
                                getString(R.string.all_error),
                                getString(R.string.all_timeout),
                                getString(R.string.all_retry),
                                getString(R.string.all_cancel),
                                CREATION_SERVICE_ERROR_REQUEST_KEY
                            )
                            dialog.show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                        }

                        is RefundServerError -> {
                            // The server message provides both the title resource and the text
                            // shown, so the dialog reflects what the server reported.
                            val serverMessage = error.serverMessage
                            val dialog = ConfirmDialog.newInstance(
                                getString(serverMessage.titleRes),
                                serverMessage.message,
                                getString(R.string.all_retry),
                                getString(R.string.all_cancel),
                                CREATION_SERVICE_ERROR_REQUEST_KEY
                            )
                            dialog.show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                        }
                    }
                }
            }
            // Reaching this Unit marks that a request was actually sent, whatever its outcome.
            Unit
        }

        // Null only from the two early returns above, so this dialog never appears after a real
        // server failure.
        if (attempted == null) {
            val dialog = SingleErrorDialog.newInstance(
                getString(R.string.all_error),
                getString(R.string.refund_creation_failed)
            )
            dialog.show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
        }

        // Reached after every branch that returns normally, so the progress indicator is cleared
        // for success, failure and missing data alike.
        viewModel.isProcessing.value = false
    }

    /**
     * Builds a refund print request for the post-sale location; Objects.requireNonNull throws
     * NullPointerException if the application context holder has not been set.
     */
    private fun getPrintRequestForInvoice(invoice: RefundInvoice): PrintRequest {
        return PrintRequest(
            PrintRequestType.Refund,
            Objects.requireNonNull(AppContextHolder.context),
            invoice,
            1,
            true,
            true,
            AppLocation.PostSale
        )
    }

    /**
     * A null id means the line has no reason code and yields null; an id missing from the cached
     * codes yields "", so callers can tell "none" from "unknown". With codes {A to "Damaged"}, id
     * A gives "Damaged" and id B gives "".
     */
    suspend fun getReasonCodeName(reasonCodeId: Uuid?): String? {
        if (reasonCodeId == null) return null

        return iGetDiscountReasonCodes.getReasonCodes().firstOrNull { it.id == reasonCodeId }?.name
            ?: ""
    }

    //endregion

    fun goToInvoice() {
        // Returns to the invoice through the activity's normal back handling, leaving this
        // console.
        requireActivity().onBackPressed()
    }

    /**
     * The original payment of a refund paid onto the customer's account: the account the getter
     * finds for the invoice's customer (or opens, when the user agrees), as an on-account payment
     * (StateB, the account id as its first detail) of what the refund calculation owes the customer.
     * Null when no account is had (the getter has already shown why over the fragment manager) or
     * the refund of [invoice] is not calculated yet.
     */
    private suspend fun CustomerAccountRefundPaymentGetter.getRefundPayment(
        customer: Customer,
        invoice: unnamed.CompletedInvoice
    ): OriginalPayment? {
        // Checked before the account lookup, so no account dialog is shown when the refund is not
        // calculated yet.
        val calculation = viewModel.refundState.value?.refundCalculation ?: return null
        // The getter may show its own dialogs on this fragment's child fragment manager and uses
        // the view lifecycle, so this must run while the view exists.
        val account = getCustomerAccountRefundPayment(customer.id, childFragmentManager, viewLifecycleOwner)
        // Any non-Success result, including a refused account opening, ends here with null.
        val accountId = (account as? Success<*>)?.value ?: return null
        // The amount and the amount due both equal dueToCustomer; for a calculation owing 12.50
        // the payment is 12.50 of 12.50 on the account.
        return OriginalPayment(
            unnamed.ParserState2.StateB.INSTANCE,
            calculation.dueToCustomer,
            calculation.dueToCustomer,
            detailOne = accountId.toString()
        )
    }

    /**
     * Maps a payment made with an integrated payment method to the enabled CovaPay payment method.
     */
    fun handleLegacyPayments(payment: OriginalPayment): OriginalPayment {
        // A payment whose method id is not found or is not integrated is returned unchanged.
        val utils = paymentMethodUtilities
        val method = utils.findMethodById(payment.paymentMethodId)
        if (method != null && method.isIntegratedPaymentMethod()) {
            // Only the Adyen and Datacap integrations remap; Unknown, Breeo and TFI keep the
            // original payment.
            when (getCovaPayIntegrationType()) {
                CovaPayIntegrationType.Unknown,
                CovaPayIntegrationType.Breeo,
                CovaPayIntegrationType.TFI -> {
                }

                // Uses the first enabled Adyen in-store method; if none is enabled the code falls
                // through and returns the payment unchanged. For an integrated card paid with
                // method X and an enabled Adyen method Y named "Card", the copy has type
                // CovaPayAdyenInStore, id Y and name "Card".
                CovaPayIntegrationType.Adyen -> {
                    val card: MappedPaymentMethod? = paymentMethodUtilities.enabledMethods
                        .filter { it.isCovaPayAdyenInStorePaymentMethod() }
                        .firstOrNull()
                    if (card != null) {
                        return payment.copy(
                            paymentType = PaymentType.CovaPayAdyenInStore,
                            paymentMethodId = card.Id,
                            paymentMethodName = card.CustomName
                        )
                    }
                }

                // Same rule as Adyen, with the first enabled Datacap method.
                CovaPayIntegrationType.Datacap -> {
                    val card: MappedPaymentMethod? = paymentMethodUtilities.enabledMethods
                        .filter { it.isCovaPayDatacapPaymentMethod() }
                        .firstOrNull()
                    if (card != null) {
                        return payment.copy(
                            paymentType = PaymentType.CovaPayDatacap,
                            paymentMethodId = card.Id,
                            paymentMethodName = card.CustomName
                        )
                    }
                }
            }
        }
        return payment
    }

    /**
     * Returns null and prints nothing when there is no current console; the printer dialog is
     * shown on the current console's child fragment manager rather than this fragment's.
     */
    fun printReceipt(model: RefundCheckoutConsoleFragmentViewModel): Unit? {
        val currentConsole: Fragment? =
            (POSApplication.getInstance().getComponent() as AppEntryPoint).provideConsoleNavController().currentConsole
        val manager = currentConsole?.childFragmentManager ?: return null

        // DialogFragment.show only queues a transaction, so this flag is true just while the
        // request is built and queued, not while printing.
        model.isPrinting.value = true

        // Without a refund invoice nothing is shown, but the printing flag is still reset below.
        model.refundState.value?.refundInvoice?.let { invoice ->
            val printRequest: PrintRequest = getPrintRequestForInvoice(invoice)
            PrinterDialogFragment.Companion
                .newInstance(printRequest)
                .show(manager, "PrinterDialog")
        }

        model.isPrinting.value = false
        return Unit
    }

    /**
     * Every call waits for the mutex, so activations run one at a time in call order.
     */
    suspend fun refundToGiftCard(amount: DecimalValue, cardNumber: String) {
        giftCardActivationMutex.withLock {
            // Only the first successful activation counts: once a gift card refund amount exists,
            // later numbers and scans are ignored.
            if (viewModel.giftCardRefund.value?.amount == null) {
                // The card number is shown on screen even when it is blank.
                viewModel.giftCardNumber.value = GiftCardNumber(cardNumber)
                // A blank number stops here, with no activation and no error message.
                if (!cardNumber.isBlank()) {
                    // The DecimalValue amount is turned into a DollarValue before being sent with
                    // the card number.
                    when (val result = iRefundToGiftCards.refundToGiftCard(DollarValue(fromBigDecimal(amount.value)), cardNumber)) {
                        is Failure -> {
                            when (val error = result.error) {
                                // A card that could not be activated gets a localized message; any
                                // other activation failure shows its own message and logs its
                                // activation details.
                                GiftCardActivationError.NotActivated -> {
                                    viewModel.giftCardError.value =
                                        getString(R.string.gift_card_could_not_be_activated)
                                }

                                is GiftCardActivationFailure -> {
                                    viewModel.giftCardError.value = error.message
                                    GiftCardActivationLogger().log(error.activationDetails)
                                }
                            }
                            // Cleared on failure so the next entered or scanned card number is
                            // tried again.
                            viewModel.giftCardRefund.value = null
                        }

                        is Success -> {
                            // Storing the result blocks further activations and clears any earlier
                            // error shown on screen.
                            viewModel.giftCardRefund.value = result.value
                            viewModel.giftCardError.value = null
                            GiftCardActivationLogger().log(result.value.activationDetails)
                        }
                    }
                }
            }
        }
    }

    @Subscribe
    fun handleConnectionInterruptedEvent(event: ConnectionInterruptedEvent) {
        // Events that arrive before the fragment is started are dropped; onStart reads the real
        // connectivity, so none are lost for good.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            viewModel.isNetworkConnected.value = false
        }
    }

    @Subscribe
    fun handleConnectionRestoredEvent(event: ConnectionRestoredEvent) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            viewModel.isNetworkConnected.value = true
        }
    }

    //region Dialogs

    private fun onCreateResult(requestKey: String, bundle: Bundle) {
        // The dialog reports true in "result" when Retry was chosen; Cancel leaves the saved data
        // until the next attempt replaces it.
        if (bundle.getBoolean("result")) {
            // Reads the field, not a captured copy, so the retry uses the destination updated
            // after the last failure.
            val refundData = refundDataToRetry
            if (refundData != null) {
                viewLifecycleOwner.lifecycleScope.launch {
                    createRefund(refundData)
                }
            }
        }
    }

    /**
     * Handles the "SingleMessageDialog" result by attaching the stored customer again, on
     * Dispatchers.IO and without dialogs, so no confirmation loop starts.
     */
    private fun onCreateResultCustomer(requestKey: String, bundle: Bundle) {
        if (bundle.getBoolean("result")) {
            val customer = customerToAttach
            if (customer != null) {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    attachCustomerToSaleBody(customer, false)
                }
            }
        }
    }

    //endregion

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Registered in onCreate with the fragment as lifecycle owner, so the listeners exist
        // before any dialog can answer and outlive view recreation.
        childFragmentManager.setFragmentResultListener(CREATION_SERVICE_ERROR_REQUEST_KEY, this, ::onCreateResult)
        childFragmentManager.setFragmentResultListener("SingleMessageDialog", this, ::onCreateResultCustomer)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())

        // Disposes the composition with the fragment's view tree lifecycle rather than when the
        // view is detached, so a view kept in the back stack keeps its state.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        // When device settings hold no invoice to refund, refundState is left as it was.
        val refundInvoice = AppContainer.deviceSettings.getCurrentInvoiceToRefund()
        if (refundInvoice != null) {
            // The invoice id is stored as a java.util.UUID in the view model.
            viewModel.originalInvoiceId.value = refundInvoice.id.toJavaUuid()
            // The LiveData named originalInvoiceNumber receives the invoice customer's email, or
            // "" when there is none; the screen uses it as the receipt email address.
            viewModel.originalInvoiceNumber.value = refundInvoice.customer?.email ?: ""

            // A fresh RefundData with the original invoice and every other slot null or empty, so
            // the screen starts at choosing lines with nothing chosen.
            viewModel.refundState.value =
                RefundData(refundInvoice, null, null, null, emptyList(), emptyList(), null)
        }

        composeView.setContent {
            // Each observeAsState default is used only until its LiveData has a value; the route
            // starts at choosing lines to refund.
            val route = viewModel.refundRoute.observeAsState(RefundRoute.ChooseLinesToRefund).value
            val isInternetAvailable = viewModel.isNetworkConnected.observeAsState(true).value
            val isCalculating = viewModel.isBusy.observeAsState(false).value
            val isRefundEnabled = viewModel.isReady.observeAsState(true).value
            val refundIsInProgress = viewModel.isProcessing.observeAsState().value
            val isPrinting = viewModel.isPrinting.observeAsState(true).value
            val isSendingEmail = viewModel.isSendingEmail.observeAsState(true).value
            val emailAddress = viewModel.originalInvoiceNumber.observeAsState("").value
            val customer = viewModel.selectedCustomer.observeAsState().value
            val showCustomer = viewModel.showCustomer.observeAsState(true).value
            val giftCardRefund = viewModel.giftCardRefund.observeAsState().value
            val giftCardError = viewModel.giftCardError.observeAsState().value
            val message = viewModel.errorMessage.observeAsState().value
            val isGiftCardBusy = viewModel.isGiftCardBusy.observeAsState(false).value

            // Read again on every recomposition, unlike the copy taken when the view was created.
            val invoiceToRefund = AppContainer.deviceSettings.getCurrentInvoiceToRefund()
            if (invoiceToRefund != null) {
                // Keyed on the original invoice, so the customer lookup runs once per invoice
                // rather than on every recomposition.
                LaunchedEffect(viewModel.refundState.value?.originalInvoice) {
                    viewModel.selectedCustomer.value = customerRepository.getCustomerForInvoice(invoiceToRefund)
                }
            }

            val refundData = viewModel.refundState.observeAsState().value
            val giftCardNumber = viewModel.giftCardNumber.observeAsState().value

            // validate() returns a message only when the value is invalid, so an empty or null
            // message means the trimmed address is a valid email.
            val isEmailValid = TextHelper.isNullOrEmpty(
                ContactMethod(ContactMethodCategoryId = 2, Value = emailAddress.trim()).validate()
            )

            // The screen takes its state values and callbacks positionally, so each argument's
            // position must match the screen's parameter order.
            RefundCheckoutScreen(
                route,
                viewModel.decimalPlaces,
                showCustomer,
                { newRoute ->
                    viewModel.refundRoute.value = newRoute
                },
                { previousRoute ->
                    when (previousRoute) {
                        // Going back from the first step leaves the refund console entirely.
                        RefundRoute.ChooseLinesToRefund -> goToInvoice()

                        // Going back to this step clears the original payment, the chosen tender
                        // and its options, and the gift card number, so the user chooses again
                        // from scratch.
                        RefundRoute.ChooseOriginalPaymentToRefund -> {
                            viewModel.refundState.value = viewModel.refundState.value?.copy(
                                paymentToRefund = null,
                                originalPayment = null,
                                possiblePaymentsToRefundTo = emptyList()
                            ) ?: viewModel.refundState.value
                            viewModel.giftCardNumber.value = null
                        }

                        // Going back to choosing a tender clears only the chosen tender.
                        RefundRoute.ChosePaymentToRefundTo -> {
                            viewModel.refundState.value =
                                viewModel.refundState.value?.copy(paymentToRefund = null)
                                    ?: viewModel.refundState.value
                        }

                        // These steps keep their state when returned to.
                        RefundRoute.GiftCardPayment,
                        RefundRoute.PaymentCalculator,
                        RefundRoute.RefundSummary -> {
                        }
                    }
                    // The route changes only after the state for that step has been cleared.
                    viewModel.refundRoute.value = previousRoute
                },
                isInternetAvailable,
                isCalculating,
                isRefundEnabled,
                refundIsInProgress ?: false,
                {
                    (requireActivity().application as POSApplication).eventBus.post(RefundScreenEvent())
                },
                refundData?.originalInvoice,
                refundData?.originalPayment,
                refundData?.refundCalculation,
                refundData?.refundInvoice,
                refundData?.currentRefundPayments ?: emptyList(),
                refundData?.paymentToRefund,
                {
                    // Uses the RefundData captured at composition; the options are recomputed each
                    // time the screen asks for them.
                    if (refundData != null) {
                        val options = iGetPaymentsToRefundTo.getPaymentsToRefundTo(refundData)
                        viewModel.refundState.value =
                            viewModel.refundState.value?.copy(possiblePaymentsToRefundTo = options)
                    }
                },
                { tender ->
                    viewModel.refundState.value =
                        viewModel.refundState.value?.copy(paymentToRefund = tender)
                            ?: viewModel.refundState.value
                },
                refundData?.possiblePaymentsToRefundTo ?: emptyList(),
                { originalPayment ->
                    if (originalPayment != null) {
                        // No work is launched when the fragment has no view; legacy integrated
                        // payments are remapped before being stored.
                        viewLifecycleScopeOrNull()?.launch {
                            val payment = handleLegacyPayments(originalPayment)
                            viewModel.refundState.value =
                                viewModel.refundState.value?.copy(originalPayment = payment)
                        }
                    }
                },
                { lines ->
                    val state = viewModel.refundState.value
                    // The request is dropped when there is no state or no selected store, since
                    // the refund cannot be calculated without them.
                    if (state != null) {
                        val invoice = state.originalInvoice
                        val storeId = viewModel.selectedStoreId.value
                        if (storeId != null) {
                            viewLifecycleScopeOrNull()?.launch {
                                calculateAndCreateRefund(invoice, lines, storeId)
                            }
                        }
                    }
                },
                giftCardNumber?.value,
                giftCardRefund?.amount,
                giftCardError,
                { cardNumber ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Typed card numbers go through the same mutex-guarded activation as
                        // scanned barcodes.
                        refundToGiftCard(giftCardAmountToRefund, cardNumber)
                    }
                },
                message,
                { tender, amount ->
                    val state = viewModel.refundState.value
                    // A payment can only be added once a refund calculation exists; otherwise the
                    // tap does nothing.
                    if (state != null) {
                        val destination = state.refundCalculation
                        if (destination != null) {
                            val invoice = state.originalInvoice
                            viewLifecycleScopeOrNull()?.launch {
                                addPaymentAndRefund(
                                    invoice,
                                    destination,
                                    tender,
                                    amount,
                                    customer
                                )
                            }
                        }
                    }
                },
                { payment ->
                    viewModel.refundState.value = viewModel.refundState.value?.let {
                        // The payment is appended to the existing list, and a null state stays
                        // null.
                        it.copy(currentRefundPayments = it.currentRefundPayments + payment)
                    }
                },
                { payment ->
                    // Only some payment kinds may be removed, and only before the refund is completed
                    when (payment) {
                        is AdyenInStoreRefundPayment,
                        is AdyenOnlineRefundPayment,
                        is OnlinePaymentTender,
                        is DatacapRefundPayment -> false

                        is CashRefundPayment,
                        is ManualCardRefundPayment,
                        is CardTender,
                        is CheckRefundPayment,
                        is OtherRefundPayment,
                        is CustomerAccountRefundPayment ->
                            viewModel.refundState.value?.refundInvoice == null

                        is GiftCardRefundPayment,
                        is IntegratedCardRefundPayment,
                        is StoreCreditRefundPayment -> false
                        // ItemAmount (listed Java) is not sealed: its eleven kinds above are the only ones.
                        else -> throw IllegalStateException("Unknown refund payment $payment")
                    }
                },
                { reasonCodeId ->
                    getReasonCodeName(reasonCodeId)
                },
                {
                    // The account payment needs both a customer and refund data; a null result
                    // from the getter clears the original payment.
                    if (customer != null && refundData != null) {
                        val payment = iCustomerAccountRefundPaymentGetter.getRefundPayment(
                            customer,
                            refundData.originalInvoice
                        )
                        viewModel.refundState.value =
                            viewModel.refundState.value?.copy(originalPayment = payment)
                    }
                },
                AppUtils.hasPrinterUsage(PrinterEnums.PrinterUsage.ReceiptPrinter.value),
                {
                    // The drawer opens only once a refund invoice exists and the device setting
                    // allows it, and the call runs on Dispatchers.Default.
                    refundData?.refundInvoice?.let { invoice ->
                        val invoiceId = invoice.invoiceId
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                            if (shouldOpenDrawerOnSale) {
                                iOpenCashDrawer.open()
                            }
                        }
                    }
                },
                {
                    // Reports through isPrinting while the print dialog is queued.
                    printReceipt(viewModel)
                },
                isPrinting,
                isSendingEmail,
                emailAddress,
                { email ->
                    viewModel.originalInvoiceNumber.value = email
                },
                {
                    // The sender is built on each tap, so it always uses the current email
                    // settings.
                    val emailReceiptSender = EmailReceiptSender(AppContainer.deviceSettings.getEmailSettings(), current)
                    // Trimmed so that an address typed with spaces is sent as it was validated.
                    val email = viewModel.originalInvoiceNumber.value?.trim() ?: ""
                    // Offline sending is stopped before any sender work starts, with a network
                    // error dialog.
                    if (!ConnectionUtil.isInternetAvailable()) {
                        val dialog = SingleErrorDialog.newInstance(
                            getString(R.string.all_something_went_wrong),
                            getString(R.string.offline_network_error)
                        )
                        dialog.show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                    } else {
                        // Nothing is sent before the refund invoice exists.
                        viewModel.refundState.value?.refundInvoice?.let { invoice ->
                            try {
                                // An empty address is turned into a POSException, so it takes the
                                // same reset, log and display path as a failure to start sending.
                                if (TextHelper.isNullOrEmpty(email)) {
                                    throw POSException(TextHelper.getString(R.string.customers_invalid_email_address))
                                }
                                viewModel.isSendingEmail.value = true
                                // The sending flag is cleared by the sender's completion
                                // task (kind 1), or by the catch below when sending cannot start.
                                emailReceiptSender.sendEmailReceiptFromData(email, invoice, FragmentTaskWrapper(this@RefundCheckoutConsoleFragment, emailReceiptSender, 1))
                            } catch (e: POSException) {
                                // Reset here because no completion task will run when sending
                                // never started.
                                viewModel.isSendingEmail.value = false
                                Logger.getLogger(EmailReceiptSender::class.java).warn(ThrowableUtils.stackTraceToString(e))
                                val currentConsole: POSConsoleBase? =
                                    (POSApplication.getInstance().getComponent() as AppEntryPoint)
                                        .provideConsoleNavController().currentConsole
                                // The error is shown on the current console, which may be another
                                // console than this fragment.
                                MessageDisplay.displayException(e, currentConsole)
                            }
                        }
                    }
                },
                isEmailValid,
                {
                    // Attaching from the screen never shows dialogs.
                    if (customer != null) {
                        attachCustomerToSale(customer, false)
                    }
                },
                {
                    // Deleting the cart and going to sales is done only when hosted by
                    // MainActivity.
                    if (activity != null && activity is MainActivity) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            DeleteCartAndNavigateToSales(this@RefundCheckoutConsoleFragment)()
                        }
                    }
                },
                ::goToInvoice,
                {
                    // Clears the completed invoice provider on the view lifecycle scope.
                    viewLifecycleOwner.lifecycleScope.launch {
                        completedInvoiceProvider.clear()
                    }
                },
                isGiftCardBusy,
                { value ->
                    InputFormatter.format(value)
                },
                // The original payments the chooser offers (RefundablePaymentFilter: the refundable ones of the calculation).
                { RefundablePaymentFilter(this@RefundCheckoutConsoleFragment, refundData)() },
                { viewModel.paymentDetailsFetcher.value?.onFinish() },
                { viewModel.paymentDetailsFetcher.value?.let { DispatchLambda3(skipThrottle, it, 0.toByte())() } }
            )
        }

        // The fragment's view is just this ComposeView; the screen's layout is all in Compose.
        return composeView
    }

    override fun onStart() {
        super.onStart()

        // Refreshes the online flag on each start, covering connectivity events that were dropped
        // while stopped.
        viewModel.isNetworkConnected.value = ConnectionUtil.isInternetAvailable()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Bound to the view lifecycle so scanning stops with the view; each scanned barcode is
        // treated as a gift card number for the current gift card amount.
        barcodeController.bindLifecycle(viewLifecycleOwner) { barcode ->
            viewLifecycleOwner.lifecycleScope.launch {
                refundToGiftCard(giftCardAmountToRefund, barcode)
            }
        }
    }

    companion object {
        /** The chosen refund option becomes the payment to refund to (the screen's option pick; DispatchLambda3 kind 19). */
        @JvmStatic
        fun onRefundSaleInvoice(tender: Payment2, fragment: RefundCheckoutConsoleFragment) {
            // Same update as the screen's tender callback: a null refundState stays null.
            val viewModel = fragment.viewModel
            viewModel.refundState.value =
                viewModel.refundState.value?.copy(paymentToRefund = tender)
                    ?: viewModel.refundState.value
        }
    }
}
