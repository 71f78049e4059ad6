@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.dorlelia.pos.checkout.payment

import androidx.compose.ui.node.ComposeUiNode
import com.dorlelia.pos.R
import kotlin.jvm.internal.Lambda
import unnamed.LambdaGroup
import unnamed.a6c
import unnamed.fe
import unnamed.i8b
import unnamed.kd9
import unnamed.km2
import unnamed.mz1
import unnamed.n14
import unnamed.ol1
import unnamed.ow6
import unnamed.p11
import unnamed.pr1
import unnamed.py
import androidx.compose.runtime.Composer as qr1
import unnamed.rk
import unnamed.th7
import unnamed.w37
import unnamed.wf7
import androidx.compose.runtime.Composer as x84
import unnamed.yf7
import unnamed.zh7
import unnamed.zz8

/**
 * Content lambda of arity 2. It builds a Row holding the phone number label and a required marker,
 * then places the phone input below it inside a Column.
 */
class `ACHPaymentDialogViewKt$PhoneNumber$$inlined$ConstraintLayout$5`(
    private val contentTracker: w37<Unit>,
    private val scope: mz1,
    private val onHelpersChanged: () -> Unit,
    private val phoneNumber: w37<String>,
    private val visualTransformation: a6c,
    private val updatePhone: (String) -> Unit,
    private val onDone: () -> Unit
) : Lambda<Unit>(2), (qr1, Int) -> Unit {

    override fun invoke(composable: qr1, changed: Int) {
        // The body can be skipped only when the low two bits of changed equal 2 (e.g. 6 and 3 = 2)
        // and imp.skipping also holds. Otherwise it always runs.
        if ((changed and 3) == 2) {
            val imp = composable as x84
            if (imp.skipping) {
                imp.skipToGroupEnd()
                return
            }
        }
        // Writing the tracker makes its readers recompose in the same pass as this content
        contentTracker.value = Unit
        scope.d()
        val imp1 = composable as x84
        imp1.startReplaceGroup(1410740556)
        val applierComposable = imp1.applier
        val modifier = ow6.o0

        // Column node
        val columnMeasurePolicy = ol1.a(py.d, fe.n, imp1, 0)
        // Folds the 64-bit value into an Int by xoring its high half into its low half, e.g.
        // 0x0000000100000002 gives 3.
        val compositeKeyHash = imp1.compositeKeyHashCode.let { updateValue -> (updateValue xor (updateValue ushr 32)).toInt() }
        val localMap = imp1.currentCompositionLocalMap
        val columnModifier = zz8.V(imp1, modifier)
        val nodeFactory = ComposeUiNode.Constructor
        // Throws NullPointerException before any node is emitted, so a missing applier never
        // leaves a half-built Column.
        if (applierComposable == null) {
            km2.M()
            throw NullPointerException()
        }
        imp1.startReusableNode()
        if (imp1.inserting) {
            imp1.createNode(nodeFactory)
        } else {
            imp1.useNode()
        }
        val measurePolicyUpdate = ComposeUiNode.SetMeasurePolicy
        wf7.t(imp1, measurePolicyUpdate, columnMeasurePolicy)
        val localMapUpdate = ComposeUiNode.SetResolvedCompositionLocals
        wf7.t(imp1, localMapUpdate, localMap)
        val keyHashUpdate = ComposeUiNode.SetCompositeKeyHash
        wf7.t(imp1, keyHashUpdate, compositeKeyHash)
        val reuseUpdate = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        wf7.s(imp1, reuseUpdate)
        val modifierUpdate = ComposeUiNode.SetModifier
        wf7.t(imp1, modifierUpdate, columnModifier)

        // Row node holding the label
        val rowMeasurePolicy = kd9.a(py.b, fe.k, imp1, 0)
        // Read again instead of reusing compositeKeyHash, so the Row gets the value current at
        // this point.
        val aUpdate = imp1.compositeKeyHashCode.let { updateValue -> (updateValue xor (updateValue ushr 32)).toInt() }
        val disposableOwner = imp1.currentCompositionLocalMap
        val rowModifier = zz8.V(imp1, modifier)
        if (applierComposable == null) {
            km2.M()
            throw NullPointerException()
        }
        imp1.startReusableNode()
        if (imp1.inserting) {
            imp1.createNode(nodeFactory)
        } else {
            imp1.useNode()
        }
        wf7.t(imp1, measurePolicyUpdate, rowMeasurePolicy)
        wf7.t(imp1, localMapUpdate, disposableOwner)
        p11.z(aUpdate, imp1, keyHashUpdate, imp1, reuseUpdate)
        wf7.t(imp1, modifierUpdate, rowModifier)
        i8b.b(
            th7.q(imp1, R.string.ach_customer_phone_number),
            null,
            rk.n(imp1, net.elrozo.compose.R.color.text_secondary),
            zh7.q(yf7.g(imp1, R.dimen.M), 4294967296L),
            null,
            n14.k,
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
        ComposableInjectHelpers.RequiredIndicator(imp1, 0)
        imp1.endNode()
        val value = phoneNumber.value
        val visualTransformation1 = visualTransformation
        val value_ = imp1.changed(updatePhone)
        var value_Composable = imp1.rememberedValue()

        // Recreate the remembered callback when updatePhone changed or nothing is remembered yet
        if (value_ || value_Composable == pr1.b) {
            value_Composable = LambdaGroup(1.toByte(), updatePhone, phoneNumber)
            // Stored so later passes read the same instance back through T() and the input keeps a
            // stable callback.
            imp1.updateRememberedValue(value_Composable)
        }
        @Suppress("UNCHECKED_CAST")
        val onValueChanged = value_Composable as (String) -> Unit
        ComposableInjectHelpers.PhoneNumberInput(
            0, imp1, onDone, onValueChanged,
            visualTransformation1,
            value
        )
        imp1.endNode()
        imp1.endReplaceGroup()
    }
}
