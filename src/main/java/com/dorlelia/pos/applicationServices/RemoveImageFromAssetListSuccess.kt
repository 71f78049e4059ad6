/*
 * Signals completion to the optional task callback with an empty-string result; a null callback is
 * skipped.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

internal class RemoveImageFromAssetListSuccess(private val callback: PlatformTaskWrapper? ) {
    fun run() {
        callback?.onResult("")
    }
}
