/*
 * Sends a receipt by email off the caller's thread, then signals completion through the owner's
 * lifecycle scope. emailReceipt starts a coroutine on the primary executor. In it,
 * sendReceiptEmail gathers up to three PNG attachments, in a fixed order, and hands the message to
 * the email data service. The completion listener is launched only after that call returns.
 */
package com.dorlelia.pos.utilities.receipts

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.dataservices.EmailDataService
import com.dorlelia.pos.models.EmailMessage
import com.dorlelia.pos.models.sales.EmailAttachment
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import kotlinx.coroutines.launch
import unnamed.DataServiceProviderAdapter
import unnamed.ExecutorHolder2
import unnamed.ImageDirectory
import unnamed.ProviderAdapter
import unnamed.ReceiptSourceWrapper
import unnamed.ScannerListener

/**
 * Emails a receipt, attaching the barcode and receipt images that are present on the device.
 */
internal class ReceiptsControllerJavaShim(private val service: ProviderAdapter) {

    fun emailReceipt(
        source: String?,
        email: String,
        task: PlatformTaskWrapper?,
        owner: LifecycleOwner
    ) {
        val onSent = ScannerListener(task, 4.toByte())
        // Both coroutines belong to the owner's lifecycleScope, so they are cancelled when the
        // owner is destroyed, and onSent may then never run.
        owner.lifecycleScope.launch(ExecutorHolder2.primaryExecutor) {
            sendReceiptEmail(arrayOf(email), source)
            // This launch uses lifecycleScope's default main dispatcher, not the primary executor.
            owner.lifecycleScope.launch { onSent.invoke() }
        }
    }

    private suspend fun sendReceiptEmail(address: Array<String>, receipt: String?) {
        val attachments = ArrayList<EmailAttachment>()

        val barcode = ReceiptSourceWrapper.toIntArray(POSApplication.getInstance().mainActivity.filesDir
            .path + "/invoiceNumberBarCode.png")
        // An empty read leaves this attachment out. If all three reads are empty, the email goes
        // out with an empty attachment array.
        if (barcode.isNotEmpty()) {
            attachments.add(EmailAttachment(barcode, "image/png", "InvoiceNumberBarCode.png", "InvoiceNumberBarCode"))
        }

        val imagePath: String = ImageDirectory.getImageDirectory()
        val image = ReceiptSourceWrapper.toIntArray(imagePath)
        if (image.isNotEmpty()) {
            attachments.add(EmailAttachment(image, "image/png", "image.png", "image"))
        }

        val cw = ContextWrapper(POSApplication.getInstance())
        // getDir creates this app-private directory if it does not exist yet.
        val imgDir = cw.getDir("imageDir", Context.MODE_PRIVATE)

        val orderNumberBarCode: String = imgDir.path + "/orderNumberBarCode.png"
        val orderNumberBarCodeByteArray = ReceiptSourceWrapper.toIntArray(orderNumberBarCode)
        if (orderNumberBarCodeByteArray.isNotEmpty()) {
            attachments.add(EmailAttachment(orderNumberBarCodeByteArray, "image/png", "OrderNumberBarCode.png", "OrderNumberBarCode"))
        }

        // The receipt text fills both body arguments. service must be a DataServiceProviderAdapter
        // whose delegate is an EmailDataService, or the casts throw.
        val message =
            EmailMessage(address, "Your receipt", receipt, receipt, attachments.toTypedArray(), "noreply@receipts.example")
        ((service as DataServiceProviderAdapter).delegate as EmailDataService).sendEmail(message)
    }

}
