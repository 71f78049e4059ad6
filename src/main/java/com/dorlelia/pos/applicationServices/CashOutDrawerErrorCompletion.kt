package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

internal fun cashOutDrawerErrorCompletion(
    onCompleted: PlatformTaskWrapper?,
    e: Exception
) {
    // With a null onCompleted, the error is dropped unreported.
    onCompleted?.handleError(e)
}
