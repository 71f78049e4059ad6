package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.models.cashmanagement.CashCountInfo
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.PosSession

internal suspend fun CashManagementApplicationService.openSafeAsyncBody(
  cashCountInfo: CashCountInfo,
  onCompleted: PlatformTaskWrapper?
): Unit {
  try {
    openSafe(cashCountInfo)
    // A null current location makes !! throw after openSafe has already run; the catch below
    // reports that through handleError.
    refreshSafe(PosSession.current.currentCompany.Id, PosSession.get().currentLocation?.Id!!)
    // The completion callbacks always run on the main dispatcher.
    withContext(Dispatchers.Main) {
      onCompleted?.onResult("")
    }
    return
  }
  catch (e: java.lang.Exception) {
    withContext(Dispatchers.Main) {
      onCompleted?.handleError(e)
    }
    return
  }
  finally {
    // Runs after success, after a reported failure, and before any other throwable propagates.
    withContext(Dispatchers.Main) {
      onCompleted?.runTask()
    }
  }
}
