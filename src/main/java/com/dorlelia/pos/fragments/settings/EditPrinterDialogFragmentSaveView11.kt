/*
 * Saves the edited printer through the config store and stores the result in the shared table
 * keyed by its ID. It updates the general and order default-printer settings from the two
 * switches, persists the table and posts a printers-changed event. On ExecutorHolder2's dispatcher
 * it then runs the success step or the error step, and it always runs the step that re-enables
 * Save.
 */
package com.dorlelia.pos.fragments.settings

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.models.printing.IPOSPrinter
import java.util.Hashtable
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.AppContext
import unnamed.ExecutorHolder2
import unnamed.ScreenBinding
import unnamed.PrintersChangedEvent as SessionChangedEvent
import com.dorlelia.pos.fragments.settings.EditPrinterFragment as EditPrinterDialogFragment

class EditPrinterDialogFragmentSaveView11(
    private val fragment: EditPrinterDialogFragment,
    private val printers: Hashtable<UUID, IPOSPrinter>,
    private val thisApply: ScreenBinding,
) {
    suspend operator fun invoke(_s: CoroutineScope) {
        try {
            // The returned instance replaces the fragment's printer. If configStore is null, the
            // result is null.
            fragment.printer = fragment.configStore?.savePrinter(fragment.printer!!) as IPOSPrinter?

            @Suppress("UNCHECKED_CAST")
            (printers as MutableMap<UUID?, IPOSPrinter?>)[fragment.printer?.getID()] = fragment.printer

            val newDefaultSetting = thisApply.defaultPrinterSwitch.isChecked
            // If checked, this printer becomes the default. If unchecked, the default is cleared
            // only when it is this printer. For example, with printer B as default, unchecking the
            // switch while saving A leaves B as default.
            if (newDefaultSetting) {
                fragment.setDefaultPrinter(fragment.printer)
                fragment.applyDefaultSwitches()
            } else {
                val currentDefault = fragment.getPrinterForUsage()
                if (currentDefault?.getID() == fragment.printer!!.getID()) {
                    fragment.setDefaultPrinter(null)
                    fragment.applyDefaultSwitches()
                }
            }

            // Same rule for the order printer, but it compares against deviceSettings' primary
            // printer instead of the fragment's.
            val receiptPrinterDefaultSetting = thisApply.defaultOrderPrinterSwitch.isChecked
            val dev = AppContext.deviceSettings
            if (receiptPrinterDefaultSetting) {
                dev.setDefaultOrderPrinter(fragment.printer)
            } else {
                val currentDefaultOrder = dev.getPrimaryPrinter()
                if (currentDefaultOrder?.getID() == fragment.printer?.getID()) {
                    dev.setDefaultOrderPrinter(null)
                }
            }
            // Persisted after the default choices, so listeners of the event below see the final
            // table.
            dev.setPrinters(printers)

            POSApplication.getInstance().getSessionState().post(SessionChangedEvent())

            // Runs after the event is posted and before the success step.
            fragment.printer?.initSetup()

            withContext(ExecutorHolder2.dispatcher) {
                EditPrinterDialogFragmentSaveView111(fragment)(this)
            }
        } catch (ex: Exception) {
            withContext(ExecutorHolder2.dispatcher) {
                EditPrinterDialogFragmentSaveView112(fragment, ex)(this)
            }
        } finally {
            // The finally block re-enables Save after both success and failure.
            withContext(ExecutorHolder2.dispatcher) { EditPrinterDialogFragmentSaveView113(thisApply)(this) }
        }
    }
}
