/*
 * Loads split licensing through the traceability service's data service, then stores it as an
 * array in the location-level settings under DISPENSARY_SPLIT_LICENSING.
 */
package com.dorlelia.pos.cache.cacheitems

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import unnamed.AppContext
import unnamed.CacheItem
import unnamed.SalesServiceLocator
import com.dorlelia.pos.applicationServices.TraceabilityApplicationService

class DispensarySplitLicensingCacheItem: CacheItem() {
    private lateinit var applicationService: TraceabilityApplicationService

    override suspend fun initialize() {
        // The cast throws a ClassCastException if appGraph is not a SalesServiceLocator.
        val appServiceLocator = POSApplication.getInstance().appGraph as SalesServiceLocator
        applicationService = appServiceLocator.splitLicensingService

        // A POSException from the fetch skips the write and goes to handleError, while other
        // exceptions propagate out of initialize.
        try {
            val splitLicensing = applicationService.dataService.getSplitLicensing()
            AppContext.settings.setSetting(SettingType.LOCATION, Setting.DISPENSARY_SPLIT_LICENSING, splitLicensing.toTypedArray())
        } catch (e: POSException) {
            handleError(e)
        }

    }
}
