package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.models.cashmanagement.ICashManagementState
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import kotlinx.coroutines.withContext
import unnamed.ExecutorHolder

suspend fun transactionsSinceLastOpenCoroutine(
    applicationService: CashManagementApplicationService,
    companyId: Int,
    locationId: Int,
    safeOrDrawer: ICashManagementState,
    url: String,
    onCompleted: PlatformTaskWrapper?
) {
    // The success handler runs only if the fetch returns without throwing; all three handlers
    // switch to ExecutorHolder.dispatcher.
    try {
        applicationService.getTransactionsSinceLastOpen(companyId, locationId, safeOrDrawer, url)
        withContext(ExecutorHolder.dispatcher) {
            handleGetTransactionsSinceLastOpenSuccess(onCompleted)
        }
    } catch (error:Exception){
        withContext(ExecutorHolder.dispatcher) {
            handleGetTransactionsSinceLastOpenError(error, onCompleted)
        }
    } finally {
        // Runs after either the success or the error path, so runTask comes last.
        withContext(ExecutorHolder.dispatcher) {
            handleGetTransactionsSinceLastOpenComplete(onCompleted)
        }
    }
}
