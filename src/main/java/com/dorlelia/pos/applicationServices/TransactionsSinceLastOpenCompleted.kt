package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

/**
 * Called last, after the success or error handler; a null onCompleted is skipped.
 */
suspend fun handleGetTransactionsSinceLastOpenComplete(
    onCompleted: PlatformTaskWrapper?
) {
    //do something on api complete
    onCompleted?.runTask()
}
