package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.models.cashmanagement.CashOut
import com.dorlelia.pos.models.cashmanagement.Drawer
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import kotlinx.coroutines.withContext
import unnamed.w52

// Saves the drawer audit and reports success or failure; the wrapper is always finished afterwards.
internal suspend fun CashManagementApplicationService.saveDrawerAuditBody(
    companyId: Int,
    drawer: Drawer,
    cashOut: CashOut,
    onCompleted: PlatformTaskWrapper?
) {
    // If drawerAuditSuccess throws, the catch runs as well, so failure can be reported after
    // success. Release always runs, even when the save fails.
    try { saveDrawerAudit(companyId, drawer, cashOut); withContext(w52.b) { drawerAuditSuccess(onCompleted) } }
    catch (e: Exception) { withContext(w52.b) { drawerAuditFailure(onCompleted, e) } }
    finally { withContext(w52.b) { drawerAuditRelease(onCompleted) } }
}
