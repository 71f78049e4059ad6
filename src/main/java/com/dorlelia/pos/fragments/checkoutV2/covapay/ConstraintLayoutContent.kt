/*
 * Builds the content of a ConstraintLayout for a payment in progress: a padded column holding the
 * invoice section, the payment amount with its refund flag, the renderEmpty section and, once 25
 * seconds have passed, a manual completion entry wired to onManualCompletionSelected.
 * ConstraintLayoutContent and ConstraintLayoutContentNoHelpers emit the same column; only the
 * first also marks the composition source and registers a ConstraintSetUpdate. That update stores
 * the first constraint snapshot in start and end and sends each later snapshot on the channel. The
 * three small classes forward a placement, a remeasure toggle or design info to a measurer or
 * constraint set.
 */
package com.dorlelia.pos.fragments.checkoutV2.covapay

import androidx.constraintlayout.compose.CompositionSource
import java.math.BigDecimal
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import unnamed.Alignments
import unnamed.Arrangements
import unnamed.ColumnConstraints
import unnamed.ColumnLayouts
import unnamed.ComposeErrors
import unnamed.ComposeHelpers
import unnamed.ComposeScope
import unnamed.Composer
import unnamed.ComposerImpl
import unnamed.ComposerSlots
import unnamed.ConstraintReference
import unnamed.DesignInfo
import unnamed.Effects
import unnamed.LayoutPlaceable
import androidx.compose.runtime.MutableState
import unnamed.NodeUpdater
import unnamed.Paddings
import unnamed.SemanticsReceiver
import androidx.compose.ui.Modifier as UiModifier
import unnamed.UpdateChannel
import unnamed.ValueHolder

