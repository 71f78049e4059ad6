package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

private fun CashManagementApplicationService.cashInDrawerFailed(
        onCompleted: PlatformTaskWrapper?,
        e: Exception
) {
    // With no callback, the exception is dropped here and not rethrown.
    onCompleted?.handleError(e)
}
