/*
 * A cold Flow adapter: each collect subscribes to upstream and wraps the caller's collector in
 * ApplicableItemSetCollector, so every upstream promotion list reaches the caller as a CartLine
 * set.
 */
package com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CatalogProductId as CartLine
import unnamed.PromotionLine
import unnamed.AutoSizeHelper

class ApplicableItemSetFlow(val upstream: Flow<List<PromotionLine>>, val context: AutoSizeHelper, val viewModel: CartEditAddProductDetailsDialogViewModel) :
        Flow<Set<CartLine>> {
    override suspend fun collect(collector: FlowCollector<Set<CartLine>>) = upstream.collect(ApplicableItemSetCollector(collector, context, viewModel))
}
