/*
 * Draws the payments header inside a ConstraintLayout: a full-width divider, and the payments
 * title placed by constraints that refer to the divider. Once that group is closed, it stores a
 * PaymentsHeaderConstraintLayout1_1 and passes it to Effects.sideEffect, and that object copies
 * the scope's constraints into the start and end states or sends them to the channel. The body
 * also marks the composition source as Content the first time it runs. Remembered slots are read
 * in a fixed order (divider constraints, title constraints, side effect), so that order must stay
 * the same across passes.
 */
package com.dorlelia.pos.checkout.rhs

import androidx.constraintlayout.compose.CompositionSource
import com.dorlelia.pos.R
import kotlin.jvm.internal.Lambda
import unnamed.ActiveComposer
import kotlin.Function2 as BinaryFunction
import kotlinx.coroutines.channels.Channel
import unnamed.ComposeTracing
import unnamed.ComposerCompanion
import unnamed.CompositionSourceHolder
import unnamed.Dividers
import unnamed.DpValues
import unnamed.Effects
import unnamed.HeaderDividerConstraints
import unnamed.LayoutScope
import unnamed.MutableState
import kotlin.Function0 as NoArgFunction
import unnamed.PosTheme
import unnamed.RefConstraint
import unnamed.SizeModifiers
import unnamed.StringResources
import unnamed.TextComposables
import androidx.compose.ui.Modifier as UiModifier
import kotlin.Function1 as UnaryFunction
import kotlin.Unit as UnitValue
import unnamed.ValueChecker

class PaymentsHeaderConstraintLayout1(
    private val contentTracker: MutableState,
    private val compositionSource: CompositionSourceHolder,
    private val scope: LayoutScope,
    private val channel: Channel<Any?>,
    private val start: MutableState,
    private val end: MutableState
) : Lambda<Any?>(2), BinaryFunction<Any?, Any?, Any?> {

    fun invoke(composer: ValueChecker, changed: Int) {
        if ((changed and 3) == 2) {
            val skipComposer = composer as ActiveComposer
            if (skipComposer.shouldSkip()) {
                skipComposer.skipToGroupEnd()
                return
            }
        }
        val traceMarker = ComposeTracing.MARKER
        // Written on every content pass, so readers of this state can see that the content was
        // composed again.
        contentTracker.value = UnitValue
        val holder = compositionSource
        // Only an Unknown source is changed; any source already set is left alone on later passes.
        if (holder.source == CompositionSource.Unknown) {
            holder.source = CompositionSource.Content
        }
        // Clears earlier refs so the two refs created below are the only ones made in this pass.
        scope.reset()
        val layoutScope = scope
        val active = composer as ActiveComposer
        active.startReplaceGroup(-350428999)
        val dividerRef = layoutScope.createRef()
        val dividerColor = PosTheme.colors(active).outline
        val modifierBase = UiModifier.EMPTY
        val dpCompanion = DpValues.companion
        val dividerModifier = SizeModifiers.fillMaxWidth(modifierBase, 1.0f)
        var dividerConstraints = active.rememberedValue()
        val empty = ComposerCompanion.EMPTY
        // The divider's constraint object has no key, so it is stored once and reused.
        if (dividerConstraints == empty) {
            dividerConstraints = HeaderDividerConstraints.INSTANCE
            active.updateRememberedValue(dividerConstraints)
        }
        Dividers.horizontalDivider(
            LayoutScope.constrainAs(dividerModifier, dividerRef, dividerConstraints as UnaryFunction<Any?, Any?>), 0.0f,
            dividerColor, active, 0, 2
        )
        val titleRef = layoutScope.createRef()
        val title = StringResources.stringResource(active, R.string.all_payments)
        val titleColor = PosTheme.colors(active).onSurface
        val titleStyle = PosTheme.typography(active).titleMedium
        val dividerChanged = active.changedInstance(dividerRef)
        var titleConstraints = active.rememberedValue()
        // Rebuilt whenever the divider ref instance differs from the one seen last time, because
        // the title's constraints refer to it.
        if (dividerChanged || titleConstraints == empty) {
            titleConstraints = RefConstraint(dividerRef, 15.toByte())
            active.updateRememberedValue(titleConstraints)
        }
        TextComposables.text(
            title, LayoutScope.constrainAs(modifierBase, titleRef, titleConstraints as UnaryFunction<Any?, Any?>), titleColor, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, active, 0, 0, 131064
        )
        // The side effect is set up after this group closes, so it stays outside the divider and
        // title group.
        active.endGroup(false)
        // Only a change of scope or channel rebuilds the effect object; start and end are captured
        // when it is built.
        val scopeChanged = active.changed(scope) or active.changed(channel)
        val effectScope = scope
        val effectStart = start
        val effectEnd = end
        val effectChannel = channel
        var sideEffect = active.rememberedValue()
        if (scopeChanged || sideEffect == empty) {
            sideEffect = PaymentsHeaderConstraintLayout1_1(effectScope, effectStart, effectEnd, effectChannel)
            active.updateRememberedValue(sideEffect)
        }
        Effects.sideEffect(sideEffect as NoArgFunction<Any?>, active)
    }

    /**
     * Unpacks the untyped composer and change flags, then runs the typed body and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as ValueChecker, (p2 as Number).toInt())
        return UnitValue
    }
}
