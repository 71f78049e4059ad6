package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.models.cashmanagement.CashAdjustment
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import unnamed.AppContext
import unnamed.gc2
import unnamed.w52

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
            gc2.s0(
                w52.b,
                addCashToSafeSuccess(onCompleted)
            )
        } catch (ex: Exception) {
            gc2.s0(
                w52.b,
                addCashToSafeError(onCompleted, ex)
            )
        }
    } finally {
        // Always runs, also when the error callback itself fails
        gc2.s0(
            w52.b,
            addCashToSafeRelease(onCompleted)
        )
    }
}
