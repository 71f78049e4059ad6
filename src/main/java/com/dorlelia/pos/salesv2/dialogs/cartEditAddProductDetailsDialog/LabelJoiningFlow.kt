/*
 * Chains onto a FilteredItemFlow specifically, so each collect yields the filtered promotions as
 * bulleted label text through LabelJoiningCollector.
 */
package com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LabelJoiningFlow(val upstream: FilteredItemFlow, val viewModel: CartEditAddProductDetailsDialogViewModel) :
        Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = upstream.collect(LabelJoiningCollector(collector, viewModel))
}
