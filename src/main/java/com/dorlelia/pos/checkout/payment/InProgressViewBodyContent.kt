/*
 * Builds the in-progress content of a constraint layout: a single column, padded by 8 and
 * centering its children horizontally. It holds the waiting message, the payment amount, a
 * progress bar and a full-width cancel button. The content may skip when the composer reports
 * nothing changed. Otherwise it touches the tracker, resets the scope, creates or reuses the
 * column node, configures it and emits the children in that order. The single startReusableNode is
 * closed by the single endNode, and the replace group opened at the start is closed last.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.dorlelia.pos.checkout.payment

import androidx.compose.ui.node.ComposeUiNode
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda
import unnamed.Alignments
import unnamed.Arrangements
import unnamed.ColumnPolicies
import unnamed.ComposeErrors
import androidx.compose.runtime.Composer as ComposerInternals
import androidx.constraintlayout.compose.ConstraintLayoutScope as InlineLayoutScope
import unnamed.ModifierMaterializer
import kotlin.Function0 as NoArgFunction
import unnamed.NodeUpdater
import androidx.compose.runtime.MutableState as ObservableValue
import unnamed.PaddingModifiers
import unnamed.SizeModifiers
import kotlin.Function2 as TwoArgFunction
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.runtime.Composer

class `ACHPaymentDialogViewKt$ComposeInProgressView$$inlined$ConstraintLayout$5`(
	private val contentTracker: ObservableValue<Unit>,
	private val scope: InlineLayoutScope,
	private val onHelpersChanged: NoArgFunction<Unit>,
	private val paymentAmount: BigDecimal,
	private val onCancelClicked: NoArgFunction<Unit>,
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
		// The tracker is assigned and the scope reset before children are emitted, so this pass
		// declares its references into a reset scope.
		contentTracker.value = Unit
		scope.reset()
		val composerImpl = composer as ComposerInternals
		composerImpl.startReplaceGroup(-657638154)
		val modifier = UiModifier
		val paddedModifier = PaddingModifiers.padding(modifier, 8.0f)
		val centered = Alignments.centerHorizontally
		val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, centered, composerImpl, 48)
		val hash = composerImpl.compositeKeyHashCode
		// Folds the Long key hash into an Int; for example a hash of 0x0000_0005_0000_0001 gives 1
		// xor 5 = 4.
		val keyHash = (hash xor (hash ushr 32)).toInt()
		val locals = composerImpl.currentCompositionLocalMap
		val materializedModifier = ModifierMaterializer.materialize(composerImpl, paddedModifier)
		val nodeFactory = ComposeUiNode.Constructor
		if (composerImpl.applier == null) {
			ComposeErrors.invalidApplier()
			throw NullPointerException()
		}
		composerImpl.startReusableNode()
		// Inserting creates a fresh node; otherwise the node from the previous composition is
		// reused and refreshed by the setters below.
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
		// The cancel button fills the column's full width, while the padding of 8 stays on the
		// column itself.
		SecondaryButton(onCancelClicked, SizeModifiers.fillMaxWidth(modifier, 1.0f), composerImpl, 48)
		composerImpl.endNode()
		composerImpl.endReplaceGroup()
	}

	override operator fun invoke(composerArg: Any?, changedArg: Any?): Any? {
		invoke(composerArg as Composer?, (changedArg as Number).toInt())
		return Unit
	}
}
