package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

/**
 * Success carries no data, so an empty result is passed on.
 */
suspend fun handleOpenSafeSuccess(
    onCompleted: PlatformTaskWrapper?
) {
    //do something on api success
    onCompleted?.onResult("")
}
