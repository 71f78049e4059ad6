/*
 * Fetches the location's gift card provider from the gift card service and keeps it in the
 * in-memory location settings and, as its string form, in the location setting store. A
 * POSException anywhere in the block goes to handleError, and any step after the one that failed
 * is skipped.
 */
package com.dorlelia.pos.cache.cacheitems

import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import unnamed.AppContext
import unnamed.CacheItemBase
import unnamed.CommonUtils
import com.dorlelia.pos.applicationServices.GiftCardApplicationService
import unnamed.SalesServiceLocator
import unnamed.SettingsStore

class GiftCardCacheItem  : CacheItemBase(){
    lateinit var applicationService: GiftCardApplicationService
    override suspend fun initialize() {

        val backend = CommonUtils.getBackend(this)
        applicationService = backend.giftCardApplicationServiceProvider.get()
        try{
            val locationSettings = AppContext.getLocationSettings()
            val giftCardProvider = applicationService.getGiftCardProvider()
            locationSettings.setGiftCardProvider(giftCardProvider)
            SettingsStore.setString(SettingType.LOCATION, Setting.GIFT_CARD_PROVIDER_ID, giftCardProvider.toString())
        }catch (e: POSException){
            handleError(e)
        }
    }
}
