/*
 * Turns each Preferences snapshot into a map from four feature flag keys to their stored values
 * and hands it to the wrapped collector; FeatureFlagMapFlow wraps every downstream collector in
 * this class.
 */
package com.dorlelia.pos

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import unnamed.alpineLoyaltyAvailableFlag
import unnamed.productGridToggleAvailableFlag
import unnamed.promotionsV2Flag
import unnamed.sendFilterAnalyticsFlag

internal class FeatureFlagMapCollector(
    private val upstream: FlowCollector<Map<Preferences.Key<*>, Any?>>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A key missing from the snapshot maps to null, so the map always holds these four
        // entries.
        val map: Map<Preferences.Key<*>, Any?> =
            mapOf(
                promotionsV2Flag to value[promotionsV2Flag],
                alpineLoyaltyAvailableFlag to value[alpineLoyaltyAvailableFlag],
                productGridToggleAvailableFlag to value[productGridToggleAvailableFlag],
                sendFilterAnalyticsFlag to value[sendFilterAnalyticsFlag],
            )
        upstream.emit(map)
    }
}
