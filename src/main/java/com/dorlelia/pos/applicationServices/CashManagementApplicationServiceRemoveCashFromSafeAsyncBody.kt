package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.dataservices.CashManagementDataService
import com.dorlelia.pos.models.cashmanagement.CashAdjustment
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CancelOpenSafe
import unnamed.OpenCashDrawer
import unnamed.PosSession

internal suspend fun CashManagementApplicationService.removeCashFromSafeAsyncBody(
  companyId: Int,
  cashAdjustment: CashAdjustment,
  onCompleted: PlatformTaskWrapper?
): Unit {
  try {
    (dataService as CashManagementDataService).removeCashFromSafe(companyId, cashAdjustment)
    // If there is no current location, !! throws after the removal has already been sent; the
    // catch reports it, and the drawer actions below are skipped.
    refreshSafe(PosSession.current.currentCompany.Id, PosSession.get().currentLocation?.Id!!)
    withContext(Dispatchers.Main) {
      // These actions are dispatched only after both removal and refresh succeed, on the main
      // dispatcher, ahead of onResult.
      POSApplication.getInstance().sessionState.post(OpenCashDrawer())
      POSApplication.getInstance().sessionState.post(CancelOpenSafe())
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
