package com.dorlelia.pos

import unnamed.FeatureFlagKeys
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PreferenceKey
import unnamed.PreferenceSnapshot

internal class FeatureFlagMapCollector(
    private val upstream: FlowCollector<Map<PreferenceKey<*>, Any?>>,
) : FlowCollector<PreferenceSnapshot> {
    override suspend fun emit(value: PreferenceSnapshot) {
        // Each emitted map holds exactly these four flag keys. Each value is read from the same
        // snapshot, so the flags stay consistent with one another.
        val map: Map<PreferenceKey<*>, Any?> =
            mapOf(
                FeatureFlagKeys.promotionsV2Flag to value.valueOf(FeatureFlagKeys.promotionsV2Flag),
                FeatureFlagKeys.alpineLoyaltyAvailableFlag to value.valueOf(FeatureFlagKeys.alpineLoyaltyAvailableFlag),
                FeatureFlagKeys.productGridToggleAvailableFlag to value.valueOf(FeatureFlagKeys.productGridToggleAvailableFlag),
                FeatureFlagKeys.sendFilterAnalyticsFlag to value.valueOf(FeatureFlagKeys.sendFilterAnalyticsFlag),
            )
        // One map is emitted downstream per snapshot received.
        upstream.emit(map)
    }
}
