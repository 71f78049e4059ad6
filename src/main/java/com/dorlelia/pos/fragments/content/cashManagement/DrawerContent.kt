/*
 * Shows and drives one cash drawer's cash-management screen: cash in, cash out, skim, audit,
 * reprint of the last cash-out and opening the physical drawer. Button handlers either hand work
 * to the current console or start coroutines that fetch or print on a background executor. Results
 * come back on the dispatcher inside whenStarted, so UI work runs only while the fragment is
 * started. Otto events update the shown drawer and re-enable the open-drawer button. Every action
 * casts safeOrDrawer to Drawer, so this screen expects a Drawer state rather than a safe.
 */
package com.dorlelia.pos.fragments.content.cashManagement

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.applicationServices.CashManagementApplicationService
import com.dorlelia.pos.components.ConsoleNavController
import com.dorlelia.pos.constants.enums.PrinterEnums
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.fragments.dialogs.CashDropDialog
import com.dorlelia.pos.models.cashmanagement.CashCountInfo
import com.dorlelia.pos.models.cashmanagement.CashManagementSkimReceiptData
import com.dorlelia.pos.models.cashmanagement.CashSkimReturnData
import com.dorlelia.pos.models.cashmanagement.Drawer
import com.dorlelia.pos.models.cashmanagement.ICashManagementState
import com.dorlelia.pos.utilities.CashManagementDrawerHelper
import com.dorlelia.pos.utilities.printing.AppLocation
import com.dorlelia.pos.utilities.printing.PrintRequest
import com.dorlelia.pos.utilities.printing.PrintRequestType
import com.dorlelia.pos.utilities.printing.PrinterDialogFragment
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.SalesServiceLocator as AppComponent
import unnamed.AppContext
import unnamed.AppUtils
import unnamed.DialogCloseCallback
import unnamed.Refreshable as CashManagementActions
import unnamed.CashManagementDrawerUpdatedEvent
import unnamed.ExecutorHolder2
import unnamed.InvoiceRecord
import unnamed.MessageDisplay
import unnamed.OpenCashDrawerCompletedEvent
import unnamed.StringUtils
import unnamed.UuidConstants
import unnamed.DrawerCompletionTask
import com.squareup.otto.Subscribe

class DrawerContent : CashManagementContent(), CashManagementActions {

    companion object {
        /**
         * Bundle key for the state passed to newInstance.
         */
        private const val SAFE_OR_DRAWER_ARG = "safeOrDrawer"

        @JvmStatic
        fun newInstance(state: ICashManagementState): DrawerContent {
            val args = Bundle().apply {
                putSerializable(SAFE_OR_DRAWER_ARG, state)
            }
            return DrawerContent().apply { arguments = args }
        }
    }

    private var reprintButton: Button? = null
    /**
     * Completion task handed to cashInDrawerAsync on the no-cash cash-in path in launchOpen.
     */
    var onCompleted: PlatformTaskWrapper = DrawerCompletionTask(this)

    init {
        openTextId = R.string.cash_mgmt_cash_in
        closeTextId = R.string.cash_mgmt_cash_out
        objectClosedNotificationTextId = R.string.cash_mgmt_cashed_out
        // Keeps the Otto handlers below registered while stopped; they still defer their UI work
        // through whenStarted.
        listensToEventsWhenStopped = true
    }

    /**
     * Cash-out reprint request: one copy, CashManagement type, built from the fetched invoice
     * record.
     */
    private fun getCashOutPrintRequest(record: InvoiceRecord) = PrintRequest(
        PrintRequestType.CashManagement, UuidConstants.f, record,
        1, true, false,
        AppLocation.CashManagement
    )

    /**
     * Same shape as the cash-out request, but of CashSkim type and with the last boolean flag set.
     */
    private fun getCashSkimReceiptRequest(data: CashManagementSkimReceiptData) = PrintRequest(
        PrintRequestType.CashSkim, UuidConstants.f, data,
        1, true, true,
        AppLocation.CashManagement
    )

