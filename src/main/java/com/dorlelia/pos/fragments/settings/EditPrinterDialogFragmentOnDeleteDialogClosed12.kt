/*
 * Error step of the printer delete flow: it ends loading with an error listener carrying the
 * exception and code 0. When that message closes, the companion handler shows a validation-error
 * dialog with the exception message and re-enables the delete button.
 */
package com.dorlelia.pos.fragments.settings

import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import kotlinx.coroutines.CoroutineScope
import unnamed.SingleErrorDialog
import com.dorlelia.pos.fragments.settings.EditPrinterFragment as EditPrinterDialogFragment

class EditPrinterDialogFragmentOnDeleteDialogClosed12(
    private val fragment: EditPrinterDialogFragment,
    private val e: Exception,
) {
    suspend operator fun invoke(_s: CoroutineScope) {
        fragment.onLoadingEnd(PrinterDialogErrorListener(fragment, e, 0))
    }

    companion object {
        /**
         * Uses the child fragment manager, so the error dialog is tied to this dialog fragment.
         * The class name serves as the tag.
         */
        fun onDeleteErrorClosed(
            _fragment: EditPrinterDialogFragment,
            _e: Exception,
            _value: MessageBoxFragmentBase.MessageBoxClosedValue,
            _s: Any?,
        ) {

            val alert = SingleErrorDialog.newInstance(
                _fragment.getString(R.string.all_validation_error),
                _e.message
            )
            alert.show(
                _fragment.childFragmentManager,
                SingleErrorDialog::class.java.toString()
            )
            // Re-enabled on the error path too, so the user can retry the delete.
            _fragment.binding?.btnDeletePrinter?.isEnabled = true
        }
    }
}
