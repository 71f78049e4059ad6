/*
 * Builds the same in-progress column as the body content: padded, horizontally centered, with the
 * waiting message, amount, progress bar and full-width cancel button. It also records a side
 * effect that publishes the layout's constraints. Before emitting, it marks an unknown composition
 * source as content and resets the scope. After the column's node and group close, it remembers an
 * InProgressViewTimestampAction keyed on the scope and channel and hands it to the composer as a
 * side effect.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.dorlelia.pos.checkout.payment

import androidx.constraintlayout.compose.CompositionSource
import androidx.compose.ui.node.ComposeUiNode
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda
import unnamed.Alignments
import unnamed.Arrangements
import unnamed.ColumnPolicies
import unnamed.ComposeErrors
import androidx.compose.runtime.Composer as ComposerInternals
import kotlinx.coroutines.channels.Channel as ConstraintSetQueue
import androidx.constraintlayout.compose.ConstraintLayoutScope as InlineLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import unnamed.ModifierMaterializer
import kotlin.Function0 as NoArgFunction
import unnamed.NodeUpdater
import androidx.compose.runtime.MutableState as ObservableValue
import unnamed.PaddingModifiers
import unnamed.SizeModifiers
import kotlin.Function2 as TwoArgFunction
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ref
import kotlin.Unit as VoidResult

class InProgressViewContent(
	private val contentTracker: ObservableValue<VoidResult>,
	private val compositionSource: Ref<CompositionSource>,
	private val scope: InlineLayoutScope,
	private val channel: ConstraintSetQueue<RawConstraintSet>,
	private val start: ObservableValue<RawConstraintSet?>,
	private val end: ObservableValue<RawConstraintSet?>,
	private val paymentAmount: BigDecimal,
	private val onCancelClicked: NoArgFunction<VoidResult>,
) : Lambda<Any?>(2), TwoArgFunction<Any?, Any?, Any?> {

	operator fun invoke(composer: Composer?, changed: Int) {
		// Nothing changed and the group may be skipped
		if ((changed and 3) == 2) {
			val skipping = composer as ComposerInternals
			if (skipping.skipping) {
				skipping.skipToGroupEnd()
				return
			}
		}
		contentTracker.value = VoidResult
		val source = compositionSource
		// Only an Unknown source is changed to Content; any value already set is left as it is.
		if (source.value == CompositionSource.Unknown){
			source.value = CompositionSource.Content
		}
		scope.reset()
		val composerImpl = composer as ComposerInternals
		composerImpl.startReplaceGroup(-657638154)
		val modifier = UiModifier
		val paddedModifier = PaddingModifiers.padding(modifier, 8.0f)
		val centered = Alignments.centerHorizontally
		val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, centered, composerImpl, 48)
		val hash = composerImpl.compositeKeyHashCode
		val keyHash = (hash xor (hash ushr 32)).toInt()
		val locals = composerImpl.currentCompositionLocalMap
		val materializedModifier = ModifierMaterializer.materialize(composerImpl, paddedModifier)
		val nodeFactory = ComposeUiNode.Constructor
		if (composerImpl.applier == null) {
			ComposeErrors.invalidApplier()
			throw NullPointerException()
		}
		composerImpl.startReusableNode()
		if (composerImpl.inserting) {
			composerImpl.createNode(nodeFactory)
		} else {
			composerImpl.useNode()
		}
		NodeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, columnPolicy)
		NodeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, locals)
		NodeUpdater.set(composerImpl, ComposeUiNode.SetCompositeKeyHash, keyHash)
		NodeUpdater.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
		NodeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materializedModifier)
		ACHWaitingMessage(composerImpl, 0)
		ACHPaymentAmount(paymentAmount, composerImpl, 0)
		ACHPaymentProgressBar(composerImpl, 0)
		SecondaryButton(onCancelClicked, SizeModifiers.fillMaxWidth(modifier, 1.0f), composerImpl, 48)
		composerImpl.endNode()
		composerImpl.endReplaceGroup()
		// Remembered side effect that publishes the current constraints
		val invalid = composerImpl.changed(scope) or composerImpl.changed(channel)
		var effect = composerImpl.rememberedValue()
		// A new action is built when the scope or channel changed, or when nothing has been
		// remembered yet. Start and end are not keys, so a reused action keeps the states it was
		// built with.
		if (invalid || effect === Composer.Empty) {
			effect = InProgressViewTimestampAction(
				scope = scope,
				start = start,
				end = end,
				channel = channel
			)
			composerImpl.updateRememberedValue(effect)
		}
		// The remembered action is recorded as a side effect, which the composer runs after this
		// composition is applied rather than during it.
		composerImpl.recordSideEffect(effect as NoArgFunction<VoidResult>)
	}

	/**
	 * Casts the composer, unboxes the change flags from a Number and delegates, returning Unit.
	 */
	override operator fun invoke(composerArg: Any?, changedArg: Any?): Any? {
		invoke(composerArg as Composer?, (changedArg as Number).toInt())
		return VoidResult
	}
}
