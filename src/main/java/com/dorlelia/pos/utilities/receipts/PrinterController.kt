/*
 * Picks a printer for the subclass's usage, manages the loading spinner on the owning fragment,
 * and prints bitmaps with one retry. getPrinterAndPrint reuses the stored printer, selects the
 * only printer that matches the usage, or opens a SelectPrinterFragment popup that holds this
 * controller. The printing flag is shared state: handleError clears it, so the next request skips
 * both shortcuts, and a completed printBitmap sets it again. Subclasses supply getUsage and
 * getFragment; handleError, print and printBitmap assert the fragment is non-null, so the default
 * null return fails there.
 */
package com.dorlelia.pos.utilities.receipts

import android.graphics.Bitmap
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.PrinterEnums
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.fragments.SelectPrinterFragment
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.printing.IPOSPrinter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.apache.log4j.Logger
import com.dorlelia.pos.fragments.settings.PrinterListFragment
import com.dorlelia.pos.utilities.printing.PrinterUtilityBase
import unnamed.AppUtils
import unnamed.PopupFragmentManager
import unnamed.PosViewUtils
import unnamed.IPrinterController
import unnamed.EmailReceiptSender as ReceiptPrinterController

abstract class PrinterController: IPrinterController {

    /**
     * Set through setPrinter, including by the single-printer shortcut; print asserts it is
     * non-null.
     */
    private var printer: IPOSPrinter? = null
    /**
     * Starts true; while false, getPrinterAndPrint ignores the stored printer and the
     * single-printer shortcut and goes to the popup path.
     */
    private var printing = true
    /**
     * Open selection popup; its close listener clears this, and printBitmap's finally dismisses it
     * if it is still set.
     */
    private var selectPrinterFragment: SelectPrinterFragment? = null
    @JvmField
    internal val enabled: Boolean = true
    @Transient
    @JvmField
    internal val logger: Logger = Logger.getLogger(this.javaClass)

    open fun getFragment(): POSFragmentBase? {
        return null
    }

