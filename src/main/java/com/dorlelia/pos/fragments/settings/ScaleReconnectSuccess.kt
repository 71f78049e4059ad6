/*
 * Handles a successful reconnectScale: after the loading box ends, it re-enables Save, dismisses
 * the dialog and runs cancelCallback if set.
 */
package com.dorlelia.pos.fragments.settings

import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase

internal suspend fun AddScaleDialogFragment.reconnectSucceeded() {
    onLoadingEnd { result, data ->
        onReconnectClosed(result, data)
    }
}

internal fun AddScaleDialogFragment.onReconnectClosed(result: MessageBoxFragmentBase.MessageBoxClosedValue, data: Any?) {
    binding!!.btnSave.isEnabled = true
    dismiss()
    cancelCallback?.invoke()
}
