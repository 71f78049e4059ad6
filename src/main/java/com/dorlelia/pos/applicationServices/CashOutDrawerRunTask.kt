package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

internal fun cashOutDrawerRunTask(
    onCompleted: PlatformTaskWrapper?
) {
    // Does nothing when onCompleted is null.
    onCompleted?.runTask()
}
