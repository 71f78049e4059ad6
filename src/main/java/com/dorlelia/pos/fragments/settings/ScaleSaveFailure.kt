/*
 * Handles a failed saveScale: after the loading box ends, it shows the exception's description as
 * an error.
 */
package com.dorlelia.pos.fragments.settings

import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import unnamed.MessageDisplay

internal suspend fun AddScaleDialogFragment.saveFailed(t: Exception) {
    onLoadingEnd { result, data ->
        onSaveFailureClosed(t, result, data)
    }
}

internal fun AddScaleDialogFragment.onSaveFailureClosed(t: Exception, result: MessageBoxFragmentBase.MessageBoxClosedValue, data: Any?) {
    // Unlike onReconnectFailureClosed, this leaves the Save button's state unchanged.
    AddScaleDialogFragment.showError(this, MessageDisplay.describeException(t)!!)
}
