package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.models.cashmanagement.CashOut
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

// Saves the safe audit and reports success or failure; the wrapper is always finished afterwards.
internal suspend fun CashManagementApplicationService.saveSafeAuditBody(companyId: Int, cashOut: CashOut, onCompleted: PlatformTaskWrapper?) {
    // A throw from safeAuditSuccess is also caught, so failure may follow success. Release runs in
    // every case.
    try { saveSafeAudit(companyId, cashOut); withContext(Dispatchers.Main) { safeAuditSuccess(onCompleted) } }
    catch (e: Exception) { withContext(Dispatchers.Main) { safeAuditFailure(onCompleted, e) } }
    finally { withContext(Dispatchers.Main) { safeAuditRelease(onCompleted) } }
}
