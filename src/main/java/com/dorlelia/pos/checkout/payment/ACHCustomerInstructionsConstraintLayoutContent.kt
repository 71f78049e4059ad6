package com.dorlelia.pos.checkout.payment

import androidx.constraintlayout.compose.CompositionSource
import com.dorlelia.pos.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import net.elrozo.compose.R as ComposeR
import kotlinx.coroutines.channels.Channel
import unnamed.ColorDefaults
import unnamed.ColorResources
import unnamed.ComposeScope3
import unnamed.ComposeState
import unnamed.ComposerImpl
import unnamed.ConstraintReference
import unnamed.DimensionResources
import unnamed.Effects
import unnamed.InstructionsConstraints
import unnamed.Modifier
import unnamed.ModifierUtils
import unnamed.MutableState
import unnamed.SlotDefaults
import unnamed.StringDefaults
import unnamed.TextUnits
import unnamed.ValueHolder5

/**
 * Content lambda for the ACH instructions layout. Each run that isn't skipped emits the
 * instructions text inside a replace group and registers the start/end/channel callback.
 */
class ACHCustomerInstructionsConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: ValueHolder5<CompositionSource>,
    private val scope: ComposeScope3,
    private val channel: Channel<ConstraintReference>,
    private val start: MutableState<ConstraintReference?>,
    private val end: MutableState<ConstraintReference?>,
) : Lambda<Unit>(2), Function2<ComposeState, Int, Unit> {
    public override fun invoke(p1: ComposeState, p2: Int) {
        // Skipping is considered only when the low two bits of p2 equal 2. Any other value forces
        // the body to run even if the composer could skip.
        if ((p2 and 3) == 2) {
            val composables = p1 as ComposerImpl
            if (composables.shouldSkip()) {
                composables.skipToGroupEnd()
                return
            }
        }
        contentTracker.value = Unit
        // compositionSource moves only from Unknown to Content here. Any other value is left as
        // is.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is reset before createRef, so the reference below comes from a freshly reset
        // scope on every run.
        scope.reset()
        val composables = p1 as ComposerImpl
        // This group key is shared with the fallback content. The group must be closed by the
        // end(false) after the text.
        composables.startReplaceGroup(2109959360)
        val text = ColorDefaults.stringResource(composables, R.string.ach_customer_info_instructions)
        val color = ColorResources.colorResource(composables, ComposeR.color.text_secondary)
        val fontSize = TextUnits.pack(DimensionResources.dimensionResource(composables, R.dimen.M), 0x100000000)
        val companion = Modifier
        val ref = scope.createRef()
        // the constraint block is remembered once per composition
        var constraints = composables.rememberedValue()
        // SlotDefaults.empty marks a slot that was never written. Only then is the shared
        // constraints instance stored.
        if (constraints === SlotDefaults.empty) {
            constraints = InstructionsConstraints.INSTANCE
            composables.updateRememberedValue(constraints)
        }
        StringDefaults.text(
            text,
            ModifierUtils.tag(
                ComposeScope3.constrainAs(companion, ref, constraints as Function1<Any?, Unit>),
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
        composables.end(false)
        val contentTrackerLocal1 = scope
        val startLocal1 = start
        val endLocal1 = end
        val channelLocal1 = channel
        // Only scope and channel decide whether the callback is rebuilt. A change to start or end
        // alone keeps the remembered one.
        val changed = composables.changed(contentTrackerLocal1) or composables.changed(channelLocal1)
        var value = composables.rememberedValue()
        if (changed || value === SlotDefaults.empty) {
            value = ACHCustomerInstructionsConstraintLayoutOnClick(
                contentTrackerLocal1,
                startLocal1,
                endLocal1,
                channelLocal1
            )
            composables.updateRememberedValue(value)
        }
        // The remembered callback is handed to Effects.sideEffect rather than called during
        // composition.
        Effects.sideEffect(value as Function0<Unit>, composables)
    }
}
