package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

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

    /** An address is entered, there is an invoice to send and no email is being sent. */
    fun canSendEmail(): Boolean =
        emailSending.value != true && !emailAddress.value.isNullOrBlank() && invoice != null
}
