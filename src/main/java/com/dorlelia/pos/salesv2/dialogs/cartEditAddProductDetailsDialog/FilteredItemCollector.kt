package com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PromotionLine
import unnamed.AutoSizeHelper

/**
 * Keeps only promotions with a rule matching viewModel.cartLine; predicate is the promotion rules
 * object (CartModule.providePromotionsRegistry).
 */
class FilteredItemCollector(val downstream: FlowCollector<List<PromotionLine>>, val predicate: AutoSizeHelper, val viewModel: CartEditAddProductDetailsDialogViewModel) :
        FlowCollector<List<PromotionLine>> {
    override suspend fun emit(value: List<PromotionLine>) =
        downstream.emit(value.filter { predicate.hasMatchingRule(it, viewModel.cartLine) })
}
