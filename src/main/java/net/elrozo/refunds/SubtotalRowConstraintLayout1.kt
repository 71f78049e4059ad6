/*
 * Composes a subtotal row for a constraint layout. A value text is placed by a fixed constraint
 * block, and a label text by a block built from the value's reference; each text gets a test tag
 * only when its tag is non-null. After emitting both children, it caches an action that shares
 * this class's scope, channel and start/end states, and passes that action to sideEffect with the
 * composer. Each pass also promotes an Unknown composition source to Content.
 */
package net.elrozo.refunds

import androidx.constraintlayout.compose.CompositionSource
import kotlinx.coroutines.channels.Channel
import unnamed.CompositionLocals
import unnamed.ComposerImpl
import unnamed.ConstrainScope
import unnamed.ConstraintLayoutScope
import unnamed.ConstraintReference
import unnamed.DollarValue
import unnamed.Effects
import unnamed.Modifier
import unnamed.MutableState
import unnamed.Placeholders
import unnamed.PosTheme
import unnamed.ReceiptSectionRenderer
import unnamed.SubtotalValueConstrainBlock
import unnamed.Text2
import unnamed.ValueRef
import unnamed.sideEffect
import unnamed.testTag

internal class SubtotalRowConstraintLayout1 (
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: ValueRef,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintReference>,
    private val  start: MutableState<ConstraintReference?>,
    private val  end: MutableState<ConstraintReference?>,
    private val valueTestTag: String?,
    private val value: DollarValue,
    private val labelTestTag: String?,
    private val label: String,
): (Effects, Int) -> Unit  {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Effects,
        changed: Int
    ) {
        // The body runs unless the low two bits of changed equal 2 and the composer reports it may
        // skip; otherwise the group is skipped and its earlier output kept.
        if (changed and 3 != 2 || !(composer as ComposerImpl).skipping) {
            val effects = composer as ComposerImpl
            run {
                val localMarker = CompositionLocals.current
                run {
                    contentTracker.value = Unit
                }
                run {
                    // Only an Unknown source is changed to Content. A value already set elsewhere
                    // is left alone, so repeated passes do not overwrite it.
                    if (compositionSource.value == CompositionSource.Unknown) {
                        compositionSource.value = CompositionSource.Content
                    }
                    this@SubtotalRowConstraintLayout1.scope.reset()
                    val layoutScope = this@SubtotalRowConstraintLayout1.scope
                    effects.startReplaceGroup(59164030)
                    val valueRef = layoutScope.createRef()
                    val valueTag = this@SubtotalRowConstraintLayout1.valueTestTag
                    val valueModifier: Modifier
                    var labelModifier: Modifier
                    // With a value tag, only the value modifier is tagged and the label still
                    // starts from a plain Modifier; without one, both start plain. For example,
                    // valueTestTag "v" with labelTestTag null tags only the value text.
                    if (valueTag != null) {
                        val baseModifier = Modifier
                        valueModifier = baseModifier.testTag(valueTag)
                        labelModifier = baseModifier
                    } else {
                        valueModifier = Modifier
                        labelModifier = valueModifier
                    }
                    // Cached slots are read by position, so the value block, the label block and
                    // the action reads must keep this sequence on every pass; none of them may
                    // become conditional.
                    var valueBlock = effects.nextValue()
                    // Cache the constraint block on first composition.
                    if (valueBlock === Placeholders.EMPTY) {
                        valueBlock = SubtotalValueConstrainBlock.INSTANCE
                        effects.updateValue(valueBlock)
                    }
                    val constrainedValue = ConstraintLayoutScope
                        .constrainAs(valueModifier, valueRef, valueBlock as (ConstrainScope) -> Unit)
                    // The value text gets null in the style position, while the total row passes
                    // titleSmall there.
                    showPaymentValueText(constrainedValue, null, this@SubtotalRowConstraintLayout1.value, effects, 0, 2)
                    val labelRef = layoutScope.createRef()
                    val onSurfaceColor = PosTheme.colors(effects).onSurface
                    val labelStyle = PosTheme.spacing(effects).labelMedium
                    val labelTag = this@SubtotalRowConstraintLayout1.labelTestTag
                    if (labelTag != null) {
                        labelModifier = labelModifier.testTag(labelTag)
                    }
                    // changed runs before the slot check so its slot is always consumed. The label
                    // block is built from valueRef, so a different reference must produce a new
                    // block instead of the cached one.
                    val refChanged = effects.changed(valueRef)
                    var labelBlock = effects.nextValue()
                    if (refChanged || labelBlock === Placeholders.EMPTY) {
                        labelBlock = ReceiptSectionRenderer(valueRef, 5)
                        effects.updateValue(labelBlock)
                    }
                    val constrainedLabel = ConstraintLayoutScope
                        .constrainAs(labelModifier, labelRef, labelBlock as (ConstrainScope) -> Unit)
                    Text2(
                        this@SubtotalRowConstraintLayout1.label,
                        constrainedLabel,
                        onSurfaceColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        labelStyle,
                        effects,
                        0,
                        0,
                        131064
                    )
                    effects.endGroup(false)
                    // Using or rather than || evaluates both changedInstance calls on every pass,
                    // which keeps their slots in step. start and end are not compared, so a change
                    // to only those states reuses the old action.
                    val inputsChanged = effects.changedInstance(this@SubtotalRowConstraintLayout1.scope) or effects.changedInstance(this@SubtotalRowConstraintLayout1.channel)
                    var action = effects.nextValue()
                    if (inputsChanged || action === Placeholders.EMPTY) {
                        action = SubtotalRowConstraintLayout1Action(this@SubtotalRowConstraintLayout1.scope, this@SubtotalRowConstraintLayout1.start, this@SubtotalRowConstraintLayout1.end, this@SubtotalRowConstraintLayout1.channel)
                        effects.updateValue(action)
                    }
                    // The action is handed over only after both children have been constrained in
                    // the scope that the action later clones.
                    sideEffect(action as () -> Unit, effects)
                }
            }
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
}
