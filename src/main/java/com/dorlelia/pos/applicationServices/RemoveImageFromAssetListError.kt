/*
 * Forwards the stored exception to the optional task callback's error handler; nothing happens if
 * the callback is null.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

internal class RemoveImageFromAssetListError(private val callback: PlatformTaskWrapper?, private val e : Exception) {
    fun run() {
        callback?.handleError(e)
    }
}
