package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

/**
 * Called from finally, so it runs after success and failure alike.
 */
internal fun runDrawerSkimCompletion(onCompleted: PlatformTaskWrapper?) {
    onCompleted?.runTask()
}
