/*
 * Loads the location's equivalency purchasing limits and keeps them both in the in-memory location
 * settings and in the location setting store. initialize takes the dispensary service from the
 * backend first, because getEquivalencyPurchasingLimits calls it through the lateinit field. The
 * getter looks for a local limit, first in memory and then in the store, and copies a stored one
 * back into memory. Whether a local limit is found only sets how many service calls are tried;
 * only the service's answer is returned and saved.
 */
package com.dorlelia.pos.cache.cacheitems

import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.sales.EquivalencyPurchasingLimit
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import unnamed.AppContext
import unnamed.CacheItemBase
import unnamed.CommonUtils
import com.dorlelia.pos.applicationServices.DispensaryApplicationService
import unnamed.SalesServiceLocator
import unnamed.SettingsStore

class EquivalencyPurchasingLimitsCacheItem : CacheItemBase() {
    lateinit var applicationService : DispensaryApplicationService
    val maxRetries : Byte = 5

    override suspend fun initialize() {
        val backend = CommonUtils.getBackend(this)
        applicationService = backend.dispensaryApplicationServiceProvider.get()
        val limits = getEquivalencyPurchasingLimits()
        // When the service gives nothing, the earlier values stay in place, and the error is
        // logged only if neither memory nor the store held a limit.
        if(limits == null) {
            if(AppContext.getLocationSettings().getEquivalencyPurchasingLimit() == null) {
                logger.error("Internal Error: Can't get limits from service. Set it to 0.")
            }
        } else {
            AppContext.getLocationSettings().setEquivalencyPurchasingLimit(limits)
            SettingsStore.setValue(
                SettingType.LOCATION,
                Setting.EQUIVALENCY_PURCHASING_LIMIT,
                limits
            )
        }
    }

    suspend fun getEquivalencyPurchasingLimits() : EquivalencyPurchasingLimit? {
        val settings = AppContext.getLocationSettings()!!
        var limit = settings.getEquivalencyPurchasingLimit()
        if(limit == null) {
            limit = settings.getSetting(SettingType.LOCATION, Setting.EQUIVALENCY_PURCHASING_LIMIT, EquivalencyPurchasingLimit::class.java)
            limit?.let {  settings.setEquivalencyPurchasingLimit(limit) }
        }
        // A single attempt when a limit is already stored, otherwise retry up to maxRetries more times
        val attempts = if(limit == null) maxRetries+0 else 0
        // maxRetries+0 widens the Byte to an Int, so the range 0..5 makes six calls and the range
        // 0..0 makes one; a null reply from the service moves on to the next call.
        for(i in 0..attempts)
            try {
                applicationService.getEquivalencyPurchasingLimits()?.let { res -> return res }
            } catch(ex: POSException) {
                handleError(ex)
            }
        return null
    }
}
