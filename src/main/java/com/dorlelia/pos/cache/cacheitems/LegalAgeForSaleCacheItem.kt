/*
 * Asks the dispensary service for the legal sale age at the current location and writes it into
 * the location settings. Nothing here catches errors, so a service failure or a missing location
 * Id ends initialize with an exception.
 */
package com.dorlelia.pos.cache.cacheitems

import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import unnamed.AppContext
import unnamed.CacheItemBase
import unnamed.CommonUtils
import com.dorlelia.pos.applicationServices.DispensaryApplicationService
import unnamed.SalesServiceLocator

class LegalAgeForSaleCacheItem : CacheItemBase() {
    lateinit var applicationService : DispensaryApplicationService

    override suspend fun initialize() {
        val backend = CommonUtils.getBackend(this)
        applicationService = backend.dispensaryApplicationServiceProvider.get()
        val ageforsale = applicationService.getLegalAgeOfSaleForLocation(AppContext.getInstance().location?.Id!!)
        AppContext.getLocationSettings().setSetting(SettingType.LOCATION, Setting.LEGAL_SELLABLE_AGE, ageforsale)
    }
}
