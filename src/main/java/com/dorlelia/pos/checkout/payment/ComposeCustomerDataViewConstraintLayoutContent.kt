package com.dorlelia.pos.checkout.payment

import androidx.constraintlayout.compose.CompositionSource
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import unnamed.Alignment2
import unnamed.Arrangements
import kotlinx.coroutines.channels.Channel
import unnamed.ChartInsets
import unnamed.CommonUtils3
import unnamed.CommonUtilsKt
import unnamed.ComposeErrors
import unnamed.ComposeScope3
import unnamed.ComposeState
import unnamed.ComposerImpl
import unnamed.ConstraintReference
import unnamed.Effects
import unnamed.InvoiceRowFactory
import unnamed.InvoiceSection
import unnamed.LayoutDirection2
import unnamed.LayoutModifiers
import unnamed.Modifier
import unnamed.ModifierUtils
import unnamed.MutableState
import unnamed.NodeUpdates
import unnamed.SlotDefaults
import unnamed.StateHolderDefaults
import unnamed.ValueHolder5

/**
 * Content lambda for the customer data form. It emits a column of header, name and phone fields,
 * then a row with cancel and pay buttons, and registers the start/end/channel callback.
 */
class ComposeCustomerDataViewConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: ValueHolder5<CompositionSource>,
    private val scope: ComposeScope3,
    private val channel: Channel<ConstraintReference>,
    private val start: MutableState<ConstraintReference?>,
    private val end: MutableState<ConstraintReference?>,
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
        // Only a low-two-bit value of 2 in p2 lets the composer skip this body.
        if ((p2 and 3) == 2) {
            val composerImpl = p1 as ComposerImpl
            if (composerImpl.shouldSkip()) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        contentTracker.value = Unit
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.reset()
        val composerImpl = p1 as ComposerImpl
        composerImpl.startReplaceGroup(-731205272)
        val applier = composerImpl.applier
        val companion = Modifier
        val drawWithContent = Arrangements.top
        // This local shadows the start property, which is why the callback below reads this.start.
        val start = Alignment2.start
        val measurePolicy = InvoiceRowFactory.measurePolicy(drawWithContent, start, composerImpl, 0)
        // fold the 64-bit compound key hash into an int
        val candidate = composerImpl.compoundKeyHash
        // For a Long hash such as 0x1_0000_0002, xor with 0x1 gives 0x1_0000_0003, and toInt keeps
        // the low 32 bits, 3.
        val keyHash = (candidate xor (candidate ushr 32)).toInt()
        val composition = composerImpl.currentLocalMap()
        val columnModifier = ModifierUtils.materialize(composerImpl, companion)
        val factory = androidx.compose.ui.node.a.b
        // Without an applier, invalidApplier is called, and the throw ends composition before any
        // node is created.
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        // A node is created only while inserting. Otherwise the existing node at this position is
        // reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        CommonUtils3.set(composerImpl, androidx.compose.ui.node.a.f, measurePolicy)
        CommonUtils3.set(composerImpl, androidx.compose.ui.node.a.e, composition)
        CommonUtils3.set(composerImpl, androidx.compose.ui.node.a.g, keyHash)
        CommonUtils3.update(composerImpl, androidx.compose.ui.node.a.h)
        // The modifier is applied after the measure policy, local map and key hash have been set.
        CommonUtils3.set(composerImpl, androidx.compose.ui.node.a.d, columnModifier)
        val columnScope = InvoiceSection.INSTANCE
        // Children are emitted in the column's vertical order: header, first name, last name,
        // phone, then the button row.
        CustomerDataHeader(composerImpl, 0)
        CreateFirstName(firstName, updateFirstName, composerImpl, 0)
        CreateLastName(lastName, updateLastName, composerImpl, 0)
        CreatePhoneNumber(384, composerImpl, onInitializePaymentClicked, updatePhone, valueChecker, phone)
        // The button row fills the full width with 8 padding around it.
        val buttonModifier = columnScope.align(ChartInsets.padding(LayoutModifiers.fillWidth(companion, 1f), 8f))
        val proxy3DObject = StateHolderDefaults.measurePolicy(
            Arrangements.start,
            Alignment2.top,
            composerImpl,
            0
        )
        val measurement_candidate = composerImpl.compoundKeyHash
        val measurementKeyHash = (measurement_candidate xor (measurement_candidate ushr 32)).toInt()
        val measurement = composerImpl.currentLocalMap()
        val rowModifier = ModifierUtils.materialize(composerImpl, buttonModifier)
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
        CommonUtils3.set(composerImpl, androidx.compose.ui.node.a.f, proxy3DObject)
        CommonUtils3.set(composerImpl, androidx.compose.ui.node.a.e, measurement)
        NodeUpdates.setKeyHash(
            measurementKeyHash,
            composerImpl,
            androidx.compose.ui.node.a.g,
            composerImpl,
            androidx.compose.ui.node.a.h
        )
        CommonUtils3.set(composerImpl, androidx.compose.ui.node.a.d, rowModifier)
        val columnScopeInstance = LayoutDirection2.INSTANCE
        // Cancel takes weight 1 with fill true. The pay button gets the row scope to size itself.
        CancelButton(onCancelClicked, columnScopeInstance.weight(companion, 1.0f, true), composerImpl, 0)
        CommonUtilsKt.spacer(composerImpl, ChartInsets.padding(companion, 8f))
        PayButton(columnScopeInstance, isPayEnabled, onInitializePaymentClicked, composerImpl, 6)
        // The first end(true) closes the row node, the second the column node, and end(false) the
        // replace group opened above.
        composerImpl.end(true)
        composerImpl.end(true)
        composerImpl.end(false)
        val measurements = scope
        // start and end are not keys here. Only a new scope or channel rebuilds the callback.
        val changed = composerImpl.changed(measurements) or composerImpl.changed(channel)
        var value = composerImpl.rememberedValue()
        if (changed || value === SlotDefaults.empty) {
            value = ComposeCustomerDataViewConstraintLayoutOnClick(
                measurements,
                this.start,
                end,
                channel
            )
            composerImpl.updateRememberedValue(value)
        }
        Effects.sideEffect(value as Function0<Unit>, composerImpl)
    }
}
