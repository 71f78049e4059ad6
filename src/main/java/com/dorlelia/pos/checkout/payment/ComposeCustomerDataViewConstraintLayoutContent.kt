/*
 * Composes the customer data form of the ACH payment dialog inside a constraint layout: a column
 * with the instructions text, first-name, last-name and phone inputs, then a full-width row
 * holding a cancel button, a spacer and a pay button. Each layout node is emitted step by step:
 * pick a measure policy, fold the key hash, materialize the modifier, create or reuse the node,
 * then set policy, locals, hash and modifier before emitting children. After the group closes, a
 * remembered ComposeCustomerDataViewConstraintLayoutOnClick is recorded as a side effect to
 * snapshot the scope's constraints.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.dorlelia.pos.checkout.payment

import androidx.constraintlayout.compose.CompositionSource
import androidx.compose.ui.node.ComposeUiNode
import unnamed.ColumnPolicies
import unnamed.RowPolicies
import unnamed.NodeUpdater
import unnamed.NodeUpdaterHelpers
import unnamed.PaddingModifiers
import unnamed.SizeModifiers
import unnamed.Spacers
import kotlin.jvm.internal.Lambda
import unnamed.Alignments
import unnamed.Arrangements
import kotlinx.coroutines.channels.Channel
import unnamed.ComposeErrors
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.runtime.Composer as ComposeState
import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.RawConstraintSet
import unnamed.ColumnScopeImpl as InvoiceSection
import unnamed.RowScopeImpl
import androidx.compose.ui.Modifier
import unnamed.ModifierMaterializer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer.Companion as SlotDefaults
import androidx.compose.ui.node.Ref

class ComposeCustomerDataViewConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val firstName: String,
    private val updateFirstName: Function1<String?, Unit>,
    private val lastName: String,
    private val updateLastName: Function1<String?, Unit>,
    private val phone: String,
    private val updatePhone: Function1<String, Unit>,
    private val onInitializePaymentClicked: Function0<Unit>,
    private val onCancelClicked: Function0<Unit>,
    private val isPayEnabled: Boolean,
) : Lambda<Unit>(2), Function2<ComposeState, Int, Unit> {
    public override fun invoke(p1: ComposeState, p2: Int) {
        // When p2 has low bits 2 (for example 2 or 6) and the composer is skipping, nothing below
        // runs, not even the side effect.
        if ((p2 and 3) == 2) {
            val composerImpl = p1
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content; any other value stays.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is reset before any child creates references, so this pass starts its
        // references afresh.
        scope.reset()
        val composerImpl = p1
        composerImpl.startReplaceGroup(-731205272)
        val applier = composerImpl.applier
        val companion = Modifier
        val drawWithContent = Arrangements.top
        // This local named start shadows the start state property for the rest of invoke, which is
        // why the callback below is given this.start.
        val start = Alignments.start
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(drawWithContent, start, composerImpl, 0)
        // fold the 64-bit compound key hash into an int
        val candidate = composerImpl.compositeKeyHashCode
        // For candidate 0x0000000500000003 the shifted value is 0x5, the xor is
        // 0x0000000500000006, and toInt keeps the low 32 bits, giving 6.
        val keyHash = (candidate xor (candidate ushr 32)).toInt()
        val composition = composerImpl.currentCompositionLocalMap
        val columnModifier = ModifierMaterializer.materialize(composerImpl, companion)
        val factory = ComposeUiNode.Constructor
        // No node can be emitted without an applier, so invalidApplier is called and a
        // NullPointerException is thrown if it returns.
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        // While inserting, a new node is built from ComposeUiNode.Constructor; on recomposition
        // the existing node in that slot is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        // These setters target the node just started, so they must come after createNode or
        // useNode and before the children.
        NodeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, measurePolicy)
        NodeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, composition)
        NodeUpdater.set(composerImpl, ComposeUiNode.SetCompositeKeyHash, keyHash)
        NodeUpdater.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(composerImpl, ComposeUiNode.SetModifier, columnModifier)
        // Everything emitted from here until the first endNode becomes a child of the column, in
        // this order.
        val columnScope = InvoiceSection.INSTANCE
        ACHCustomerInstructions(composerImpl, 0)
        FirstName(firstName, updateFirstName, composerImpl, 0)
        LastName(lastName, updateLastName, composerImpl, 0)
        PhoneNumber(384, composerImpl, onInitializePaymentClicked, updatePhone, paymentDialogContent, phone)
        // The row fills the column's full width (fraction 1f) and is padded by 8.
        val buttonModifier = columnScope.placeInColumn(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(companion, 1f), 8f))
        val proxy3DObject = RowPolicies.rowMeasurePolicy(
            Arrangements.start,
            Alignments.top,
            composerImpl,
            0
        )
        // The hash is read again rather than reusing keyHash, so the row gets the value current at
        // its own position.
        val measurement_candidate = composerImpl.compositeKeyHashCode
        val measurementKeyHash = (measurement_candidate xor (measurement_candidate ushr 32)).toInt()
        val measurement = composerImpl.currentCompositionLocalMap
        val rowModifier = ModifierMaterializer.materialize(composerImpl, buttonModifier)
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, proxy3DObject)
        NodeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, measurement)
        // This one call receives both the SetCompositeKeyHash setter and
        // ApplyOnDeactivatedNodeAssertion, where the column used two separate calls.
        NodeUpdaterHelpers.setCompositeKeyHash(
            measurementKeyHash,
            composerImpl,
            ComposeUiNode.SetCompositeKeyHash,
            composerImpl,
            ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        )
        NodeUpdater.set(composerImpl, ComposeUiNode.SetModifier, rowModifier)
        val columnScopeInstance = RowScopeImpl.INSTANCE
        // weight(1.0f, true) gives the cancel button the row width left after the spacer and the
        // pay button, and fill true makes it occupy all of that share.
        SecondaryButton(onCancelClicked, with(columnScopeInstance) { companion.weight(1.0f, true) }, composerImpl, 0)
        Spacers.spacer(composerImpl, PaddingModifiers.padding(companion, 8f))
        // The pay button receives isPayEnabled and onInitializePaymentClicked, the same callback
        // handed to PhoneNumber above.
        columnScopeInstance.PrimaryButton(isPayEnabled, onInitializePaymentClicked, composerImpl, 6)
        // The first endNode closes the row and the second closes the column; dropping or
        // reordering one would attach later content to the wrong parent.
        composerImpl.endNode()
        composerImpl.endNode()
        composerImpl.endReplaceGroup()
        val measurements = scope
        // Only scope and channel are keys here; a new start or end state alone keeps the callback
        // built earlier.
        val changed = composerImpl.changed(measurements) or composerImpl.changed(channel)
        var value = composerImpl.rememberedValue()
        if (changed || value === SlotDefaults.Empty) {
            value = ComposeCustomerDataViewConstraintLayoutOnClick(
                measurements,
                this.start,
                end,
                channel
            )
            composerImpl.updateRememberedValue(value)
        }
        // The snapshot is deferred until this composition is applied, after every child has
        // registered its constraints in the scope.
        composerImpl.recordSideEffect(value as Function0<Unit>)
    }
}
