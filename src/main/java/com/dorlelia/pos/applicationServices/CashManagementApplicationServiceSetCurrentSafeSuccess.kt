package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import unnamed.CashManagementSafeUpdatedEvent as CurrentSafe

internal fun setCurrentSafeSuccess(onCompleted: PlatformTaskWrapper?) {
    // Same as safeAuditSuccess: resets the current safe, then reports an empty result.
    POSApplication.getInstance().sessionState.post(CurrentSafe())
    onCompleted?.onResult("")
}
