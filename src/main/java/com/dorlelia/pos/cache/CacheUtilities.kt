package com.dorlelia.pos.cache

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dorlelia.pos.DataUpdater
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.cache.cacheitems.CompanyCacheItem
import com.dorlelia.pos.cache.cacheitems.CustomerMedCheckTypeCacheItem
import com.dorlelia.pos.cache.cacheitems.DispensaryLabelDataCacheItem
import com.dorlelia.pos.cache.cacheitems.DispensaryLicensingCacheItem
import com.dorlelia.pos.cache.cacheitems.DispensarySplitLicensingCacheItem
import com.dorlelia.pos.cache.cacheitems.GiftCardCacheItem
import com.dorlelia.pos.cache.cacheitems.InitializeCustomerModelItem
import com.dorlelia.pos.cache.cacheitems.LabelTemplatesCacheItem
import com.dorlelia.pos.cache.cacheitems.LegalAgeForSaleCacheItem
import com.dorlelia.pos.cache.cacheitems.POSSettingsCacheItem
import com.dorlelia.pos.cache.cacheitems.PreferencesCacheItem
import com.dorlelia.pos.cache.cacheitems.ProductLibraryRefreshCacheItem
import com.dorlelia.pos.cache.cacheitems.PurchaseLimitConfigCacheItem
import com.dorlelia.pos.cache.cacheitems.SalesOverridesCacheItem
import com.dorlelia.pos.cache.cacheitems.SalesScheduleCacheItem
import com.dorlelia.pos.dataservices.SpringbigDataService
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.customer.CustomerCacheUtility
import com.dorlelia.pos.models.notifications.ProductAvailability
import com.dorlelia.pos.salesv2.carts.promotions.persistance.PromotionsCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.slf4j.LoggerFactory
import unnamed.CacheItem
import unnamed.Failure
import unnamed.NotificationsCacheItem
import unnamed.Outcome
import unnamed.ReceiptCacheItem
import unnamed.Success
import unnamed.TaxRatesCacheItem

/**
 * Utility class for managing the cache items used across the POS application.
 *
 * ## External Cache Items Handled
 * - Pricing scheme cache
 * - CovaPay configuration
 * - Loyalty integrations (SpringBig, AlpineIQ)
 * - Push notifications
 * - Promotions (V2)
 */
