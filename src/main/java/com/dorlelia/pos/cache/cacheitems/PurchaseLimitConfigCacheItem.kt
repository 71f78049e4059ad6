/*
 * Refreshes the location's purchase limit template from the backend and records the result as a
 * template status. initialize first resolves the application service, because
 * getServicePurchaseLimitConfigV2 depends on that lateinit field. A fetched configuration is
 * mapped to check that it is valid, and only a valid one is saved as a location setting. When
 * nothing is fetched, the status tells whether an older saved template is still in use. Each path
 * ends by writing the status to both the location cache and the purchase limit datastore.
 */
package com.dorlelia.pos.cache.cacheitems

import android.content.Context

import androidx.datastore.preferences.core.edit

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.constants.enums.PurchaseLimitTemplateStatus
import com.dorlelia.pos.models.sales.purchaselimit.ServicePurchaseLimitConfigurationV2
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting

import unnamed.AppContext
import unnamed.CacheItemBase
import unnamed.CommonUtils
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.PurchaseLimitConfigMapper
import unnamed.PurchaseLimitConfigFetcher as PurchaseLimitConfigService
import unnamed.SalesServiceLocator
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.purchaseLimitDataStore

class PurchaseLimitConfigCacheItem : CacheItemBase() {

    /**
     * Taken from the application singleton when the object is built, and used only to reach
     * purchaseLimitDataStore.
     */
    val context: Context = POSApplication.getInstance().applicationContext
    lateinit var applicationService: PurchaseLimitConfigService

    override suspend fun initialize() {
        // Initialize an Application Service.
        val backend = CommonUtils.getBackend(Unit)
        // This must be set before getServicePurchaseLimitConfigV2 runs, or reading the lateinit
        // field throws.
        applicationService = backend.purchaseLimitConfig.get()

        // Fetch PurchaseLimitConfigurationV2 from backend.
        val config = getServicePurchaseLimitConfigV2()
        // Initialize PurchaseLimitTemplateStatus
        val status: PurchaseLimitTemplateStatus = when {
            // Nothing was fetched; report whether a previously cached template exists.
            config == null -> {
                // This read only chooses the status; the saved setting is left unchanged whether
                // or not it exists.
                val cached = AppContext.settingsStore.getSetting(
                    SettingType.LOCATION,
                    Setting.PURCHASE_LIMIT_CONFIG_V2,
                    ServicePurchaseLimitConfigurationV2::class.java
                )
                when {
                    // Use the previously cached template
                    cached != null -> {
                        logger.error("Failed to refresh the purchase limit template.")
                        PurchaseLimitTemplateStatus.FailedToRefresh
                    }
                    // No previously cached purchase limit template
                    else -> {
                        logger.error("Failed to initialize the purchase limit template.")
                        PurchaseLimitTemplateStatus.NotInitialized
                    }
                }
            }
            else -> {
                val mapper = PurchaseLimitConfigMapper()
                // On Failure the fetched config is not saved, so any template saved earlier stays
                // in place.
                when (val mapped = PurchaseLimitConfigMapper.mapConfiguration(config)) {
                    // Configuration was invalid.
                    is Failure -> {
                        mapper.logger.error("canMap: Internal Error: Failed to map purchase limit configuration v2: ${mapped.error}")
                        logger.error("Failed to parse the purchase limit template.")
                        PurchaseLimitTemplateStatus.FailedToParse
                    }
                    // Store Configuration.
                    is Success -> {
                        logger.info("The purchase limit template is refreshed.")
                        AppContext.settingsStore.saveSetting(
                            SettingType.LOCATION,
                            Setting.PURCHASE_LIMIT_CONFIG_V2,
                            config
                        )
                        // Reloads locationSettings so the in-memory settings include the config
                        // that was just saved.
                        AppContext.settingsStore.locationSettings = AppContext.settingsStore.loadLocationSettings()

                        PurchaseLimitTemplateStatus.Refreshed
                    }
                }
            }
        }

        // Whichever branch ran, the same status goes to both places, so the cache and the
        // datastore agree.
        AppContext.locationCache.setPurchaseLimitTemplateStatus(status)
        context.purchaseLimitDataStore.edit { preferences -> preferences.updateTemplateStatus(status) }
    }
    /**
     * @return the purchase limit configuration, or null when every attempt failed.
     */
    suspend fun getServicePurchaseLimitConfigV2(): ServicePurchaseLimitConfigurationV2? {
        // The fetch gets up to three attempts. If it throws twice and then succeeds, handleError
        // runs twice and the third result is returned. If all three throw, it returns null.
        val maxRetries = 3
        var attempts = 0
        while (attempts < maxRetries) {
            attempts++
            try {
                // A null result returns at once without a retry. A result of another type fails
                // the cast, which counts as a failed attempt.
                return applicationService.fetchPurchaseLimitConfig() as ServicePurchaseLimitConfigurationV2?
            } catch (ex: Exception) {
                handleError(ex)
            }
        }
        return null
    }
}
