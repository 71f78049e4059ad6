/*
 * Handles a successful saveScale: after the loading box ends, it dismisses the dialog and runs
 * cancelCallback if one is set.
 */
package com.dorlelia.pos.fragments.settings

import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase

internal suspend fun AddScaleDialogFragment.saveSucceeded() {
    onLoadingEnd { result, data ->
        onSaveClosed(result, data)
    }
}

internal fun AddScaleDialogFragment.onSaveClosed(result: MessageBoxFragmentBase.MessageBoxClosedValue, data: Any?) {
    dismiss()
    cancelCallback?.invoke()
}
