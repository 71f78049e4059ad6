/*
 * A cold Flow that, on each collect, subscribes to upstream through a FilteredItemCollector, so
 * the caller gets each promotion list reduced to the entries that predicate.hasMatchingRule
 * accepts for viewModel.cartLine.
 */
package com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PromotionLine
import unnamed.AutoSizeHelper

class FilteredItemFlow(val upstream: Flow<List<PromotionLine>>, val predicate: AutoSizeHelper, val viewModel: CartEditAddProductDetailsDialogViewModel) :
        Flow<List<PromotionLine>> {
    override suspend fun collect(collector: FlowCollector<List<PromotionLine>>) =
        upstream.collect(FilteredItemCollector(collector, predicate, viewModel))
}
