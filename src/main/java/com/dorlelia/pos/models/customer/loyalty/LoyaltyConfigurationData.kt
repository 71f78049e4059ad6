/*
 * Holds the loyalty activation flag and an optional point-accrual configuration, and Gson accepts
 * either camel-case or capitalized keys for both. resolvePointAccrualConfiguration falls back to
 * the legacy default when no configuration is set. pointAccrualConfigurationOrDefault exposes only
 * the configuration from that resolution.
 */
package com.dorlelia.pos.models.customer.loyalty

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class LoyaltyConfigurationData(
    @SerializedName(value = "isLoyaltyActivated", alternate = ["IsLoyaltyActivated"]) var IsLoyaltyActivated: Boolean = false,
    @SerializedName(value = "pointAccrualConfiguration", alternate = ["PointAccrualConfiguration"])
    var pointAccrualConfiguration: PointAccrualConfigurationData? = null,
) : Serializable {
    /**
     * The custom getter has no backing field, so the resolution is recomputed on every read.
     */
    val pointAccrualConfigurationOrDefault: PointAccrualConfigurationData
        get() = resolvePointAccrualConfiguration().configuration

    fun resolvePointAccrualConfiguration(): PointAccrualConfigurationResolution {
        // Without a configuration, fall back to the legacy default.
        val configuration = pointAccrualConfiguration
            ?: return PointAccrualConfigurationResolution(
                PointAccrualConfigurationData.defaultLegacy(),
                true,
                false,
                null
            )

        // A present configuration resolves itself, and its result is returned unchanged.
        return configuration.resolve()
    }
}
