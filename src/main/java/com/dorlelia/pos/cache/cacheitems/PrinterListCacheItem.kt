/*
 * Fetches the printer list for the session's current location from the device service and stores
 * it in the location cache when the cache initializes.
 */
package com.dorlelia.pos.cache.cacheitems

import unnamed.AppContext
import unnamed.CacheItemBase
import unnamed.CommonUtils
import unnamed.DevicePosService
import unnamed.SalesServiceLocator

class PrinterListCacheItem: CacheItemBase() {

    lateinit var printerListService: DevicePosService

    override suspend fun initialize() {
        // The lookup and both casts sit outside the try, so a failure here goes to the caller, not
        // to handleError.
        val serviceLocator = CommonUtils.getBackend(Unit) as SalesServiceLocator
        printerListService = serviceLocator.existingPrinterListService.get() as DevicePosService
        try {
            // With no current location, the !! throws here, and handleError handles it.
            val locationId = AppContext.locationSession().currentLocation()?.Id!!
            val response = printerListService.getPrinterListForLocation(locationId)
            AppContext.locationCache.setPrinterList(response)
        } catch (ex: Exception) {
            handleError(ex)
        }
    }
}
