/*
 * Builds the phone-number section of a payment dialog inside a ConstraintLayout content block by
 * driving a Composer directly. invoke first decides whether it may skip. It then writes the
 * content tracker and resets the layout scope. Inside a replace group it emits a column holding a
 * row with a label and required marker, followed by a phone input whose callback is remembered
 * across recompositions. Every node and group opened is closed in reverse order before invoke
 * returns.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.dorlelia.pos.checkout.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import unnamed.ColumnPolicies
import unnamed.RowPolicies
import unnamed.ModifierMaterializer
import unnamed.ComposeErrors
import unnamed.NodeUpdater
import unnamed.NodeUpdaterHelpers
import unnamed.TextViews
import unnamed.StringResources
import unnamed.ColorHelpers
import unnamed.TextUnits
import unnamed.ResourceValues
import unnamed.FontWeights
import androidx.compose.ui.node.ComposeUiNode
import com.dorlelia.pos.R
import kotlin.jvm.internal.Lambda
import unnamed.ValueChangeCallback as LambdaGroup
import androidx.compose.ui.text.input.VisualTransformation
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Captured state and callbacks are held as fields so each call to invoke composes the same section
 * against the current phone value.
 */
class `ACHPaymentDialogViewKt$PhoneNumber$$inlined$ConstraintLayout$5`(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val phoneNumber: MutableState<String>,
    private val visualTransformation: VisualTransformation,
    private val updatePhone: (String) -> Unit,
    private val onDone: () -> Unit
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The changed bit flags describe how the caller's inputs differ from the previous composition,
     * and they decide whether this pass may be skipped.
     */
    override fun invoke(composable: Composer, changed: Int) {
        // The body can be skipped only when the low two bits of changed equal 2 (e.g. 6 and 3 = 2)
        // and imp.skipping also holds. Otherwise it always runs.
        if ((changed and 3) == 2) {
            val imp = composable
            if (imp.skipping) {
                imp.skipToGroupEnd()
                return
            }
        }
        // Writing the tracker makes its readers recompose in the same pass as this content
        contentTracker.value = Unit
        // Clears the scope's references before the content is emitted again.
        scope.reset()
        val imp1 = composable
        // Opens a group that must be matched by the endReplaceGroup at the end of invoke, or the
        // composer's group stack becomes unbalanced.
        imp1.startReplaceGroup(1410740556)
        val applierComposable = imp1.applier
        val modifier = Modifier

        // Column node
        val columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, imp1, 0)
        // Folds the 64-bit key hash into an Int by xoring its high half into its low half; for
        // 0x0000000100000002 the shift gives 1 and the low 32 bits become 3.
        val compositeKeyHash = imp1.compositeKeyHashCode.let { updateValue -> (updateValue xor (updateValue ushr 32)).toInt() }
        val localMap = imp1.currentCompositionLocalMap
        val columnModifier = ModifierMaterializer.materialize(imp1, modifier)
        val nodeFactory = ComposeUiNode.Constructor
        // A node cannot be created or updated without an applier, so a null one ends composition
        // with an exception.
        if (applierComposable == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        imp1.startReusableNode()
        // On first insertion a new node is built from ComposeUiNode.Constructor; on recomposition
        // the existing node at this slot is reused.
        if (imp1.inserting) {
            imp1.createNode(nodeFactory)
        } else {
            imp1.useNode()
        }
        // Measure policy, composition locals, key hash, reuse check and modifier are applied to
        // the node just created or reused, before any children are emitted.
        val measurePolicyUpdate = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(imp1, measurePolicyUpdate, columnMeasurePolicy)
        val localMapUpdate = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(imp1, localMapUpdate, localMap)
        val keyHashUpdate = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(imp1, keyHashUpdate, compositeKeyHash)
        val reuseUpdate = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        NodeUpdater.reconcile(imp1, reuseUpdate)
        val modifierUpdate = ComposeUiNode.SetModifier
        NodeUpdater.set(imp1, modifierUpdate, columnModifier)

        // Row node holding the label
        val rowMeasurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, Alignment.Top, imp1, 0)
        val aUpdate = imp1.compositeKeyHashCode.let { updateValue -> (updateValue xor (updateValue ushr 32)).toInt() }
        val disposableOwner = imp1.currentCompositionLocalMap
        val rowModifier = ModifierMaterializer.materialize(imp1, modifier)
        if (applierComposable == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        imp1.startReusableNode()
        if (imp1.inserting) {
            imp1.createNode(nodeFactory)
        } else {
            imp1.useNode()
        }
        NodeUpdater.set(imp1, measurePolicyUpdate, rowMeasurePolicy)
        NodeUpdater.set(imp1, localMapUpdate, disposableOwner)
        // Combines for the row the key-hash and reuse steps that the column performs separately.
        NodeUpdaterHelpers.setCompositeKeyHash(aUpdate, imp1, keyHashUpdate, imp1, reuseUpdate)
        NodeUpdater.set(imp1, modifierUpdate, rowModifier)
        // Label text uses a string resource, the secondary text color and a font size taken from
        // the M dimension.
        TextViews.text(
            StringResources.string(imp1, R.string.ach_customer_phone_number),
            null,
            ColorHelpers.colorResource(imp1, net.elrozo.compose.R.color.text_secondary),
            TextUnits.pack(ResourceValues.dimension(imp1, R.dimen.M), 4294967296L),
            null,
            FontWeights.LABEL_WEIGHT,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            imp1,
            196608,
            0,
            131026
        )
        // The required marker is emitted inside the row, so it sits beside the label.
        RequiredIndicator(imp1, 0)
        // Closes the row, so the input that follows becomes a child of the column.
        imp1.endNode()
        // Reading the state here makes this block recompose when the phone number changes.
        val value = phoneNumber.value
        val visualTransformation1 = visualTransformation
        // Compares updatePhone with the value seen in the previous composition.
        val value_ = imp1.changed(updatePhone)
        var value_Composable = imp1.rememberedValue()

        // Recreate the remembered callback when updatePhone changed or nothing is remembered yet
        if (value_ || value_Composable == Composer.Empty) {
            // The new callback captures both updatePhone and the phoneNumber state.
            value_Composable = LambdaGroup(1.toByte(), updatePhone, phoneNumber)
            imp1.updateRememberedValue(value_Composable)
        }
        @Suppress("UNCHECKED_CAST")
        val onValueChanged = value_Composable as (String) -> Unit
        // The input receives the current text, its visual transformation, the remembered change
        // callback and onDone.
        PhoneNumberInput(
            0, imp1, onDone, onValueChanged,
            visualTransformation1,
            value
        )
        // Closes the column opened before the row.
        imp1.endNode()
        imp1.endReplaceGroup()
    }
}
