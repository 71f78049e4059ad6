/*
 * Emails the loaded invoice's receipt to the given address, but only when both an invoice and an
 * email sender exist. The sender is prepared and the email task is created first. The receipt is
 * then rendered to email content, and the task runs with that body. Rendering errors are logged
 * and passed to the callback on the main dispatcher.
 */
package com.dorlelia.pos.fragments.salesV2

import com.dorlelia.pos.models.printing.EmailPrinter
import com.dorlelia.pos.utilities.receiptsV2.LocalReceiptGeneratorV2
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.EmailReceiptTask
import unnamed.SalesReceiptEmail
import unnamed.ViewSaleInvoiceCallback

internal suspend fun CoroutineScope.sendInvoiceEmailAction(fragment: ViewSaleInvoiceFragmentV2, email: String) {
    fragment.viewModel.state.invoice.value?.let { info ->
        fragment.emailPrinterSender?.let { sender ->
            val callback = ViewSaleInvoiceCallback(fragment)
            sender.prepare()
            EmailPrinter()
            val task: PlatformTaskWrapper = EmailReceiptTask(sender, email, callback, 2.toByte())
            // Nothing is sent when the receipt cannot be rendered; the callback reports the failure
            val body = try {
                SalesReceiptEmail(with(LocalReceiptGeneratorV2) { info.toInvoiceEmailData() }).buildEmailContent()
            } catch (e: Exception) {
                LocalReceiptGeneratorV2.log.error(e.message)
                withContext(Dispatchers.Main) { callback.handleError(e) }
                // Leaves the sender block, so the function ends without running the task.
                return@let
            }
            // This runs only once the receipt has been rendered.
            task.execute(body)
        }
    }
}
