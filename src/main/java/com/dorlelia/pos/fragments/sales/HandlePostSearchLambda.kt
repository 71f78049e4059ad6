/*
 * Collects each count after the first into a MultiActionCollector built with this content and 20,
 * only while the lifecycle is at least STARTED.
 */
package com.dorlelia.pos.fragments.sales

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop

import unnamed.MultiActionCollector

private suspend fun ProductLibraryContent.handlePostSearchLambda(
    flow: Flow<Int?>?
) {
    if (flow == null) return

    // Collect every count after the first one
    flow
        .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        .drop(1)
        .collect(MultiActionCollector(this, 20))
}
