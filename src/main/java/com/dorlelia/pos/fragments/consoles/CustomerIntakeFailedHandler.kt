package com.dorlelia.pos.fragments.consoles

import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback
import unnamed.MessageDisplay

/**
 * Handles a failed customer intake request: ends loading and, once the message box
 * closes, displays the exception.
 */
internal suspend fun CustomersConsoleFragment.handleIntakeFailed(exception: Exception) {
    // The exception shows only when onLoadingEnd invokes this callback, not immediately.
    onLoadingEnd(MessageBoxCallback { _ , _ ->
        MessageDisplay.displayException(
            exception, current
        )
    })
}