    /**
     * Handler for errors printing
     */
    fun handleError(e: Exception) {
        logger.debug("debugging printing........PrinterController.handleError: $e")
        printing = false
        // Ends the spinner with a PrinterErrorHandler built from this controller and the
        // exception.
        getFragment()!!.onLoadingEnd(PrinterErrorHandler(this, e))
    }
    suspend fun print() {
        logger.debug("debugging printing........PrinterController.print() step 1.... ")
        // Asserts a printer was chosen, so a null printer throws before any loading UI starts.
        getPrinter()!!
        logger.debug("debugging printing........PrinterController.print() step 2.... ")
        // A spinner that is already showing is left as it is rather than restarted.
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

    open fun setPrinter(printer:IPOSPrinter?) {
        this.printer = printer
    }

    @JvmName("getPrinterAndPrint")
    internal suspend fun getPrinterAndPrint() {
        // Usage is read once and reused for both the printer list and the popup arguments.
        val usage = getUsage()
        logger.debug("debugging printing........PrinterController.getPrinterAndPrint() step 1.... ")
        if (getPrinter() != null && printing) {
            print()
            return
        }

        val list = PrinterUtilityBase.getItems(usage.value)

        // No printer for this usage throws to the caller without showing any UI.
        if (list.size == 0) {
            throw NullPointerException()
        }

        // One candidate is chosen automatically only while printing is true; after an error even a
        // single printer goes through the popup.
        if (list.size == 1 && printing) {
            setPrinter(list[0])
            print()
            return
        }

        // The popup is built for the same usage value as the list above.
        selectPrinterFragment = SelectPrinterFragment().apply {
            arguments = PrinterListFragment.Factory.buildArguments(
                R.string.settings_no_printers,
                usage.value,
                false,
                false
            )
        }
        selectPrinterFragment!!.setDialogClosedListener { _, _ -> selectPrinterFragment = null }
        selectPrinterFragment!!.printerController = this
        // Use the active popup as parent when it is attached and this controller's own fragment is not
        val parentFrag = PopupFragmentManager.isFragmentAttached(PopupFragmentManager.peekActiveFragment()) && !PopupFragmentManager.isFragmentAttached(
            getFragment()
        )
        // Shows the popup only if the chosen parent is attached, for example the active popup when
        // this fragment is detached, with a width of dpToPixels(700); otherwise the method logs
        // and returns without printing or throwing.
        if (PopupFragmentManager.isFragmentAttached(
                if (parentFrag) {
                    PopupFragmentManager.peekActiveFragment()
                } else {
                    getFragment()
                }
            )
        ) {
            logger.debug("debugging printing........PrinterController.getPrinterAndPrint-ParentFragActive, show printerList")
            PopupFragmentManager.showPopup(
                selectPrinterFragment, if (parentFrag) {
                    PopupFragmentManager.peekActiveFragment()
                } else {
                    getFragment()
                }, PosViewUtils.dpToPixels(700)
            )
            return
        }
        logger.debug("debugging printing........PrinterController.getPrinterAndPrint-ParentFragNotActive!!")
        return
    }

    internal suspend fun printBitmap(image: Bitmap) {
        // The print job runs on IO, and each UI or state change switches to Main.
        withContext(Dispatchers.IO) {
            try {
                val printer = getPrinter()!!
                // A printer without a printerUtility skips printing but still reaches the success
                // block below.
                if (printer.printerUtility != null) {
                    var ctr = 0
                    var restart = false

                    // Each failure is retried once; an out-of-memory error first triggers a GC
                    do {
                        logger.debug("debugging printing........PrinterController.PrintTask.onRun()  ctr.... $ctr")
                        restart = false
                        try {
                            getPrinter()!!.printerUtility.PrintBitmap(image, 0)
                            logger.debug("debugging printing........PrinterController.PrintTask.onRun()  completed ")
                        } catch (pe: POSException) {
                            logger.info("debugging printing........PrinterController.PrintTask.onRun()  get exception [${pe.message}]")
                            // ctr is 0 only on the first pass, so a POSException, a 500 ms wait
                            // and a second POSException ends in the outer catch and handleError.
                            if (ctr < 1) {
                                restart = true
                                delay(500)
                            } else {
                                throw pe
                            }
                        } catch (oom: OutOfMemoryError) {
                            // OutOfMemoryError is not an Exception, so a second one passes the
                            // outer catch and skips handleError, though finally still runs.
                            if (ctr < 1) {
                                restart = true
                                Runtime.getRuntime().gc()
                                delay(2000)
                            } else {
                                throw oom
                            }
                        }
                        ctr++
                    } while (restart)
                }

                withContext(Dispatchers.Main) {
                    logger.debug("debugging printing........PrinterController.PrintTask.onCompleted()  step 1")
                    // Restoring printing lets the next getPrinterAndPrint reuse the stored
                    // printer.
                    printing = true
                    AppUtils.setPrinterConnected(getPrinter(), true)
                }
            } catch (e: Exception) {
                // Marks the printer disconnected, then clears printing through handleError so the
                // next request reopens selection.
                withContext(Dispatchers.Main) {
                    logger.debug("debugging printing........PrinterController.PrintTask.onError()  step 1 ex: $e")
                    AppUtils.setPrinterConnected(getPrinter(), false)

                    logger.debug("debugging printing........PrinterController.PrintTask.onError()  step 2")
                    handleError(e)
                    logger.debug("debugging printing........PrinterController.PrintTask.onError()  step 3")
                }
            } finally {
                // Runs after success or failure; on failure this is a second onLoadingEnd after
                // the one in handleError, and its callback dismisses any open selection popup.
                withContext(Dispatchers.Main) {
                    logger.debug("debugging printing........PrinterController.PrintTask.onFinally()  step 1")
                    getFragment()!!.onLoadingEnd { _, _ ->

                        selectPrinterFragment?.dismiss()
                        logger.debug("debugging printing........PrinterController.PrintTask.onFinally()  step 1.1")
                    }
                    logger.debug("debugging printing........PrinterController.PrintTask.onFinally()  step 2")
                }
            }
        }
    }

    /**
     * Chooses which printer usage the list and popup are filtered by.
     */
    abstract fun getUsage(): PrinterEnums.PrinterUsage
}
