/*
 * Handles a failed reconnectScale: after the loading box ends, it shows the exception's
 * description as an error and re-enables the Save button.
 */
package com.dorlelia.pos.fragments.settings

import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import unnamed.MessageDisplay

internal suspend fun AddScaleDialogFragment.reconnectFailed(t: Exception) {
    onLoadingEnd { result, data ->
        onReconnectFailureClosed(t, result, data)
    }
}

internal fun AddScaleDialogFragment.onReconnectFailureClosed(t: Exception, result: MessageBoxFragmentBase.MessageBoxClosedValue, data: Any?) {
    AddScaleDialogFragment.showError(this, MessageDisplay.describeException(t)!!)
    // Lets the Save button be pressed again once the failure is shown.
    binding!!.btnSave.isEnabled = true
}