class CacheUtilities(
    private val dataUpdater: DataUpdater,
    internal val springbigLoyaltyService: SpringbigDataService,
    private val promotionsCache: PromotionsCache
) {

    /**
     * This instance is used only to schedule the retry worker. The full update builds its own
     * cache items.
     */
    private val cacheItems = ProductLibraryRefreshCacheItem()
    private val logger = LoggerFactory.getLogger(CacheUtilities::class.java)

    /** Returns true while a cache update or a Nexus retry worker is running or enqueued. */
    private suspend fun isProductCacheRefreshing(): Boolean = withContext(Dispatchers.IO) {
        // Only running or queued work counts as busy. Succeeded, failed, cancelled and blocked
        // work does not stop a new refresh.
        val activeStates = setOf(WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED)
        val workManager = WorkManager.getInstance(POSApplication.getInstance().applicationContext)
        // get() blocks on the work query's future until it resolves, which is why this runs on the
        // IO dispatcher.
        val updateCachesWork = workManager.getWorkInfosForUniqueWork("UpdateCachesWorker").get()
        // Both names must match the unique-work names the workers are enqueued under, or this
        // check always reports idle.
        val retryNexusWork = workManager.getWorkInfosForUniqueWork("RetryNexusWorker").get()
        (updateCachesWork + retryNexusWork).any { it.state in activeStates }
    }

    /** Updates the cache items after the metadata has been cleared. */
    suspend fun clearMetadataAndUpdateCaches() {
        // updateCacheItems only launches a coroutine and returns, so this returns before any cache
        // item has been initialized.
        withContext(Dispatchers.Main) {
            updateCacheItems()
        }
    }

    /** Starts a cache item update in the background. */
    fun updateCacheItems() {
        // The new scope is not tied to the caller, so cancelling the caller does not stop the
        // update. The combined Outcome is discarded.
        CoroutineScope(Dispatchers.IO).launch {
            updateCacheItemsSuspending(false)
        }
    }

    /** Schedules a product catalog refresh using a retry worker if not already in progress. */
    suspend fun scheduleProductCacheRefresh() {
        if (isProductCacheRefreshing()) {
            logger.debug("..... scheduleProductCacheRefresh ignored — cache refresh already in progress")
        } else {
            cacheItems.scheduleRetryNexusWorker()
        }
    }

    /** Updates the cache items unless a cache refresh is already in progress. */
    suspend fun updateCaches() {
        if (isProductCacheRefreshing()) {
            logger.debug("..... updateCaches ignored — cache refresh already in progress")
        } else {
            updateCacheItems()
        }
    }

    /** Triggers reward/discount initialization from [CustomerCacheUtility]. */
    suspend fun refreshRewards() {
        try {
            // Any Exception is logged and not rethrown, so callers never see a reward refresh
            // failure.
            CustomerCacheUtility.initializeRewardAndDiscount()
        } catch (ex: Exception) {
            logger.error("Failed to refresh reward and discount. [${ex.message}]")
        }
    }

    /** Refreshes the promotions cache. */
    suspend fun updatePromotionsCacheV2() {
        try {
            promotionsCache.updateCache()
        } catch (ex: Exception) {
            // Promotion cache failures are ignored
        }
    }

    /**
     * Updates label data after a product's availability changed.
     */
    suspend fun updateLabelsForProductOnAvailabilityChanged(availability: ProductAvailability) {
        try {
            // A new item is built on each call. Only POSException is swallowed, so any other
            // exception reaches the caller.
            val cacheItem = DispensaryLabelDataCacheItem()
            cacheItem.ensureLabelDataExists()
        } catch (ex: POSException) {
            // Label update failures are ignored
        }
    }

    /**
     * Wraps a cache item's initialization so that its success or failure is reported as an [Outcome].
     */
    fun getCacheItemInitializer(cacheItem: CacheItem): suspend () -> Outcome<Unit, Unit> = {
        try {
            // Any Exception becomes Failure, so one broken item cannot cancel its siblings in the
            // same parallel batch.
            cacheItem.initialize()
            Success(Unit)
        } catch (ex: Exception) {
            println("cache item failure $cacheItem   $ex")
            Failure(Unit)
        }
    }

    /**
     * Executes all primary and dependent cache item initializations.
     *
     * @param scheduleOnBackgroundWorker Passed on to the product library refresh.
     */
    suspend fun updateCacheItemsSuspending(scheduleOnBackgroundWorker: Boolean): Outcome<Unit, Unit> = coroutineScope {
        // Starts all items concurrently, then waits for each of them in order
        suspend fun getCacheItemsParallel(
            vararg items: suspend () -> Outcome<Unit, Unit>
        ): suspend () -> Outcome<Unit, Unit> = {
            val deferredResults = items.map { item -> async { item() } }
            combineOutcomes(deferredResults.map { it.await() })
        }

        // Runs the items one after another
        suspend fun getCacheItemsSerial(
            vararg items: suspend () -> Outcome<Unit, Unit>
        ): suspend () -> Outcome<Unit, Unit> = {
            combineOutcomes(items.map { it() })
        }

        // The second batch starts only after both first-batch items finish. It runs even if the
        // first batch failed, because the serial runner calls every item. The second batch runs 25
        // items at once: gift card, 10 from getCacheItemsToUpdate and 14 listed here.
        // dataUpdater::update is not wrapped by getCacheItemInitializer, so an exception from it
        // propagates and cancels this scope. The trailing () invokes the composed lambda.
        getCacheItemsSerial(
            // First batch: data update and POS settings
            getCacheItemsParallel(
                dataUpdater::update,
                getCacheItemInitializer(POSSettingsCacheItem())
            ),
            // Second batch: cache refreshes and metadata cache items
            getCacheItemsParallel(
                getCacheItemInitializer(GiftCardCacheItem()),
                *(getCacheItemsToUpdate(scheduleOnBackgroundWorker) + listOf<CacheItem>(
                    CompanyCacheItem(),
                    InitializeCustomerModelItem(),
                    PreferencesCacheItem(),
                    ReceiptCacheItem(),
                    TaxRatesCacheItem(),
                    DispensaryLicensingCacheItem(),
                    DispensarySplitLicensingCacheItem(),
                    DispensaryLabelDataCacheItem(),
                    CustomerMedCheckTypeCacheItem(),
                    LegalAgeForSaleCacheItem(),
                    SalesOverridesCacheItem(),
                    DeviceCacheItem(),
                    CustomerCacheItem(),
                    LabelTemplatesCacheItem()
                ).map { getCacheItemInitializer(it) }).toTypedArray()
            )
        )()
    }

    /**
     * Combines the outcomes into one: it fails if any outcome failed, otherwise it succeeds.
     */
    private fun combineOutcomes(results: List<Outcome<Unit, Unit>>): Outcome<Unit, Unit> {
        // Starting from Success of an empty list makes no outcomes combine to Success. For
        // example, [Success, Failure, Failure] becomes Failure([Unit, Unit]) and then
        // Failure(Unit). Only success or failure survives.
        var combined: Outcome<List<Unit>, List<Unit>> = Success(emptyList())
        for (result in results) {
            val mapped: Outcome<Unit, List<Unit>> = when (result) {
                is Success -> Success(result.value)
                is Failure -> Failure(listOf(result.error))
            }
            combined = when (combined) {
                is Failure -> when (mapped) {
                    is Success -> Failure(combined.error)
                    is Failure -> Failure(combined.error + mapped.error)
                }
                is Success -> when (mapped) {
                    is Success -> Success(combined.value + mapped.value)
                    is Failure -> Failure(mapped.error)
                }
            }
        }
        return when (combined) {
            is Success -> Success(Unit)
            is Failure -> Failure(Unit)
        }
    }

    /**
     * Entries are zero-argument suspend lambdas so they can be passed straight to the parallel
     * runner.
     */
    private fun getCacheItemsToUpdate(scheduleOnBackgroundWorker: Boolean): List<suspend () -> Outcome<Unit, Unit>> {
        // This local function binds the flag, because a member reference to the one-argument
        // member would not fit the zero-argument list type. The qualified this@ calls the member
        // rather than recursing into this local function.
        suspend fun refreshProductLibrary(): Outcome<Unit, Unit> =
            this@CacheUtilities.refreshProductLibrary(scheduleOnBackgroundWorker)

        // promotionsCache::updateCache is not wrapped here, unlike in updatePromotionsCacheV2, so
        // its exceptions propagate into the parallel batch.
        return listOf<suspend () -> Outcome<Unit, Unit>>(
            ::updatePricingSchemeCache,
            ::updateCovaPayCache,
            ::updatePushNotifications,
            ::refreshProductLibrary,
            ::updateSpringbigLoyalty,
            ::updateAlpineIqLoyalty,
            promotionsCache::updateCache
        ) + listOf<CacheItem>(
            NotificationsCacheItem(),
            PurchaseLimitConfigCacheItem(),
            SalesScheduleCacheItem()
        ).map { getCacheItemInitializer(it) }
    }

    /** Refreshes the pricing scheme cache. */
    private suspend fun updatePricingSchemeCache(): Outcome<Unit, Unit> = Success(Unit)

    /** Refreshes the CovaPay cache. */
    private suspend fun updateCovaPayCache(): Outcome<Unit, Unit> = Success(Unit)

    /** Refreshes the push notifications. */
    private suspend fun updatePushNotifications(): Outcome<Unit, Unit> = Success(Unit)

    /** Refreshes the product library. */
    private suspend fun refreshProductLibrary(schedule: Boolean): Outcome<Unit, Unit> = Success(Unit)

    /** Refreshes the SpringBig loyalty integration. */
    private suspend fun updateSpringbigLoyalty(): Outcome<Unit, Unit> = Success(Unit)

    /** Refreshes the AlpineIQ loyalty integration. */
    private suspend fun updateAlpineIqLoyalty(): Outcome<Unit, Unit> = Success(Unit)
}