/**
 * Content of the in-progress view's ConstraintLayout when helpers are tracked through the channel.
 */
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: ValueHolder<CompositionSource?>,
    private val scope: ComposeScope,
    private val channel: UpdateChannel<ConstraintReference>,
    private val start: MutableState<ConstraintReference?>,
    private val end: MutableState<ConstraintReference?>,
    private val isOnlinePayment: Boolean,
    private val paymentAmount: BigDecimal,
    private val isRefund: Boolean,
    private val onManualCompletionSelected: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed flags are tested first, so when they report no change and the composer is
        // skipping, the whole group is skipped and nothing below runs, including the tracker write
        // and the side effect registration.
        if ((changed and 3) == 2) {
            val skippingComposer = composer as ComposerImpl
            if (skippingComposer.isSkipping()) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        // The tracker is written at the start of every run that is not skipped, before any child
        // is emitted.
        contentTracker.value = Unit
        // Only the Unknown source is replaced, so a source already set to something else is left
        // untouched across recompositions.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is reset before createRef on each run; keep this order so the reference comes
        // from the scope after its reset.
        scope.reset()
        val composerImpl = composer as ComposerImpl
        composerImpl.startReplaceGroup(1376094925)
        val reference = scope.createRef()
        // Each rememberedValue call reads the next remembered slot in call order, and EMPTY means
        // the slot is new, so the constraint block is stored once on the first composition and
        // reused afterwards. Reordering these remember steps would shift which value each slot
        // returns.
        var constrainBlock = composerImpl.rememberedValue()
        val empty = ComposerSlots.EMPTY
        if (constrainBlock === empty) {
            constrainBlock = ColumnConstraints.INSTANCE
            composerImpl.updateRememberedValue(constrainBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val constrained = ComposeScope.constrainAs(UiModifier, reference, constrainBlock as (Any?) -> Unit)
        val padded = Paddings.padding(constrained, 8.0f)
        // The measure policy lays the children out as a vertical column with the default
        // arrangement and the column alignment; the padded, constrained modifier is applied to
        // this column node.
        val measurePolicy = ColumnLayouts.measurePolicy(
            Arrangements.defaultVertical,
            Alignments.columnAlignment,
            composerImpl,
            48
        )
        // Folds the 64-bit key hash into an int
        val keyHash = composerImpl.compoundKeyHash
        // For example, a hash of 0x0000000100000002 xors with 0x1 to give 0x0000000100000003, and
        // toInt keeps the low 32 bits, giving 3.
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap()
        val materialized = ComposeHelpers.materializeModifier(composerImpl, padded)
        val factory = androidx.compose.ui.node.a.b
        // The applier is checked before any node is started, so invalidApplier is called before
        // the node group opens.
        if (composerImpl.applier == null) {
            ComposeErrors.invalidApplier()
        }
        composerImpl.startReusableNode()
        // On first insertion a new node is created with the factory; on later compositions the
        // existing node is reused instead.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        // The measure policy, locals, key hash and modifier are pushed into the node before any
        // child is emitted, so the children that follow become children of this node.
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.a.f, measurePolicy)
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.a.e, localMap)
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.a.g, compositeKeyHash)
        NodeUpdater.run(composerImpl, androidx.compose.ui.node.a.h)
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.a.d, materialized)
        // Children are emitted in a fixed order: invoice section, payment amount with refund flag,
        // the renderEmpty section, then the conditional manual completion entry.
        ComposeHelpers.invoiceSection(isOnlinePayment, composerImpl, 0)
        ComposeHelpers.renderPayment(paymentAmount, isRefund, composerImpl, 0)
        ComposeHelpers.renderEmpty(composerImpl, 0)
        // Stored once on first composition and later read as a boolean MutableState, so the link
        // visibility survives recompositions and starts hidden.
        var linkState = composerImpl.rememberedValue()
        if (linkState === empty) {
            linkState = androidx.compose.runtime.k.g(false)
            composerImpl.updateRememberedValue(linkState)
        }
        @Suppress("UNCHECKED_CAST")
        val isLinkVisible = linkState as MutableState<Boolean>
        var revealLink = composerImpl.rememberedValue()
        if (revealLink === empty) {
            // Shows the manual completion link once the payment has been pending for 25 seconds
            val revealAfterDelay: suspend CoroutineScope.() -> Unit = {
                delay(25.seconds)
                isLinkVisible.value = true
            }
            revealLink = revealAfterDelay
            composerImpl.updateRememberedValue(revealLink)
        }
        @Suppress("UNCHECKED_CAST")
        Effects.launchedEffect(composerImpl, revealLink as suspend CoroutineScope.() -> Unit, Unit)
        // Each branch uses its own replace group, and the hidden branch opens an empty one, so
        // switching visibility replaces one group with the other.
        if (isLinkVisible.value) {
            composerImpl.startReplaceGroup(1910771827)
            ComposeHelpers.renderManualCompletion(onManualCompletionSelected, composerImpl, 0)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(1910884264)
            composerImpl.end(false)
        }
        // end(true) closes the node opened by startReusableNode; the following end(false) closes
        // the replace group opened before createRef.
        composerImpl.end(true)
        composerImpl.end(false)
        // The non-short-circuit or makes both changed calls run on every composition, so each one
        // always reads its own slot; with || the channel check would be skipped whenever the scope
        // changed.
        val scopeChanged = composerImpl.changed(scope) or composerImpl.changed(channel)
        var update = composerImpl.rememberedValue()
        // The update is rebuilt only when the scope or channel changed or on first composition;
        // start and end are not compared, so new state objects alone do not rebuild it.
        if (scopeChanged || update === empty) {
            update = ConstraintSetUpdate(scope, start, end, channel)
            composerImpl.updateRememberedValue(update)
        }
        @Suppress("UNCHECKED_CAST")
        Effects.sideEffect(update as () -> Unit, composerImpl)
    }
}

/**
 * Sends the current constraints once both references are known, otherwise records them.
 */
class ConstraintSetUpdate(
    private val scope: ComposeScope,
    private val start: MutableState<ConstraintReference?>,
    private val end: MutableState<ConstraintReference?>,
    private val channel: UpdateChannel<ConstraintReference>
) : () -> Unit {
    /**
     * On the first call both references are null, so the snapshot R1 is written to start and end
     * becomes start's value, also R1. On any later call both are non-null and the new snapshot R2
     * is sent on the channel instead, with start and end left unchanged.
     */
    override fun invoke() {
        // A new snapshot of the scope state is taken on every call, whether it is then stored or
        // sent.
        val reference = ConstraintReference(scope.state.snapshot())
        if (start.value != null && end.value != null) {
            channel.trySend(reference)
            return
        }
        start.value = reference
        end.value = start.value
    }
}

/**
 * Passes the placement, the measurables list and the placeable map unchanged to the measurer's f.
 */
class ConstraintMeasureBlock(
    private val measurer: androidx.constraintlayout.compose.e,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>
) : (LayoutPlaceable.Placement) -> Unit {
    override fun invoke(placement: LayoutPlaceable.Placement) {
        measurer.f(placement, measurables, placeableMap)
    }
}

class ConstraintRemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: androidx.constraintlayout.compose.c
) : () -> Unit {
    override fun invoke() {
        // Inverting the flag means its value differs after every call, for example false becomes
        // true and the next call turns it back to false.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.d = true
    }
}

