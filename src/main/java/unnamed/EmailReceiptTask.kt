package unnamed

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.models.EmailMessage
import com.dorlelia.pos.models.sales.EmailAttachment
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import kotlinx.coroutines.runBlocking

/**
 * Emails a rendered receipt to one recipient through the graph's email service, then hands the
 * outcome to the caller's task. Kind 0 is a sale receipt, 1 a refund receipt, 2 a receipt sent from
 * the sale invoice screen; the sender is the object that started the send.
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
        runBlocking { service.sendEmail(message) }
        return str
    }

    override fun onResult(obj: Any?) {
        callback?.onResult(obj)
    }

    override fun logBackgroundError(cls: Class<*>, exc: Exception) {
        callback?.logBackgroundError(cls, exc) ?: super.logBackgroundError(cls, exc)
    }

    override fun runTask() {
        callback?.runTask()
    }
}
