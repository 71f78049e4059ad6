package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.models.cashmanagement.CashCountInfo
import com.dorlelia.pos.models.cashmanagement.Drawer
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import unnamed.AppContainer
import unnamed.ExecutorHolder2 as AppDispatchers
import unnamed.runInContext

/**
 * Cashes in the drawer and refreshes the safe, then reports back on the main dispatcher: the
 * completion on success, or handleError on any exception.
 */
internal suspend fun CashManagementApplicationService.cashInDrawerAsync(
    drawer: Drawer,
    cashCountInfo: CashCountInfo,
    onCompleted: PlatformTaskWrapper?
) {
    try {
        val updatedDrawer = cashInDrawer(drawer, cashCountInfo).apply {
            refreshSafe(
                registerId = AppContainer.session.currentRegister().Id,
                locationId = AppContainer.settings().currentLocation()?.Id!!
            )
        }
        runInContext(AppDispatchers.main) {
            cashInDrawerCompletion(updatedDrawer, onCompleted)
        }
    } catch (e: Exception) {
        runInContext(AppDispatchers.main) {
            onCompleted?.handleError(e)
        }
    } finally {
        // In finally, so runTask runs after either the completion or the error handler.
        runInContext(AppDispatchers.main) {
            onCompleted?.runTask()
        }
    }
}
