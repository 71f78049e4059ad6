/*
 * Refreshes the POS's cached data: metadata, the product library, the pricing scheme, CovaPay card
 * types, loyalty configuration, push-notification registration, promotions and many cache items.
 * updateCaches, clearMetadataAndUpdateCaches and updateCacheItems all lead into
 * updateCacheItemsSuspending. It runs the data updater and POS settings first, then a large
 * parallel batch partly built by getCacheItemsToUpdate, and combineOutcomes folds every step's
 * CovaResult into one success or failure. Most updaters read the company and location ids from
 * AppContext, return Success without fetching when either is missing, and write what they fetch
 * back into AppContext or the location settings. Much follow-up work is launched on GlobalScope
 * with ExecutorHolder2.primaryExecutor, so it outlives the caller and its results never reach the
 * returned value.
 */
package com.dorlelia.pos.cache

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dorlelia.pos.FeatureFlag
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.cache.cacheitems.ProductLibraryRefreshCacheItem
import com.dorlelia.pos.cache.cacheitems.UpdateCachesWorker
import com.dorlelia.pos.dataservices.SpringbigDataService
import com.dorlelia.pos.exceptions.POSNetworkException
import com.dorlelia.pos.firebase.messaging.DeviceTokenRegistrar
import com.dorlelia.pos.firebase.messaging.FirebaseMessagingService
import com.dorlelia.pos.firebase.messaging.MessageTypeBase
import com.dorlelia.pos.models.customer.loyalty.AlpineIqLoyaltyConfigurationDataV2
import com.dorlelia.pos.salesv2.carts.promotions.persistance.PromotionsCache
import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType
import com.dorlelia.pos.utilities.networking.ConnectionUtil
import com.dorlelia.pos.utilities.networking.CovaError
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.elrozo.domain.covaresult.doOnFailure
import net.elrozo.domain.covaresult.doOnSuccess
import net.elrozo.domain.covaresult.doOnSuccessSuspending
import net.elrozo.domain.covaresult.flatMap
import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.covaresult.map
import net.elrozo.domain.covaresult.mapSuspend
import org.apache.log4j.Logger
import unnamed.AppContext
import unnamed.CompanyId
import net.elrozo.domain.covaresult.CovaResult
import unnamed.DeviceId
import unnamed.ErrorEvent
import unnamed.ExecutorHolder2
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.ICacheUtilities
import unnamed.AdyenPaymentDataService as ICovaPayAdyenDataService
import unnamed.CovaPayIntegrationService as ICovaPayIntegrationDataService
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService
import unnamed.ITaxesDataService
import unnamed.IntegratedPaymentMethod
import unnamed.LocationId
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.currentCovaPayIntegrationType
import unnamed.getCovaPayIntegrationType
import androidx.work.WorkInfo
import androidx.datastore.preferences.core.edit
import com.dorlelia.pos.DataUpdater
import com.dorlelia.pos.cache.cacheitems.CompanyCacheItem
import com.dorlelia.pos.cache.cacheitems.PaymentMethodsCacheItem
import com.dorlelia.pos.cache.cacheitems.CustomerMedCheckTypeCacheItem
import com.dorlelia.pos.cache.cacheitems.DispensaryLabelDataCacheItem
import com.dorlelia.pos.cache.cacheitems.DispensaryLicensingCacheItem
import com.dorlelia.pos.cache.cacheitems.DispensarySplitLicensingCacheItem
import com.dorlelia.pos.cache.cacheitems.GiftCardCacheItem
import com.dorlelia.pos.cache.cacheitems.InitializeCustomerModelItem
import com.dorlelia.pos.cache.cacheitems.LabelTemplatesCacheItem
import com.dorlelia.pos.cache.cacheitems.CashManagementInitializationItem
import com.dorlelia.pos.cache.cacheitems.LegalAgeForSaleCacheItem
import com.dorlelia.pos.cache.cacheitems.POSSettingsCacheItem
import com.dorlelia.pos.cache.cacheitems.PreferencesCacheItem
import com.dorlelia.pos.cache.cacheitems.PurchaseLimitConfigCacheItem
import com.dorlelia.pos.cache.cacheitems.SalesOverridesCacheItem
import com.dorlelia.pos.cache.cacheitems.SalesScheduleCacheItem
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.customer.CustomerCacheUtility
import com.dorlelia.pos.models.notifications.ProductAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import unnamed.CacheItem
import unnamed.NotificationsCacheItem
import unnamed.ReceiptCacheItem
import unnamed.TaxRatesCacheItem
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting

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
    private val cacheItems: ProductLibraryRefreshCacheItem,
    private val pricingSchemeService: ITaxesDataService,
    private val pushNotificationService: DeviceTokenRegistrar,
    private val paymentIntegration: ICovaPayAdyenDataService,
    private val covaPayDataService: ICovaPayIntegrationDataService,
    internal val springbigLoyaltyService: SpringbigDataService,
    private val alpineIqLoyaltyService: LoyaltyGatewayDataService,
    private val posDependencies: FeatureFlag,
    private val promotionsCache: PromotionsCache,
    private val dataUpdater: DataUpdater
) : ICacheUtilities {
    @Transient
    private val logger = Logger.getLogger(CacheUtilities::class.java)

    /**
     * refreshProductCache is an extension on CacheUtilities declared inside the class body, so it
     * can read the private cacheItems; refreshProductLibrary calls it with the receiver implied.
     */
    companion object {

        // Either schedules the product refresh worker or refreshes the products in place.
        suspend fun CacheUtilities.refreshProductCache(forceScheduledTask: Boolean) : CovaResult<Unit, CovaError> {
            // True hands the product refresh to the retry worker and returns at once; false
            // suspends until refreshProductsBlocking finishes.
            if (forceScheduledTask) {
                cacheItems.scheduleRetryNexusWorker()
            } else {
                cacheItems.refreshProductsBlocking()
            }

            // No failure value is produced in either branch, so only an exception from the calls
            // above can stop refreshProductLibrary's flatMapSuspend chain.
            return Success(Unit)
        }
    }

    /**
     * The retry worker is cancelled and awaited before anything is cleared, so no worker run
     * overlaps the clearing and the refresh below; forceRefresh is set before the refresh begins.
     * Returns true whenever nothing throws.
     */
    suspend fun clearMetadataAndUpdateCaches(): Boolean {
        cacheItems.cancelRetryNexusWorker()
        cacheItems.awaitRetryNexusWorkerTermination()
        cacheItems.forceRefresh = true

        // The clears and both refresh calls run on the primary executor. updateCaches only
        // launches a coroutine and returns, so its run proceeds alongside
        // updateCacheItemsSuspending(true); only the latter is awaited here.
        withContext(ExecutorHolder2.primaryExecutor) {
            MetaData.clear()
            MetaDataV2.clear()
            TenderTypesMetaData.clear()
            InventorySettings.clear()
            ReferrerTags.clear()
            ReceiptPrinterConfiguration.clear()
            WorkStationPeripheralSettings.clear()
            updateCaches()
            // Passing true makes refreshProductLibrary schedule the product refresh on the retry
            // worker instead of refreshing inline.
            updateCacheItemsSuspending(true)
        }

        return true
    }

    /**
     * Fire-and-forget. Each step runs only if the previous one succeeded: await the MetaDataV2
     * prime, prime the allocation cache, collect the membership refresh, then filter and apply the
     * rewards. A failure at any step lands in the single doOnFailure handler, and nothing is
     * returned to the caller.
     */
    fun refreshRewards() {
        GlobalScope.launch(ExecutorHolder2.primaryExecutor) {
            val cacheIsPrimed = MetaDataV2.awaitPrime().flatMap { SpringbigRewardsAllocationCache.prime() }.mapSuspend { true }
            val membership = cacheIsPrimed.flatMap { SpringbigRewardsCache.collectRefresh() }

            membership.flatMap { LoyaltyRewardsUtil.filterAndApplySpringbigRewards(it) }.doOnFailure {
                // On failure the UI is frozen, an error message is published, and a permanent
                // modal opens whose LockedUIResponse is tagged "refresh rewards".
                LockableUIElement.freeze()
                RefundsFlowMessaging.posMessageFlow.publish(POSMessage(R.string.err_message_fetch_membership_errors, POSMessage.ERROR_MESSAGE, null))
                LiveEventBus.posUiRestModal.publish(
                    OpenModalDialog(
                    PERMANENT_DIALOG_TAG, R.string.err_title_membership_fetch_errors,
                    formatRetryErrorMessage(
                        R.string.err_message_fetch_data_errors_amount,
                        1,
                        false,
                        R.string.member_error_list_item),
                    "",
                    null,
                    LockedUIResponse("refresh rewards")
                ))
            }
        }
    }

    /**
     * Launches a coroutine only so a non-suspending caller can start the suspending
     * scheduleRetryNexusWorker; the caller does not wait for it.
     */
    fun scheduleProductCacheRefresh() {
        GlobalScope.launch(ExecutorHolder2.primaryExecutor) {
            cacheItems.scheduleRetryNexusWorker()
        }
    }

    /**
     * Without internet access it logs, posts an ErrorEvent carrying a POSNetworkException to the
     * session state, and enqueues nothing.
     */
    fun enqueueUpdateCachesWorker() {
        // do not attempt to preform a refresh if the client does not have a network connection.
        if (!ConnectionUtil.isInternetAvailable()) {
            logger.debug("..... product refresh failed")
            POSApplication.getInstance().sessionState.post(ErrorEvent(POSNetworkException()))
            return
        }

        // The CONNECTED constraint also makes WorkManager hold the request if the network drops
        // after the check above.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // The worker starts after a 1-second delay. Under linear backoff each retry waits 30
        // seconds times the attempt count, e.g. 30, 60, then 90 seconds.
        val updateCachesWorkRequest = OneTimeWorkRequest.Builder(UpdateCachesWorker::class.java)
            .setInitialDelay(1, TimeUnit.SECONDS)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
            .addTag("UpdateCachesWorker")
            .build()

        // REPLACE cancels any pending or running work under this unique name, so at most one
        // UpdateCachesWorker is queued at a time.
        WorkManager.getInstance(POSApplication.getInstance().applicationContext).enqueueUniqueWork("UpdateCachesWorker", ExistingWorkPolicy.REPLACE, updateCachesWorkRequest)
    }

    /**
     * With either id missing, returns Success(Unit) and leaves the configuration untouched.
     * Otherwise a null response from get becomes isAlpineIqActivated = false with a null
     * application. AppContext is updated only on success, and a failure is returned with the old
     * configuration kept.
     */
    suspend fun updateAlpineIqLoyalty(): CovaResult<*, CovaError> {
        val companyId = AppContext.companyHolder?.company?.Id?.run(::CompanyId)
        val locationId = AppContext.userSettings?.location?.Id?.toInt()?.run(::LocationId)

        return when {
            companyId == null || locationId == null -> Success(Unit)
            else -> alpineIqLoyaltyService.get(companyId, locationId).map {
                AlpineIqLoyaltyConfigurationDataV2(
                    isAlpineIqActivated = it != null,
                    application = it?.application
                )
            }.doOnSuccessSuspending {
                AppContext.alpineIqLoyaltyConfiguration = it
            }
        }
    }

    /**
     * The product refresh runs first, and every later step runs only if it succeeded. Within this
     * method only a failed SurplusMetaData prime turns the result into Failure; the other steps
     * either only log their errors or run detached.
     */
    private suspend fun refreshProductLibrary(forceRefresh: Boolean) = coroutineScope {
        refreshProductCache(forceRefresh).flatMapSuspend {
            logger.debug(".... product refresh complete")
            // A pricing-scheme failure is only logged; the chain continues and the result can
            // still be Success.
            val result = updatePricingSchemeCache()
            if (result is Failure) logger.error("Refresh::Error while fetching pricing scheme - ${result.error}")

            // When JobSingleton.end() returns non-null, the open jobs are written to the debug
            // log.
            JobSingleton.end()?.also { UtilsFileDebugCache.logOpenJobs(JobSingleton) { logger.debug(it) } }

            GlobalScope.launch(ExecutorHolder2.primaryExecutor) {
                if (!posDependencies.houseAccountFeature) {
                    ManageProductsMetaData.prime()
                } else {
                    // Missing company or location ids fall back to 0 here instead of skipping the
                    // prime.
                    val companyId = AppContext.companyHolder?.company?.Id ?: 0
                    val location = AppContext.userSettings?.location?.Id ?: 0
                    val productsLastUpdatedTimeMilliseconds = MetaDataV2.get()?.RefreshIntervalForAllLocalProductsInSeconds ?: 30000L
                    // The configured interval is converted with TimeUnit.SECONDS. The 30000
                    // default gives a time 30000 s, that is 8 h 20 min, before now.
                    val productsLastUpdatedTime = Date(System.currentTimeMillis() - TimeUnit.SECONDS.toMillis(productsLastUpdatedTimeMilliseconds))
                    ManageProductsHouseAccountMetaData.prime(companyId, location, productsLastUpdatedTime)
                }

            }
            // if account linkAccount is enabled, we need to prefetch customer metaData for customer flows.
            if (AppContext.locationSettings?.accountLinkingEnabled == true) {
                // Launched on its own, so priming the users metadata does not delay the steps
                // below.
                GlobalScope.launch(ExecutorHolder2.primaryExecutor) { UsersMetaData.prime2() }
            }

            GlobalScope.launch(ExecutorHolder2.primaryExecutor) {
                // Launched detached; this call's result is discarded.
                updateSpringbigLoyalty()
            }

            GlobalScope.launch(ExecutorHolder2.primaryExecutor) {
                // Launched detached; this call's result is discarded.
                updateAlpineIqLoyalty()
            }

            // updatePromotionsCacheV2 and refreshRewards only launch work and return, while
            // updatePushNotifications, updateCovaPayCache and updateSpringbigLoyalty suspend here
            // in order. Their results are ignored.
            updatePromotionsCacheV2()

            updatePushNotifications()
            updateCovaPayCache()

            // Runs inline in addition to the launched call above, so the Springbig update happens
            // twice per product-library refresh.
            updateSpringbigLoyalty()

            refreshRewards()

            GlobalScope.launch(ExecutorHolder2.primaryExecutor) {
                DeviceSocketManager.connectToCovaPayBridge()
            }

            // surplusUserId is cleared before priming. A false prime returns Failure(Unit) from
            // the lambda, which becomes refreshProductLibrary's result and makes combineOutcomes
            // fail the whole batch.
            if (posDependencies.buySell) {
                AppContext.surplusUserId = null

                if (!SurplusMetaData.prime()) {
                    logger.error("..... Failed to fetch buy cache")
                    return@flatMapSuspend Failure(Unit)
                }
            }
            Success(Unit)
        }
    }

    /**
     * Fire-and-forget. The background worker is enqueued only when every cache item succeeds; a
     * failure is only logged. enqueueUpdateCachesWorker then makes its own connectivity check.
     */
    fun updateCaches() {
        GlobalScope.launch(ExecutorHolder2.primaryExecutor) {
            when (updateCacheItemsSuspending()) {
                is Success -> enqueueUpdateCachesWorker()
                is Failure -> logger.error("..... Failed to refresh product cache")
            }
        }
    }

    /**
     * With either id missing, returns Success(Unit) without touching card types. The fetched
     * integration type is stored on success, and currentCovaPayIntegrationType(), read after that
     * fetch, picks the branch. Every known-type branch sets cardTypes, the
     * CovaPayAllIntegratedPaymentMethods setting, and cardTypesIncludingUndetermined with
     * UNDETERMINED appended; Unknown changes nothing.
     */
    suspend fun updateCovaPayCache(): CovaResult<*, Unit> {
        val companyId = AppContext.companyHolder?.company?.Id?.run(::CompanyId)
        val locationId = AppContext.userSettings?.location?.Id?.toInt()?.run(::LocationId)

        if (companyId != null && locationId != null) {
            covaPayDataService.getCovaPayIntegrationType(companyId.value, locationId.value).doOnSuccess {
                AppContext.covaPayIntegrationType = it
            }

            return when (currentCovaPayIntegrationType()) {
                CovaPayIntegrationType.Unknown -> {
                    Success(Unit)
                }
                CovaPayIntegrationType.Adyen -> {
                    // An empty method list becomes null, so cardTypes and
                    // cardTypesIncludingUndetermined both become null rather than a lone
                    // UNDETERMINED. For example, [VISA] gives cardTypes [VISA] and [VISA,
                    // UNDETERMINED].
                    val paymentMethods = paymentIntegration.getAdyenPaymentMethods(companyId.value, locationId.value, true).doOnSuccessSuspending {
                        val cardTypes = it.takeIf { methods -> methods.isNotEmpty() }?.map { method ->
                            IntegratedPaymentMethod(
                                method.CardType,
                                method.Description
                            )
                        }
                        AppContext.locationSettings?.cardTypes = cardTypes

                        // Add in the Undetermined card type
                        AppContext.locationSettings?.cardTypesIncludingUndetermined = cardTypes?.plus(
                            IntegratedPaymentMethod("UNDETERMINED", "UNDETERMINED")
                        )
                    }

                    when (paymentMethods) {
                        is Success -> Success(paymentMethods.value)
                        is Failure -> Failure(Unit)
                    }

                    // The second fetch passes false. It overwrites the integration type stored
                    // above with one derived from the first method that isCovaPayIntegration();
                    // getCovaPayIntegrationType is called on a null type when none matches.
                    val integration = paymentIntegration.getAdyenPaymentMethods(companyId.value, locationId.value, false).doOnSuccessSuspending { method ->
                        // check whether any of the supported payment methods is of type CovaPay
                        val integrationType = method?.paymentMethods
                            ?.firstOrNull { payment -> payment.isCovaPayIntegration() }
                            ?.type.getCovaPayIntegrationType()
                        AppContext.covaPayIntegrationType = integrationType
                        // Every method of the location, enabled or not: the card-type descriptions PosViewUtils.findPaymentMethod reads.
                        AppContext.locationSettings?.setSetting(SettingType.LOCATION, Setting.CovaPayAllIntegratedPaymentMethods, method?.map { IntegratedPaymentMethod(it.CardType, it.Description) }?.toTypedArray())
                    }

                    // This when is the branch's value, so the Adyen branch reports the second
                    // fetch's outcome, with a failure mapped to Failure(Unit).
                    when (integration) {
                        is Success -> Success(integration.value)
                        is Failure -> Failure(Unit)
                    }
                }
                CovaPayIntegrationType.Datacap -> {

                    // Datacap uses a fixed list of eight card types instead of fetching them.
                    val icPayTypes = listOf(
                        IntegratedPaymentMethod("Debit", "Debit"),
                        IntegratedPaymentMethod("AMEX", "AMEX"),
                        IntegratedPaymentMethod("VISA", "VISA"),
                        IntegratedPaymentMethod("M/C", "M/C"),
                        IntegratedPaymentMethod("DCLB", "DCLB"),
                        IntegratedPaymentMethod("DCVR", "DCVR"),
                        IntegratedPaymentMethod("JCB", "JCB"),
                        IntegratedPaymentMethod("Other", "Other")
                    )

                    AppContext.locationSettings?.cardTypes = icPayTypes
                    // The location's card types for this integration are the descriptions PosViewUtils.findPaymentMethod reads.
                    AppContext.locationSettings?.setSetting(SettingType.LOCATION, Setting.CovaPayAllIntegratedPaymentMethods, icPayTypes.toTypedArray())

                    AppContext.locationSettings?.cardTypesIncludingUndetermined =
                        icPayTypes.plus(IntegratedPaymentMethod("UNDETERMINED", "UNDETERMINED"))

                    Success(Unit)
                }
                CovaPayIntegrationType.Breeo -> {
                    // Breeo uses a fixed pair of types, Debit and Other.
                    val payTypes = listOf(IntegratedPaymentMethod("Debit", "Debit"), IntegratedPaymentMethod("Other", "Other"))

                    AppContext.locationSettings?.cardTypes = payTypes
                    AppContext.locationSettings?.setSetting(SettingType.LOCATION, Setting.CovaPayAllIntegratedPaymentMethods, payTypes.toTypedArray())
                    AppContext.locationSettings?.cardTypesIncludingUndetermined =
                        payTypes.plus(IntegratedPaymentMethod("UNDETERMINED", "UNDETERMINED"))

                    Success(Unit)
                }
                CovaPayIntegrationType.TFI -> {
                    // TFI uses the same fixed Debit and Other pair as Breeo.
                    val payTypes = listOf(IntegratedPaymentMethod("Debit", "Debit"), IntegratedPaymentMethod("Other", "Other"))

                    AppContext.locationSettings?.cardTypes = payTypes
                    AppContext.locationSettings?.setSetting(SettingType.LOCATION, Setting.CovaPayAllIntegratedPaymentMethods, payTypes.toTypedArray())
                    AppContext.locationSettings?.cardTypesIncludingUndetermined =
                        payTypes.plus(IntegratedPaymentMethod("UNDETERMINED", "UNDETERMINED"))

                    Success(Unit)
                }
            }
        } else {
            return Success(Unit)
        }
    }

    /**
     * On success the scheme is stored in deviceSettings and the value mapped to Unit; a service
     * failure passes through unchanged. With either id missing it returns Success(Unit) and keeps
     * the old scheme.
     */
    suspend fun updatePricingSchemeCache(): CovaResult<Unit, CovaError> {
        val companyId = AppContext.companyHolder?.company?.Id?.run(::CompanyId)
        val locationId = AppContext.userSettings?.location?.Id?.toInt()?.run(::LocationId)
        if (companyId != null && locationId != null) {

            return pricingSchemeService.getPricingScheme(companyId.value, locationId.value).map {
                AppContext.deviceSettings?.pricingScheme = it
            }
        }

        return Success(Unit)
    }

    /**
     * Fire-and-forget. getCacheItemsToUpdate uses promotionsCache::updateCache directly instead,
     * so there the update is awaited and counted.
     */
    fun updatePromotionsCacheV2() {
        GlobalScope.launch(ExecutorHolder2.primaryExecutor) {
            promotionsCache.updateCache()
        }
    }

    /**
     * The token is fetched even when ids are missing. Registration happens only when company,
     * location, device and token are all non-null; otherwise it returns Success(Unit).
     */
    suspend fun updatePushNotifications(): CovaResult<Unit, CovaError> {
        val companyId = AppContext.companyHolder?.company?.Id?.run(::CompanyId)
        val locationId = AppContext.userSettings?.location?.Id?.toInt()?.run(::LocationId)
        val deviceId = AppContext.deviceSettings?.posDevice?.Id?.run(::DeviceId)
        val token = FirebaseMessagingService.fetchToken()
        // Subscribed devices register for the default message type; others register the token with
        // an empty type list.
        val types = if (AppContext.deviceSettings?.isSubscribesToNewOnlineOrderNotification == true) {
            listOf(MessageTypeBase.MessageTypeDefault.Instance)
        } else {
            emptyList()
        }

        return if (companyId != null && locationId != null && deviceId != null && token != null) {
            pushNotificationService.registerToken(token, types, companyId.value, locationId.value, deviceId.value)
        } else {
            Success(Unit)
        }
    }

    /**
     * With either id missing, returns Success(Unit). A failed isIntegrationEnabled call is
     * returned as is. When the springbig feature flag is off, the enabled flag is fetched but
     * nothing else happens.
     */
    suspend fun updateSpringbigLoyalty() : CovaResult<*, CovaError> {
        val companyId = AppContext.companyHolder?.company?.Id?.run(::CompanyId)
        val locationId = AppContext.userSettings?.location?.Id?.toInt()?.run(::LocationId)

        return when {
            companyId == null || locationId == null -> Success(Unit)
            else -> springbigLoyaltyService.isIntegrationEnabled(companyId.value, locationId.value).mapSuspend {isEnabled ->
                if(posDependencies.springbigLoyaltyFeature) {
                    // Stores the enabled flag and, when enabled, fetches and applies the tax
                    // application; this instance supplies the springbig service.
                    SpringbigLoyaltyTaxApplicationUpdate()(isEnabled, this@CacheUtilities, companyId, locationId)
                    if (isEnabled) {
                        // Launched detached, so the membership schemes load after this method has
                        // returned.
                        GlobalScope.launch(ExecutorHolder2.primaryExecutor) {
                            PointsServiceRepository().isEnabled()

                            // fetch springbig membership schemes
                            PointsServiceRepository().getMembershipSchemes().map {
                                // The membership type cache is updated only when
                                // getMembershipSchemes succeeds.
                                SpringbigMembershipTypeCache.updateWith(it)
                            }
                        }
                    } else {
                        // When disabled, the membership types, the persisted IS_ENABLED flag and
                        // the Springbig metadata are all reset.
                        SpringbigMembershipTypeCache.clear()
                        // edit suspends until the preference change is written.
                        POSApplication.getInstance().applicationContext.dataStore.edit {
                            it[SpringbigMembershipTypeCache.Keys.IS_ENABLED] = false
                        }
                        MetaDataSpringbig.clear()
                    }
                }
            }
        }
    }

    /** Returns true while a cache update or a Nexus retry worker is running or enqueued. */
    private suspend fun isProductCacheRefreshing(): Boolean = withContext(Dispatchers.IO) {
        // BLOCKED work, waiting on another request, is not counted as refreshing.
        val activeStates = setOf(WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED)
        val workManager = WorkManager.getInstance(POSApplication.getInstance().applicationContext)
        // get() blocks on each WorkManager future, which is why the body runs on Dispatchers.IO.
        val updateCachesWork = workManager.getWorkInfosForUniqueWork("UpdateCachesWorker").get()
        val retryNexusWork = workManager.getWorkInfosForUniqueWork("RetryNexusWorker").get()
        (updateCachesWork + retryNexusWork).any { it.state in activeStates }
    }

    /** Starts a cache item update in the background. */
    fun updateCacheItems() {
        // A new scope is created for each call and is not tied to any lifecycle. The result is
        // discarded, and false keeps the product refresh inline.
        CoroutineScope(Dispatchers.IO).launch {
            updateCacheItemsSuspending(false)
        }
    }

    /**
     * Updates label data after a product's availability changed.
     */
    suspend fun updateLabelsForProductOnAvailabilityChanged(availability: ProductAvailability) {
        try {
            // The availability argument is not read; a fresh label cache item only ensures the
            // label data exists.
            val cacheItem = DispensaryLabelDataCacheItem()
            // Only POSException is swallowed; other exceptions reach the caller.
            cacheItem.ensureLabelDataExists()
        } catch (ex: POSException) {
            // Label update failures are ignored
        }
    }

    /**
     * Wraps a cache item's initialization so that its success or failure is reported as an [Outcome].
     */
    fun getCacheItemInitializer(cacheItem: CacheItem): suspend () -> CovaResult<Unit, Unit> = {
        try {
            // Any Exception becomes Failure(Unit), so one failing item does not throw out of the
            // parallel batch.
            cacheItem.initialize()
            Success(Unit)
        } catch (ex: Exception) {
            // The failure goes to standard output through println, not to the class logger.
            println("cache item failure $cacheItem   $ex")
            Failure(Unit)
        }
    }

    /**
     * Executes all primary and dependent cache item initializations.
     *
     * @param scheduleOnBackgroundWorker Passed on to the product library refresh.
     */
    suspend fun updateCacheItemsSuspending(scheduleOnBackgroundWorker: Boolean = false): CovaResult<Unit, Unit> = coroutineScope {
        // Starts all items concurrently, then waits for each of them in order
        suspend fun getCacheItemsParallel(
            vararg items: suspend () -> CovaResult<*, *>
        ): suspend () -> CovaResult<Unit, Unit> = {
            val deferredResults = items.map { item -> async { item() } }
            combineOutcomes(deferredResults.map { it.await() })
        }

        // Runs the items one after another
        suspend fun getCacheItemsSerial(
            vararg items: suspend () -> CovaResult<*, *>
        ): suspend () -> CovaResult<Unit, Unit> = {
            combineOutcomes(items.map { it() })
        }

        // The second batch starts only after both first-batch items finish. It runs even if the
        // first batch failed, because the serial runner calls every item. The second batch runs 26
        // items at once: gift card, 10 from getCacheItemsToUpdate and 15 listed here.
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
                    CashManagementInitializationItem(),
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
                    PaymentMethodsCacheItem(),
                    LabelTemplatesCacheItem()
                ).map { getCacheItemInitializer(it) }).toTypedArray()
            )
        )()
    }

    /**
     * Combines the outcomes into one: it fails if any outcome failed, otherwise it succeeds.
     */
    private fun combineOutcomes(results: List<CovaResult<*, *>>): CovaResult<Unit, Unit> {
        // Every result is visited, with no early exit. For example, [Success, Failure, Failure]
        // goes Success([]), then Success([Unit]), then Failure([Unit]), then Failure([Unit,
        // Unit]), and ends as Failure(Unit). An empty list gives Success(Unit).
        var combined: CovaResult<List<Unit>, List<Unit>> = Success(emptyList())
        for (result in results) {
            val mapped: CovaResult<Unit, List<Unit>> = when (result) {
                is Success -> Success(Unit)
                is Failure -> Failure(listOf(Unit))
            }
            // Once combined is a Failure it stays one; later successes leave it unchanged, and
            // later failures only extend its error list.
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
     * Returns ten not-yet-started lambdas, seven service updates and three cache-item
     * initializers. They run only when the parallel batch invokes them.
     */
    private fun getCacheItemsToUpdate(scheduleOnBackgroundWorker: Boolean): List<suspend () -> CovaResult<*, *>> {
        // The zero-argument wrapper captures scheduleOnBackgroundWorker so it fits the lambda
        // type; this@CacheUtilities makes the call target the member function, not this local one.
        suspend fun refreshProductLibrary(): CovaResult<*, *> =
            this@CacheUtilities.refreshProductLibrary(scheduleOnBackgroundWorker)

        // The function references are evaluated against this instance, so each one reads
        // AppContext at the moment it runs.
        return listOf<suspend () -> CovaResult<*, *>>(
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
}
