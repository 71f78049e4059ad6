package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.models.cashmanagement.CashAdjustment
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import unnamed.AppContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal suspend fun CashManagementApplicationService.addCashToSafeAsyncBody(
    companyId: Int,
    cashAdjustment: CashAdjustment,
    onCompleted: PlatformTaskWrapper?
) {
    try {
        // Inner try sends any failure from adding, refreshing or the success callback to the error
        // callback. The outer finally releases the slot either way.
        try {
            dataService.addCashToSafe(companyId, cashAdjustment)
            refreshSafe(
                AppContext.current.currentEntity().Id,
                AppContext.getInstance().currentLocation()?.Id!!
            )
            withContext(
                Dispatchers.Main,
                addCashToSafeSuccess(onCompleted)
            )
        } catch (ex: Exception) {
            withContext(
                Dispatchers.Main,
                addCashToSafeError(onCompleted, ex)
            )
        }
    } finally {
        // Always runs, also when the error callback itself fails
        withContext(
            Dispatchers.Main,
            addCashToSafeRelease(onCompleted)
        )
    }
}
