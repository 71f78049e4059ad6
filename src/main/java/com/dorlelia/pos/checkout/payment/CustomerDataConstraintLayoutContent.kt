/*
 * Builds the customer-data content of a constraint layout: one column node holding the
 * instructions, the first-name, last-name and phone fields, and then a full-width row with a
 * cancel button and a pay button. Each call may first skip when the composer reports nothing
 * changed. Otherwise it touches the content tracker, resets the layout scope, creates or reuses
 * the column node, emits the fields, and nests the row node inside the column. The node and group
 * calls must stay balanced: the row's endNode closes before the column's, and endReplaceGroup
 * closes the group opened at the start.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.dorlelia.pos.checkout.payment

import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.internal.Lambda
import unnamed.Alignments
import unnamed.Arrangements
import unnamed.ColumnPolicies
import unnamed.ColumnScopeImpl
import unnamed.ComposeErrors
import androidx.compose.runtime.Composer as ComposerInternals
import androidx.constraintlayout.compose.ConstraintLayoutScope as InlineLayoutScope
import unnamed.ModifierMaterializer
import kotlin.Function0 as NoArgFunction
import unnamed.NodeUpdater
import unnamed.NodeUpdaterHelpers
import androidx.compose.runtime.MutableState as ObservableValue
import kotlin.Function1 as OneArgFunction
import unnamed.PaddingModifiers
import unnamed.RowPolicies
import unnamed.RowScopeImpl
import unnamed.SizeModifiers
import unnamed.Spacers
import kotlin.Function2 as TwoArgFunction
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.runtime.Composer

class `ACHPaymentDialogViewKt$ComposeCustomerDataView$$inlined$ConstraintLayout$5`(
	private val contentTracker: ObservableValue<Unit>,
	private val scope: InlineLayoutScope,
	private val onHelpersChanged: NoArgFunction<Unit>,
	private val firstName: String,
	private val updateFirstName: OneArgFunction<String, Unit>,
	private val lastName: String,
	private val updateLastName: OneArgFunction<String, Unit>,
	private val phone: String,
	private val updatePhone: OneArgFunction<String, Unit>,
	private val onInitializePaymentClicked: NoArgFunction<Unit>,
	private val onCancelClicked: NoArgFunction<Unit>,
	private val isPayEnabled: Boolean,
) : Lambda<Any?>(2), TwoArgFunction<Any?, Any?, Any?> {

	/**
	 * Runs one composition of this content; only the low two bits of changed are checked here.
	 */
	operator fun invoke(composer: Composer?, changed: Int) {
		// Nothing changed and the group may be skipped
		if ((changed and 3) == 2) {
			val skipping = composer as ComposerInternals
			if (skipping.skipping) {
				skipping.skipToGroupEnd()
				return
			}
		}
		// The tracker is assigned and the scope reset before any child is emitted, so this pass
		// declares its references into a freshly reset scope.
		contentTracker.value = Unit
		scope.reset()
		val composerImpl = composer as ComposerInternals
		composerImpl.startReplaceGroup(-731205272)
		val applier = composerImpl.applier
		val modifier = UiModifier
		// Column node holding the customer fields and the button row
		val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
		val columnHash = composerImpl.compositeKeyHashCode
		// Folds the 64-bit key hash into an Int by xoring its high half into its low half; for
		// example 0x0000_0001_0000_0002 becomes 2 xor 1 = 3.
		val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
		val columnLocals = composerImpl.currentCompositionLocalMap
		val columnModifier = ModifierMaterializer.materialize(composerImpl, modifier)
		val nodeFactory = ComposeUiNode.Constructor
		// A missing applier is reported and then aborts with NullPointerException before any node
		// is started, so no startReusableNode is left without its endNode.
		if (applier == null) {
			ComposeErrors.invalidApplier()
			throw NullPointerException()
		}
		composerImpl.startReusableNode()
		// While inserting, a new node is created; on recomposition the node already at this
		// position is reused and only refreshed by the setters below.
		if (composerImpl.inserting) {
			composerImpl.createNode(nodeFactory)
		} else {
			composerImpl.useNode()
		}
		val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
		// The measure policy, locals, key hash and modifier are passed to the node's setters in
		// this order, with the reconcile step between the hash and the modifier.
		NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy)
		val setLocals = ComposeUiNode.SetResolvedCompositionLocals
		NodeUpdater.set(composerImpl, setLocals, columnLocals)
		val setKeyHash = ComposeUiNode.SetCompositeKeyHash
		NodeUpdater.set(composerImpl, setKeyHash, columnKeyHash)
		val applyKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
		NodeUpdater.reconcile(composerImpl, applyKeyHash)
		val setModifier = ComposeUiNode.SetModifier
		NodeUpdater.set(composerImpl, setModifier, columnModifier)
		val columnScope = ColumnScopeImpl.INSTANCE
		ACHCustomerInstructions(composerImpl, 0)
		FirstName(firstName, updateFirstName, composerImpl, 0)
		LastName(lastName, updateLastName, composerImpl, 0)
		PhoneNumber(384, composerImpl, onInitializePaymentClicked, updatePhone, paymentDialogContent, phone)
		// Row node holding the cancel and pay buttons
		val rowModifier = columnScope.placeInColumn(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), 8.0f))
		val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composerImpl, 0)
		val rowHash = composerImpl.compositeKeyHashCode
		val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
		val rowLocals = composerImpl.currentCompositionLocalMap
		val materializedRowModifier = ModifierMaterializer.materialize(composerImpl, rowModifier)
		if (applier == null) {
			ComposeErrors.invalidApplier()
			throw NullPointerException()
		}
		composerImpl.startReusableNode()
		if (composerImpl.inserting) {
			composerImpl.createNode(nodeFactory)
		} else {
			composerImpl.useNode()
		}
		NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy)
		NodeUpdater.set(composerImpl, setLocals, rowLocals)
		// Same key-hash update as the column's, done through one helper call with the row's folded
		// hash.
		NodeUpdaterHelpers.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
		NodeUpdater.set(composerImpl, setModifier, materializedRowModifier)
		val rowScope = RowScopeImpl.INSTANCE
		// Weight 1 with fill true stretches the cancel button over whatever width the spacer and
		// pay button leave.
		SecondaryButton(onCancelClicked, with(rowScope) { modifier.weight(1.0f, true) }, composerImpl, 0)
		Spacers.spacer(composerImpl, PaddingModifiers.padding(modifier, 8.0f))
		// The pay button gets isPayEnabled and onInitializePaymentClicked, the same callback
		// passed to PhoneNumber.
		rowScope.PrimaryButton(isPayEnabled, onInitializePaymentClicked, composerImpl, 6)
		// The first endNode closes the row, and the second closes the column.
		composerImpl.endNode()
		composerImpl.endNode()
		composerImpl.endReplaceGroup()
	}

	/**
	 * Generic entry point: casts the composer, unboxes the change flags from a Number and
	 * delegates; a second argument that is not a Number throws ClassCastException.
	 */
	override operator fun invoke(composerArg: Any?, changedArg: Any?): Any? {
		invoke(composerArg as Composer?, (changedArg as Number).toInt())
		return Unit
	}
}
