/*
 * Builds the CurrentSettings snapshot the cart uses, reading company, location, terminal and
 * device settings from AppContext and SettingsStore. The loyalty accrual configuration is resolved
 * first. An invalid configuration is logged and reported to analytics, and the combined accrual
 * state is logged only when it differs from the previous call. Companion fields hold that
 * last-seen state and the last reported reason, and all instances share them under the companion's
 * lock. Several location flags are filled from SettingsStore on first use and stored back on
 * locationSettings for later calls.
 */
package com.dorlelia.pos.salesv2.carts.persistence

import org.apache.log4j.Logger
import unnamed.CartRepository2
import unnamed.runBlockingWithContext
import unnamed.ExecutorHolder2
import unnamed.PreferenceStore
import com.dorlelia.pos.models.customer.loyalty.PointAccrualConfigurationResolution
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import net.elrozo.domain.cart.persistence.LoyaltyPointAccrualType
import unnamed.AppContext
import unnamed.AnalyticEvent
import unnamed.Analytics
import unnamed.MiscHelpers
import unnamed.BatchHeader
import unnamed.CompanyId
import unnamed.CurrentSettings
import unnamed.InstantFactory
import unnamed.LocationId
import unnamed.LoyaltyPointAccrualSettings
import unnamed.SettingsStore
import unnamed.TaxPropertiesCalculationDataStrategy

