package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.applicationServices.ICustomerApplicationService
import com.dorlelia.pos.checkout.summary.SummaryContentViewModel
import kotlinx.coroutines.CoroutineScope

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
}
