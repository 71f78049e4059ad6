/*
 * Runs the save-and-close step inside ExecutorHolder2.dispatcher and suspends the caller until it
 * finishes, including its UI cleanup.
 */
package com.dorlelia.pos.fragments

import kotlinx.coroutines.withContext
import unnamed.CheckoutSupportUtils
import unnamed.ExecutorHolder2

internal class AddListenersTask(private val fragment: AddressEditorFragment) {
    suspend fun run() {
        withContext(ExecutorHolder2.dispatcher) {
            AddListenersSaveTask(fragment).run()
        }
    }
}
