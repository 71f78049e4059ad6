package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

/**
 * With a null onCompleted the exception is silently dropped.
 */
internal fun reportDrawerSkimError(onCompleted: PlatformTaskWrapper?, e: Exception) {
    onCompleted?.handleError(e)
}
