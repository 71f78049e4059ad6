/*
 * Shows a validation error dialog with the exception's message, tagged by the dialog class in the
 * child fragment manager.
 */
package com.dorlelia.pos.fragments

import com.dorlelia.pos.R
import unnamed.POSEditableFragmentWithButtonEnableDisable
import unnamed.SingleErrorDialog

fun POSEditableFragmentWithButtonEnableDisable.handleValidationError(e: Exception) {
    SingleErrorDialog.newInstance(getString(R.string.all_validation_error), e.message)
        .show(childFragmentManager, SingleErrorDialog::class.java.toString())
}
