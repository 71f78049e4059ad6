/*
 * Fetches the medical recommendation check types for the current company and location from the
 * dispensary data service, then stores them as an array in the location-level settings under
 * DISPENSARY_MEDICAL_RECOMENDATION_TYPE.
 */
package com.dorlelia.pos.cache.cacheitems

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import unnamed.AppContext
import unnamed.CacheItem
import com.dorlelia.pos.applicationServices.DispensaryApplicationService
import unnamed.SalesServiceLocator

class CustomerMedCheckTypeCacheItem: CacheItem() {
    private lateinit var medCheckService: DispensaryApplicationService
    override suspend fun initialize() {
        val appServiceLocator = POSApplication.getInstance().appGraph as SalesServiceLocator
        medCheckService = appServiceLocator.dispensaryApplicationService
        val location = AppContext.locationProvider().getCurrentLocation()
        // Throws a NullPointerException when there is no current location or its Id is null, so
        // initialize then fails and no setting is written.
        val locationId = location?.Id!!
        val companyId = AppContext.companyProvider.getCurrentCompany().Id

        val medValues = (medCheckService.dataService.getMedicalRecomendationCheckTypes(companyId,
            locationId))
        AppContext.settings.setSetting(SettingType.LOCATION,
            Setting.DISPENSARY_MEDICAL_RECOMENDATION_TYPE,medValues.toTypedArray())
    }
}
