package com.dorlelia.pos.checkout.rhs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import unnamed.ComponentEntry
import unnamed.DollarValue
import unnamed.ItemCopier
import unnamed.ManualDiscount
import unnamed.PartEntry

/*
 * What the cart line's price column (LineViewConstraintLayout5) reads, under the names it reads them by: the
 * composer's skip test, locals and group ends; the line's own discounts
 * (its calculated discounts, ItemCopier: the promotion price, the manual discount and the v2 promotions, the three
 * that CartDiscountCalculator.lineAmountForDiscount takes off the line); and the sale icon's constraints.
 */

/** True when the composer may skip the group (Composer.skipping). */
fun Composer.skipping(): Boolean = skipping

/** The composition locals at this point (Composer.currentCompositionLocalMap). */
fun Composer.currentCompositionLocalScope(): CompositionLocalMap = currentCompositionLocalMap

/** Closes the current group: endGroup(true) the node (endNode), endGroup(false) a replace group (endReplaceGroup). */
fun Composer.endGroup(node: Boolean) = if (node) endNode() else endReplaceGroup()

/** The line's promotion price (its v1 promotion's part), null when none. */
val ItemCopier.priceOverride: PartEntry? get() = partEntry

/** The line's manual discount, null when none. */
val ItemCopier.discount: ManualDiscount? get() = manualDiscount

/** The line's v2 promotion discounts. */
val ItemCopier.items: List<ComponentEntry> get() = modifiers.filterIsInstance<ComponentEntry>()

/** A v2 promotion discount's amount. */
val ComponentEntry.price: DollarValue get() = amount

/**
 * The sale icon's constraint block (the shared constraint blocks' kind 13, the only one the column builds): its end
 * 8 dp before the price column's start, centred on the parent's top and bottom.
 */
class SaleIconConstraints(private val priceColumn: ConstrainedLayoutReference, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val constrain = scope as ConstrainScope
        constrain.end.linkTo(priceColumn.start, 8.dp)
        constrain.top.linkTo(constrain.parent.top)
        constrain.bottom.linkTo(constrain.parent.bottom)
    }
}
