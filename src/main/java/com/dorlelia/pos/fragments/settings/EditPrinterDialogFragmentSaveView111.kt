/*
 * Success step of the printer save: it ends loading with listener code 2. When that message
 * closes, the companion handler invokes the cancel callback and dismisses the dialog.
 */
package com.dorlelia.pos.fragments.settings

import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import kotlinx.coroutines.CoroutineScope
import com.dorlelia.pos.fragments.settings.EditPrinterFragment as EditPrinterDialogFragment

class EditPrinterDialogFragmentSaveView111(
    private val fragment: EditPrinterDialogFragment,
) {
    suspend operator fun invoke(_s: CoroutineScope) {
        fragment.onLoadingEnd(PrinterDialogListener(fragment, 2))

    }

    companion object {
        fun onSaveMessageClosed(_fragment: EditPrinterDialogFragment, _value: MessageBoxFragmentBase.MessageBoxClosedValue, _s: Any?) {
            // Unlike the delete handler, this does not re-enable any button before dismissing.
            _fragment.cancelCallback?.invoke()
            _fragment.dismiss()
        }
    }
}
