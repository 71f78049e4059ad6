package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

/**
 * Forwards the exception unchanged; a null onCompleted drops it.
 */
internal fun failTransactionsFetch(onCompleted: PlatformTaskWrapper?, e: Exception) {
    onCompleted?.handleError(e)
}
