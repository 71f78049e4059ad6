/*
 * Loads the dispensary licensing from the dispensary service and stores it in the location-level
 * settings under DISPENSARY_LICENSING.
 */
package com.dorlelia.pos.cache.cacheitems

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import unnamed.AppContext
import unnamed.CacheItem
import com.dorlelia.pos.applicationServices.DispensaryApplicationService
import unnamed.SalesServiceLocator

class DispensaryLicensingCacheItem: CacheItem() {
    private lateinit var licensingService: DispensaryApplicationService

    override suspend fun initialize() {
        val appServiceLocator = POSApplication.getInstance().appGraph as SalesServiceLocator
        licensingService = appServiceLocator.dispensaryApplicationService
        // If getLicensing throws a POSException, setSetting is skipped and the exception goes to
        // handleError, while any other exception propagates out of initialize.
        try {
            val dispensaryLicensing = licensingService.getLicensing()
            AppContext.settings.setSetting(SettingType.LOCATION, Setting.DISPENSARY_LICENSING, dispensaryLicensing)
        } catch (e: POSException) {
            handleError(e)
        }

    }
}
