package com.dorlelia.pos

import androidx.datastore.preferences.core.edit
import unnamed.FeatureFlags
import unnamed.FeatureFlags.featureFlagPreferencesDelegate

internal class FeatureFlagUpdateBlock(private val featureFlag: FeatureFlag) {
    suspend operator fun invoke(supportedFlags: List<String>) {
        val flags = featureFlag.context.featureFlagPreferencesDelegate
        // All four keys are written in one edit; names match exactly and case-sensitively, so an
        // empty or unmatched list stores false everywhere.
        flags.edit {
            it[FeatureFlags.promotionsV2Flag] = supportedFlags.contains("promotionsv2")
            it[FeatureFlags.alpineLoyaltyAvailableFlag] = supportedFlags.contains("alpineLoyaltyAvailable")
            it[FeatureFlags.productGridToggleAvailableFlag] = supportedFlags.contains("productGridToggleAvailable")
            it[FeatureFlags.sendFilterAnalyticsFlag] = supportedFlags.contains("sendFilterAnalytics")
        }
    }
}
