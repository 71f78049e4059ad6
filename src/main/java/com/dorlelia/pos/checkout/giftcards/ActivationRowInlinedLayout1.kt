/*
 * Composes the activation row content and publishes its constraints afterwards. Each run that is
 * not skipped writes Unit to contentTracker, sets the composition source once, clears the shared
 * scope, and then takes exactly one of three branches chosen by isActivating and isActivated. The
 * two state branches each build a nested constraint layout. Its measurer, layout scope, remeasure
 * flag, constraint set, tracker and measure policy are kept in the composer's remembered slots, so
 * recomposition reuses them. The button branch resolves theme colors and wraps the click in a
 * throttled action that is rebuilt only when one of its inputs changes. After the branches close,
 * a callback holding scope, start, end and channel is handed to Effects.sideEffect.
 */
package com.dorlelia.pos.checkout.giftcards

import androidx.compose.material3.a
import androidx.compose.runtime.mutableStateOf
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.c
import androidx.constraintlayout.compose.e
import kotlin.jvm.internal.Lambda
import net.elrozo.compose.R
import unnamed.ActivateButtonConstraints
import unnamed.ActivatedRowConstraints
import unnamed.ActivatingRowConstraints
import unnamed.AmountDistributor
import unnamed.BaseHelper
import kotlinx.coroutines.channels.Channel
import unnamed.ChartInsets
import unnamed.ChipDefaults
import unnamed.ColorKey
import unnamed.ColorResolver
import unnamed.CommonUtils4
import unnamed.ComposableLambdas
import unnamed.ComposeFunctionUtils
import unnamed.ComposeScope3
import unnamed.ComposeState
import unnamed.ComposerCompanion
import unnamed.ComposerImpl
import unnamed.CompositionLocals
import unnamed.CompositionMarkers
import unnamed.Density
import unnamed.Effects
import unnamed.FlowUtils
import kotlin.Function1
import kotlin.Function2
import unnamed.MeasurePolicy
import unnamed.MeasurePolicyImpl
import androidx.compose.ui.Modifier
import unnamed.MutableState
import unnamed.NeverEqualPolicy
import kotlin.Function0 as NoArgFunction
import unnamed.PosTheme
import unnamed.RememberHelpers
import unnamed.TestTagModifiers
import unnamed.ThrottleState
import unnamed.ThrottledClickAction
import kotlin.Unit
import unnamed.ValueHolder5

