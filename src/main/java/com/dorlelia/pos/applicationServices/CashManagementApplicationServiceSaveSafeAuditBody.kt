package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.models.cashmanagement.CashOut
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import kotlinx.coroutines.withContext
import unnamed.w52

// Saves the safe audit and reports success or failure; the wrapper is always finished afterwards.
internal suspend fun CashManagementApplicationService.saveSafeAuditBody(companyId: Int, cashOut: CashOut, onCompleted: PlatformTaskWrapper?) {
    // A throw from safeAuditSuccess is also caught, so failure may follow success. Release runs in
    // every case.
    try { saveSafeAudit(companyId, cashOut); withContext(w52.b) { safeAuditSuccess(onCompleted) } }
    catch (e: Exception) { withContext(w52.b) { safeAuditFailure(onCompleted, e) } }
    finally { withContext(w52.b) { safeAuditRelease(onCompleted) } }
}
