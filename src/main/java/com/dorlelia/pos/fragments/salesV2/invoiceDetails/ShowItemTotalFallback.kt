/*
 * Composes the same item-total column as the main content lambda: one constrained reference, the
 * sold price colored by its sign, and a struck-through computed price when the two differ. It
 * leaves the composition source untouched and registers no side effect, so no constraint snapshots
 * are published from this path.
 */
package com.dorlelia.pos.fragments.salesV2.invoiceDetails

import androidx.compose.ui.node.a
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda
import unnamed.AlignmentDefaults
import unnamed.AppTheme
import unnamed.Arrangements
import unnamed.BigDecimals
import unnamed.ColumnPolicies
import unnamed.Composables
import unnamed.ConstraintScope
import unnamed.Formats
import unnamed.InvoiceProduct
import unnamed.ItemTotalConstraints
import unnamed.LineItems
import unnamed.Modifiers
import androidx.compose.runtime.MutableState
import unnamed.NodeUpdater
import unnamed.SizeModifiers
import unnamed.TextAlignment
import unnamed.TextComposables
import unnamed.TextDecorations
import unnamed.TextStyleSpec
import unnamed.TextUnits
import androidx.compose.ui.Modifier as UiModifier
import unnamed.ValueChecker

class ShowItemTotalFallback(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintScope,
    private val onHelpersChanged: () -> Unit,
    private val lineItem: InvoiceProduct?
): Lambda<Unit>(2), (ValueChecker, Int) -> Unit
{
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: ValueChecker, changed: Int)
    {
        // Nothing changed: skip the whole group
        if ((changed and 3) == 2
            && composer.skipping)
        {
            // A skipped pass keeps the column and texts from the previous composition unchanged.
            composer.skipToGroupEnd()
            return
        }
        // Recording a write on each real pass shows contentTracker's readers that this content
        // ran.
        this.contentTracker.value =
                Unit
        // Clearing the scope first means the reference made next is the only one for this pass.
        this.scope.reset()
        composer.startReplaceGroup(621108053)
        val ref = this.scope.createRef()
        val modifierCompanion = UiModifier.Companion
        val sizedModifier = SizeModifiers.fill(modifierCompanion)
        // The constrain block is cached in the slot on the first pass, detected by the empty
        // sentinel, and then reused.
        var constrainBlock = composer.rememberedValue()
        if (constrainBlock === ValueChecker.empty)
        {
            constrainBlock = ItemTotalConstraints.instance
            composer.updateRememberedValue(constrainBlock)
        }
        val constrainedModifier = ConstraintScope.constrainAs(sizedModifier, ref, constrainBlock as (Any?) -> Unit)

        // Column node holding the item total and, when it differs, the original price
        val measurePolicy = ColumnPolicies.measurePolicy(
            Arrangements.defaultVertical,
            AlignmentDefaults.defaultHorizontal,
            composer,
            0
        )
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = Modifiers.materialize(composer, constrainedModifier)
        val factory = a.b
        // A missing applier is reported and then ends composition of this node with an exception.
        if (composer.applier == null)
        {
            Composables.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // A node is created only while inserting; on recomposition the node already in place is
        // reused.
        if (composer.inserting)
            composer.createNode(factory)
        else
            composer.useNode()
        // Each property is written to the node only when it is new or differs from the stored
        // value.
        NodeUpdater.set(composer, a.f, measurePolicy)
        NodeUpdater.set(composer, a.e, locals)
        NodeUpdater.set(composer, a.g, keyHash)
        NodeUpdater.update(composer, a.h)
        NodeUpdater.set(composer, a.d, materialized)

        // Formats the sold price; a null item, soldAtPrice or value reaches formatAmount as null
        // together with "-".
        val itemTotalPrice = Formats.formatAmount(
            "-",
            lineItem?.soldAtPrice?.value?.let { BigDecimals.toJavaBigDecimal(it) }
        )
        val soldValue = lineItem?.soldAtPrice?.value
        // Negative totals use the negative color
        val totalColor: Long
        // The comparison is strict: -0.01 takes the negative color, but zero and a missing price
        // take primary.
        if (soldValue != null && BigDecimals.toJavaBigDecimal(soldValue) < BigDecimal.ZERO)
        {
            // Separate groups per color branch let the composer match the branch taken across
            // passes.
            composer.startReplaceGroup(326559118)
            totalColor = AppTheme.colors(composer).negative
            composer.endReplaceGroup()
        }
        else
        {
            composer.startReplaceGroup(326561523)
            totalColor = AppTheme.colors(composer).primary
            composer.endReplaceGroup()
        }
        val bodyStyle = AppTheme.typography(composer).body
        val fontSize = TextUnits.sp(18)
        val alignment = TextAlignment.center
        TextComposables.text(
            itemTotalPrice, Modifiers.tagged(modifierCompanion, "ItemTotal"), totalColor, fontSize,
            null, null, null, 0L, null, TextAlignment(alignment), 0L, 0, false, 2, 0, bodyStyle, composer,
            24576, 24576, 113640
        )

        // The computed total must be non-null and not equal to the sold price value. For example,
        // computed 8.00 against sold 8.00 shows only the total.
        if ((if (lineItem != null) LineItems.computeLineItem(lineItem) else null) != null
            && LineItems.computeLineItem(lineItem!!) != lineItem.soldAtPrice!!.value)
        {
            composer.startReplaceGroup(1533903678)
            val originalPrice = Formats.formatAmount(
                "-",
                BigDecimals.toJavaBigDecimal(LineItems.computeLineItem(lineItem)!!)
            )
            val originalPriceColor = AppTheme.colors(composer).secondary
            val baseStyle = AppTheme.typography(composer).body
            // Line-through copy of the body style, used to mark the superseded price.
            val originalPriceStyle = TextStyleSpec.copy(
                baseStyle, 0L, 0L, null, null, 0L, TextDecorations.lineThrough, 0, 0, 0L, null, null, 16773119
            )
            val originalFontSize = TextUnits.sp(18)
            TextComposables.text(
                originalPrice, Modifiers.tagged(modifierCompanion, "ItemTotalOriginalPrice"), originalPriceColor,
                originalFontSize, null, null, null, 0L, null, TextAlignment(alignment), 0L, 0, false, 2, 0,
                originalPriceStyle, composer, 24576, 24576, 113640
            )
            composer.endReplaceGroup()
        }
        else
        {
            // The empty group keeps the slot layout the same size whether or not the original
            // price is shown.
            composer.startReplaceGroup(1534498971)
            composer.endReplaceGroup()
        }
        // The node closes before the outer group, matching the order in which they were opened.
        composer.endNode()
        composer.endReplaceGroup()
    }
}