// Content of the outer ConstraintLayout for the activation row: shows the activating state,
// the activated state or the activate button, then pushes the constraints through a side effect.
class ActivationRowInlinedLayout1(
	private val contentTracker: MutableState,
	private val compositionSource: ValueHolder5,
	private val scope: ComposeScope3,
	private val channel: Channel<Any?>,
	private val start: MutableState,
	private val end: MutableState,
	private val isActivating: Boolean,
	private val isActivated: Boolean,
	private val activateButtonConstraints: ChartInsets,
	private val debouncer: ThrottleState,
	private val activation: BaseHelper,
	private val onActivateCard: Function2<Any?, Any?, Any?>,
	private val giftCardNumberTextDelegate: MutableState,
	private val isActivationEnabled: Boolean
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
	/**
	 * Typed body of the lambda. The code inspects only the low two bits of changed, the caller's
	 * change flags.
	 */
	fun invoke(composer: ComposeState, changed: Int) {
		// For example, changed = 6 gives 6 and 3 = 2, so if the composer is skipping, the whole
		// body is passed over with skipToGroupEnd and the previous output stays in place. changed
		// = 1 gives 1, which falls through and recomposes.
		if ((changed and 3) == 2) {
			val skippingComposer = composer as ComposerImpl
			if (skippingComposer.skipping) {
				skippingComposer.skipToGroupEnd()
				return
			}
		}
		val traceMarker = CompositionMarkers.marker
		// Written with Unit on every run that gets past the skip check, before any child is
		// emitted.
		contentTracker.value = Unit
		// Only the first run moves the source from Unknown to Content. Any other value already
		// present is left as it is.
		if (compositionSource.value === CompositionSource.Unknown) {
			compositionSource.value = CompositionSource.Content
		}
		// The scope is cleared before the createRef calls below, so each run makes its refs
		// afresh. If createRef were moved above this line, the reset would apply to the ref just
		// created.
		scope.reset()
		val composerImpl = composer as ComposerImpl
		// This outer group is closed by the end(false) after the if/else. Every startReplaceGroup
		// in this method needs a matching end(false) on every path, or the composer's group
		// nesting no longer lines up.
		composerImpl.startReplaceGroup(607811955)
		val empty: Any?
		if (isActivating) {
			composerImpl.startReplaceGroup(-1227321694)
			val companionModifier = Modifier.Companion
			val rowRef = scope.createRef()
			// Within a group, remembered slots are read back in call order. The sequence of
			// rememberedValue, updateRememberedValue and changed calls in each branch must
			// therefore stay the same from one run to the next.
			var constrainBlock = composerImpl.rememberedValue()
			// empty is the composer's marker for a slot never written. Every branch assigns it, so
			// the effect check after the branches can compare against it.
			empty = ComposerCompanion.empty
			if (constrainBlock === empty) {
				constrainBlock = ActivatingRowConstraints.INSTANCE
				composerImpl.updateRememberedValue(constrainBlock)
			}
			// The constrain block is a singleton stored the first time through. The modifier gets
			// the identical block instance on each run, tied to the freshly created rowRef.
			val rowModifier = ComposeScope3.constrainAs(companionModifier, rowRef, constrainBlock as Function1<Any?, Any?>)
			composerImpl.startReplaceGroup(-1003410150)
			composerImpl.startReplaceGroup(212064437)
			// This group is opened and closed immediately, with nothing emitted between the two
			// calls.
			composerImpl.end(false)
			val density = composerImpl.consume(CompositionLocals.localDensity) as Density
			val rememberedMeasurer = composerImpl.rememberedValue()
			// The measurer is built from density only on the first run. Later runs take the stored
			// one, so a density change afterwards does not produce a new measurer here.
			val measurer = (if (rememberedMeasurer === empty) ComposeFunctionUtils.rememberMeasurer(density, composerImpl) else rememberedMeasurer) as e
			val rememberedScope = composerImpl.rememberedValue()
			val layoutScope = (if (rememberedScope === empty) ComposeFunctionUtils.rememberLayoutScope(composerImpl) else rememberedScope) as ComposeScope3
			var remeasureRequester = composerImpl.rememberedValue()
			if (remeasureRequester === empty) {
				// Created once. The same state object goes both to the measure policy and to the
				// helpers callback, so both share one flag.
				remeasureRequester = mutableStateOf(false)
				composerImpl.updateRememberedValue(remeasureRequester)
			}
			val remeasureRequesterState = remeasureRequester as MutableState
			val rememberedConstraintSet = composerImpl.rememberedValue()
			val constraintSet = (if (rememberedConstraintSet === empty) CommonUtils4.rememberConstraintSet(layoutScope, composerImpl) else rememberedConstraintSet) as c
			var rememberedTracker = composerImpl.rememberedValue()
			if (rememberedTracker === empty) {
				// Because of NeverEqualPolicy, each write of Unit into this tracker counts as a
				// change, even though the value never differs.
				rememberedTracker = RememberHelpers.rememberStateWithPolicy(NeverEqualPolicy.INSTANCE, Unit, NeverEqualPolicy.INSTANCE, composerImpl)
			}
			val layoutContentTracker = rememberedTracker as MutableState
			// Uses or, not ||, so both changed checks run on every pass and each keeps its own
			// slot. Short-circuiting would skip the second check and shift the slots that follow.
			val policyInputsChanged = composerImpl.changed(measurer) or composerImpl.changed(257)
			var rememberedPolicy = composerImpl.rememberedValue()
			// A rebuilt policy receives the same remembered tracker, constraint set and remeasure
			// flag as before. Only the measurer can differ from the previous instance.
			if (policyInputsChanged || rememberedPolicy === empty) {
				rememberedPolicy = MeasurePolicyImpl(
					layoutContentTracker,
					measurer,
					constraintSet,
					remeasureRequesterState,
					21.toByte()
				)
				composerImpl.updateRememberedValue(rememberedPolicy)
			}
			val measurePolicy = rememberedPolicy as MeasurePolicy
			var rememberedHelpersCallback = composerImpl.rememberedValue()
			if (rememberedHelpersCallback === empty) {
				// Built once and never replaced. This holds because the remeasure flag and
				// constraint set it captures are themselves created only once.
				rememberedHelpersCallback = ActivatingRowRemeasure(remeasureRequesterState, constraintSet)
				composerImpl.updateRememberedValue(rememberedHelpersCallback)
			}
			val onHelpersChanged = rememberedHelpersCallback as NoArgFunction<Any?>
			val measurerChanged = composerImpl.changed(measurer)
			var semanticsBlock = composerImpl.rememberedValue()
			// The semantics block is recreated whenever the measurer instance changes, so it
			// always refers to the current measurer.
			if (measurerChanged || semanticsBlock === empty) {
				semanticsBlock = ActivatingRowSemantics(measurer)
				composerImpl.updateRememberedValue(semanticsBlock)
			}

			// Emits the nested layout. The modifier carries the row constraints plus the semantics
			// block, and the child lambda receives the tracker, layout scope and helpers callback.
			AmountDistributor.layout(
				FlowUtils.wrapCollection(rowModifier, false, semanticsBlock as Function1<Any?, Any?>),
				ComposableLambdas.composableLambda(
					1200550679,
					ActivationRowContent5(layoutContentTracker, layoutScope, onHelpersChanged),
					composerImpl
				),
				measurePolicy,
				composerImpl,
				48
			)
			// This closes the inner group opened after constrainAs, and the next line closes the
			// activating branch group.
			composerImpl.end(false)
			composerImpl.end(false)
		} else if (isActivated) {
			composerImpl.startReplaceGroup(-1227270344)
			val companionModifier = Modifier.Companion
			val rowRef = scope.createRef()
			var constrainBlock = composerImpl.rememberedValue()
			empty = ComposerCompanion.empty
			if (constrainBlock === empty) {
				constrainBlock = ActivatedRowConstraints.INSTANCE
				composerImpl.updateRememberedValue(constrainBlock)
			}
			val rowModifier = ComposeScope3.constrainAs(companionModifier, rowRef, constrainBlock as Function1<Any?, Any?>)
			composerImpl.startReplaceGroup(-1003410150)
			composerImpl.startReplaceGroup(212064437)
			composerImpl.end(false)
			val density = composerImpl.consume(CompositionLocals.localDensity) as Density
			val rememberedMeasurer = composerImpl.rememberedValue()
			val measurer = (if (rememberedMeasurer === empty) ComposeFunctionUtils.rememberMeasurer(density, composerImpl) else rememberedMeasurer) as e
			val rememberedScope = composerImpl.rememberedValue()
			val layoutScope = (if (rememberedScope === empty) ComposeFunctionUtils.rememberLayoutScope(composerImpl) else rememberedScope) as ComposeScope3
			var remeasureRequester = composerImpl.rememberedValue()
			if (remeasureRequester === empty) {
				remeasureRequester = mutableStateOf(false)
				composerImpl.updateRememberedValue(remeasureRequester)
			}
			val remeasureRequesterState = remeasureRequester as MutableState
			val rememberedConstraintSet = composerImpl.rememberedValue()
			val constraintSet = (if (rememberedConstraintSet === empty) CommonUtils4.rememberConstraintSet(layoutScope, composerImpl) else rememberedConstraintSet) as c
			var rememberedTracker = composerImpl.rememberedValue()
			if (rememberedTracker === empty) {
				rememberedTracker = RememberHelpers.rememberStateWithPolicy(NeverEqualPolicy.INSTANCE, Unit, NeverEqualPolicy.INSTANCE, composerImpl)
			}
			val layoutContentTracker = rememberedTracker as MutableState
			val policyInputsChanged = composerImpl.changed(measurer) or composerImpl.changed(257)
			var rememberedPolicy = composerImpl.rememberedValue()
			if (policyInputsChanged || rememberedPolicy === empty) {
				rememberedPolicy = MeasurePolicyImpl(
					layoutContentTracker,
					measurer,
					constraintSet,
					remeasureRequesterState,
					22.toByte()
				)
				composerImpl.updateRememberedValue(rememberedPolicy)
			}
			val measurePolicy = rememberedPolicy as MeasurePolicy
			var rememberedHelpersCallback = composerImpl.rememberedValue()
			if (rememberedHelpersCallback === empty) {
				// The activated branch uses its own helpers callback, again built only on the
				// first run with the remembered flag and constraint set.
				rememberedHelpersCallback = ActivationRowFallback(remeasureRequesterState, constraintSet)
				composerImpl.updateRememberedValue(rememberedHelpersCallback)
			}
			val onHelpersChanged = rememberedHelpersCallback as NoArgFunction<Any?>
			val measurerChanged = composerImpl.changed(measurer)
			var semanticsBlock = composerImpl.rememberedValue()
			if (measurerChanged || semanticsBlock === empty) {
				// Rebuilt whenever the measurer changes, just like the activating branch.
				semanticsBlock = ActivationRowFallbackSemantics(measurer)
				composerImpl.updateRememberedValue(semanticsBlock)
			}

			AmountDistributor.layout(
				FlowUtils.wrapCollection(rowModifier, false, semanticsBlock as Function1<Any?, Any?>),
				ComposableLambdas.composableLambda(
					1200550679,
					ActivationRowFallbackContent(layoutContentTracker, layoutScope, onHelpersChanged),
					composerImpl
				),
				measurePolicy,
				composerImpl,
				48
			)
			composerImpl.end(false)
			composerImpl.end(false)
		} else {
			// The button branch builds no nested layout, so only this one group is opened and
			// later closed.
			composerImpl.startReplaceGroup(611226356)
			val buttonShape = PosTheme.getColors(composerImpl).button
			val secondaryTwoColor = ColorResolver.resolve(composerImpl, R.color.button_secondarytwo)
			val primaryOneColor = ColorResolver.resolve(composerImpl, R.color.button_primaryone)
			val primaryTwoDisabledColor = ColorResolver.resolve(composerImpl, R.color.button_primarytwo_disabled)
			val primaryTextColor = ColorResolver.resolve(composerImpl, R.color.primary_buttontext)
			// The four resolved colors are passed in a fixed order. Swapping two of them would
			// swap the roles ChipDefaults.colors assigns them.
			val buttonColors = ChipDefaults.colors(secondaryTwoColor, primaryOneColor, primaryTwoDisabledColor, primaryTextColor, composerImpl, 0)
			// The btnActivate tag is put on the chain before constrainAs, so the button's modifier
			// carries both the tag and the constraints.
			val taggedModifier = TestTagModifiers.testTag(Modifier.Companion, "btnActivate")
			// Unlike the state branches, the button is constrained against the
			// activateButtonConstraints value passed in, not a ref created during this run.
			val buttonConstraints = activateButtonConstraints
			var constrainBlock = composerImpl.rememberedValue()
			empty = ComposerCompanion.empty
			if (constrainBlock === empty) {
				constrainBlock = ActivateButtonConstraints.INSTANCE
				composerImpl.updateRememberedValue(constrainBlock)
			}
			val buttonModifier = ComposeScope3.constrainAs(taggedModifier, buttonConstraints, constrainBlock as Function1<Any?, Any?>)
			// Each check runs on every pass because or does not short-circuit. changedInstance
			// compares by identity, so a new lambda or state object counts as changed even if it
			// behaves the same.
			val clickInputsChanged = composerImpl.changed(debouncer) or composerImpl.changed(activation) or
				composerImpl.changedInstance(onActivateCard) or composerImpl.changedInstance(giftCardNumberTextDelegate)
			var rememberedClick = composerImpl.rememberedValue()
			// When nothing changed and the slot is filled, the stored action is reused, so the
			// button receives the same onClick instance across runs.
			if (clickInputsChanged || rememberedClick === empty) {
				rememberedClick = ThrottledClickAction(
					debouncer,
					activation,
					onActivateCard,
					giftCardNumberTextDelegate
				)
				composerImpl.updateRememberedValue(rememberedClick)
			}

			val onClick = rememberedClick as NoArgFunction<Any?>
			// isActivationEnabled passes straight through as the enabled argument. When it is
			// false, the button is still emitted.
			val enabled = isActivationEnabled
			a.a(
				onClick,
				buttonModifier,
				enabled,
				buttonShape,
				buttonColors,
				null,
				null,
				null,
				ColorKey.DEFAULT,
				composerImpl,
				805306368,
				480
			)
			composerImpl.end(false)
		}

		// Closes the outer group opened before the branch choice. All three branches end here.
		composerImpl.end(false)
		// Only scope and channel are keys. start and end are captured as the state objects held
		// when the callback was built and are not compared.
		val effectInputsChanged = composerImpl.changed(scope) or composerImpl.changed(channel)
		var constraintsEffect = composerImpl.rememberedValue()
		if (effectInputsChanged || constraintsEffect === empty) {
			constraintsEffect = ActivationRowInlinedLayout1Callback(
				scope,
				start,
				end,
				channel
			)
			composerImpl.updateRememberedValue(constraintsEffect)
		}
		// Reached only on runs that pass the skip check. Every such run hands the current callback
		// to Effects.sideEffect after all layout work.
		Effects.sideEffect(constraintsEffect as NoArgFunction<Any?>, composerImpl)
	}

	/**
	 * Untyped entry point. The composer must be a ComposeState and changed must be a Number, or
	 * the casts throw ClassCastException. It always returns Unit.
	 */
	override fun invoke(composer: Any?, changed: Any?): Any? {
		invoke(composer as ComposeState, (changed as Number).toInt())
		return Unit
	}
}
