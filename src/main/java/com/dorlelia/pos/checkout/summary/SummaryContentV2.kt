/*
 * Shows the post-sale summary screen for a finished invoice and runs the after-sale steps: opening
 * the cash drawer, auto-printing labels and the receipt, reprinting payment receipts, printing
 * labels on demand and attaching the sale's customer to the cart. The invoice is read from the
 * parent fragment's checkout view model and copied into this fragment's own SummaryState, which
 * the Compose screen renders. newInstance queues the drawer and print work, which waits until the
 * fragment is started and is skipped after a restore from saved state. When the drawer is enabled,
 * printing follows the drawer: either the drawer-completed event handler or the error callback
 * starts it.
 */
package com.dorlelia.pos.checkout.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.constants.enums.PrinterEnums.PrinterUsage
import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.exceptions.POSNotFoundException
import com.dorlelia.pos.fragments.content.PrintLabelDataMapper
import com.dorlelia.pos.fragments.content.PrintLabelForProductListDialog
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback
import com.dorlelia.pos.models.customer.mapToDomain
import com.dorlelia.pos.utilities.CashManagementDrawerHelper
import com.dorlelia.pos.utilities.printing.AppLocation
import com.dorlelia.pos.utilities.printing.PrintRequest
import com.dorlelia.pos.utilities.printing.PrintRequestType
import com.dorlelia.pos.utilities.printing.PrinterDialogFragment
import com.dorlelia.pos.utilities.receiptsV2.InvoiceLabelGetter
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import unnamed.parseOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppUtils
import unnamed.CartState
import unnamed.ReceiptSummaryContent
import androidx.compose.runtime.currentComposer
import unnamed.ConfirmDialog
import unnamed.SecurityService
import unnamed.SalesServiceLocator
import unnamed.ShowConsoleEvent as ConsoleNavigationEvent
import unnamed.SummaryState
import unnamed.IntegratedPaymentGetter
import unnamed.DialogConfig
import unnamed.EmailReceiptSender
import com.squareup.otto.Subscribe
import unnamed.Invoice2
import unnamed.MessageDisplay
import unnamed.OpenCashDrawerCompletedEvent
import unnamed.AppContext
import unnamed.PrintersChangedEvent
import unnamed.ReceiptFormatter
import net.elrozo.domain.covaresult.CovaResult
import unnamed.SetCustomerOnCartCommand
import unnamed.SetCustomerRequest
import unnamed.SingleErrorDialog
import com.dorlelia.pos.checkout.CheckoutConsoleFragmentViewModel as UuidLookup
import unnamed.AppContext.deviceSettings
import unnamed.findDatacapPayment
import unnamed.combine as observeResource

@OptIn(ExperimentalUuidApi::class)
@AndroidEntryPoint
class SummaryContentV2 : Hilt_SummaryContentV2() {

    @Inject
    lateinit var consoleComponent: SecurityService

    @Inject
    lateinit var handleSetCustomerOnCurrentCartCommand: SetCustomerOnCartCommand

    @Inject
    lateinit var iGetDatacapPayments: IntegratedPaymentGetter

    @Inject
    lateinit var getCatalogDetailsFromCache: DialogConfig

    /**
     * Sets the inherited event flag and stores this instance in current, which is later passed as
     * the owner to the email sender and to MessageDisplay error messages.
     */
    init {
        listensToEventsWhenStarted = true
        current = this
    }

    /**
     * Stays null only when onCreate gets neither saved state nor arguments; otherwise it always
     * holds an id.
     */
    private var invoiceId: Uuid? = null
    /**
     * True when onCreate received saved state; handleCashDrawerAndPrinter then returns without
     * opening the drawer or printing, so a recreated fragment does not repeat the sale actions.
     */
    private var isRestored = false
    private var autoPrintingInProcess = false
    /**
     * These three settings are read once, when the fragment is constructed; later changes to
     * deviceSettings are not seen by this instance.
     */
    private val shouldOpenDrawerOnSale: Boolean = deviceSettings.getPosDevice().OpenDrawerOnSale
    private val shouldAutoPrintReceipt: Boolean = deviceSettings.isAutoPrintReceipts
    private val shouldAutoPrintAllLabels: Boolean = deviceSettings.isAutoPrintAllLabels
    private val viewModel: SummaryState by viewModels()
    /**
     * Scoped to the parent fragment, so the invoice and its state are shared with the checkout
     * screen rather than owned here.
     */
    private val checkoutViewModel: UuidLookup by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isRestored = savedInstanceState != null
        val args = savedInstanceState ?: arguments
        if (args != null) {
            // A stored string that parses keeps its id, a string that fails to parse becomes a new
            // random id, and a missing key also gives a random id.
            invoiceId = args.getString(INVOICE_ID_ARGUMENT)?.let { Uuid.parseOrNull(it) ?: Uuid.random() } ?: Uuid.random()
        }

