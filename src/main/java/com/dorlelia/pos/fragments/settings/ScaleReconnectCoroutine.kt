package com.dorlelia.pos.fragments.settings

import kotlinx.coroutines.withContext
import unnamed.AppContainer
import unnamed.AppDispatchers

/**
 * Removes the scale by its IP address. Any exception, including one from a null scale, is reported
 * through reconnectFailed.
 */
internal suspend fun AddScaleDialogFragment.reconnectScale() {
    try {
        AppContainer.deviceSettings.removeScale(scale!!.ipAddress)
        scale = null
        withContext(AppDispatchers.main) {
            reconnectSucceeded()
        }
    } catch (t: Exception) {
        withContext(AppDispatchers.main) {
            reconnectFailed(t)
        }
    }
}
