package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

/**
 * Only forwards the error and leaves the session's current safe untouched.
 */
internal fun safeAuditFailure(onCompleted: PlatformTaskWrapper?, e: Exception) {
    onCompleted?.handleError(e)
}
