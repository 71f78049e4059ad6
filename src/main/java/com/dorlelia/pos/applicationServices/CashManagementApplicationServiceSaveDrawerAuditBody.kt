package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.models.cashmanagement.CashOut
import com.dorlelia.pos.models.cashmanagement.Drawer
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

// Saves the drawer audit and reports success or failure; the wrapper is always finished afterwards.
internal suspend fun CashManagementApplicationService.saveDrawerAuditBody(
    companyId: Int,
    drawer: Drawer,
    cashOut: CashOut,
    onCompleted: PlatformTaskWrapper?
) {
    // If drawerAuditSuccess throws, the catch runs as well, so failure can be reported after
    // success. Release always runs, even when the save fails.
    try { saveDrawerAudit(companyId, drawer, cashOut); withContext(Dispatchers.Main) { drawerAuditSuccess(onCompleted) } }
    catch (e: Exception) { withContext(Dispatchers.Main) { drawerAuditFailure(onCompleted, e) } }
    finally { withContext(Dispatchers.Main) { drawerAuditRelease(onCompleted) } }
}
