package com.dorlelia.pos

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.alpineLoyaltyAvailableFlag
import unnamed.featureFlagPreferencesDelegate
import unnamed.productGridToggleAvailableFlag
import unnamed.promotionsV2Flag
import unnamed.sendFilterAnalyticsFlag

internal class FeatureFlagRunBlock(private val featureFlag: FeatureFlag) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Read before reassignment so the new job can cancel and join this collector before it
        // starts writing the static fields.
        val job: Job? = FeatureFlag.job
        FeatureFlag.job = scope.launch {
            // cancel the previous collection and wait for it to finish before assigning new results
            job?.cancelAndJoin()

            // collect the preference flow and copy to the static variables
            featureFlag.context.featureFlagPreferencesDelegate.data.map { it.asMap() }.collect {
                // A key never written reads as null and falls back to false, so unset flags count
                // as off.
                FeatureFlag.isUpdating = it[promotionsV2Flag] as Boolean? ?: false
                FeatureFlag.isLoaded = it[alpineLoyaltyAvailableFlag] as Boolean? ?: false
                it[productGridToggleAvailableFlag] as Boolean?
                FeatureFlag.isEnabled = it[sendFilterAnalyticsFlag] as Boolean? ?: false
            }
        }
    }
}
