/*
 * Error step of the printer save: it ends loading with an error listener carrying the exception
 * and code 1. When that message closes, the companion handler shows a validation-error dialog with
 * the exception message.
 */
package com.dorlelia.pos.fragments.settings

import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import kotlinx.coroutines.CoroutineScope
import unnamed.SingleErrorDialog
import com.dorlelia.pos.fragments.settings.EditPrinterFragment as EditPrinterDialogFragment

class EditPrinterDialogFragmentSaveView112(
    private val fragment: EditPrinterDialogFragment,
    private val e: Exception,
) {
    suspend operator fun invoke(_s: CoroutineScope) {
        fragment.onLoadingEnd(PrinterDialogErrorListener(fragment, e, 1))
    }

    companion object {
        fun onSaveErrorClosed(
            _fragment: EditPrinterDialogFragment,
            _e: Exception,
            _value: MessageBoxFragmentBase.MessageBoxClosedValue,
            _s: Any?,
        ) {

            // Does not touch the Save button, because the save flow's finally step already
            // re-enables it.
            val alert = SingleErrorDialog.newInstance(
                _fragment.getString(R.string.all_validation_error),
                _e.message
            )
            alert.show(
                _fragment.childFragmentManager,
                SingleErrorDialog::class.java.toString()
            )
        }
    }
}
