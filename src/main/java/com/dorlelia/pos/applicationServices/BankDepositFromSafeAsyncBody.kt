package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.AppContainer

private suspend fun CashManagementApplicationService.bankDepositFromSafeAsyncBody(
    amountValue: BigDecimal,
    depositNumber: String,
    notes: String,
    onCompleted: PlatformTaskWrapper?
) {
    try {
        bankDepositFromSafe(amountValue, depositNumber, notes)

        // Refresh the safe
        val employeeId = AppContainer.session.currentEmployee().Id
        // With no current location this throws, and the catch then reports failure even though the
        // deposit already went through.
        val locationId = AppContainer.store().currentLocation()?.Id!!
        refreshSafe(employeeId, locationId)

        withContext(Dispatchers.Main) { bankDepositSucceeded(onCompleted) }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { bankDepositFailed(onCompleted, e) }
    } finally {
        // Runs after either the success or the failure callback, also on the main thread.
        withContext(Dispatchers.Main) { bankDepositFinished(onCompleted) }
    }
}
