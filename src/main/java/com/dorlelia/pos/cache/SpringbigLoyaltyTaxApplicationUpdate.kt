package com.dorlelia.pos.cache

import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import net.elrozo.domain.cart.models.TaxApplication
import unnamed.AppContainer
import unnamed.CompanyId
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.LocationId
import unnamed.SettingsStore
import net.elrozo.domain.covaresult.CovaResult.Success

/**
 * Handles updating and applying tax application type for SpringBig Loyalty integration.
 * ## Responsibilities
 * - Stores whether the SpringBig integration is enabled in the location settings.
 * - Fetches the tax application type from the SpringBig data service.
 * - Applies the fetched tax application type to the location settings and stores it.
 */
class SpringbigLoyaltyTaxApplicationUpdate {

    /**
     * Invokes loyalty integration update (no-op if SpringBig is not enabled).
     *
     * @param enabled Whether SpringBig integration is currently enabled.
     * @param cacheUtilities A utility class providing access to loyalty services.
     * @param companyId The company ID used in API queries.
     * @param locationId The location ID used in API queries.
     */
    suspend operator fun invoke(
        enabled: Boolean,
        cacheUtilities: CacheUtilities,
        companyId: CompanyId,
        locationId: LocationId
    ) {
        // Update internal setting to store the enabled flag
        AppContainer.locationSettings?.let {
            // The flag is stored before the early return, so disabling also persists false. The
            // write is skipped when locationSettings is null, although the value goes through
            // SettingsStore2 rather than the settings object.
            SettingsStore.setBoolean(
                SettingType.LOCATION,
                Setting.SPRINGBIG_LOYALTY_INTEGRATION_ENABLED,
                enabled
            )
        }

        // Early return if SpringBig is not enabled
        if (!enabled) return

        // Attempt to fetch tax application type from SpringBig service
        val result = cacheUtilities.springbigLoyaltyService.getTaxApplicationType(
            companyId.value,
            locationId.value
        )

        // On Failure, the previously applied and stored tax application stays in place.
        when (result) {
            is Success -> onTaxApplication(result.value)
            is Failure -> {
                // Failures are ignored
            }
        }
    }

    /**
     * Applies the SpringBig-provided tax application type to the location settings, if there is one.
     *
     * @param taxApplication Optional tax application type retrieved from the service.
     */
    private fun onTaxApplication(taxApplication: TaxApplication?) {
        // Unlike the flag write, this requires locationSettings. If it is null, this throws
        // NullPointerException out of invoke.
        val locationSettings = AppContainer.locationSettings!!

        // A null result leaves both the in-memory and the stored values unchanged.
        if (taxApplication != null) {
            locationSettings.taxApplication = taxApplication

            // The in-memory setting and the persisted copy are updated together, so both hold the
            // same value.
            SettingsStore.setValue(
                SettingType.LOCATION,
                Setting.SpringBigLoyaltyTaxApplication,
                taxApplication
            )
        }
    }
}
