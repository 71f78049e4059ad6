/*
 * Composes the invoice total section for a constraint layout: a full-width divider, a total label
 * and the total amount. Both texts are positioned by blocks built from the divider's reference.
 * The amount shown is whatever negated returns for total, not total itself, and both texts carry
 * fixed test tags. After emitting the three children, it caches an action that shares this class's
 * scope, channel and start/end states, and passes it to sideEffect. Each pass also promotes an
 * Unknown composition source to Content.
 */
package net.elrozo.refunds

import androidx.constraintlayout.compose.CompositionSource
import kotlinx.coroutines.channels.Channel
import unnamed.CompositionLocals
import unnamed.CompositionSourceInfo
import unnamed.ComposerImpl
import unnamed.ConstrainScope
import unnamed.ConstraintLayoutScope
import unnamed.ConstraintReference
import unnamed.DollarValue
import unnamed.Dp
import unnamed.Effects
import unnamed.Modifier
import unnamed.MutableState
import unnamed.Placeholders
import unnamed.PosTheme
import unnamed.PriceRow
import unnamed.ReceiptSectionRenderer
import unnamed.Text2
import unnamed.TotalConstrainBlock
import unnamed.ValueRef
import unnamed.fillMaxWidth
import unnamed.sideEffect
import unnamed.testTag

internal class TotalViewConstraintLayout1 (
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: ValueRef,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintReference>,
    private val  start: MutableState<ConstraintReference?>,
    private val  end: MutableState<ConstraintReference?>,
    private val total: DollarValue,
): (Effects, Int) -> Unit  {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Effects,
        changed: Int
    ) {
        // The body runs unless the low two bits of changed equal 2 and the composer reports it may
        // skip; in that case the whole group is skipped.
        if (changed and 3 != 2 || !(composer as ComposerImpl).skipping) {
            val effects = composer as ComposerImpl
            run {
                val localMarker = CompositionLocals.current
                run {
                    contentTracker.value = Unit
                }
                run {
                    if (compositionSource.value == CompositionSource.Unknown) {
                        compositionSource.value = CompositionSource.Content
                    }
                    // After the reset, references are created in the order divider, label, value.
                    // The divider comes first because the other two blocks are built from it.
                    this@TotalViewConstraintLayout1.scope.reset()
                    val layoutScope = this@TotalViewConstraintLayout1.scope
                    effects.startReplaceGroup(1773091341)
                    val dividerRef = layoutScope.createRef()
                    val surfaceColor = PosTheme.colors(effects).outlineVariant
                    val baseModifier = Modifier
                    val dpCompanion = Dp
                    val dividerModifier = baseModifier
                        .fillMaxWidth(1.0f)
                    // Cached slots are read in a fixed order: divider block, label block, value
                    // block, then the action. Making any of these reads conditional would shift
                    // the ones after it.
                    var dividerBlock = effects.nextValue()
                    // Cache the constraint block on first composition.
                    if (dividerBlock === Placeholders.EMPTY) {
                        dividerBlock = TotalConstrainBlock.INSTANCE
                        effects.updateValue(dividerBlock)
                    }
                    val constrainedDivider = ConstraintLayoutScope
                        .constrainAs(dividerModifier, dividerRef, dividerBlock as (ConstrainScope) -> Unit)
                    PriceRow(constrainedDivider, 0.0f, surfaceColor, effects, 0, 2)
                    val labelRef = layoutScope.createRef()
                    val title = CompositionSourceInfo.stringResource(effects, R.string.refund_module_invoice_total)
                    val onSurfaceColor = PosTheme.colors(effects).onSurface
                    val totalStyle = PosTheme.spacing(effects).titleSmall
                    // UI tests can find these nodes by the exact strings "InvoiceTotalLabelView"
                    // and "InvoiceTotalValueTextView"; after a rename, any lookup by the old
                    // string no longer matches.
                    val labelModifier = baseModifier
                        .testTag("InvoiceTotalLabelView")
                    // The label block is keyed on dividerRef, not on labelRef, because the block
                    // captures the divider's reference; a new divider reference forces a new
                    // block.
                    val labelRefChanged = effects.changed(dividerRef)
                    var labelBlock = effects.nextValue()
                    if (labelRefChanged || labelBlock === Placeholders.EMPTY) {
                        labelBlock = ReceiptSectionRenderer(dividerRef, 6)
                        effects.updateValue(labelBlock)
                    }
                    val constrainedLabel = ConstraintLayoutScope
                        .constrainAs(labelModifier, labelRef, labelBlock as (ConstrainScope) -> Unit)
                    Text2(title, constrainedLabel, onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, totalStyle, effects, 0, 0, 131064)
                    val valueRef = layoutScope.createRef()
                    // The displayed amount is negated(total), passed on with the titleSmall style,
                    // whereas the subtotal rows pass null as the style.
                    val displayedTotal = negated(this@TotalViewConstraintLayout1.total)
                    val valueStyle = PosTheme.spacing(effects).titleSmall
                    val valueModifier = baseModifier
                        .testTag("InvoiceTotalValueTextView")
                    // The value block is also keyed on dividerRef, so a new divider reference
                    // rebuilds both the label block and the value block on the same pass.
                    val valueRefChanged = effects.changed(dividerRef)
                    var valueBlock = effects.nextValue()
                    if (valueRefChanged || valueBlock === Placeholders.EMPTY) {
                        valueBlock = ReceiptSectionRenderer(dividerRef, 7)
                        effects.updateValue(valueBlock)
                    }
                    val constrainedValue = ConstraintLayoutScope
                        .constrainAs(valueModifier, valueRef, valueBlock as (ConstrainScope) -> Unit)
                    showPaymentValueText(constrainedValue, valueStyle, displayedTotal, effects, 0, 0)
                    effects.endGroup(false)
                    // Using or rather than || evaluates both changedInstance calls on every pass.
                    // start and end are not compared, so changing only those states keeps the old
                    // action.
                    val inputsChanged = effects.changedInstance(this@TotalViewConstraintLayout1.scope) or effects.changedInstance(this@TotalViewConstraintLayout1.channel)
                    var action = effects.nextValue()
                    if (inputsChanged || action === Placeholders.EMPTY) {
                        action = TotalViewConstraintLayout1Action(this@TotalViewConstraintLayout1.scope, this@TotalViewConstraintLayout1.start, this@TotalViewConstraintLayout1.end, this@TotalViewConstraintLayout1.channel)
                        effects.updateValue(action)
                    }
                    // The action is handed over only after all three children have been
                    // constrained in the scope that the action later clones.
                    sideEffect(action as () -> Unit, effects)
                }
            }
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
}
