/*
 * Reports completion to the optional task callback with an empty-string result; a null callback
 * skips it.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

internal class AddImageToAssetListSuccess(private val callback: PlatformTaskWrapper? ) {
    fun run() {
        callback?.onResult("")
    }
}
