/*
 * Passes the stored exception to the optional task callback's error handler, skipping a null
 * callback.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

internal class SaveDeviceAsyncError(private val callback: PlatformTaskWrapper?, private val e : Exception) {
    fun run() {
        callback?.handleError(e)
    }
}
