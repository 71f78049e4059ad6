package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

private fun CashManagementApplicationService.cashInDrawerFinished(
        onCompleted: PlatformTaskWrapper?
) {
    // Does nothing when no callback was supplied.
    onCompleted?.runTask()
}
