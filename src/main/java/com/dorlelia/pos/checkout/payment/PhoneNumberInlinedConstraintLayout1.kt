/*
 * Composes the phone number field inside a constraint layout and then schedules a snapshot of its
 * constraints. It moves the composition source from Unknown to Content, resets the scope, and
 * emits a Column that holds a label Row and a phone input bound to the phoneNumber state. The edit
 * handler is remembered and rebuilt only when a different update callback arrives. After the nodes
 * close, an effect keyed on the scope and channel is remembered and recorded. Once composition is
 * applied, that effect either stores the constraints as the start and end sets or sends them
 * through the channel.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.dorlelia.pos.checkout.payment

import androidx.constraintlayout.compose.CompositionSource
import androidx.compose.ui.node.ComposeUiNode
import androidx.constraintlayout.compose.RawConstraintSet
import com.dorlelia.pos.R
import kotlin.jvm.internal.Lambda
import net.elrozo.compose.R as ComposeR
import unnamed.Alignments as AlignmentValues
import unnamed.Arrangements
import kotlin.Function2 as BinaryFunction
import unnamed.ColorHelpers as ColorResources
import unnamed.ColumnPolicies as ColumnMeasurePolicies
import unnamed.ComposeErrors
import androidx.compose.runtime.Composer as ComposeWriter
import androidx.compose.runtime.Composer.Companion as ComposeWriterCompanion
import androidx.compose.runtime.Composer as ComposeWriterImpl
import androidx.compose.ui.node.Ref
import unnamed.ResourceValues as DimenResources
import unnamed.FontWeights as FontWeightValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.constraintlayout.compose.ConstraintLayoutScope
import unnamed.ModifierMaterializer
import androidx.compose.runtime.MutableState as MutableStateHolder
import unnamed.NodeUpdaterHelpers as NodeKeyHelper
import unnamed.NodeUpdater as NodeUpdates
import kotlin.Function0 as NullaryFunction
import unnamed.ValueChangeCallback as PhoneChangeHandler
import unnamed.RowPolicies as RowMeasurePolicies
import unnamed.StringResources
import unnamed.TextUnits
import unnamed.TextViews
import kotlin.Function1 as UnaryFunction
import kotlin.Unit as UnitValue
import kotlinx.coroutines.channels.Channel as UpdateChannel
import androidx.compose.ui.Modifier as ViewModifier

class PhoneNumberInlinedConstraintLayout1(
											 private val contentTracker: MutableStateHolder<UnitValue>,
											 private val compositionSource: Ref<CompositionSource>,
											 private val scope: ConstraintLayoutScope,
											 private val channel: UpdateChannel<RawConstraintSet>,
											 private val start: MutableStateHolder<RawConstraintSet?>,
											 private val end: MutableStateHolder<RawConstraintSet?>,
											 private val phoneNumber: MutableStateHolder<String>,
											 private val visualTransformation: VisualTransformation,
											 private val updatePhone: UnaryFunction<String, UnitValue>,
											 private val onDone: NullaryFunction<UnitValue>
) : Lambda<Any?>(2), BinaryFunction<Any?, Any?, Any?> {
	fun invoke(composer: ComposeWriter, flags: Int) {
		// A value of exactly 2 in the low two bits, together with a composer that may skip, means
		// this pass is skipped and the previously emitted nodes are kept.
		if ((flags and 3) == 2) {
			val writer = composer
			if (writer.skipping) {
				writer.skipToGroupEnd()
				return
			}
		}
		contentTracker.value = UnitValue
		// Only Unknown is replaced, so a source that is already recorded is left unchanged.
		if (compositionSource.value == CompositionSource.Unknown) {
			compositionSource.value = CompositionSource.Content
		}
		// The reset comes before any child runs, so constraints from the previous pass do not
		// carry over.
		scope.reset()
		val writer = composer
		writer.startReplaceableGroup(1410740556)
		val applier = writer.applier
		val modifier = ViewModifier
		val columnPolicy = ColumnMeasurePolicies.create(Arrangements.COLUMN_DEFAULT, AlignmentValues.COLUMN_ALIGNMENT, writer, 0)
		val columnKey = writer.compositeKeyHashCode
		// The XOR folds the 64-bit key's halves into an Int. For example, 0x0000000200000007 gives
		// 2 xor 7 = 5.
		val columnKeyHash = (columnKey xor (columnKey ushr 32)).toInt()
		val columnLocals = writer.currentCompositionLocalMap
		val columnModifier = ModifierMaterializer.materialize(writer, modifier)
		val nodeFactory = ComposeUiNode.Constructor
		// Without an applier no node can be emitted, so the call is reported and stopped before a
		// node is opened.
		if (applier == null) {
			ComposeErrors.reportInvalidApplier()
			throw NullPointerException()
		}
		writer.startReusableNode()
		// A new node is created while inserting. Otherwise the existing node at this position is
		// reused.
		if (writer.inserting) {
			writer.createNode(nodeFactory)
		} else {
			writer.useNode()
		}
		val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
		NodeUpdates.setValue(writer, setMeasurePolicy, columnPolicy)
		val setLocals = ComposeUiNode.SetResolvedCompositionLocals
		NodeUpdates.setValue(writer, setLocals, columnLocals)
		val setKeyHash = ComposeUiNode.SetCompositeKeyHash
		NodeUpdates.setValue(writer, setKeyHash, columnKeyHash)
		val keyAction = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
		NodeUpdates.runAction(writer, keyAction)
		val setModifier = ComposeUiNode.SetModifier
		NodeUpdates.setValue(writer, setModifier, columnModifier)
		val rowPolicy = RowMeasurePolicies.create(Arrangements.ROW_DEFAULT, AlignmentValues.ROW_ALIGNMENT, writer, 0)
		val rowKey = writer.compositeKeyHashCode
		val rowKeyHash = (rowKey xor (rowKey ushr 32)).toInt()
		val rowLocals = writer.currentCompositionLocalMap
		val rowModifier = ModifierMaterializer.materialize(writer, modifier)
		if (applier == null) {
			ComposeErrors.reportInvalidApplier()
			throw NullPointerException()
		}
		writer.startReusableNode()
		if (writer.inserting) {
			writer.createNode(nodeFactory)
		} else {
			writer.useNode()
		}
		NodeUpdates.setValue(writer, setMeasurePolicy, rowPolicy)
		NodeUpdates.setValue(writer, setLocals, rowLocals)
		// This one call sets the Row's key hash and runs the deactivation assertion, the two steps
		// the Column does separately.
		NodeKeyHelper.applyCompositeKey(rowKeyHash, writer, setKeyHash, writer, keyAction)
		NodeUpdates.setValue(writer, setModifier, rowModifier)
		val label = StringResources.string(writer, R.string.ach_customer_phone_number)
		val labelColor = ColorResources.color(writer, ComposeR.color.text_secondary)
		// 4294967296L marks the size as sp
		val labelSize = TextUnits.pack(DimenResources.dimension(writer, R.dimen.M), 4294967296L)
		TextViews.text(label, null, labelColor, labelSize, null, FontWeightValue.LABEL_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, null, writer, 196608, 0, 131026)
		RequiredIndicator(writer, 0)
		// Ending the Row here makes the phone input the Column's next child, below the label.
		writer.endNode()
		// Reading the state during composition subscribes this content, so a new phone number
		// recomposes it.
		val value = phoneNumber.value
		val transformation = visualTransformation
		// changedInstance compares by identity and records the callback in its slot, so it must
		// run on every pass before the remembered value is read.
		val updateChanged = writer.changedInstance(updatePhone)
		var changeHandler = writer.rememberedValue()
		// Empty marks a slot that was never written. The handler is built on the first pass and
		// whenever the callback changes, and otherwise the same instance is passed down.
		if (updateChanged || changeHandler === ComposeWriterCompanion.Empty) {
			changeHandler = PhoneChangeHandler(1.toByte(), updatePhone, phoneNumber)
			writer.updateRememberedValue(changeHandler)
		}
		val onPhoneChange = changeHandler as UnaryFunction<String, UnitValue>
		// Passing 0 as flags gives the input no change information about its arguments.
		PhoneNumberInput(0, writer, onDone, onPhoneChange, transformation, value)
		writer.endNode()
		writer.endReplaceGroup()
		// The non-short-circuit or makes both changed calls run every time. With ||, a true first
		// result would skip the second call and shift the slots that follow.
		val scopeChanged = writer.changed(scope) or writer.changed(channel)
		var effect = writer.rememberedValue()
		if (scopeChanged || effect === ComposeWriterCompanion.Empty) {
			effect = PhoneNumberInlinedConstraintLayout1Lambda1(scope, start, end, channel)
			writer.updateRememberedValue(effect)
		}
		// The effect is deferred until this composition's changes are applied, so it sees the
		// constraints that the content just declared.
		writer.recordSideEffect(effect as NullaryFunction<UnitValue>)
	}

	/**
	 * Casts to a composer, unboxes the flags from any Number, and always returns Unit.
	 */
	override fun invoke(o: Any?, o1: Any?): Any? {
		invoke(o as ComposeWriter, (o1 as Number).toInt())
		return UnitValue
	}
}