        // A true "result" under this key attaches the customer with override set to true; this
        // listener is the only caller of attachCustomerToSale shown here.
        childFragmentManager.setFragmentResultListener("SingleMessageDialog", this) { _, result ->
            if (result.getBoolean("result")) {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    attachCustomerToSale(true)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val vm = viewModel
        vm.emailReceiptSender = EmailReceiptSender(deviceSettings.getPrinter(), current)
        // postValue delivers on the main thread later, so the printers appear in the state after
        // this method returns.
        vm.receiptPrinter.postValue(AppUtils.getPrinterUsage(PrinterUsage.ReceiptPrinter.value))
        vm.labelPrinter.postValue(AppUtils.getPrinterUsage(PrinterUsage.LabelPrinter.value))
        // Copies the invoice once, when the view is created; later changes to the checkout view
        // model's invoice do not reach this screen's state.
        viewModel.invoice = checkoutViewModel.invoice.value

        val composeView = ComposeView(requireContext())
        // Keeps the composition alive until the fragment's view lifecycle is destroyed, not merely
        // detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            val uiState = viewModel
            val onStartSale = ::startNewSale
            val onReprint = ::reprintCovaPayReceipts
            val onPrintLabel = ::printLabel
            // The three callbacks are passed as function references, so button presses in the
            // screen call this fragment's methods directly.
            ReceiptSummaryContent.receiptScreen(
                uiState,
                onStartSale,
                onReprint,
                onPrintLabel,
                viewModel.invoice,
                currentComposer,
                0
            )
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateCustomerEmail()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved so onCreate can read the same id back on recreation, which also marks the fragment
        // as restored.
        invoiceId?.let { outState.putString(INVOICE_ID_ARGUMENT, it.toString()) }
        super.onSaveInstanceState(outState)
    }

    /**
     * Does nothing unless the host is MainActivity, and the coroutine returns early when the
     * invoice has no customer.
     */
    private fun attachCustomerToSale(overrideCustomer: Boolean) {
        val currentInvoice = viewModel.invoice
        if (activity != null && activity is MainActivity) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                val customer = currentInvoice?.cart?.customer ?: return@launch
                when (val result = handleSetCustomerOnCurrentCartCommand.handle(
                    SetCustomerRequest(customer, overrideCustomer)
                )
                ) {
                    is CovaResult.Failure -> {
                        // Each known cart-state error gets its own dialog. An error not listed
                        // here shows nothing, and the console does not navigate.
                        when (result.error) {
                            CartState.LoadedCartState.INSTANCE -> {
                                val dialog = SingleErrorDialog.newInstance(
                                    getString(R.string.sales_cart_is_in_an_invalid_state),
                                    null
                                )
                                dialog.show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                            }

                            // For this error the user is asked whether to replace the customer
                            // already on the sale.
                            CartState.EmptyCartState.INSTANCE -> {
                                val dialog = ConfirmDialog.newInstance(
                                    getString(R.string.all_customer_has_been_attached),
                                    getString(R.string.this_sale_already_has_a_customer_attached_do_you_want_to_replace_the_customer)
                                )
                                dialog.show(childFragmentManager, ConfirmDialog::class.java.simpleName)
                            }

                            CartState.AlpineIqRewardPresent.INSTANCE -> {
                                val dialog = SingleErrorDialog.newInstance(
                                    getString(R.string.sales_all_remove_alpineiq_loyalty_discounts),
                                    getString(R.string.sales_to_avoid_losing_points_please_remove_alpineiq_loyalty_discounts_from_the_cart_before_deleting_this_cart)
                                )
                                dialog.show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                            }
                        }
                    }

                    is CovaResult.Success -> {
                        // Success leaves the summary by posting the same SALES console event that
                        // startNewSale posts.
                        POSApplication.instance.eventBus.post(
                            ConsoleNavigationEvent(ConsoleType.SALES, false, false)
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens the cash drawer if configured, otherwise auto-prints the receipt and labels.
     * Skipped when the fragment was restored from a saved state.
     */
    private fun handleCashDrawerAndPrinter(invoice: Invoice2) {
        logger.debug("........................ debugging printing   shouldOpenDrawerOnSale [$shouldOpenDrawerOnSale]   shouldAutoPrintReceipt [$shouldAutoPrintReceipt]  shouldAutoPrintAllLabels [$shouldAutoPrintAllLabels]  isRestored [$isRestored]  [${ReceiptFormatter.resolveProductName(invoice.cart)}]")
        // && binds tighter than ||, so this returns when all three settings are off or when the
        // fragment was restored. For example, drawer off, receipt on and restored true still
        // returns.
        if (!shouldOpenDrawerOnSale && !shouldAutoPrintReceipt && !shouldAutoPrintAllLabels || isRestored) {
            return
        }
        // Only the drawer path shows a spinner; the error callbacks below depend on it being
        // active.
        if (shouldOpenDrawerOnSale) {
            onLoadingStart(R.string.all_opening_cash_drawer)
        }

        // With the drawer enabled, this coroutine only opens it. Printing then comes from
        // handleOpenCashDrawerCompletedEvent or from the error callbacks, not from this branch.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                if (shouldOpenDrawerOnSale) {
                    val drawer = deviceSettings.getPosDevice()
                    val result = CashManagementDrawerHelper().openDrawerIfApplicable(drawer)
                    // A false result is raised as POSNotFoundException, so it takes the
                    // reconnect-the-printer message below.
                    if (!result) {
                        throw POSNotFoundException()
                    }
                } else {
                    if (shouldAutoPrintReceipt || shouldAutoPrintAllLabels) {
                        autoPrintAllLabelsAndReceipt(invoice)
                    }
                }
            } catch (e: Exception) {
                // UI work needs the main thread and a started fragment before dialogs can be shown
                // on childFragmentManager.
                withContext(Dispatchers.Main) {
                    this@SummaryContentV2.whenStarted {
                        // POSNotFoundException shows the reconnect message; other errors show
                        // their own message. Both lead to printing.
                        if (e is POSNotFoundException) {
                            // The message and the follow-up printing run only if the spinner is
                            // still active, because hideCashDrawerLoading otherwise never invokes
                            // its callback.
                            hideCashDrawerLoading { _, _ ->
                                MessageDisplay.displayErrorText(
                                    getString(
                                        R.string.sales_Sorry_we_cant_open_the_cash_drawer_because_the_connected_printer_was_not_found_Please_go_to_Settings_Cash_Drawers_to_reconnect_the_printer
                                    ), current
                                ) { _, _ ->
                                    autoPrintAllLabelsAndReceipt(invoice)
                                }
                            }
                        } else {
                            hideCashDrawerLoading { _, _ ->
                                MessageDisplay.displayErrorText(
                                    e.localizedMessage ?: e.toString(), current
                                ) { _, _ ->
                                    autoPrintAllLabelsAndReceipt(invoice)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Deferring until the fragment is STARTED lets newInstance call this before the fragment is
     * attached.
     */
    private fun initiateCashDrawerAndPrinter(invoice: Invoice2) {
        lifecycleScope.launch(Dispatchers.Main) {
            this@SummaryContentV2.whenStarted {
                handleCashDrawerAndPrinter(invoice)
            }
        }
    }

    private fun autoPrintAllLabelsAndReceipt(invoice: Invoice2) {
        // Needed because the drawer error callbacks call this without checking the print settings.
        if (!shouldAutoPrintAllLabels && !shouldAutoPrintReceipt) {
            return
        }

        // Label data is built right away from the invoice's cart, before the coroutine runs.
        val labelData = PrintLabelDataMapper.toPrintLabelData(invoice.cart)
        autoPrintingInProcess = true
        lifecycleScope.launch(Dispatchers.Main) {
            val printRequests = mutableListOf<PrintRequest>()

            // Label requests go into the list before the receipt request, so they are queued ahead
            // of it in the printer dialog.
            if (shouldAutoPrintAllLabels) {
                printRequests.addAll(
                    InvoiceLabelGetter().getPrintRequestsForLabels(
                        labelData,
                        getCatalogDetailsFromCache,
                        AppLocation.OnTender
                    )
                )
            }
            if (shouldAutoPrintReceipt) {
                printRequests.add(getPrintRequestForInvoice(invoice))
            }
            // Waits until the fragment is started so the dialog is not shown on a stopped
            // fragment's fragment manager.
            this@SummaryContentV2.whenStarted {
                val printerDialog = PrinterDialogFragment.Companion.newInstanceOf(printRequests)
                printerDialog.show(childFragmentManager, "PrinterDialog")
            }
        }
    }

    /**
     * Throws if AppContext.printerDevice is null. This builds one copy for the PostSale location.
     */
    private fun getPrintRequestForInvoice(invoice: Invoice2): PrintRequest =
        PrintRequest(
            PrintRequestType.InvoiceV2,
            AppContext.printerDevice!!,
            invoice,
            1,
            true,
            true,
            AppLocation.PostSale
        )

    private fun hideCashDrawerLoading(
        onHideAutoAction: MessageBoxCallback
    ) {
        // When no spinner is active, onLoadingEnd is not called and the callback is dropped, so
        // any work passed in does not run.
        if (isLoadingSpinnerActive()) {
            onLoadingEnd(
                onHideAutoAction
            )
        }
    }

    private fun startNewSale() {
        // Only navigates when hosted by MainActivity; otherwise the button does nothing.
        if (activity != null && activity is MainActivity) {
            POSApplication.instance.eventBus.post(
                ConsoleNavigationEvent(ConsoleType.SALES, false, false)
            )
        }
    }

    private fun reprintCovaPayReceipts() {
        val order = viewModel.invoice

        // Uses the receipt number of the Datacap payment found among the invoice's payments, or
        // the literal "missing" when there is no invoice or no such payment.
        val receiptNumber = order?.payments?.findDatacapPayment()?.receiptNumber
            ?: "missing"

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed.
            iGetDatacapPayments.reprintReceipts(this@SummaryContentV2, receiptNumber, false)
        }
    }

    private fun printLabel() {
        val cart = viewModel.invoice
        // Without an invoice no dialog opens, but labelPrinting is still set to false below.
        if (cart != null) {
            viewModel.labelPrinting.value = true
            val labelData = PrintLabelDataMapper.toPrintLabelData(cart.cart)
            val newFragment = PrintLabelForProductListDialog()
            newFragment.printLabelData = labelData
            val fragmentManager = childFragmentManager
            newFragment.show(
                fragmentManager,
                PrintLabelForProductListDialog::class.java.simpleName
            )
        }
        // show only schedules the dialog transaction, so the flag returns to false as soon as the
        // dialog is queued rather than when printing finishes.
        viewModel.labelPrinting.value = false
    }

    /**
     * Event bus subscriber that re-reads both printer assignments whenever printers change, so the
     * screen reflects the current devices.
     */
    @Subscribe
    fun handlePrintersChangedEvent(event: PrintersChangedEvent) {
        with(viewModel) {
            receiptPrinter.postValue(AppUtils.getPrinterUsage(PrinterUsage.ReceiptPrinter.value))
            labelPrinter.postValue(AppUtils.getPrinterUsage(PrinterUsage.LabelPrinter.value))
        }
    }

    /**
     * After the drawer opens, waits 500 ms, hides the spinner and then auto-prints. It prints the
     * checkout view model's current invoice (asserted non-null), not the invoice passed to
     * newInstance.
     */
    @Subscribe
    fun handleOpenCashDrawerCompletedEvent(event: OpenCashDrawerCompletedEvent) {
        lifecycleScope.launch(Dispatchers.Main) {
            this@SummaryContentV2.whenStarted {
                // The callback below runs only if the spinner is still active when this delay
                // ends.
                delay(500)
                hideCashDrawerLoading { _, _ ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        this@SummaryContentV2.whenStarted {
                            autoPrintAllLabelsAndReceipt(
                                checkoutViewModel.invoice.value!!
                            )
                        }
                    }
                }
            }
        }
    }

    private fun updateCustomerEmail() {
        // Requires a view because the lookup is observed with viewLifecycleOwner.
        if (viewModel.invoice != null && view != null) {
            val customer = viewModel.invoice?.cart?.customer
            if (customer != null) {
                (POSApplication.instance.appGraph as SalesServiceLocator).customerGateway.repository.getCustomerById(
                    customer.info.id.toLongs { mostSignificantBits, leastSignificantBits ->
                        UUID(mostSignificantBits, leastSignificantBits)
                    }
                ).observeResource(
                    viewLifecycleOwner,
                    listOf(ResourceStatus.Success)
                ) { loadedCustomer, status ->
                    if (status == ResourceStatus.Success) {
                        val domainCustomer = loadedCustomer?.mapToDomain()
                        viewModel.emailAddress.postValue(domainCustomer?.info?.email ?: "")
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Key shared by the arguments bundle, onSaveInstanceState and onCreate, so the id is
         * stored and read under one name.
         */
        private const val INVOICE_ID_ARGUMENT = "InvoiceId"

        @JvmStatic
        fun newInstance(invoiceId: Uuid, invoice: Invoice2): SummaryContentV2 {
            val fragment = SummaryContentV2()
            val bundle = bundleOf(INVOICE_ID_ARGUMENT to invoiceId.toString())
            fragment.arguments = bundle
            // Back navigation is switched off for the summary screen.
            fragment._allowBackPressed = false
            // Queues the drawer and print steps at creation; the work waits in the fragment's
            // lifecycle scope until the fragment is started.
            fragment.initiateCashDrawerAndPrinter(invoice)
            return fragment
        }
    }
}
