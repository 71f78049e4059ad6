package com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PromotionLine
import unnamed.PromotionRuleMatcher
import unnamed.PromotionsRegistry

/**
 * Keeps only promotions with a rule matching viewModel.cartLine; predicate must be a
 * PromotionRuleMatcher or the cast throws.
 */
class FilteredItemCollector(val downstream: FlowCollector<List<PromotionLine>>, val predicate: PromotionsRegistry, val viewModel: CartEditAddProductDetailsDialogViewModel) :
        FlowCollector<List<PromotionLine>> {
    override suspend fun emit(value: List<PromotionLine>) =
        downstream.emit(value.filter { (predicate as PromotionRuleMatcher).hasMatchingRule(it, viewModel.cartLine) })
}
