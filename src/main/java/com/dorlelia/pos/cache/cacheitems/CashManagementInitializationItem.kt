/*
 * Runs cash management setup at login as a cache item: initialize takes the cash management
 * service from the app's service locator and calls its login initialization.
 */
package com.dorlelia.pos.cache.cacheitems

import com.dorlelia.pos.POSApplication
import unnamed.CacheItem
import com.dorlelia.pos.applicationServices.CashManagementApplicationService
import unnamed.SalesServiceLocator

class CashManagementInitializationItem: CacheItem() {
    private lateinit var cashManagementService: CashManagementApplicationService
    override suspend fun initialize() {
        // The cast and the service lookup sit outside the try, so a failure in either still
        // propagates out of initialize.
        val appServiceLocator = POSApplication.getInstance().appGraph as SalesServiceLocator

        cashManagementService = appServiceLocator.cashManagementService

        try {
            cashManagementService.initializeCashManagementOnLogin()
        } catch (anyException: Exception) {
            // intentionally blank; any exception thrown here is ignored.
        }

    }
}
