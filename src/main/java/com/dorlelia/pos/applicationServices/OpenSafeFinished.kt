package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

/**
 * Final callback after the outcome; nothing happens when onCompleted is null.
 */
suspend fun handleOpenSafeComplete(
    onCompleted: PlatformTaskWrapper?
) {
    //do something on api complete
    onCompleted?.runTask()
}
