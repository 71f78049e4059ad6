package com.dorlelia.pos.checkout.payment

import androidx.constraintlayout.compose.CompositionSource
import com.dorlelia.pos.R
import kotlin.jvm.internal.Lambda
import net.elrozo.compose.R as ComposeR
import unnamed.AlignmentValues
import unnamed.Arrangements
import kotlin.Function2 as BinaryFunction
import unnamed.ColorResources
import unnamed.ColumnMeasurePolicies
import unnamed.ComposeErrors
import unnamed.ComposeWriter
import unnamed.ComposeWriterCompanion
import unnamed.ComposeWriterImpl
import unnamed.CompositionSourceHolder
import unnamed.DimenResources
import unnamed.Effects
import unnamed.FontWeightValue
import unnamed.InputTransformation
import unnamed.LayoutScope
import unnamed.ModifierMaterializer
import unnamed.MutableStateHolder
import unnamed.NodeKeyHelper
import unnamed.NodeUpdates
import kotlin.Function0 as NullaryFunction
import unnamed.PhoneChangeHandler
import unnamed.RowMeasurePolicies
import unnamed.StringResources
import unnamed.TextUnits
import unnamed.TextViews
import kotlin.Function1 as UnaryFunction
import kotlin.Unit as UnitValue
import unnamed.UpdateChannel
import unnamed.ViewModifier

class PhoneNumberInlinedConstraintLayout1(
											 private val contentTracker: MutableStateHolder,
											 private val compositionSource: CompositionSourceHolder,
											 private val scope: LayoutScope,
											 private val channel: UpdateChannel,
											 private val start: MutableStateHolder,
											 private val end: MutableStateHolder,
											 private val phoneNumber: MutableStateHolder,
											 private val visualTransformation: InputTransformation,
											 private val updatePhone: UnaryFunction<Any?, Any?>,
											 private val onDone: NullaryFunction<Any?>
) : Lambda<Any?>(2), BinaryFunction<Any?, Any?, Any?> {
	fun invoke(composer: ComposeWriter, flags: Int) {
		// Low two bits equal to 2 mean no argument changed, so the body may be skipped when the
		// writer allows it.
		if ((flags and 3) == 2) {
			val writer = composer as ComposeWriterImpl
			if (writer.canSkip()) {
				writer.skipToGroupEnd()
				return
			}
		}
		contentTracker.value = UnitValue
		// Only an Unknown source is overwritten, so a source already set elsewhere is kept.
		if (compositionSource.source == CompositionSource.Unknown) {
			compositionSource.source = CompositionSource.Content
		}
		scope.reset()
		val writer = composer as ComposeWriterImpl
		writer.startGroup(1410740556)
		val applier = writer.applier
		val modifier = ViewModifier.NONE
		val columnPolicy = ColumnMeasurePolicies.create(Arrangements.COLUMN_DEFAULT, AlignmentValues.COLUMN_ALIGNMENT, writer, 0)
		val columnKey = writer.compoundKey
		// Folds the 64-bit key into an Int by xoring its halves, e.g. 0x1_00000002 gives 3.
		val columnKeyHash = (columnKey xor (columnKey ushr 32)).toInt()
		val columnLocals = writer.currentLocals()
		val columnModifier = ModifierMaterializer.materialize(writer, modifier)
		val nodeFactory = androidx.compose.ui.node.a.b
		// Without an applier no node can be emitted; report and abort before the node tree is
		// touched.
		if (applier == null) {
			ComposeErrors.reportInvalidApplier()
			throw NullPointerException()
		}
		writer.startReusableNode()
		// A new node is built only while inserting; otherwise the existing node is reused.
		if (writer.inserting) {
			writer.createNode(nodeFactory)
		} else {
			writer.useNode()
		}
		val setMeasurePolicy = androidx.compose.ui.node.a.f
		NodeUpdates.setValue(writer, setMeasurePolicy, columnPolicy)
		val setLocals = androidx.compose.ui.node.a.e
		NodeUpdates.setValue(writer, setLocals, columnLocals)
		val setKeyHash = androidx.compose.ui.node.a.g
		NodeUpdates.setValue(writer, setKeyHash, columnKeyHash)
		val keyAction = androidx.compose.ui.node.a.h
		NodeUpdates.runAction(writer, keyAction)
		val setModifier = androidx.compose.ui.node.a.d
		NodeUpdates.setValue(writer, setModifier, columnModifier)
		val rowPolicy = RowMeasurePolicies.create(Arrangements.ROW_DEFAULT, AlignmentValues.ROW_ALIGNMENT, writer, 0)
		val rowKey = writer.compoundKey
		val rowKeyHash = (rowKey xor (rowKey ushr 32)).toInt()
		val rowLocals = writer.currentLocals()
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
		NodeKeyHelper.applyCompositeKey(rowKeyHash, writer, setKeyHash, writer, keyAction)
		NodeUpdates.setValue(writer, setModifier, rowModifier)
		val label = StringResources.string(writer, R.string.ach_customer_phone_number)
		val labelColor = ColorResources.color(writer, ComposeR.color.text_secondary)
		// 4294967296L marks the size as sp
		val labelSize = TextUnits.pack(DimenResources.dimension(writer, R.dimen.M), 4294967296L)
		TextViews.text(label, null, labelColor, labelSize, null, FontWeightValue.LABEL_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, null, writer, 196608, 0, 131026)
		AchPaymentDialogParts.labelSpacer(writer, 0)
		// Closes the row node; the phone field below is a second child of the column.
		writer.endGroup(true)
		val value = phoneNumber.value as String
		val transformation = visualTransformation
		// The handler is rebuilt only when updatePhone is a different instance or nothing is
		// remembered yet; phoneNumber is captured once, so a new holder is not picked up by
		// itself.
		val updateChanged = writer.changedInstance(updatePhone)
		var changeHandler = writer.rememberedValue()
		if (updateChanged || changeHandler === ComposeWriterCompanion.EMPTY) {
			changeHandler = PhoneChangeHandler(1.toByte(), updatePhone, phoneNumber)
			writer.updateRememberedValue(changeHandler)
		}
		val onPhoneChange = changeHandler as UnaryFunction<Any?, Any?>
		AchPaymentDialogParts.phoneField(0, writer, onDone, onPhoneChange, transformation, value)
		writer.endGroup(true)
		writer.endGroup(false)
		// Non-short-circuit or makes both changed checks run every time, keeping the sequence of
		// calls the same between passes.
		val scopeChanged = writer.changed(scope) or writer.changed(channel)
		var effect = writer.rememberedValue()
		// The effect is rebuilt only when scope or channel changes; start and end are captured at
		// that point and not compared.
		if (scopeChanged || effect === ComposeWriterCompanion.EMPTY) {
			effect = PhoneNumberInlinedConstraintLayout1Lambda1(scope, start, end, channel)
			writer.updateRememberedValue(effect)
		}
		Effects.sideEffect(effect as NullaryFunction<Any?>, writer)
	}

	override fun invoke(o: Any?, o1: Any?): Any? {
		invoke(o as ComposeWriter, (o1 as Number).toInt())
		return UnitValue
	}
}
