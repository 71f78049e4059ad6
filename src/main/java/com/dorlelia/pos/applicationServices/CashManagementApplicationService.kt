package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.models.cashmanagement.DrawerAudit
import com.dorlelia.pos.models.cashmanagement.DrawerTransfer
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppContext
import unnamed.AppDispatchers
import unnamed.ICashManagementDataService
import unnamed.PosStatusRefreshEvent
import unnamed.SafeRefreshEvent

/**
 * Application service for cash drawer and safe operations.
 */
class CashManagementApplicationService internal constructor(
    private val dataService: ICashManagementDataService
) {

    /**
     * Sends the safe cash transfer data to be saved and refreshes cached POS Status and Safe.
     */
    fun safeCashTransferAsync(companyId: Int, drawerTransfer: DrawerTransfer,  onCompleted: PlatformTaskWrapper<String>?) {
        // Each call starts its own coroutine on the IO dispatcher, so the caller returns before
        // the save finishes.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                dataService.safeCashTransfer(companyId, drawerTransfer)
                // Refreshes the safe for the current company and location, not for companyId. If
                // there is no current location, this throws after the transfer is already saved,
                // and the catch reports it through handleError.
                refreshSafe(
                    AppContext.currentCompany.Id,
                    AppContext.getInstance().currentLocation?.Id!!
                )

                withContext(AppDispatchers.main) {
                    POSApplication.getInstance().eventBus.post(PosStatusRefreshEvent())
                    POSApplication.getInstance().eventBus.post(SafeRefreshEvent())
                    onCompleted?.onResult("")
                }
            } catch (exception: Exception) {
                withContext(AppDispatchers.main) {
                    onCompleted?.handleError(exception)
                }
            } finally {
                // Runs after either onResult or handleError, so runTask is always the last
                // callback and always runs on the main dispatcher.
                withContext(AppDispatchers.main) {
                    onCompleted?.runTask()
                }
            }
        }
    }

    /**
     * Saves the drawer audit and reports the outcome to [onCompleted]; a failure also refreshes the POS Status.
     */
    fun saveDrawerAuditAsync(companyId: Int, drawerId: String, drawerAudit: DrawerAudit, onCompleted: PlatformTaskWrapper<String>?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                saveDrawerAudit(companyId, drawerId, drawerAudit)

                withContext(AppDispatchers.main) {
                    onCompleted?.onResult("")
                }
            } catch (exception: Exception) {
                // The POS Status refresh is posted before the caller sees the error.
                withContext(AppDispatchers.main) {
                    POSApplication.getInstance().eventBus.post(PosStatusRefreshEvent())
                    onCompleted?.handleError(exception)
                }
            } finally {
                withContext(AppDispatchers.main) {
                    onCompleted?.runTask()
                }
            }
        }
    }
}