    private fun onManageCashClicked(view: View?) {
        // Stays disabled while the skim dialog is open; handleCashOutDialogResult turns it back
        // on.
        manageCashButton?.isEnabled = false
        val safeOrDrawer = safeOrDrawer as Drawer
        val args = Bundle()
        args.putSerializable("drawer", safeOrDrawer)
        val dialog = CashDropDialog().also {
            it.closeCallback = DialogCloseCallback { p1, p2 -> this.handleCashOutDialogResult(p1, p2) }
            it.arguments = args
        }
        dialog.show(childFragmentManager, CashDropDialog::class.java.toString())
    }

    /**
     * Close callback of the skim dialog; a receipt prints only if the dialog closed with TRUE and
     * the returned data asks for printing.
     */
    private fun handleCashOutDialogResult(closedValue: Any, returnValue: Any) {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@DrawerContent.whenStarted {
                if (closedValue === MessageBoxFragmentBase.MessageBoxClosedValue.TRUE) {
                    val (printReceipt, receiptData) = returnValue as CashSkimReturnData
                    if (printReceipt) {
                        printSkimReceipt(receiptData)
                    }
                }
            }
        }
        // Runs as soon as launch returns, without waiting for the launched block.
        manageCashButton?.isEnabled = true
    }

    private fun onReprintClicked(view: View?) {
        // With no receipt printer configured, only an error message is shown and nothing is
        // fetched.
        if (AppUtils.hasPrinterUsage(PrinterEnums.PrinterUsage.ReceiptPrinter.value)) {
            reprintButton?.isEnabled = false
            try {
                printMostRecentDrawerCashOutTransaction()
            } finally {
                // The print call only launches a coroutine, so this runs once launching returns,
                // not when printing ends.
                reprintButton?.isEnabled = true
            }
        } else {
            MessageDisplay.displayErrorText(getString(R.string.no_printers_available), null, null)
        }
    }

    /**
     * Looks up the drawer's latest cash-out on the primary executor, then shows the printer dialog
     * on the dispatcher.
     */
    private fun printMostRecentDrawerCashOutTransaction() {
        lifecycleScope.launch(ExecutorHolder2.primaryExecutor) {
            try {
                val lepId = AppContext.instance.company.Id
                val safeOrDrawer = safeOrDrawer as Drawer
                // The !! throws when no cash-out exists; the general catch below turns that into
                // an error message.
                val cashOut = cashManagementApplicationService
                    .getMostRecentDrawerCashOut(lepId, safeOrDrawer)!!
                withContext(ExecutorHolder2.dispatcher) {
                    this@DrawerContent.whenStarted {
                        try {
                            ((POSApplication.getInstance().appGraph as AppComponent)
                                .cartRecordGateway as ConsoleNavController).currentConsole?.also {
                                    val request = getCashOutPrintRequest(cashOut)
                                    val dialog = PrinterDialogFragment.Companion.newInstance(request)
                                    dialog.show(it.childFragmentManager, "PrinterDialog")
                                }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            MessageDisplay.displayErrorText(
                                StringUtils.getString(R.string.cash_mgmt_error_send_logs),
                                null,
                                null
                            )
                        }
                    }
                }
            } catch (tempEx: CancellationException) {
                return@launch
            } catch (ex: Exception) {
                withContext(ExecutorHolder2.dispatcher) {
                    this@DrawerContent.whenStarted {
                        MessageDisplay.displayException(ex, null)
                    }
                }
                return@launch
            }
        }
    }

    /**
     * Unlike the reprint, hosts the printer dialog in this fragment's own child fragment manager.
     */
    fun printSkimReceipt(data: CashManagementSkimReceiptData) {
        val request = getCashSkimReceiptRequest(data)
        val dialog = PrinterDialogFragment.Companion.newInstance(request)
        dialog.show(childFragmentManager, "PrinterDialog")
    }

    @Subscribe
    fun handleCashManagementDrawerUpdatedEvent(event: CashManagementDrawerUpdatedEvent) {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@DrawerContent.whenStarted {
                event.drawer?.also { unMappedDrawer ->
                    (safeOrDrawer as? Drawer?)?.also {
                        if (it.Id == unMappedDrawer.Id) {
                            safeOrDrawer = unMappedDrawer
                            // Rebuilds the UI from the newly assigned drawer.
                            setupUI()
                        }
                    }
                }
            }
        }
    }

    @Subscribe
    fun handleOpenCashDrawerCompletedEvent(event: OpenCashDrawerCompletedEvent?) {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@DrawerContent.whenStarted {
                openDrawerButton!!.isEnabled = true
            }
        }
    }

    /**
     * With no console, the audit does nothing.
     */
    override fun launchAudit() {
        val console = getConsole()
        if (console != null) {
            val safeOrDrawer = safeOrDrawer as Drawer
            console.launchDrawerAudit(safeOrDrawer)
        }
    }

    override fun launchClose() {
        val console = getConsole()
        if (console != null) {
            val safeOrDrawer = safeOrDrawer as Drawer
            console.launchDrawerCashOut(safeOrDrawer, isCashEnabled)
        }
    }

    /**
     * With cash enabled, the console runs cash-in; otherwise the drawer is cashed in right away
     * with an empty CashCountInfo and onCompleted is handed to the service.
     */
    override fun launchOpen() {
        if (isCashEnabled) {
            val console = getConsole()
            if (console != null) {
                val safeOrDrawer = safeOrDrawer as Drawer
                console.launchDrawerCashIn(safeOrDrawer)
            }
        } else {
            // Starts the saving indicator before the async cash-in.
            onLoadingStart(getString(R.string.cash_mgmt_saving))
            val safeOrDrawer = safeOrDrawer as Drawer
            val cashCountInfo = CashCountInfo()
            cashManagementApplicationService
                .cashInDrawerAsync(safeOrDrawer, cashCountInfo, onCompleted)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        manageCashButton?.setText(R.string.cash_mgmt_cash_skim)
        manageCashButton?.setOnClickListener { onManageCashClicked(it) }
        // INVISIBLE keeps the buttons' layout space when cash management is off.
        val buttonVisibility =
            when (AppContext.deviceSettings.isCashManagementEnabled) {
                true -> View.VISIBLE
                false -> View.INVISIBLE
            }
        manageCashButton?.visibility = buttonVisibility
        openOrCloseSafeButton?.visibility = buttonVisibility
        auditButton?.visibility = buttonVisibility
        reprintButton = view.findViewById(R.id.button_reprint)
        if (null != reprintButton) {
            // Reprint appears only for an inactive drawer, and the !! assumes safeOrDrawer is
            // already set by this point.
            reprintButton!!.visibility =
                if (safeOrDrawer!!.isActive) View.GONE else View.VISIBLE
        }
        reprintButton?.setOnClickListener { onReprintClicked(it) }
    }

    override fun openDrawer() {
        // When this check passes, the helper is run off the main thread; otherwise the completion
        // event is posted at once, so handleOpenCashDrawerCompletedEvent still re-enables the
        // button.
        if ((POSApplication.getInstance().appGraph as AppComponent).securityUtility.isCashDrawerOpen()) {
            lifecycleScope.launch(ExecutorHolder2.primaryExecutor) {
                try {
                    val cashDrawerHelper = CashManagementDrawerHelper()
                    cashDrawerHelper.openDrawerIfApplicable(AppContext.instance.getActivatedDevice())
                } catch (ex: Exception) {
                    withContext(ExecutorHolder2.dispatcher) {
                        this@DrawerContent.whenStarted {
                            // Errors are shown only once the fragment is started again.
                            MessageDisplay.displayException(ex, current)
                        }
                    }
                }
            }
        } else {
            POSApplication.getInstance().sessionState.post(OpenCashDrawerCompletedEvent())
        }
    }

    /**
     * Reloads the screen whenever navigation returns to it.
     */
    override fun refreshOnNavigatedTo() {
        refresh()
    }

}
