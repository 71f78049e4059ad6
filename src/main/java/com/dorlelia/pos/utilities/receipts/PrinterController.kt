package com.dorlelia.pos.utilities.receipts

import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.PrinterEnums
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.fragments.SelectPrinterFragment
import com.dorlelia.pos.models.printing.IPOSPrinter
import org.apache.log4j.Logger
import unnamed.IPrinterController
import unnamed.EmailReceiptSender as ReceiptPrinterController

abstract class PrinterController: IPrinterController {

    private var printer: IPOSPrinter? = null
    private var printing = true
    private var selectPrinterFragment: SelectPrinterFragment? = null
    private val enabled: Boolean = true
    @Transient
    private val logger: Logger = Logger.getLogger(this.javaClass)

    open fun getFragment(): POSFragmentBase? {
        return null
    }

    /**
     * Handler for errors printing
     */
    fun handleError(e: Exception) {
        logger.debug("debugging printing........PrinterController.handleError: $e")
        // Cleared before the error is handed to the fragment, so the failed state is already
        // recorded.
        printing = false
        // getFragment() must be overridden to return non-null here; the base version returns null,
        // so this line would throw.
        getFragment()!!.onLoadingEnd(PrinterErrorHandler(this, e))
    }
    suspend fun print() {
        logger.debug("debugging printing........PrinterController.print() step 1.... ")
        // Throws when no printer has been set, before any spinner starts.
        getPrinter()!!
        logger.debug("debugging printing........PrinterController.print() step 2.... ")
        // The spinner is started only if one is not already showing, so it is never started twice.
        if (!getFragment()!!.isLoadingSpinnerActive) {
            getFragment()!!.onLoadingStart(getFragment()!!.getString(R.string.all_printing))
        }
        try {
            logger.debug("debugging printing........PrinterController.print() step 3.... ")
            (this as ReceiptPrinterController).getReceiptGenerator()
            logger.debug("debugging printing........PrinterController.print() step 4.... ")
        } catch (e: Exception) {
            handleError(e)
        }
    }

    open fun getPrinter():IPOSPrinter? {
        return this.printer
    }

    open fun setPrinter(printer:IPOSPrinter) {
        this.printer = printer
    }

    abstract fun getUsage(): PrinterEnums.PrinterUsage
}
