package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CashManagementApplicationService(

) {
    fun setCurrentSafeAsync(
            companyId: Int, locationId: Int, onCompleted: PlatformTaskWrapper?) {
        // All callbacks run on Dispatchers.Main; a null onCompleted still refreshes the safe.
        GlobalScope.launch {
            try {
                refreshSafe(companyId, locationId)
                withContext(Dispatchers.Main) { onSafeRefreshed(onCompleted) }
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    // On failure the caller gets handleError, then runTask from the finally block.
                    onCompleted?.handleError(ex)
                }
            } finally {
                // Runs on success, on error and when anything else is thrown
                withContext(Dispatchers.Main) {
                    onCompleted?.runTask()
                }
            }
        }
    }
}
