/*
 * Emits each promotion list as text, one line per promotion made of viewModel.bullet, a space and
 * its label, separated by newlines; an empty list gives an empty string.
 */
package com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PromotionLine

class LabelJoiningCollector(val downstream: FlowCollector<String>, val viewModel: CartEditAddProductDetailsDialogViewModel) : FlowCollector<List<PromotionLine>> {
    override suspend fun emit(value: List<PromotionLine>) =
        downstream.emit(value.map { "${viewModel.bullet} ${it.label}" }.joinToString("\n"))
}