/**
 * Hands each semantics receiver together with the measurer to DesignInfo.applyDesignInfo.
 */
class ConstraintDesignInfoApplier(
    private val measurer: androidx.constraintlayout.compose.e
) : (SemanticsReceiver) -> Unit {
    override fun invoke(receiver: SemanticsReceiver) {
        DesignInfo.applyDesignInfo(receiver, measurer)
    }
}

/**
 * Content of the in-progress view's ConstraintLayout when no helpers are tracked.
 */
class ConstraintLayoutContentNoHelpers(
    private val contentTracker: MutableState<Unit>,
    private val scope: ComposeScope,
    private val onHelpersChanged: () -> Unit,
    private val isOnlinePayment: Boolean,
    private val paymentAmount: BigDecimal,
    private val isRefund: Boolean,
    private val onManualCompletionSelected: () -> Unit
) : (Composer, Int) -> Unit {
    /**
     * Follows the same steps as ConstraintLayoutContent, except that the composition source is not
     * touched and no ConstraintSetUpdate is registered after the column.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2) {
            val skippingComposer = composer as ComposerImpl
            if (skippingComposer.isSkipping()) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        contentTracker.value = Unit
        // The scope is reset before createRef here as well, so the reference is created after the
        // reset.
        scope.reset()
        val composerImpl = composer as ComposerImpl
        composerImpl.startReplaceGroup(1376094925)
        val reference = scope.createRef()
        var constrainBlock = composerImpl.rememberedValue()
        val empty = ComposerSlots.EMPTY
        if (constrainBlock === empty) {
            constrainBlock = ColumnConstraints.INSTANCE
            composerImpl.updateRememberedValue(constrainBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val constrained = ComposeScope.constrainAs(UiModifier, reference, constrainBlock as (Any?) -> Unit)
        val padded = Paddings.padding(constrained, 8.0f)
        val measurePolicy = ColumnLayouts.measurePolicy(
            Arrangements.defaultVertical,
            Alignments.columnAlignment,
            composerImpl,
            48
        )
        // Folds the 64-bit key hash into an int
        val keyHash = composerImpl.compoundKeyHash
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap()
        val materialized = ComposeHelpers.materializeModifier(composerImpl, padded)
        val factory = androidx.compose.ui.node.a.b
        if (composerImpl.applier == null) {
            ComposeErrors.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.a.f, measurePolicy)
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.a.e, localMap)
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.a.g, compositeKeyHash)
        NodeUpdater.run(composerImpl, androidx.compose.ui.node.a.h)
        NodeUpdater.set(composerImpl, androidx.compose.ui.node.a.d, materialized)
        ComposeHelpers.invoiceSection(isOnlinePayment, composerImpl, 0)
        ComposeHelpers.renderPayment(paymentAmount, isRefund, composerImpl, 0)
        ComposeHelpers.renderEmpty(composerImpl, 0)
        // The remember slots are read in the same order as in ConstraintLayoutContent: constraint
        // block, link visibility, then the delay block.
        var linkState = composerImpl.rememberedValue()
        if (linkState === empty) {
            linkState = androidx.compose.runtime.k.g(false)
            composerImpl.updateRememberedValue(linkState)
        }
        @Suppress("UNCHECKED_CAST")
        val isLinkVisible = linkState as MutableState<Boolean>
        var revealLink = composerImpl.rememberedValue()
        if (revealLink === empty) {
            // Shows the manual completion link once the payment has been pending for 25 seconds
            val revealAfterDelay: suspend CoroutineScope.() -> Unit = {
                delay(25.seconds)
                isLinkVisible.value = true
            }
            revealLink = revealAfterDelay
            composerImpl.updateRememberedValue(revealLink)
        }
        @Suppress("UNCHECKED_CAST")
        Effects.launchedEffect(composerImpl, revealLink as suspend CoroutineScope.() -> Unit, Unit)
        // The shown and hidden branches use separate replace groups, the hidden one empty, so the
        // link appears in its own group once the delay has set the flag.
        if (isLinkVisible.value) {
            composerImpl.startReplaceGroup(1910771827)
            ComposeHelpers.renderManualCompletion(onManualCompletionSelected, composerImpl, 0)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(1910884264)
            composerImpl.end(false)
        }
        // Closes the reusable node first and then the replace group opened before createRef;
        // nothing runs after the column here.
        composerImpl.end(true)
        composerImpl.end(false)
    }
}
