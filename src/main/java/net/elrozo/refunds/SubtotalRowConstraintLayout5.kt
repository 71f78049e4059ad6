/*
 * Composes a subtotal row for a constraint layout using the standard composer API. A value text is
 * placed by a shared constraint block, and a label text by a block built from the value's
 * reference; each text is tagged for tests only when its tag is non-null. Each pass resets the
 * shared scope, creates the value reference before the label reference, and emits both children
 * inside one replaceable group, with constraint blocks kept in remembered slots. Unlike
 * SubtotalRowConstraintLayout1, it neither updates a composition source nor caches an action after
 * composing.
 */
package net.elrozo.refunds

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion.Empty as EMPTY
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import net.elrozo.refunds.RefundScreenComponents.showPaymentValueText
import unnamed.DollarValue
import unnamed.PosTheme
import unnamed.ReceiptSectionRenderer
import unnamed.SubtotalValueConstrainBlock
import unnamed.TextComponents.text

internal class SubtotalRowConstraintLayout5 (
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val valueTestTag: String?,
    private val value: DollarValue,
    private val labelTestTag: String?,
    private val label: String,
): (Composer, Int) -> Unit  {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The body runs unless the low two bits of changed equal 2 and the composer reports it may
        // skip; in that case the previous output is kept.
        if (changed and 3 != 2 || !composer.skipping) {

            val effects = composer
            run {
                val localMarker = effects.currentCompositionLocalMap
                run {
                    contentTracker.value = Unit
                }
                run {
                    // Resetting the scope lets the createRef calls below start afresh on every
                    // pass rather than adding to earlier references.
                    this@SubtotalRowConstraintLayout5.scope.reset()
                    val layoutScope = this@SubtotalRowConstraintLayout5.scope
                    effects.startReplaceGroup(59164030)
                    val valueRef = layoutScope.createRef()
                    val valueTag = this@SubtotalRowConstraintLayout5.valueTestTag
                    val valueModifier: Modifier
                    var labelModifier: Modifier
                    // A value tag affects only the value modifier; the label still starts from
                    // plain Modifier. For example, valueTestTag null and labelTestTag "l" leave
                    // the value untagged and tag only the label.
                    if (valueTag != null) {
                        val baseModifier = Modifier
                        valueModifier = baseModifier
                            .testTag(valueTag)
                        labelModifier = baseModifier
                    } else {
                        valueModifier = Modifier
                        labelModifier = valueModifier
                    }
                    // Remembered values are read by position, so the value block and the label
                    // block must be read in this order on every pass.
                    var valueBlock = effects.rememberedValue()
                    // Cache the constraint block on first composition.
                    if (valueBlock === EMPTY) {
                        valueBlock = SubtotalValueConstrainBlock
                        effects.updateRememberedValue(valueBlock)
                    }
                    val constrainedValue = layoutScope
                        .run { valueModifier.constrainAs(valueRef, valueBlock as (ConstrainScope) -> Unit) }
                    // The value text receives null in the style position, unlike the total row,
                    // which passes titleSmall.
                    showPaymentValueText(constrainedValue, null, this@SubtotalRowConstraintLayout5.value, effects, 0, 2)
                    val labelRef = layoutScope.createRef()
                    val onSurfaceColor = PosTheme.colors(effects).onSurface
                    val labelStyle = PosTheme.spacing(effects).labelMedium
                    val labelTag = this@SubtotalRowConstraintLayout5.labelTestTag
                    // The label tag is added after the value text is emitted, on top of whatever
                    // the branch above chose as the label's starting modifier.
                    if (labelTag != null) {
                        labelModifier = labelModifier
                            .testTag(labelTag)
                    }
                    // changed is evaluated on its own line so its slot is always used. The label
                    // block is built from valueRef, so a new reference must replace the cached
                    // block.
                    val refChanged = effects.changed(valueRef)
                    var labelBlock = effects.rememberedValue()
                    if (refChanged || labelBlock === EMPTY) {
                        labelBlock = ReceiptSectionRenderer(valueRef, 5)
                        effects.updateRememberedValue(labelBlock)
                    }
                    val constrainedLabel = layoutScope
                        .run { labelModifier.constrainAs(labelRef, labelBlock as (ConstrainScope) -> Unit) }
                    text(
                        this@SubtotalRowConstraintLayout5.label,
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
                    // Closes the replaceable group opened before the first reference was created;
                    // every path through the body must reach this call to keep groups balanced.
                    effects.endReplaceGroup()
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