class CurrentSettingsProvider(
    private val store: PreferenceStore,
) : CartRepository2 {
    @Transient
    private val logger = Logger.getLogger(this::class.java)

    override suspend fun getSettings(): CurrentSettings {
        return runBlockingWithContext(ExecutorHolder2.primaryExecutor) {
            // Fallback minimum ages, used when the stored location values are unset and
            // SettingsStore has none.
            val requiredAgeRweMissing = 0
            val requiredAgeRequiredMedMissing = 0

            val companySettings = AppContext.companySettings
            val resolution: PointAccrualConfigurationResolution =
                companySettings.getLoyaltySettings().resolvePointAccrualConfiguration()
            val config = resolution.configuration
            // Only the exact type string "PointsPerTransaction" selects per-transaction accrual,
            // where a null count is read as 0 and negatives are clamped to 0 (-5 becomes 0). Any
            // other type, including null, falls back to points per dollar, with a scalar of 10
            // when none is configured.
            val loyaltyAccrualSettings = when (config.type) {
                "PointsPerTransaction" -> LoyaltyPointAccrualSettings(
                    LoyaltyPointAccrualType.PointsPerTransaction,
                    0,
                    (config.pointsPerTransaction ?: 0).coerceAtLeast(0),
                )
                else -> LoyaltyPointAccrualSettings(
                    LoyaltyPointAccrualType.PointsPerDollar,
                    config.pointsPerDollarScalar ?: 10,
                    0,
                )
            }

            if (!resolution.isValid) {
                val reason = resolution.reason ?: "Unknown"
                logger.warn("Invalid loyalty accrual config detected. localPreviewSuppressed=${resolution.shouldSuppressPreview}. reason=${reason}")
                // Report each distinct invalid reason only once
                val shouldAnalyticallyReport = synchronized(CurrentSettingsProvider) {
                    // Only a reason equal to the last reported one is suppressed, so reasons A, B,
                    // A produce three reports. lastInvalidReason is not cleared when the config
                    // turns valid, so A, then valid, then A reports only once. The lock is the
                    // companion object, the same one updateIfChanged uses.
                    if (CurrentSettingsProvider.lastInvalidReason == reason) {
                        false
                    } else {
                        CurrentSettingsProvider.lastInvalidReason = reason
                        true
                    }
                }
                if (shouldAnalyticallyReport) {
                    val analytics = Analytics.getInstance()
                    val event = AnalyticEvent(AnalyticEventName.LoyaltyAccrualConfigInvalid).apply {
                        putString("Reason", reason)
                        putBoolean("ShouldSuppressLocalPreview", resolution.shouldSuppressPreview)
                        putBoolean("FeatureFlagEnabled", true)
                    }
                    // The raw type is attached as "Type", with the text "null" when the config has
                    // none.
                    MiscHelpers.configureBinding(event, "Type", config.type ?: "null", analytics, event)
                }
            }

            // Every field that decides accrual behaviour goes into one pipe-separated string, so a
            // single comparison detects any change.
            val accrualState = listOf(
                "flagEnabled=true",
                "resolvedType=${loyaltyAccrualSettings.type}",
                "pointsPerDollarScalar=${loyaltyAccrualSettings.pointsPerDollarScalar}",
                "pointsPerTransaction=${loyaltyAccrualSettings.pointsPerTransaction}",
                "configValid=${resolution.isValid}",
                "shouldSuppressLocalPreview=${resolution.shouldSuppressPreview}",
                "rawType=${config.type ?: "null"}",
                "reason=${resolution.reason ?: "None"}",
            ).joinToString("|")
            // The first call in the process always logs, because lastSeenValue starts null and
            // this string never is.
            if (updateIfChanged(accrualState)) {
                logger.info("Loyalty accrual state changed: $accrualState")
            }

            // A null boolean on locationSettings means it has not been read yet: the SettingsStore
            // value (default false) is written back, so later calls skip the store. The minimum
            // ages use -1 for the same purpose; for example, minAgeRequiredRec of -1 with no
            // stored value caches 0. Promotion-discount removal and purchase-limit handling are
            // read from SettingsStore on every call.
            val locationSettings = AppContext.locationSettings
            val terminalSettings = AppContext.terminalStore.getTerminalSettings()
            val companyTaxApplication = companySettings.getTaxApplication()
            // Location settings cache their values after the first lookup
            val allowTaxExemptions = locationSettings.allowTaxExemptionsOnNonCannabis
                ?: SettingsStore.getBoolean(SettingType.LOCATION, Setting.ALLOW_TAX_EXEMPTIONS_ON_NON_CANNABIS, false)
                    .also { locationSettings.allowTaxExemptionsOnNonCannabis = it }

            // companyId and locationId are passed as lambdas, so they are looked up each time they
            // are invoked. eventTime, the user and the other values are fixed when the snapshot is
            // built.
            CurrentSettings(
                terminalSettings = terminalSettings,
                companyTaxApplication = companyTaxApplication,
                companyId = { companyId() },
                locationId = { locationId() },
                logUser = user(),
                eventTime = InstantFactory.nowInLocal(),
                storeName = locationSettings.getStoreName(),
                isLoyaltyActivated = companySettings.getLoyaltySettings().IsLoyaltyActivated,
                isAlpineIQActivated = companySettings.getAlpineIqSettings().isAlpineIqActivated,
                isDoseSpotActivated = locationSettings.isDoseSpotActivated(),
                allowTaxExemptions = allowTaxExemptions,
                requireCustomersOnInvoices = locationSettings.requireCustomerOnInvoice
                    ?: SettingsStore.getBoolean(SettingType.LOCATION, Setting.RequireCustomerOnInvoice, false)
                        .also { locationSettings.requireCustomerOnInvoice = it },
                preventSalesWithExpiredMedicalId = locationSettings.preventSalesWithExpiredMedicalId
                    ?: SettingsStore.getBoolean(SettingType.LOCATION, Setting.PreventSalesWithExpiredMedicalId, false)
                        .also { locationSettings.preventSalesWithExpiredMedicalId = it },
                preventSalesWithInvalidGovernmentId = locationSettings.preventSalesWithInvalidGovernmentId
                    ?: SettingsStore.getBoolean(SettingType.LOCATION, Setting.PreventSalesWithInvalidGovernmentId, false)
                        .also { locationSettings.preventSalesWithInvalidGovernmentId = it },
                preventSalesWithoutTraceabilityResponse = locationSettings.preventSalesWithoutTraceabilityResponse
                    ?: SettingsStore.getBoolean(SettingType.LOCATION, Setting.PreventSalesWithoutTraceabilityResponse, false)
                        .also { locationSettings.preventSalesWithoutTraceabilityResponse = it },
                traceabilityConfiguration = locationSettings.getTraceabilityConfiguration(),
                minAgeRequiredForRec = locationSettings.minAgeRequiredRec.takeIf { it != -1 }
                    ?: SettingsStore.getInt(SettingType.LOCATION, Setting.MinAgeRequiredRec, requiredAgeRweMissing)
                        .also { locationSettings.minAgeRequiredRec = it },
                minAgeRequiredForMed = locationSettings.minAgeRequiredMed.takeIf { it != -1 }
                    ?: SettingsStore.getInt(SettingType.LOCATION, Setting.MinAgeRequiredMed, requiredAgeRequiredMedMissing)
                        .also { locationSettings.minAgeRequiredMed = it },
                removePromotionDiscountsOnOnlineOrders = SettingsStore.getBoolean(
                    SettingType.LOCATION, Setting.REMOVE_PROMOTION_DISCOUNTS_ON_ONLINE_ORDERS, false
                ),
                taxApplication = locationSettings.getTaxApplication(),
                taxPropertiesCalculationDataStrategy = TaxPropertiesCalculationDataStrategy.Standard,
                shouldTreatPurchaseLimitsAsErrors = SettingsStore.getBoolean(
                    SettingType.LOCATION, Setting.TREAT_PURCHASE_LIMIT_WARNINGS_AS_ERRORS, false
                ),
                checkoutSettings = locationSettings.getCheckoutSettings(),
                loyaltyAccrualSettings = loyaltyAccrualSettings,
                shouldSuppressLoyaltyPreview = resolution.shouldSuppressPreview,
                pricingType = AppContext.deviceSettings.getPricingScheme(),
            )
        }
    }

    /**
     * The user id falls back to -1 when there is no current user; the name prefers the API user's
     * display name, then the username, then empty text.
     */
    private fun user(): BatchHeader {
        AppContext.getInstance()
        val staticSettings = AppContext.staticSettings
        val userId = staticSettings.getCurrentUser()?.ID ?: -1
        AppContext.getInstance()
        val currentUser = staticSettings.getCurrentUser()
        return BatchHeader(
            userId,
            currentUser?.APIUser?.displayName ?: currentUser?.Username ?: ""
        )
    }

    /**
     * Both ids become -1 when the entity or company settings have no location or company.
     */
    private fun locationId() = LocationId(AppContext.getEntitySettings().getLocation()?.Id ?: -1)
    private fun companyId() = CompanyId(AppContext.companySettings.getCompany()?.Id ?: -1)

    companion object {
        @Volatile
        private var settingsCache: String? = null

        // Holds the last accrual state string passed to updateIfChanged.
        @Volatile
        private var lastSeenValue: String? = null

        // The last invalid loyalty reason sent to analytics; getSettings reads and writes it under
        // the companion lock.
        @Volatile
        var lastInvalidReason: String? = null

        // Records the latest value and reports whether it differs from the previous one.
        fun updateIfChanged(newValue: String?): Boolean {
            // The comparison and the update happen under one lock, so two concurrent callers with
            // the same new value cannot both get true. A null value while nothing has been seen
            // yet returns false.
            synchronized(this) {
                if (lastSeenValue != newValue) {
                    lastSeenValue = newValue
                    return true
                }
            }
            return false
        }
    }
}
