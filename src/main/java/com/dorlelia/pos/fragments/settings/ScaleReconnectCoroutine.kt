/*
 * Removes the dialog's scale from device settings by its IP address, then reports the outcome on
 * ExecutorHolder2.dispatcher.
 */
package com.dorlelia.pos.fragments.settings

import unnamed.ExecutorHolder2
import kotlinx.coroutines.withContext
import unnamed.AppContainer

internal suspend fun AddScaleDialogFragment.reconnectScale() {
    try {
        // A null scale throws here, and the catch routes it to reconnectFailed like any other
        // exception.
        AppContainer.deviceSettings.removeScale(scale!!.ipAddress)
        scale = null
        withContext(ExecutorHolder2.dispatcher) {
            reconnectSucceeded()
        }
    } catch (t: Exception) {
        withContext(ExecutorHolder2.dispatcher) {
            reconnectFailed(t)
        }
    }
}
