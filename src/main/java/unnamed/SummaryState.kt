package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.applicationServices.ICustomerApplicationService
import com.dorlelia.pos.checkout.summary.SummaryContentViewModel
import kotlinx.coroutines.CoroutineScope
import com.dorlelia.pos.components.ConsoleNavController
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.utilities.printing.AppLocation
import com.dorlelia.pos.utilities.printing.PrintRequest
import com.dorlelia.pos.utilities.printing.PrintRequestType
import com.dorlelia.pos.utilities.printing.PrinterDialogFragment
import com.dorlelia.pos.utilities.receipts.DeliveryReceiptGeneratorKt

/**
 * The state of the sale summary screen (SummaryContentV2) that the receipt summary composables
 * (ReceiptSummaryContent) read: the invoice shown, the customer's account balance, the printers
 * configured for receipts and labels and whether each print is running, and the email receipt
 * (the address entered, whether it is being sent, and the sender the screen sets).
 */
class SummaryState : ViewModel() {
    @JvmField var invoice: Invoice2? = null

    @JvmField var emailReceiptSender: EmailReceiptSender? = null

    @JvmField val accountBalance = MutableLiveData<String?>()

    /** The printer set up for receipts, as the screen posts it; none means receipts can't print. */
    @JvmField val receiptPrinter = MutableLiveData<Any?>()

    /** The printer set up for labels, as the screen posts it. */
    @JvmField val labelPrinter = MutableLiveData<Any?>()

    @JvmField val printerReady: LiveData<Boolean> = receiptPrinter.map { it != null }

    @JvmField val labelPrinterReady: LiveData<Boolean> = labelPrinter.map { it != null }

    @JvmField val receiptPrinting = MutableLiveData(false)

    @JvmField val deliveryReceiptPrinting = MutableLiveData(false)

    @JvmField val labelPrinting = MutableLiveData(false)

    @JvmField val emailSending = MutableLiveData(false)

    @JvmField val emailAddress = MutableLiveData<String?>()

    /** The customer's account balance text under the name the receipt summary's refresh action reads. */
    @JvmField val customerBalanceText: MutableLiveData<String?> = accountBalance

    /**
     * The refresh of the invoice customer's account balance (after a customer-account payment),
     * launched by the receipt summary: the customer service (the graph's) reads the balance back
     * into [accountBalance].
     */
    fun refreshCustomerBalance(invoice: Invoice2?): suspend (CoroutineScope) -> Unit = { scope ->
        val customerService = (POSApplication.getInstance().appGraph as SalesServiceLocator)
            .customerServiceProvider.get() as ICustomerApplicationService
        @Suppress("UNCHECKED_CAST")
        SummaryContentViewModel(customerService, accountBalance as MutableLiveData<String>)
            .refreshCustomerBalance(scope, invoice)
    }

    /** An address is entered, there is an invoice to send and no email is being sent. */
    fun canSendEmail(): Boolean =
        emailSending.value != true && !emailAddress.value.isNullOrBlank() && invoice != null

    /** The go-to-queue button (GoToQueueAction kind 1): the customer queue console, as the new sale button opens the sales one. */
    fun goToQueue() {
        POSApplication.instance.eventBus.post(ShowConsoleEvent(ConsoleType.CUSTOMER_QUEUE, false, false))
    }

    /** The print receipt button (kind 2): the invoice's receipt, one copy for the post-sale location, as the summary's auto print builds it. */
    fun printReceipt() {
        val invoice = invoice ?: return
        showPrintDialog(PrintRequest(PrintRequestType.InvoiceV2, AppContext.printerDevice!!, invoice, 1, true, true, AppLocation.PostSale))
    }

    /** The print delivery receipt button (kind 0): the invoice's delivery receipt, as the sale invoice screen prints one. */
    fun printDeliveryReceipt() {
        val invoice = invoice ?: return
        showPrintDialog(
            PrintRequest(
                PrintRequestType.Delivery, AppContext.printerDevice!!, DeliveryReceiptGeneratorKt.mapToDeliveryReceiptData(invoice),
                1, true, true, AppLocation.PostSale,
            ),
        )
    }

    /** The printer dialog on the current console (the state has no fragment of its own), as the gift card receipt is shown. */
    private fun showPrintDialog(request: PrintRequest) {
        val console = ((POSApplication.getInstance().appGraph as SalesServiceLocator).cartRecordGateway as ConsoleNavController)
            .currentConsole ?: return
        PrinterDialogFragment.Companion.newInstanceOf(listOf(request)).show(console.childFragmentManager, "printerDialog")
    }
}
