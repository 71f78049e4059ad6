package com.dorlelia.pos.fragments

import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import android.os.Bundle
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.PrinterEnums
import com.dorlelia.pos.fragments.settings.PrinterListFragment
import com.dorlelia.pos.models.printing.IPOSPrinter
import com.dorlelia.pos.utilities.receipts.PrinterController
import java.util.concurrent.CancellationException
import unnamed.AppContext
import unnamed.CoroutineScopes
import unnamed.ExecutorHolder2
import unnamed.MessageDisplay
import unnamed.PopupFragmentManager
import unnamed.IPrinterController as PrinterControl
import unnamed.StringUtils

class SelectPrinterFragment : PrinterListFragment() {

    lateinit var printerController: PrinterControl

    init {
        showTitleHeader = true
        TitleID = R.string.settings_select_a_printer
        backText = R.string.all_cancel
    }

    private fun startPrint(printer: IPOSPrinter) {
        onLoadingStart(getString(R.string.sales_connecting))
        CoroutineScopes.launch(ExecutorHolder2.primaryExecutor) {
            // Set before the try so the finally block can still compare states if reading
            // isConnected throws.
            var wasConnectedBefore = false
            try {
                wasConnectedBefore = printer.isConnected
                // A printer with no printerUtility counts as disconnected, and the result
                // overwrites the cached flag.
                printer.isConnected = printer.printerUtility?.hasPrinter(true, printer.isConnected) == true
                withContext(ExecutorHolder2.dispatcher) {
                    onLoadingEnd { _, _ ->
                        CoroutineScopes.launch(ExecutorHolder2.primaryExecutor) {
                            // The fragment may have been detached while connecting; then nothing
                            // is printed or shown, but onPostItemClicked still runs.
                            if (PopupFragmentManager.isFragmentAttached(current)) {
                                if (printer.isConnected) {
                                    // Assumes printerController was assigned a PrinterController
                                    // before any selection; otherwise this throws.
                                    val controller = printerController as PrinterController
                                    controller.printer = printer
                                    controller.print()
                                } else {
                                    val body = StringUtils.getString(R.string.sales_we_are_having_trouble_communicating_with_your_printer_it_may_be_disconnected_please_check_your_print_settings_and_try_again)
                                    MessageDisplay.displayOkMessage(R.string.sales_hmmm, current, body)
                                }
                            }
                            onPostItemClicked()
                        }
                    }
                }
            } catch (e: CancellationException) {
                /* NoOp */
            } catch (e: Exception) {
                // Any failure other than cancellation ends loading and shows the reason.
                // Cancellation is caught first because it is itself an Exception.
                withContext(ExecutorHolder2.dispatcher) {
                    onLoadingEnd { _, _ ->
                        val body = StringUtils.getString(R.string.sales_we_are_having_trouble_communicating_with_your_printer_it_may_be_disconnected_please_check_your_print_settings_and_try_again)
                        MessageDisplay.displayErrorText(
                                """
                            $body
                            ${String.format(StringUtils.getString(R.string.sales_reason), e.message)}
                            """.trimIndent(), current, null)
                    }
                }
            } finally {
                // Refresh the list when the connection state changed
                if (wasConnectedBefore != printer.isConnected) {
                    notifyChange()
                }
            }
        }
    }

    override fun SelectionChanged(printer: IPOSPrinter?) {
        super.SelectionChanged(printer)
        // Clearing the selection (null) starts no print.
        printer?.also {
            startPrint(printer)
        }
    }

    val DefaultPrinter: IPOSPrinter?
        get() = when (desiredPrinter) {
            // desiredPrinter is compared with the usage enum values; any other value gives null,
            // so no printer is preselected.
            PrinterEnums.PrinterUsage.ReceiptPrinter.value -> AppContext.printerProvider.receiptPrinter
            PrinterEnums.PrinterUsage.LabelPrinter.value -> AppContext.printerProvider.labelPrinter
            else -> null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Preselects the provider's current printer for this usage.
        setSelectedItem(DefaultPrinter)
    }

    companion object {
        @JvmStatic
        fun newSelectPrinterFragmentInstance(printerUsage: Int): SelectPrinterFragment {
            val fragment = SelectPrinterFragment()
            val args = PrinterListFragment.createArguments(
                    R.string.settings_no_printers,
                    printerUsage,
                    selectable = false,
                    canDelete = false)
            fragment.arguments = args
            return fragment
        }
    }
}
