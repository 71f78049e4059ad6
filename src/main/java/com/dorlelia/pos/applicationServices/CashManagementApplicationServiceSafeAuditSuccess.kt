package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import unnamed.CashManagementSafeUpdatedEvent as CurrentSafe

internal fun safeAuditSuccess(onCompleted: PlatformTaskWrapper?) {
    // Replaces the session's current safe with a fresh one before signalling completion.
    POSApplication.getInstance().sessionState.post(CurrentSafe())
    onCompleted?.onResult("")
}
