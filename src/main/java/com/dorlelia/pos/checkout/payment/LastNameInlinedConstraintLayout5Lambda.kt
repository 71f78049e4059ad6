/*
 * Composes the Last Name field inside a constraint layout. It resets the layout scope and emits a
 * Column that holds a Row with the label and the required marker, followed by a text field. The
 * text field shows the last name stored in the captured state and reports edits through a handler
 * built from that state and the update callback. Each node is started, created or reused, given
 * its values, and ended, with the ends matching the starts in reverse order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.dorlelia.pos.checkout.payment

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.foundation.text.KeyboardOptions
import unnamed.PlaceholderTexts
import androidx.compose.ui.node.ComposeUiNode
import com.dorlelia.pos.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import net.elrozo.compose.R as ComposeR
import unnamed.Alignments as AlignmentValues
import unnamed.Arrangements
import kotlin.Function2 as BinaryFunction
import unnamed.ColorHelpers as ColorResources
import unnamed.ColumnPolicies as ColumnMeasurePolicies
import unnamed.ComposeErrors
import androidx.compose.runtime.Composer as ComposeWriter
import androidx.compose.runtime.Composer as ComposeWriterImpl
import unnamed.ResourceValues as DimenResources
import unnamed.FontWeights as FontWeightValue
import androidx.constraintlayout.compose.ConstraintLayoutScope
import unnamed.ModifierMaterializer
import androidx.compose.runtime.MutableState as MutableStateHolder
import unnamed.NodeUpdaterHelpers as NodeKeyHelper
import unnamed.NodeUpdater as NodeUpdates
import kotlin.Function0 as NullaryFunction
import unnamed.RowPolicies as RowMeasurePolicies
import unnamed.StringResources
import unnamed.TextFields
import unnamed.TextUnits
import unnamed.TextViews
import kotlin.Function1 as UnaryFunction
import unnamed.ValueChangeHandler
import androidx.compose.ui.Modifier as ViewModifier

class `ACHPaymentDialogViewKt$LastName$$inlined$ConstraintLayout$5`(
											 private val contentTracker: MutableStateHolder<Unit>,
											 private val scope: ConstraintLayoutScope,
											 private val onHelpersChanged: NullaryFunction<Unit>,
											 private val lastName: Ref.ObjectRef<*>,
											 private val updateLastName: UnaryFunction<String, Unit>
) : Lambda<Any?>(2), BinaryFunction<Any?, Any?, Any?> {
	fun invoke(composer: ComposeWriter, flags: Int) {
		// When the low two bits of flags are exactly 2 and the composer may skip, the body jumps
		// to its group end and the earlier nodes stay as they are. For example, flags 6 gives 6
		// and 3 = 2.
		if ((flags and 3) == 2) {
			val writer = composer
			if (writer.skipping) {
				writer.skipToGroupEnd()
				return
			}
		}
		contentTracker.value = Unit
		// The scope is reset before any child is emitted, so each run declares its constraints
		// from a fresh state.
		scope.reset()
		val writer = composer
		writer.startReplaceableGroup(766103423)
		val applier = writer.applier
		val modifier = ViewModifier
		val columnPolicy = ColumnMeasurePolicies.create(Arrangements.COLUMN_DEFAULT, AlignmentValues.COLUMN_ALIGNMENT, writer, 0)
		val columnKey = writer.compositeKeyHashCode
		// Folds the 64-bit key into an Int by XOR-ing its high and low halves. For example,
		// 0x0000000500000003 gives 5 xor 3 = 6.
		val columnKeyHash = (columnKey xor (columnKey ushr 32)).toInt()
		val columnLocals = writer.currentCompositionLocalMap
		val columnModifier = ModifierMaterializer.materialize(writer, modifier)
		val nodeFactory = ComposeUiNode.Constructor
		// Nodes can only be emitted through an applier, so a missing one is reported and aborts
		// the call before any node is started.
		if (applier == null) {
			ComposeErrors.reportInvalidApplier()
			throw NullPointerException()
		}
		writer.startReusableNode()
		// On first composition at this position a new layout node is built from the factory.
		// Otherwise the node already there is reused.
		if (writer.inserting) {
			writer.createNode(nodeFactory)
		} else {
			writer.useNode()
		}
		// These updates must run between starting and ending the node so that they target this
		// Column. The same update keys are reused for the Row.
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
		NodeKeyHelper.applyCompositeKey(rowKeyHash, writer, setKeyHash, writer, keyAction)
		NodeUpdates.setValue(writer, setModifier, rowModifier)
		val label = StringResources.string(writer, R.string.ach_customer_last_name)
		val labelColor = ColorResources.color(writer, ComposeR.color.text_secondary)
		// 4294967296L marks the size as sp
		val labelSize = TextUnits.pack(DimenResources.dimension(writer, R.dimen.M), 4294967296L)
		TextViews.text(label, null, labelColor, labelSize, null, FontWeightValue.LABEL_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, null, writer, 196608, 0, 131026)
		RequiredIndicator(writer, 0)
		// Closes the Row, so the text field becomes the Column's second child and sits below the
		// label row.
		writer.endNode()
		// The ref must hold a MutableState whose value is a String, or this throws
		// ClassCastException. Reading the value during composition ties this content to later
		// changes.
		val value = (lastName.element as MutableStateHolder<*>).value as String
		val placeholder = PlaceholderTexts.placeholder(R.string.ach_last_name_placeholder)
		val colors = ACHTextFieldColors(writer)
		val fieldModifier = ACHTextFieldModifier()
		val keyboardSettings = KeyboardOptions(imeAction = ImeAction.Next)
		TextFields.field(value, ValueChangeHandler(lastName, updateLastName, 1.toByte()), fieldModifier, false, null, placeholder, null, keyboardSettings, null, true, 0, 0, null, colors, writer, 0, 24960, 503672)
		// Closes the Column and then the group opened at the start of the method. Skipping either
		// end would leave the composer's groups unbalanced.
		writer.endNode()
		writer.endReplaceGroup()
	}

	/**
	 * Casts to a composer, unboxes the flags from any Number, and always returns Unit.
	 */
	override fun invoke(o: Any?, o1: Any?): Any? {
		invoke(o as ComposeWriter, (o1 as Number).toInt())
		return Unit
	}
}
