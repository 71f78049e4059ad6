package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.models.cashmanagement.DrawerTransfer
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import unnamed.AppContext
import unnamed.CheckoutSupportUtils
import unnamed.ExecutorHolder2

internal suspend fun CashManagementApplicationService.drawerSkimAsyncBody(
    companyId: Int,
    drawerTransfer: DrawerTransfer,
    onCompleted: PlatformTaskWrapper?,
) {
    try {
        dataService.drawerSkim(companyId, drawerTransfer)
        val userId = AppContext.userSession.currentUser().Id
        val location = AppContext.locationManager().currentLocation()
        // A null current location throws NullPointerException here; the catch then reports it and
        // the skim events are never published.
        refreshSafe(userId, location?.Id!!)
        CheckoutSupportUtils.runBlockingWithContext(ExecutorHolder2.dispatcher) {
            publishDrawerSkim(drawerTransfer, onCompleted)
        }
    } catch (e: Exception) {
        CheckoutSupportUtils.runBlockingWithContext(ExecutorHolder2.dispatcher) {
            reportDrawerSkimError(onCompleted, e)
        }
    } finally {
        // Runs on every path, after the result or error callback.
        CheckoutSupportUtils.runBlockingWithContext(ExecutorHolder2.dispatcher) {
            runDrawerSkimCompletion(onCompleted)
        }
    }
}
