/*
 * Composes the payments header for a constraint layout: a full-width divider in the theme's
 * outline-variant colour, then the payments title text, whose constraint block is built from the
 * divider's reference. It runs as a composable lambda that takes a composer and change flags. Each
 * pass resets the shared scope, creates the divider reference before the title reference, and
 * emits both children inside one replaceable group. Constraint blocks are kept in remembered
 * slots, so later passes reuse them, and the title's block is rebuilt only when the divider
 * reference changes.
 */
package net.elrozo.refunds

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion.Empty as EMPTY
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import unnamed.DividerConstraints
import unnamed.Dividers.horizontalDivider as PriceRow
import unnamed.PosTheme
import unnamed.ReceiptSectionRenderer
import unnamed.StringResources as CompositionSourceInfo
import unnamed.TextComponents.text

internal class PaymentsHeaderConstraintLayout5 (
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
): (Composer, Int) -> Unit  {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The body runs unless the low two bits of changed equal 2 and the composer reports it may
        // skip; in that case the else branch skips the whole group and keeps what was emitted
        // before.
        if (changed and 3 != 2 || !composer.skipping) {

            val effects = composer
            run {
                val localMarker = effects.currentCompositionLocalMap
                run {
                    contentTracker.value = Unit
                }
                run {
                    // Resetting the shared scope first means the createRef calls below start over
                    // on each pass instead of adding to references left by the previous one.
                    this@PaymentsHeaderConstraintLayout5.scope.reset()
                    val layoutScope = this@PaymentsHeaderConstraintLayout5.scope
                    effects.startReplaceGroup(1468137309)
                    val dividerRef = layoutScope.createRef()
                    val surfaceColor = PosTheme.colors(effects).outlineVariant
                    val baseModifier = Modifier
                    val dpCompanion = Dp
                    val dividerModifier = baseModifier
                        .fillMaxWidth(1.0f)
                    // Remembered values are read back by position, so this read and the title
                    // block's read must happen in the same order on every pass.
                    var dividerBlock = effects.rememberedValue()
                    // Cache the constraint block on first composition.
                    if (dividerBlock === EMPTY) {
                        dividerBlock = DividerConstraints
                        effects.updateRememberedValue(dividerBlock)
                    }
                    val constrainedDivider = layoutScope
                        .run { dividerModifier.constrainAs(dividerRef, dividerBlock as (ConstrainScope) -> Unit) }
                    PriceRow(constrainedDivider, 0.0f, surfaceColor, effects, 0, 2)
                    val titleRef = layoutScope.createRef()
                    val title = CompositionSourceInfo.stringResource(effects, R.string.refund_module_payments)
                    val onSurfaceColor = PosTheme.colors(effects).onSurface
                    val bodyStyle = PosTheme.spacing(effects).bodyMedium
                    // changed is evaluated on its own line, so it runs and records the ref even
                    // when the slot is still empty. The title block is built from dividerRef, so a
                    // new ref needs a new block.
                    val refChanged = effects.changed(dividerRef)
                    var titleBlock = effects.rememberedValue()
                    if (refChanged || titleBlock === EMPTY) {
                        titleBlock = ReceiptSectionRenderer(dividerRef, 4)
                        effects.updateRememberedValue(titleBlock)
                    }
                    val titleModifier = layoutScope
                        .run { baseModifier.constrainAs(titleRef, titleBlock as (ConstrainScope) -> Unit) }
                    text(title, titleModifier, onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, effects, 0, 0, 131064)
                    effects.endReplaceGroup()
                }
            }
        } else {
            // Skipping to the group end keeps the divider and title from the previous pass without
            // rebuilding their modifiers or blocks.
            composer.skipToGroupEnd()
        }
    }
}
