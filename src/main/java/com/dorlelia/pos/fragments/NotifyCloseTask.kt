package com.dorlelia.pos.fragments

import kotlinx.coroutines.withContext
import unnamed.CheckoutSupportUtils
import unnamed.ExecutorHolder2

internal class NotifyCloseTask(
    private val fragment: AddressEditorFragment
) {
    suspend fun run() {
        // Runs the close event through ExecutorHolder2.dispatcher.
        withContext(ExecutorHolder2.dispatcher) {
            NotifyCloseEventTask(fragment).run()
        }
    }
}
