/*
 * Shows a generic error dialog carrying the exception message, but only when the dialog's parent
 * fragment exists and is visible.
 */
package com.dorlelia.pos.fragments.content

import com.dorlelia.pos.R
import unnamed.MiscUtils
import unnamed.SingleErrorDialog

suspend fun PrintLabelForProductListDialog.showLoadErrorDialog (
    current: PrintLabelForProductListDialog,
    e: Exception
)
{
    val parent = current.parentFragment
    // With no parent or a hidden parent, the failure is dropped without any message.
    if(parent != null && parent.isVisible) {
        val message = getString(R.string.all_error)
        val dialog_error = SingleErrorDialog.SingleErrorDialogFactory.newInstance(
            message,
            e.message
        )
        val fm = childFragmentManager
        MiscUtils.showDialogFragment(
            fm,
            SingleErrorDialog::class.java,
            dialog_error,
            fm
        )
    }
}
