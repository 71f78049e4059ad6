/*
 * Composes the ACH customer-instructions text inside a constraint layout and then schedules a
 * snapshot of the resulting constraints. On each pass it resets the shared ConstraintLayoutScope,
 * creates a reference, styles the text from string, color and dimension resources, and attaches
 * the remembered constraint block and the tag "ACHCustomerInstructions". After the replace group
 * closes, a remembered ACHCustomerInstructionsConstraintLayoutOnClick over the same scope, start,
 * end and channel is recorded as a side effect. The two remembered slots are read in a fixed
 * order, constraint block first, and that order must stay the same on every pass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.dorlelia.pos.checkout.payment

import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import com.dorlelia.pos.R
import kotlin.Function0
import kotlin.Function1
import kotlin.Function2
import kotlin.jvm.internal.Lambda
import net.elrozo.compose.R as ComposeR
import kotlinx.coroutines.channels.Channel
import unnamed.StringResources as ColorDefaults
import unnamed.ColorHelpers as ColorResources
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.runtime.Composer as ComposeState
import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.RawConstraintSet
import unnamed.ResourceValues as DimensionResources
import unnamed.InstructionsConstraints
import androidx.compose.ui.Modifier
import unnamed.TestTags
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer.Companion as SlotDefaults
import unnamed.TextViews as StringDefaults
import unnamed.TextUnits
import androidx.compose.ui.node.Ref

class ACHCustomerInstructionsConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
) : Lambda<Unit>(2), Function2<ComposeState, Int, Unit> {
    public override fun invoke(p1: ComposeState, p2: Int) {
        // When the low two bits of p2 equal 2 (for example p2 = 6, since 6 and 3 = 2) and the
        // composer reports skipping, the whole body is skipped, side effect included; any other p2
        // always runs the body.
        if ((p2 and 3) == 2) {
            val composables = p1
            if (composables.skipping) {
                composables.skipToGroupEnd()
                return
            }
        }
        contentTracker.value = Unit
        // Only a pass that finds Unknown marks the source as Content; a value already set by
        // someone else is left as it is.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting the scope before createRef means this pass hands out references from the
        // beginning instead of continuing the previous pass's sequence.
        scope.reset()
        val composables = p1
        composables.startReplaceGroup(2109959360)
        val text = ColorDefaults.stringResource(composables, R.string.ach_customer_info_instructions)
        val color = ColorResources.colorResource(composables, ComposeR.color.text_secondary)
        val fontSize = TextUnits.pack(DimensionResources.dimensionResource(composables, R.dimen.M), 0x100000000)
        val companion = Modifier
        val ref = scope.createRef()
        // the constraint block is remembered once per composition
        var constraints = composables.rememberedValue()
        // Empty means the slot has never been written, so the first pass stores
        // InstructionsConstraints.INSTANCE and every later pass gets that same object back.
        if (constraints === SlotDefaults.Empty) {
            constraints = InstructionsConstraints.INSTANCE
            composables.updateRememberedValue(constraints)
        }
        StringDefaults.text(
            text,
            TestTags.tag(
                with(scope) { companion.constrainAs(ref, constraints as Function1<ConstrainScope, Unit>) },
                "ACHCustomerInstructions"
            ),
            color,
            fontSize,
            null,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composables,
            0,
            0,
            131056
        )
        composables.endReplaceGroup()
        val contentTrackerLocal1 = scope
        val startLocal1 = start
        val endLocal1 = end
        val channelLocal1 = channel
        // Only scope and channel decide whether the callback is rebuilt; a new start or end state
        // object alone keeps the old callback, which still writes to the states it captured.
        val changed = composables.changed(contentTrackerLocal1) or composables.changed(channelLocal1)
        var value = composables.rememberedValue()
        if (changed || value === SlotDefaults.Empty) {
            value = ACHCustomerInstructionsConstraintLayoutOnClick(
                contentTrackerLocal1,
                startLocal1,
                endLocal1,
                channelLocal1
            )
            composables.updateRememberedValue(value)
        }
        // The callback runs once this composition is applied, after constrainAs above has
        // registered the text's constraints in the scope it snapshots.
        composables.recordSideEffect(value as Function0<Unit>)
    }
}
