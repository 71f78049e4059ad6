/*
 * Turns each promotion list into a set of CartLine values: the discountLines entries that pass
 * context.hasMatchingRule for that list and viewModel.cartLine are mapped through CartLineMapper
 * and emitted.
 */
package com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog

import kotlinx.coroutines.flow.FlowCollector
import unnamed.CatalogProductId as CartLine
import unnamed.CartLineMapper
import unnamed.PromotionLine
import unnamed.AutoSizeHelper

class ApplicableItemSetCollector(val downstream: FlowCollector<Set<CartLine>>, val context: AutoSizeHelper, val viewModel: CartEditAddProductDetailsDialogViewModel) :
        FlowCollector<List<PromotionLine>> {
    override suspend fun emit(value: List<PromotionLine>) {
        // viewModel.discountLines and viewModel.cartLine are read again on every emission rather
        // than captured once, and toSet merges mapped values that are equal.
        downstream.emit(viewModel.discountLines
                        .asSequence()
                        .filter { (cartLine, _) -> context.hasMatchingRule(value, viewModel.cartLine, cartLine) }
                        .map(CartLineMapper::map)
                        .toSet())
    }
}
