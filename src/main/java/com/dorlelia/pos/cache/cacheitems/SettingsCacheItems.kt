package com.dorlelia.pos.cache.cacheitems

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.entitymanager.EntityManagerCompany
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.company.Setting
import unnamed.AppContext
import unnamed.CacheItemBase
import unnamed.SalesServiceLocator
import unnamed.SettingsStore

// Cache items that CacheUtilities.updateCacheItemsSuspending builds with no arguments and runs in
// its second batch.

/**
 * The company's settings: the company entity is fetched again, as at sign-in, and held in memory
 * and in the stored company settings.
 */
class CompanyCacheItem : CacheItemBase() {
    override suspend fun initialize() {
        // Before sign-in there is no company to refresh.
        val companyId = AppContext.companyHolder.company?.Id ?: return
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val entityService = graph.entityApplicationServiceProvider.get()
        try {
            val company = entityService.getEntity(companyId) as EntityManagerCompany
            AppContext.companyHolder.company = company
            SettingsStore.setValue(SettingType.COMPANY, Setting.Company, company)
        } catch (e: POSException) {
            handleError(e)
        }
    }
}

/** The location's preferences. */
class PreferencesCacheItem : CacheItemBase() {
    override suspend fun initialize() {}
}
