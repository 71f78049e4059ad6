package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

/**
 * Reports success with an empty string; no data is returned.
 */
internal fun completeTransactionsFetch(onCompleted: PlatformTaskWrapper?) {
    onCompleted?.onResult("")
}
