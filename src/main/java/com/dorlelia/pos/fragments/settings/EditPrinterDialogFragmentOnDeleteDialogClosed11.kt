/*
 * Removes the deleted printer from the shared table, saves the table to device settings, posts a
 * printers-changed event, clears the fragment's printer and ends loading with listener code 1. The
 * companion handler runs when the delete message closes: it re-enables the delete button, invokes
 * the cancel callback and dismisses the dialog.
 */
package com.dorlelia.pos.fragments.settings

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.models.printing.IPOSPrinter
import java.util.Hashtable
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import unnamed.AppContext
import unnamed.PrintersChangedEvent as SessionChangedEvent
import com.dorlelia.pos.fragments.settings.EditPrinterFragment as EditPrinterDialogFragment

class EditPrinterDialogFragmentOnDeleteDialogClosed11(
    private val printers: Hashtable<UUID, IPOSPrinter>,
    private val fragment: EditPrinterDialogFragment,
) {
    suspend operator fun invoke(_s: CoroutineScope) {
        // Needs fragment.printer to be non-null, so this must run before the printer is cleared
        // below.
        if (printers.containsKey(fragment.printer!!.getID())) {
            printers.remove(fragment.printer!!.getID())
        }
        AppContext.deviceSettings.setPrinters(printers)
        POSApplication.getInstance().getSessionState().post(SessionChangedEvent())

        // Cleared only after its ID has been used for the removal above.
        fragment.printer = null
        fragment.onLoadingEnd(PrinterDialogListener(fragment, 1))
    }
    companion object {
        /**
         * Dismisses only after the cancel callback has run, so the caller is notified while the
         * dialog is still attached.
         */
        fun onDeleteMessageClosed(_fragment: EditPrinterDialogFragment, _value: MessageBoxFragmentBase.MessageBoxClosedValue, _s: Any?) {

            _fragment.binding?.btnDeletePrinter?.isEnabled = true

            _fragment.cancelCallback?.invoke()
            _fragment.dismiss()
        }
    }
}
