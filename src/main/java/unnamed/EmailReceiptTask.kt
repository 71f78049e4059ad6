package unnamed

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.models.EmailMessage
import com.dorlelia.pos.models.sales.EmailAttachment
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Emails a rendered receipt to one recipient through the graph's email service, then hands the
 * outcome to the caller's task. The send runs off the calling thread (the summary's main thread,
 * where the service's answer is delivered); its end reaches the caller's task on the main thread.
 * Kind 0 is a sale receipt, 1 a refund receipt, 2 a receipt sent from the sale invoice screen; the sender is the object that started the send.
 */
class EmailReceiptTask(
    val sender: Any?,
    val recipient: String,
    val callback: PlatformTaskWrapper?,
    val kind: Byte,
) : PlatformTaskWrapper() {

    override fun produceResult(str: String?): Any? {
        val service = (POSApplication.getInstance().appComponent as SalesServiceLocator).emailServiceProvider.get() as EmailService
        // The rendered receipt fills both the plain and the HTML body.
        val message = EmailMessage(arrayOf(recipient), "Your receipt", str, str, arrayOf<EmailAttachment>())
        GlobalScope.launch(Dispatchers.IO) {
            val failure = try {
                service.sendEmail(message)
                null
            } catch (e: Exception) {
                e
            }
            withContext(Dispatchers.Main) {
                // The sender reports success for a blank text, else the failure with this reason.
                (sender as? EmailReceiptSender)?.emailAddress = failure?.let { MessageDisplay.describeException(it) } ?: ""
                if (failure == null) callback?.onResult(str) else callback?.handleError(failure) ?: handleError(failure)
                callback?.finishTask()
            }
        }
        return str
    }
}
