package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import unnamed.OpenSafeErrorAction
import unnamed.OpenSafeErrorFollowUpAction

suspend fun handleOpenSafeError(
    e: Exception,
    onCompleted: PlatformTaskWrapper?
) {
    // Both actions reach session state, in this order, before the error is handed to onCompleted.
    POSApplication.getInstance().sessionState.post(OpenSafeErrorAction())
    POSApplication.getInstance().sessionState.post(OpenSafeErrorFollowUpAction())
    onCompleted?.handleError(e)
}
