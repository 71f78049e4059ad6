/*
 * Fetches the product sales schedule for the current location and saves it as a location setting
 * during cache initialization. Only POSException failures reach handleError, and any other failure
 * goes to the caller.
 */
package com.dorlelia.pos.cache.cacheitems

import com.dorlelia.pos.applicationServices.DispensaryApplicationService
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting

import unnamed.AppContext
import unnamed.CacheItemBase
import unnamed.CommonUtils
import com.dorlelia.pos.applicationServices.DispensaryApplicationService as SalesScheduleService
import unnamed.SalesServiceLocator

class SalesScheduleCacheItem: CacheItemBase() {

    lateinit var salesScheduleService: SalesScheduleService

    override suspend fun initialize() {
        val serviceLocator = CommonUtils.getBackend(Unit)
        // The service lookup and cast run outside the try, so their failures go to the caller.
        salesScheduleService = serviceLocator.salesScheduleService.get() as SalesScheduleService
        try {
            // The NullPointerException from !! when there is no location is not a POSException, so
            // the catch below does not handle it.
            val locationId = AppContext.locationSession().currentLocation()?.Id!!
            val response = salesScheduleService.dataService.getProductSalesScheduleDetailsSync(locationId)
            response.let {
                // The response is saved as returned, and it replaces any schedule already stored
                // under this setting.
                AppContext.settingsStore.saveSetting(
                    SettingType.LOCATION,
                    Setting.PRODUCT_SALES_SCHEDULE,
                    it
                )
            }
        } catch (ex: POSException) {
            // A failure is reported but does not stop initialization
            handleError(ex)
        }
    }
}
