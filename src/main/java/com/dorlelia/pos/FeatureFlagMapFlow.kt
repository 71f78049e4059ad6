package com.dorlelia.pos

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [PreferenceSnapshot] of the upstream flow to the values of the
 * feature flag keys, keyed by those keys.
 */
internal class FeatureFlagMapFlow(private val upstream: Flow<Preferences>) : Flow<Map<Preferences.Key<*>, Any?>> {
    override suspend fun collect(collector: FlowCollector<Map<Preferences.Key<*>, Any?>>) {
        // Each collect starts a new collection of upstream. Every snapshot is converted to a flag
        // map before the collector sees it.
        return upstream.collect(FeatureFlagMapCollector(collector))
    }
}
