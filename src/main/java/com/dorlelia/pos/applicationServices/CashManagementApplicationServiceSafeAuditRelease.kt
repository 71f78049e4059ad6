package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

/**
 * Runs from the finally block, after both success and failure.
 */
internal fun safeAuditRelease(onCompleted: PlatformTaskWrapper?) {
    onCompleted?.runTask()
}
