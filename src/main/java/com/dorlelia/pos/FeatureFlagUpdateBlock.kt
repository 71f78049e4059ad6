/*
 * Stores four boolean feature-flag preferences, each set true only when its exact name appears in
 * the supported-flags list.
 */
package com.dorlelia.pos

import androidx.datastore.preferences.core.edit
import unnamed.alpineLoyaltyAvailableFlag
import unnamed.featureFlagPreferencesDelegate
import unnamed.productGridToggleAvailableFlag
import unnamed.promotionsV2Flag
import unnamed.sendFilterAnalyticsFlag

internal class FeatureFlagUpdateBlock(private val featureFlag: FeatureFlag) {
    suspend operator fun invoke(supportedFlags: List<String>) {
        val flags = featureFlag.context.featureFlagPreferencesDelegate
        // All four keys are written in one edit, so a name absent from the list overwrites any
        // earlier true with false; for example, ["sendFilterAnalytics"] leaves only that flag
        // true.
        flags.edit {
            it[promotionsV2Flag] = supportedFlags.contains("promotionsv2")
            it[alpineLoyaltyAvailableFlag] = supportedFlags.contains("alpineLoyaltyAvailable")
            it[productGridToggleAvailableFlag] = supportedFlags.contains("productGridToggleAvailable")
            it[sendFilterAnalyticsFlag] = supportedFlags.contains("sendFilterAnalytics")
        }
    }
}
