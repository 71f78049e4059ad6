/*
 * Sends receipt images and cash-drawer pop requests as print jobs to a cloud printer through the
 * mobile printing data service. Images are compressed to PNG, Base64-encoded and sent with the
 * settings' BTMAC value and cloud printer model id. Each service call runs on the primary
 * executor. A Failure result is logged and rethrown as a POSException with a localized message.
 * Both the blocking PrintBitmap and the suspending printPrintableData go through printInternal.
 */
package com.dorlelia.pos.utilities.printing

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.applicationServices.MobilePrintingApplicationService
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.printing.PrinterSettings
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import unnamed.OpenCashDrawerCompletedEvent as CashDrawerEvent
import unnamed.ExecutorHolder2
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.PrintableData as PrintData
import unnamed.PrintImageData
import unnamed.MobilePrintingService as PrintingApplicationService
import unnamed.SalesServiceLocator
import java.io.ByteArrayOutputStream

class PrintNodePrintUtility(settings: PrinterSettings) : PrinterUtilityBase(settings) {

    private val _printer: Any? = null
    private val context: Context = POSApplication.getInstance().baseContext
    lateinit var mobilePrintingApplicationService: PrintingApplicationService

    init {
        // The service is looked up once per instance, and the app graph must be a
        // SalesServiceLocator or construction fails with a ClassCastException.
        mobilePrintingApplicationService = (POSApplication.getInstance().appGraph as SalesServiceLocator).mobilePrintingApplicationServiceProvider.get()
    }

    private fun encodeBitmapToBase64(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        // NO_WRAP keeps the encoded image free of line breaks so it travels as one unbroken
        // string.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    private suspend fun printInternal(bitmap: Bitmap, numCopies: Int) {
        val encodedImage : String = encodeBitmapToBase64(bitmap)
        // BTMAC must be set: the !! inside the service call throws before any request is sent if
        // it is null.
        val BTMAC : String? = _settings.BTMAC
        val result = withContext(ExecutorHolder2.primaryExecutor) {
            (mobilePrintingApplicationService as MobilePrintingApplicationService).dataService.print(BTMAC!!,"Cloud Receipt", encodedImage,_settings.cloudPrinterModelId)
        }
        // Only a Failure result is treated as an error, and any other result counts as a
        // successful print.
        if (result is Failure<*>) {
            logger.error("PrintNodePrintUtility: Print failed.")
            throw POSException(context.getString(R.string.settings_there_was_an_error_trying_to_print))
        }
    }

    public override suspend fun OpenCashDrawer() {
        // The request runs in this suspend call, so a failed pop is thrown to its caller.
        coroutineScope {
            val BTMAC : String? = _settings.BTMAC
            // The pop is sent as a print job titled "Cash Drawer Pop" carrying a fixed Base64
            // payload and a null model id.
            val result = withContext(ExecutorHolder2.primaryExecutor) {
                (mobilePrintingApplicationService as MobilePrintingApplicationService).dataService.print(BTMAC!!,"Cash Drawer Pop", "Qk06AAAAAAAAADYAAAAoAAAAAQAAAAEAAAABABgAAAAAAAQAAAAAAAAAAAAAAAAAAAAAAAAA////AA==",null)
            }
            if (result is Failure<*>) {
                logger.error("PrintNodePrintUtility: Cash Drawer Pop failed.")
                // The completion event is posted on both branches, so listeners are told the
                // attempt finished even when it failed, and here it is posted before the throw.
                POSApplication.getInstance().sessionState.post(CashDrawerEvent())
                throw POSException(context.getString(R.string.settings_there_was_an_error_trying_to_pop_cash_drawer))
            }else{
                POSApplication.getInstance().sessionState.post(CashDrawerEvent())
            }
        }
    }

    /**
     * This override is not suspending, so it waits for printInternal, and a failed print is thrown to its caller.
     */
    override fun PrintBitmap(bitmap: Bitmap, numCopies: Int) {
        runBlocking {
            printInternal(bitmap, numCopies)
        }
    }

    override fun findPrinter(forceRefresh: Boolean) {
        // No printer discovery is done here
    }

    override suspend fun printPrintableData(data: PrintData, numCopies: Int) {
        when (data) {
            is PrintImageData -> {
                // A PrintImageData whose bitmap is null prints nothing and raises no error.
                data.bitmap?.let { printInternal(it,numCopies) }
            }
            else -> { throw POSException("invalid data")  }
        }
    }

    override fun getPrinterObject(): Any? {
        // _printer is a val set to null, so this returns null.
        return _printer
    }
}
