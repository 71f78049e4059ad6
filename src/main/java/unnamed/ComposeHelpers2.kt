package unnamed

import androidx.compose.ui.Modifier as UiModifier
import android.view.KeyEvent
import android.view.View
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.node.LayoutNode
import androidx.room.RoomDatabase
import com.dorlelia.pos.R
import com.dorlelia.pos.checkout.giftcards.checkbalance.`CheckGiftCardBalanceContentViewKt$CheckGiftCardBalanceContentView$lambda$0$$inlined$ConstraintLayout$3`
import com.dorlelia.pos.checkout.giftcards.checkbalance.`CheckGiftCardBalanceContentViewKt$CheckGiftCardBalanceContentView$lambda$0$$inlined$ConstraintLayout$4`
import com.dorlelia.pos.checkout.giftcards.checkbalance.`CheckGiftCardBalanceContentViewKt$CheckGiftCardBalanceContentView$lambda$0$$inlined$ConstraintLayout$5`
import com.dorlelia.pos.fragments.salesV2.SalesState
import java.math.BigDecimal
import java.util.Arrays
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import net.elrozo.compose.R as CovaR
import kotlin.Unit as UnitValue

val EMPTY_CONTINUATIONS: Array<Continuation<*>> = arrayOf()

val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

/**
 * Guards the pairing of a ListStateRecord's modification count with its list.
 * mutateStateListAtomically reads the pair under it, and tryUpdateRecord compares and writes under
 * it.
 */
val LOCK: Any = Any()

/**
 * Sentinel returned by updateThreadContext when the context holds no thread elements.
 * restoreThreadContext tests for it by identity, so it must be this exact instance.
 */
val NO_THREAD_ELEMENTS: NamedSymbol = NamedSymbol("NO_THREAD_ELEMENTS", 4.toByte())

// Fold operations over the coroutine context: counting, finding and updating thread-local elements.
val COUNT_ELEMENTS: ThreadContextFold = ThreadContextFold(15.toByte())

val FIND_ELEMENT: ThreadContextFold = ThreadContextFold(16.toByte())

val UPDATE_STATE: ThreadContextFold = ThreadContextFold(17.toByte())

abstract class ComposeHelpers2 {
    abstract fun decimalValue(): com.ionspin.kotlin.bignum.decimal.BigDecimal

    @OptIn(ExperimentalUuidApi::class)
    abstract fun uuidValue(): Uuid
}

/**
 * Converts only when the remainder check passes. Any other value reports an arithmetic error with
 * the message below.
 */
fun toIntExact(value: com.ionspin.kotlin.bignum.decimal.BigDecimal): Int {
    val operand = value.abs()
    val divisor = com.ionspin.kotlin.bignum.decimal.BigDecimal.ONE
    if ((operand.divideAndRemainder(divisor).second as com.ionspin.kotlin.bignum.decimal.BigDecimal).significand.isZero()) {
        return value.toBigInteger().intValue()
    }
    ErrorHelper.arithmeticError("Cannot convert to int and provide exact value")
    // Reached only if arithmeticError returns instead of throwing.
    return 0
}

fun applyModifier(modifier: UiModifier, factory: Lambda3): UiModifier {
    return modifier.then(ModifierFactoryElement(factory))
}

fun createLiveDataScope(context: CoroutineContext, block: Lambda2): androidx.lifecycle.e {
    val liveData = androidx.lifecycle.e()
    // The parent job may be absent, and then the supervisor has no parent.
    val parentJob = context.get(ContextJob.Key) as ContextJob?
    val supervisor = SupervisorJobImpl(parentJob)
    val immediate = MainDispatcherLoader.dispatcher.immediate
    val scope = ScopeFactory.createScope(ComposeUtils.combine(context, immediate).plus(supervisor))
    // The runner holds the live data, the block and the scope, and the callback is invoked on the
    // live data when the block is done.
    liveData.m = BlockRunner(liveData, block, scope, LiveDataDoneCallback(liveData, 26.toByte()))
    return liveData
}

// Retries until the list record is replaced without a concurrent modification in between.
fun mutateStateListAtomically(list: SnapshotStateList<*>, block: Lambda1): Boolean {
    while (true) {
        // Reads the modification count and the list in one locked step, so the count always
        // belongs to the list the block will edit.
        val (modification, current) = synchronized(LOCK) {
            val record = SnapshotOps.readable(list.firstStateRecord as ListStateRecord) as ListStateRecord
            Pair(record.modification, record.list)
        }
        // The block runs outside both locks on a builder copy. Its edits take effect only if the
        // record is still at the count read above.
        val builder = current.builder()
        val result = block.invoke(builder)
        val updated = builder.build()
        // If the block changed nothing, nothing is written and its result is returned at once.
        if (updated != current) {
            val record = list.firstStateRecord as ListStateRecord
            // The writable record is taken and compare-and-set inside the snapshot lock. Either
            // the whole update lands on the current snapshot's record or none of it does.
            val (snapshot, applied) = synchronized(SnapshotOps.lock) {
                val snapshot = SnapshotOps.currentSnapshot()
                Pair(snapshot, tryUpdateRecord(SnapshotOps.writableRecord(record, list, snapshot) as ListStateRecord, modification, updated, true))
            }
            // The write is reported to the snapshot even when the compare failed.
            SnapshotOps.notifyWrite(snapshot, list)
            // A failed compare means another writer bumped the count after it was read. The loop
            // re-reads and runs the block again, so the block can run several times and should not
            // depend on running once.
            if (!applied) {
                continue
            }
        }
        // The block's result must be a Boolean, or this cast throws.
        return result as Boolean
    }
}

fun applyPointerHandler(modifier: UiModifier, handler: Lambda1): UiModifier {
    return modifier.then(LambdaModifierElement(handler))
}

fun withDefaultAnimation(modifier: UiModifier): UiModifier {
    return modifier.then(DefaultModifierElement())
}

// Any subtype not listed here is rejected.
fun isTerminalState(state: TrackedState): Boolean {
    // Finished, Completed, Closed, Done, Ended and Settled count as terminal. Idle, Pending,
    // Starting, Loading, Running, Waiting, Retrying and Paused do not.
    return when (state) {
        is FinishedState,
        is CompletedState,
        is ClosedState,
        is DoneState,
        is EndedState -> true
        is IdleState,
        is PendingState -> false
        is StartingState,
        is LoadingState,
        is RunningState,
        is WaitingState -> false
        is SettledState -> true
        is RetryingState,
        is PausedState -> false
        else -> {
            // An unlisted subtype reports a no-match failure. The false below is reached only if
            // that call returns.
            ErrorHelper.noWhenBranchMatched()
            false
        }
    }
}

fun rememberContextMenu(onUpdate: Lambda0, composer: ComposerApi, changed: Int): androidx.compose.foundation.text.contextmenu.internal.c {
    val handle = composer as ComposerHandle
    val view = handle.consume(AndroidLocals.localView) as View
    val viewChanged = handle.changedInstance(view)
    var menuValue: Any? = handle.rememberedValue()
    // The menu is created again only when the hosting view instance changes, and otherwise kept
    // across recompositions.
    if (viewChanged || menuValue === ComposerCompanion.EMPTY) {
        menuValue = androidx.compose.foundation.text.contextmenu.internal.c(view, null, onUpdate)
        handle.updateRememberedValue(menuValue)
    }
    val menu = menuValue as androidx.compose.foundation.text.contextmenu.internal.c
    val menuChanged = handle.changedObject(menu)
    var effectValue: Any? = handle.rememberedValue()
    // The disposer is rebuilt for each new menu. The effect is keyed on the menu, so the old menu
    // is disposed before the new one is used.
    if (menuChanged || effectValue === ComposerCompanion.EMPTY) {
        effectValue = ContextMenuDisposer(menu, 3.toByte())
        handle.updateRememberedValue(effectValue)
    }
    Effects.disposableEffect(menu, effectValue as Lambda1, handle)
    return menu
}

fun restoreThreadContext(coroutineContext: CoroutineContext, oldState: Any?) {
    // Nothing was changed when the sentinel was returned, so there is nothing to put back.
    if (oldState === NO_THREAD_ELEMENTS) {
        return
    }
    if (oldState is ThreadState) {
        val elements = oldState.elements
        // Elements are restored last to first, the reverse of the order they were updated. With
        // elements A then B, B's value is restored before A's.
        var index = elements.size - 1
        while (index >= 0) {
            elements[index]!!.restoreThreadContext(coroutineContext, oldState.values[index])
            index--
        }
    } else {
        // With a single element, oldState is that element's own saved value. The element is found
        // again by folding the context, so the context must still contain it.
        val result = coroutineContext.fold(null, FIND_ELEMENT) as ThreadLocalElement
        result.restoreThreadContext(coroutineContext, oldState)
    }
}

fun countThreadElements(coroutineContext: CoroutineContext): Any {
    return coroutineContext.fold(0, COUNT_ELEMENTS)!!
}

fun formatEntityId(value: Int): String {
    return StringConcat.wrapInt(value, "EntityId(value=", ")")
}

fun formatCannabinoidFieldType(value: String?): String {
    return StringConcat.wrap("CannabinoidFieldType(value=", value, ")")
}

fun formatFloat(f: Float): String {
    // NaN and the infinities are answered first because they cannot go through the Int rounding
    // below.
    if (f.isNaN()) {
        return "NaN"
    }
    if (f.isInfinite()) {
        return if (f < 0.0f) {
            "-Infinity"
        } else {
            "Infinity"
        }
    }
    // max is always 1, so the result keeps one decimal place.
    val max = Math.max(1, 0)
    val pow = Math.pow(10.0, max.toDouble()).toFloat()
    // Worked example: 2.36f scales to 23.6, truncates to 23, and the 0.6 fraction rounds up to 24,
    // giving 2.4. For -2.36f, toInt truncates toward zero to -23 and the fraction is negative,
    // giving -2.3.
    val scaled = f * pow
    // Float.toInt saturates, so a scaled value beyond the Int range clamps to Int.MAX_VALUE or
    // Int.MIN_VALUE before dividing back.
    val i = scaled.toInt()
    val f2 = (if (scaled - i >= 0.5f) i + 1 else i) / pow
    return if (max > 0) {
        f2.toString()
    } else {
        f2.toInt().toString()
    }
}

/**
 * A null countOrElement makes this count the elements itself. The returned value must be handed
 * back to restoreThreadContext with the same context.
 */
fun updateThreadContext(coroutineContext: CoroutineContext, countOrElement: Any?): Any? {
    val value = countOrElement ?: countThreadElements(coroutineContext)
    // With zero elements there is nothing to save, and the sentinel tells restoreThreadContext to
    // do nothing.
    if (value === 0) {
        return NO_THREAD_ELEMENTS
    }
    // An Int count starts a ThreadState, and the fold fills it with each element's previous value.
    if (value is Int) {
        return coroutineContext.fold(ThreadState(value, coroutineContext), UPDATE_STATE)
    }
    // Any other value is used as the single element, and its own saved state is returned.
    return (value as ThreadLocalElement).updateThreadContext(coroutineContext)
}

fun checkIndex(index: Int, size: Int) {
    // The valid range is 0 until size. With size 0 every index is out of bounds.
    if (index >= 0 && index < size) {
        return
    }
    Failures.indexOutOfBounds(IndexMessages.build(index, size, "index (", ") is out of bound of [0, ", ")"))
}

fun ContentSwitch(changed: Int, composer: ComposerApi, onToggle: Lambda0, checked: Boolean) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(-1339183247)
    // Each parameter has a 3-bit slot in the dirty mask: bits 1–2 for the first, 4–5 for the
    // second, and so on. Inside a slot, 4 means changed and 2 means unchanged. A caller that
    // already set the slot bits spares the comparison.
    var dirty = if ((changed and 6) == 0) {
        (if (handle.changedBoolean(checked)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (handle.changedObject(onToggle)) 32 else 16)
    }
    // 18 is 0x12, both slots reading unchanged. The body is skipped only then, and only when the
    // composer allows skipping.
    if (handle.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        ComposeSupport.switchContent(checked, onToggle, handle, dirty and 0x7e, 0)
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        // The restart block recomposes with the original arguments and the caller's own changed
        // bits.
        scope.block = ContentSwitchRestart(checked, onToggle, changed)
    }
}

fun GiftCardBalanceContent(widthDp: Int, heightDp: Int, state: GiftCardBalanceState, onAction: Lambda0, onNext: Lambda0, composer: ComposerApi, changed: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(-402015528)
    // Every parameter is compared here, whatever the caller's bits say, so all five slots are
    // filled.
    val dirty = changed or (if (handle.changedInt(widthDp)) 4 else 2) or (if (handle.changedInt(heightDp)) 32 else 16) or
        (if (handle.changedObject(state)) 256 else 128) or (if (handle.changedObject(onAction)) 2048 else 1024) or
        (if (handle.changedObject(onNext)) 16384 else 8192)
    // 9362 is 0x2492, meaning all five slots read unchanged. Any changed argument runs the body.
    if (handle.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val balance = ComposeUtils.collectAsState(state.balance, handle).value as BigDecimal?
        val empty = UiModifier.Empty
        val background = ComposeFactories.background(empty, ComposeNodes.colorResource(handle, CovaR.color.secondary_background), RectangleShapeHolder.shape)
        val sized = SizeModifiers.height(SizeModifiers.width(background, widthDp.toFloat()), heightDp.toFloat())
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center, Alignments.start, handle, 6)
        val keyHash = handle.compoundKeyHash
        // Folds the 64-bit compound key into an Int by xor-ing its high half into its low half.
        val columnHash = (keyHash xor (keyHash ushr 32)).toInt()
        val columnLocals = handle.currentLocalMap()
        val columnModifier = ModifierTools.materialize(handle, sized)
        val nodeFactory = androidx.compose.ui.node.a.b
        // Layout nodes cannot be emitted without an applier, so a null applier is reported and
        // stops composition.
        if (handle.applier == null) {
            ComposeMisc.invalidApplier()
            throw NullPointerException()
        }
        handle.startReusableNode()
        // When inserting, a new node is created. Otherwise the node already at this position is
        // reused and only updated.
        if (handle.inserting) {
            handle.createNode(nodeFactory)
        } else {
            handle.useNode()
        }
        // The node gets its measure policy, composition locals, key hash and modifier, the
        // modifier last as in every node block here.
        NodeUpdater.set(handle, androidx.compose.ui.node.a.f, columnPolicy)
        NodeUpdater.set(handle, androidx.compose.ui.node.a.e, columnLocals)
        NodeUpdater.set(handle, androidx.compose.ui.node.a.g, columnHash)
        NodeUpdater.update(handle, androidx.compose.ui.node.a.h)
        NodeUpdater.set(handle, androidx.compose.ui.node.a.d, columnModifier)
        handle.startReplaceGroup(-1003410150)
        handle.startReplaceGroup(212064437)
        handle.endGroup(false)
        val density = handle.consume(CompositionLocals.localDensity) as ScreenDensity
        val emptyMarker = ComposerCompanion.EMPTY
        val measurerValue = handle.rememberedValue()
        // The remembered slots are read in a fixed order: measurer, scope, remeasure flag,
        // constraint set, invalidator. Reordering them would pair values with the wrong slots on
        // recomposition.
        val measurer = (if (measurerValue === emptyMarker) ConstraintLayoutFactory.rememberMeasurer(density, handle) else measurerValue) as androidx.constraintlayout.compose.e
        val scopeValue = handle.rememberedValue()
        val layoutScope = (if (scopeValue === emptyMarker) ConstraintLayoutFactory.rememberScope(handle) else scopeValue) as LayoutScopeState
        var remeasureValue = handle.rememberedValue()
        if (remeasureValue === emptyMarker) {
            remeasureValue = androidx.compose.runtime.k.g(false)
            handle.updateRememberedValue(remeasureValue)
        }
        val remeasureState = remeasureValue as MutableValue
        val constraintValue = handle.rememberedValue()
        val constraintSet = (if (constraintValue === emptyMarker) ConstraintHelpers.rememberConstraintSet(layoutScope, handle) else constraintValue) as androidx.constraintlayout.compose.c
        var invalidatorValue = handle.rememberedValue()
        if (invalidatorValue === emptyMarker) {
            invalidatorValue = StateHelpers.rememberNeverEqual(NeverEqualPolicy.INSTANCE, UnitValue, NeverEqualPolicy.INSTANCE, handle)
        }
        val invalidator = invalidatorValue as MutableValue
        val policyChanged = handle.changedObject(measurer) or handle.changedInt(257)
        var policyValue = handle.rememberedValue()
        // The measure policy is rebuilt whenever the measurer instance changes. It captures the
        // invalidator, constraint set and remeasure flag that are remembered above.
        if (policyChanged || policyValue === emptyMarker) {
            policyValue = ConstraintMeasurePolicy(invalidator, measurer, constraintSet, remeasureState, 9.toByte())
            handle.updateRememberedValue(policyValue)
        }
        val measurePolicy = policyValue as MeasurePolicyApi
        var helpersValue = handle.rememberedValue()
        if (helpersValue === emptyMarker) {
            // Created once and never rebuilt, so it keeps the first remeasure flag and constraint
            // set. Both are themselves remembered, so they stay the same objects.
            helpersValue = `CheckGiftCardBalanceContentViewKt$CheckGiftCardBalanceContentView$lambda$0$$inlined$ConstraintLayout$3`(remeasureState, constraintSet)
            handle.updateRememberedValue(helpersValue)
        }
        val onHelpersChanged = helpersValue as Lambda0
        val measurerChanged = handle.changedObject(measurer)
        var semanticsValue = handle.rememberedValue()
        // The semantics lambda captures the measurer and is rebuilt when the measurer changes.
        if (measurerChanged || semanticsValue === emptyMarker) {
            semanticsValue = `CheckGiftCardBalanceContentViewKt$CheckGiftCardBalanceContentView$lambda$0$$inlined$ConstraintLayout$4`(measurer)
            handle.updateRememberedValue(semanticsValue)
        }
        LayoutComposables.layout(
            SemanticsModifiers.semantics(empty, false, semanticsValue as Lambda1),
            ComposeFactories.composableLambda(
                1200550679,
                `CheckGiftCardBalanceContentViewKt$CheckGiftCardBalanceContentView$lambda$0$$inlined$ConstraintLayout$5`(invalidator, layoutScope, onHelpersChanged, state, heightDp, balance, onAction),
                handle
            ),
            measurePolicy,
            handle,
            48
        )
        handle.endGroup(false)
        val focusHandler = handle.consume(CompositionLocals.localFocusManager) as FocusHandler
        val primary = ComposeNodes.colorResource(handle, CovaR.color.button_primaryone)
        val primaryText = ComposeNodes.colorResource(handle, CovaR.color.primary_buttontext)
        val disabled = ComposeNodes.colorResource(handle, CovaR.color.button_primarytwo_disabled)
        val disabledText = ComposeNodes.colorResource(handle, CovaR.color.primary_buttontext)
        val buttonColors = ButtonStyles.colors(primary, primaryText, disabled, disabledText, handle, 0)
        val nextModifier = ModifierTools.testTag(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingWithDefaults(empty, 80.0f, 0.0f, 80.0f, 15.0f, 2), 1.0f), "ButtonGiftCardNext")
        val nextEnabled: Boolean
        // Next is enabled only when a balance exists and is greater than the value converted from
        // BigDecimal.h. A null balance disables it without reading isChecking.
        if (balance != null && balance.compareTo(ComposeInterop.toJavaBigDecimal(com.ionspin.kotlin.bignum.decimal.BigDecimal.ZERO)) > 0) {
            // The two branches use different group keys, so switching between them replaces the
            // group instead of reusing its slots.
            handle.startReplaceGroup(-973103481)
            // The check is for exactly false, so a null isChecking also leaves Next disabled.
            nextEnabled = ComposeUtils.collectAsState(state.isChecking, handle).value == false
            handle.endGroup(false)
        } else {
            handle.startReplaceGroup(-101435602)
            handle.endGroup(false)
            nextEnabled = false
        }
        // 0xe000 is the onNext slot, and 16384 is its changed bit. The click action is rebuilt
        // when onNext or the focus manager changes.
        val nextChanged = handle.changedObject(focusHandler) or ((dirty and 0xe000) == 16384)
        var clickValue = handle.rememberedValue()
        if (nextChanged || clickValue === emptyMarker) {
            // The action captures the focus manager along with onNext, which is why a new focus
            // manager also rebuilds it.
            clickValue = ClearFocusAction(onNext, focusHandler, 0.toByte())
            handle.updateRememberedValue(clickValue)
        }
        androidx.compose.material.c.a(clickValue as Lambda0, nextModifier, nextEnabled, null, null, null, buttonColors, null, GiftCardLambdas.nextButtonContent, handle, 805306368, 376)
        handle.endGroup(true)
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.block = GiftCardBalanceRestart(widthDp, heightDp, state, onAction, onNext, changed)
    }
}

fun LabFeatureCard(feature: LabFeature, composer: ComposerApi, changed: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(-1207390527)
    val dirty = (if (handle.changedInstance(feature)) 4 else 2) or changed
    // Skipped only when the feature slot reads unchanged.
    if (handle.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val fullWidth = SizeModifiers.fillMaxWidth(UiModifier.Empty, 1.0f)
        val surfaceColor = Theme.colors(handle).surfaceColor
        val cardColors = CardStyles.cardColors(surfaceColor, handle)
        ComposeFactories.card(fullWidth, null, cardColors, CardStyles.cardElevation(62), null, ComposeFactories.composableLambda(-360400973, FeatureCardContent(feature, 6.toByte()), handle), handle, 196614, 18)
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.block = GroupRestart(feature, changed, 13.toByte())
    }
}

fun LabsHeader(checked: Boolean, toggleEnabled: Boolean, onToggle: Lambda0, enabledCount: Int, composer: ComposerApi, changed: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(334212446)
    val applier = handle.applier
    var dirty = if ((changed and 6) == 0) {
        (if (handle.changedBoolean(checked)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (handle.changedBoolean(toggleEnabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (handle.changedObject(onToggle)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (handle.changedInt(enabledCount)) 2048 else 1024)
    }
    // 1170 is 0x492, all four slots unchanged.
    if (handle.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val empty = UiModifier.Empty
        val fullWidth = SizeModifiers.fillMaxWidth(empty, 1.0f)
        val top = Arrangements.top
        val start = Alignments.start
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, handle, 0)
        val keyHash = handle.compoundKeyHash
        val columnHash = (keyHash xor (keyHash ushr 32)).toInt()
        val columnLocals = handle.currentLocalMap()
        val columnModifier = ModifierTools.materialize(handle, fullWidth)
        val nodeFactory = androidx.compose.ui.node.a.b
        if (applier == null) {
            ComposeMisc.invalidApplier()
            throw NullPointerException()
        }
        handle.startReusableNode()
        if (handle.inserting) {
            handle.createNode(nodeFactory)
        } else {
            handle.useNode()
        }
        val setPolicy = androidx.compose.ui.node.a.f
        NodeUpdater.set(handle, setPolicy, columnPolicy)
        val setLocals = androidx.compose.ui.node.a.e
        NodeUpdater.set(handle, setLocals, columnLocals)
        val setHash = androidx.compose.ui.node.a.g
        NodeUpdater.set(handle, setHash, columnHash)
        val updateHash = androidx.compose.ui.node.a.h
        NodeUpdater.update(handle, updateHash)
        val setModifier = androidx.compose.ui.node.a.d
        NodeUpdater.set(handle, setModifier, columnModifier)
        val barWidth = SizeModifiers.fillMaxWidth(empty, 1.0f)
        val barHeight = SizeModifiers.height(barWidth, 60.0f)
        val bar = ComposeFactories.background(barHeight, Theme.colors(handle).surfaceColor, RectangleShapeHolder.shape)
        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
        val boxKeyHash = handle.compoundKeyHash
        val boxHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
        val boxLocals = handle.currentLocalMap()
        val boxModifier = ModifierTools.materialize(handle, bar)
        if (applier == null) {
            ComposeMisc.invalidApplier()
            throw NullPointerException()
        }
        handle.startReusableNode()
        if (handle.inserting) {
            handle.createNode(nodeFactory)
        } else {
            handle.useNode()
        }
        NodeUpdater.set(handle, setPolicy, boxPolicy)
        NodeUpdater.set(handle, setLocals, boxLocals)
        KeyHashHelper.apply(boxHash, handle, setHash, handle, updateHash)
        NodeUpdater.set(handle, setModifier, boxModifier)
        // dirty and 0x3fe hands the toggle the slots for checked, toggleEnabled and onToggle in
        // the same positions.
        ComposeUtils.labsToggle(checked, toggleEnabled, onToggle, BoxScopeImpl.INSTANCE.align(PaddingModifiers.paddingWithDefaults(empty, 10.0f, 0.0f, 0.0f, 0.0f, 14), Alignments.centerStart), handle, dirty and 0x3fe)
        // Closes the top bar box. The row below sits inside a second column that is closed further
        // down.
        handle.endGroup(true)
        val contentPadding = PaddingModifiers.padding(empty, 24.0f, 12.0f, 24.0f, 16.0f)
        val innerPolicy = ColumnPolicies.columnMeasurePolicy(top, start, handle, 0)
        val innerKeyHash = handle.compoundKeyHash
        val innerHash = (innerKeyHash xor (innerKeyHash ushr 32)).toInt()
        val innerLocals = handle.currentLocalMap()
        val innerModifier = ModifierTools.materialize(handle, contentPadding)
        if (applier == null) {
            ComposeMisc.invalidApplier()
            throw NullPointerException()
        }
        handle.startReusableNode()
        if (handle.inserting) {
            handle.createNode(nodeFactory)
        } else {
            handle.useNode()
        }
        NodeUpdater.set(handle, setPolicy, innerPolicy)
        NodeUpdater.set(handle, setLocals, innerLocals)
        KeyHashHelper.apply(innerHash, handle, setHash, handle, updateHash)
        NodeUpdater.set(handle, setModifier, innerModifier)
        val centerVertically = Alignments.centerVertically
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(10.0f), centerVertically, handle, 54)
        val rowKeyHash = handle.compoundKeyHash
        val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
        val rowLocals = handle.currentLocalMap()
        val rowModifier = ModifierTools.materialize(handle, empty)
        if (applier == null) {
            ComposeMisc.invalidApplier()
            throw NullPointerException()
        }
        handle.startReusableNode()
        if (handle.inserting) {
            handle.createNode(nodeFactory)
        } else {
            handle.useNode()
        }
        NodeUpdater.set(handle, setPolicy, rowPolicy)
        NodeUpdater.set(handle, setLocals, rowLocals)
        KeyHashHelper.apply(rowHash, handle, setHash, handle, updateHash)
        NodeUpdater.set(handle, setModifier, rowModifier)
        val iconFont = AppTheme.iconFont
        val iconSize = Theme.typography(handle).headline.spanStyle.fontSize
        TextComposables.text("\uf0c3", null, Theme.colors(handle).primaryColor, iconSize, null, null, iconFont, 0L, null, null, 0L, 0, false, 0, 0, null, handle, 6, 0, 261994)
        val title = ResourceStrings.stringResource(handle, R.string.nav_drawer_cova_labs)
        val titleStyle = Theme.typography(handle).headline
        TextComposables.text(title, null, Theme.colors(handle).onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, handle, 0, 0, 131066)
        handle.endGroup(true)
        Spacers.spacer(handle, SizeModifiers.height(empty, 4.0f))
        val subtitle = ResourceStrings.stringResource(handle, R.string.cova_labs_subtitle)
        // Looks for the literal word in the localized subtitle. A translation without it falls to
        // the plain branch with no link.
        val feedbackIndex = StringSearch.indexOf(subtitle, "feedback", 0, false, 6)
        val annotated = if (feedbackIndex >= 0) {
            handle.startReplaceGroup(1219342675)
            // 8 is the length of "feedback". For "Send feedback now", the index is 5 and the
            // suffix starts at 13, leaving " now".
            val suffixStart = feedbackIndex + 8
            val builder = AnnotatedTextBuilder(0)
            builder.append(subtitle.substring(0, feedbackIndex))
            val linkColor = Theme.colors(handle).primaryColor
            val underline = TextDecorations.UNDERLINE
            val linkSpan = SpanStyleSpec(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61438)
            val linkStyles = LinkStyles(linkSpan, 14)
            val link = UrlLink("https://feedback.example/form", linkStyles)
            val linkStart = builder.text.length
            // The link annotation is opened at the current text length so it starts exactly at the
            // linked word.
            val pending = PendingAnnotation(link, linkStart, 0, 12)
            val stack = builder.stack
            stack.add(pending)
            builder.annotations.add(pending)
            val pushIndex = stack.size - 1
            // Popping in finally closes the annotation at the end of the word even if the append
            // throws, keeping the builder's stack balanced.
            try {
                builder.append("feedback")
            } finally {
                builder.pop(pushIndex)
            }
            builder.append(subtitle.substring(suffixStart))
            val built = builder.build()
            handle.endGroup(false)
            built
        } else {
            handle.startReplaceGroup(1220187208)
            handle.endGroup(false)
            val builder = AnnotatedTextBuilder(0)
            builder.append(subtitle)
            builder.build()
        }
        val subtitleStyle = Theme.typography(handle).body
        TextComposables.annotatedText(annotated, null, Theme.colors(handle).mutedTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, subtitleStyle, handle, 0, 262138)
        Spacers.spacer(handle, SizeModifiers.height(empty, 8.0f))
        // Only a count of exactly 1 is singular. 0 reads "0 features enabled".
        val countText = if (enabledCount == 1) "$enabledCount feature enabled" else "$enabledCount features enabled"
        val countStyle = Theme.typography(handle).body
        TextComposables.text(countText, null, Theme.colors(handle).mutedTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, countStyle, handle, 0, 0, 131066)
        // The two closes match the inner padded column and the outer full-width column, in that
        // order.
        handle.endGroup(true)
        handle.endGroup(true)
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.block = LabsHeaderRestart(checked, toggleEnabled, onToggle, enabledCount, changed)
    }
}

fun PlaceholderBar(composer: ComposerApi, changed: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(-503541525)
    // The bar takes no parameters, so it is skipped whenever any changed bit is set and skipping
    // is allowed.
    if (handle.shouldExecute(changed and 1, changed != 0)) {
        val fullWidth = SizeModifiers.fillMaxWidth(UiModifier.Empty, 1.0f)
        val padded = PaddingModifiers.paddingWithDefaults(fullWidth, 0.0f, 0.0f, 0.0f, 8.0f, 7)
        val color = ComposeInterop.color(4293128957L)
        val shape = RoundedShapes.rounded(8.0f)
        ShapeBoxes.coloredBox(padded, shape, color, 0L, 0.0f, null, SeparatorLambdas.content, handle, 12583302, 120)
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.block = RestartLambda(changed, 6.toByte())
    }
}

fun LabFeatureList(features: List<LabFeature>, checked: Boolean, toggleEnabled: Boolean, onToggle: Lambda0, composer: ComposerApi, changed: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(863810830)
    val dirty = changed or (if (handle.changedInstance(features)) 4 else 2) or (if (handle.changedBoolean(checked)) 32 else 16) or
        (if (handle.changedBoolean(toggleEnabled)) 256 else 128)
    // 1170 is 0x492, meaning features, checked and toggleEnabled read unchanged. onToggle has no
    // comparison here, so its slot bits come only from the caller.
    if (handle.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val fillSize = SizeModifiers.FILL_MAX_SIZE
        UiModifier.Empty.then(fillSize)
        val background = ComposeFactories.background(fillSize, Theme.colors(handle).backgroundColor, RectangleShapeHolder.shape)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, handle, 0)
        val keyHash = handle.compoundKeyHash
        val columnHash = (keyHash xor (keyHash ushr 32)).toInt()
        val columnLocals = handle.currentLocalMap()
        val columnModifier = ModifierTools.materialize(handle, background)
        val nodeFactory = androidx.compose.ui.node.a.b
        if (handle.applier == null) {
            ComposeMisc.invalidApplier()
            throw NullPointerException()
        }
        handle.startReusableNode()
        if (handle.inserting) {
            handle.createNode(nodeFactory)
        } else {
            handle.useNode()
        }
        NodeUpdater.set(handle, androidx.compose.ui.node.a.f, columnPolicy)
        NodeUpdater.set(handle, androidx.compose.ui.node.a.e, columnLocals)
        NodeUpdater.set(handle, androidx.compose.ui.node.a.g, columnHash)
        NodeUpdater.update(handle, androidx.compose.ui.node.a.h)
        NodeUpdater.set(handle, androidx.compose.ui.node.a.d, columnModifier)
        var enabledCount = 0
        if (!features.isEmpty()) {
            val iterator = features.iterator()
            while (iterator.hasNext()) {
                // ++enabledCount < 0 catches Int overflow of the count and reports it instead of
                // passing on a negative number.
                if (iterator.next().enabled && ++enabledCount < 0) {
                    CollectionErrors.countOverflow()
                    throw NullPointerException()
                }
            }
        }
        // Shifting right by 3 drops the features slot, so the checked, toggleEnabled and onToggle
        // slots land where LabsHeader expects them. The enabledCount slot is left clear, so
        // LabsHeader compares it.
        LabsHeader(checked, toggleEnabled, onToggle, enabledCount, handle, (dirty shr 3) and 0x3fe)
        ComposeMisc.divider(null, 0.0f, 0L, handle, 0, 7)
        val listSize = SizeModifiers.FILL_MAX_SIZE
        UiModifier.Empty.then(listSize)
        val listModifier = PaddingModifiers.paddingSymmetric(listSize, 24.0f, 16.0f)
        val spacing = Arrangements.spacedBy(16.0f)
        // 4 in the features slot means the list changed, and then the item content lambda is
        // rebuilt around the new list.
        val featuresChanged = (dirty and 0xe) == 4
        var contentValue = handle.rememberedValue()
        if (featuresChanged || contentValue === ComposerCompanion.EMPTY) {
            contentValue = FeatureListContent(features, 0.toByte())
            handle.updateRememberedValue(contentValue)
        }
        // 494 leaves default bits 1 and 0x10 clear, so the given modifier and spacing are kept
        // while list state and padding take defaults. 24582 is 0x6006, which fills those two slots
        // so LazyColumnList skips comparing them.
        LazyColumnList(24582, 494, null, spacing, handle, null, contentValue as Lambda1, listModifier, null, null, null, false)
        handle.endGroup(true)
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.block = FeatureListRestart(features, checked, toggleEnabled, onToggle, changed, 2.toByte())
    }
}

fun ThemedItem(value: Int, modifier: UiModifier?, selected: Boolean, composer: ComposerApi, changed: Int, defaults: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(1835692944)
    var currentModifier = modifier
    var currentSelected = selected
    var dirty = if ((changed and 6) == 0) {
        (if (handle.changedInt(value)) 4 else 2) or changed
    } else {
        changed
    }
    // Defaults bit 2 means the modifier was omitted. Bit 4 means selected was omitted. An omitted
    // parameter gets both slot bits set and is never compared.
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (handle.changedInstance(currentModifier)) 32 else 16)
    }
    val selectedDefault = defaults and 4
    if (selectedDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (handle.changedBoolean(currentSelected)) 256 else 128)
    }
    // 146 is 0x92, meaning value, modifier and selected all read unchanged.
    if (handle.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // Omitted values are filled inside the executing branch: the Empty modifier and false.
        if (modifierDefault != 0) {
            currentModifier = UiModifier.Empty
        }
        if (selectedDefault != 0) {
            currentSelected = false
        }
        AppTheme.wrap(ComposeFactories.composableLambda(2130309463, ThemedItemContent(value, currentSelected, currentModifier), handle), handle, 6)
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.block = ThemedItemRestart(value, currentModifier, currentSelected, changed, defaults)
    }
}

fun unitScale(): ScalePair {
    return ScalePair(1.0f, 1.0f)
}

fun ThemedSalesContent(state: SalesState, primaryField: ObservableField, secondaryField: ObservableField, extraField: ObservableField, onEvent: Lambda1, onOtherEvent: Lambda1, label: String?, composer: ComposerApi, changed: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(1038505660)
    val dirty = changed or (if (handle.changedObject(state)) 4 else 2) or (if (handle.changedInstance(primaryField)) 32 else 16) or
        (if (handle.changedInstance(secondaryField)) 256 else 128) or (if (handle.changedInstance(extraField)) 2048 else 1024) or
        (if (handle.changedInstance(label)) 1048576 else 524288)
    // 599186 is 0x92492, every slot's unchanged bit. onEvent and onOtherEvent are not compared
    // here, so their slots come only from the caller.
    if (handle.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        AppTheme.wrap(ComposeFactories.composableLambda(2089404099, SalesContentLambda(state, label, secondaryField, primaryField, extraField, onOtherEvent, onEvent), handle), handle, 6)
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.block = SalesContentLambda(state, primaryField, secondaryField, extraField, onEvent, onOtherEvent, label, changed)
    }
}

fun createNamedEntry(provider: EntryProvider, name: String?): NamedEntry {
    val source = EntrySource(provider)
    return NamedEntry(name, source)
}

fun LazyColumnList(
    changed: Int,
    defaults: Int,
    horizontalAlignment: HorizontalAlign?,
    verticalArrangement: VerticalArrangement?,
    composer: ComposerApi,
    flingBehavior: FlingConfig?,
    content: Lambda1,
    modifier: UiModifier?,
    contentPadding: ContentPadding?,
    overscroll: androidx.compose.foundation.c?,
    listState: androidx.compose.foundation.lazy.b?,
    scrollEnabled: Boolean
) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(53695811)
    val modifierDefault = defaults and 1
    var currentModifier = modifier
    // A defaulted modifier gets both slot bits set, so it is never compared.
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (handle.changedInstance(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    var currentState = listState
    val stateBits = if ((defaults and 2) == 0) {
        if (handle.changedInstance(listState)) 32 else 16
    } else {
        16
    }
    dirty = dirty or stateBits
    val paddingDefault = defaults and 4
    var currentPadding = contentPadding
    if (paddingDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (handle.changedInstance(contentPadding)) 256 else 128)
    }
    dirty = dirty or 0xc00
    var currentArrangement = verticalArrangement
    if ((changed and 0x6000) == 0) {
        val arrangementBits = if ((defaults and 0x10) == 0) {
            if (handle.changedInstance(verticalArrangement)) 16384 else 8192
        } else {
            8192
        }
        dirty = dirty or arrangementBits
    }
    dirty = dirty or 0x2cb0000 or (if (handle.changedObject(content)) 536870912 else 268435456)
    var currentAlignment: HorizontalAlign?
    var currentFling: FlingConfig?
    var currentOverscroll: androidx.compose.foundation.c?
    var currentScrollEnabled = scrollEnabled
    // The body runs unless every slot's unchanged bit is set and nothing forces execution.
    if (handle.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        handle.startDefaults()
        val flags: Int
        // Bit 0 of changed, with defaults still valid, means the defaults were resolved earlier.
        // The passed values are reused and nothing is recomputed.
        if ((changed and 1) != 0 && !handle.defaultsInvalid()) {
            handle.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                // A defaulted list state clears its slot, so the callee compares the state again.
                dirty = dirty and 0x70.inv()
            }
            flags = (if ((defaults and 0x10) != 0) dirty and 0xe000.inv() else dirty) and 0xf1c7ffff.toInt()
            currentOverscroll = overscroll
            currentAlignment = horizontalAlignment
            currentFling = flingBehavior
        } else {
            // First run, or defaults invalidated: each defaulted parameter takes its fallback.
            // These are Empty modifier, a remembered list state, zero padding, top arrangement and
            // start alignment, plus a fresh fling behavior and overscroll effect.
            currentModifier = if (modifierDefault != 0) UiModifier.Empty else currentModifier
            if ((defaults and 2) != 0) {
                currentState = androidx.compose.foundation.lazy.c.a(handle)
                dirty = dirty and 0x70.inv()
            }
            if (paddingDefault != 0) {
                currentPadding = ContentPadding(0.0f, 0.0f, 0.0f, 0.0f)
            }
            if ((defaults and 0x10) != 0) {
                val top = Arrangements.top
                dirty = dirty and 0xe000.inv()
                currentArrangement = top
            }
            val start = Alignments.start
            val fling = FlingDefaults.flingBehavior(handle)
            currentOverscroll = OverscrollDefaults.rememberEffect(handle)
            flags = dirty and 0xf1c7ffff.toInt()
            currentScrollEnabled = true
            currentAlignment = start
            currentFling = fling
        }
        handle.endDefaults()
        // The dirty slots are moved to the positions of the callee's parameter order, and the
        // slots that are known to be fixed are set as constants.
        androidx.compose.foundation.lazy.a.a(
            (flags and 0xe) or 0x6000 or (flags and 0x70) or (flags and 0x380) or 0x30180c00,
            ((flags shr 12) and 0xe) or ((flags shr 18) and 0x1c00),
            currentAlignment, currentArrangement, handle, currentFling, content, currentModifier, currentPadding, currentOverscroll, currentState, currentScrollEnabled
        )
    } else {
        handle.skipToGroupEnd()
        currentAlignment = horizontalAlignment
        currentFling = flingBehavior
        currentOverscroll = overscroll
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        // The restart block keeps the resolved values, so a restart does not recompute defaults
        // the first run already chose.
        scope.block = LazyColumnRestart(changed, defaults, currentAlignment, currentArrangement, currentFling, content, currentModifier, currentPadding, currentOverscroll, currentState, currentScrollEnabled)
    }
}

fun SaveableContent(content: androidx.compose.runtime.internal.a, composer: ComposerApi, changed: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(-709502251)
    if (handle.shouldExecute(changed and 1, (changed and 3) != 2)) {
        val registryLocal = SaveableLocals.localRegistry
        val registry = handle.consume(registryLocal) as SaveableRegistry
        val states = SaveableStates.current(handle)
        val inputs = arrayOf<Any>(registry)
        val restorer = RestartLambda(21.toByte())
        val factory = HolderRestorer(registry, states, 15.toByte())
        val saver = HolderSaver(restorer, factory, 22.toByte())
        // A new registry or state source rebuilds the init lambda. The saved holder itself is
        // keyed on the registry through inputs.
        val inputsChanged = handle.changedObject(registry) or handle.changedObject(states)
        var initValue = handle.rememberedValue()
        if (inputsChanged || initValue === ComposerCompanion.EMPTY) {
            initValue = HolderFactory(registry, states, 10.toByte())
            handle.updateRememberedValue(initValue)
        }
        val holder = SaveableRemember.remember(inputs, saver, initValue as Lambda0, handle, 0) as SaveableHolder
        // Children read the holder through the registry local, so nested saveable state goes
        // through it.
        ComposeInterop.provideLocal(registryLocal.a(holder), ComposeFactories.composableLambda(-412824043, ComposableBlock(content, holder, 26.toByte()), handle), handle, 56)
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.block = SaveableRestart(content, changed, 1.toByte())
    }
}

fun GiftCardHeader(state: GiftCardBalanceState, composer: ComposerApi, changed: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(1953009156)
    val applier = handle.applier
    val dirty = changed or (if (handle.changedObject(state)) 4 else 2)
    if (handle.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val empty = UiModifier.Empty
        Spacers.spacer(handle, SizeModifiers.height(empty, 8.0f))
        val center = Alignments.center
        val boxPolicy = BoxPolicies.boxMeasurePolicy(center, false)
        val keyHash = handle.compoundKeyHash
        val boxHash = (keyHash xor (keyHash ushr 32)).toInt()
        val boxLocals = handle.currentLocalMap()
        val boxModifier = ModifierTools.materialize(handle, empty)
        val nodeFactory = androidx.compose.ui.node.a.b
        if (applier == null) {
            ComposeMisc.invalidApplier()
            throw NullPointerException()
        }
        handle.startReusableNode()
        if (handle.inserting) {
            handle.createNode(nodeFactory)
        } else {
            handle.useNode()
        }
        val setPolicy = androidx.compose.ui.node.a.f
        NodeUpdater.set(handle, setPolicy, boxPolicy)
        val setLocals = androidx.compose.ui.node.a.e
        NodeUpdater.set(handle, setLocals, boxLocals)
        val setHash = androidx.compose.ui.node.a.g
        NodeUpdater.set(handle, setHash, boxHash)
        val updateHash = androidx.compose.ui.node.a.h
        NodeUpdater.update(handle, updateHash)
        val setModifier = androidx.compose.ui.node.a.d
        NodeUpdater.set(handle, setModifier, boxModifier)
        val numberTitle = ResourceStrings.stringResource(handle, R.string.gift_card_number)
        val titleSize = TextUnits.sp(24)
        val fontFamily = GiftCardTypography.fontFamily
        val titleColor = GiftCardTypography.textColor(handle)
        LegacyText.text(numberTitle, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
            TextStyleSpec(titleColor, titleSize, null, fontFamily, 0L, 0L, 0, 0L, 16777180), handle, 0, 0, 65534)
        handle.endGroup(true)
        Spacers.spacer(handle, SizeModifiers.height(empty, 40.0f))
        // The PIN title appears only when pinRequired is exactly true. Null hides it like false.
        if (ComposeUtils.collectAsState(state.pinRequired, handle).value == true) {
            handle.startReplaceGroup(-1825617650)
            val pinBox = SizeModifiers.height(empty, 48.0f)
            val pinPolicy = BoxPolicies.boxMeasurePolicy(center, false)
            val pinKeyHash = handle.compoundKeyHash
            val pinHash = (pinKeyHash xor (pinKeyHash ushr 32)).toInt()
            val pinLocals = handle.currentLocalMap()
            val pinModifier = ModifierTools.materialize(handle, pinBox)
            if (applier == null) {
                ComposeMisc.invalidApplier()
                throw NullPointerException()
            }
            handle.startReusableNode()
            if (handle.inserting) {
                handle.createNode(nodeFactory)
            } else {
                handle.useNode()
            }
            NodeUpdater.set(handle, setPolicy, pinPolicy)
            NodeUpdater.set(handle, setLocals, pinLocals)
            KeyHashHelper.apply(pinHash, handle, setHash, handle, updateHash)
            NodeUpdater.set(handle, setModifier, pinModifier)
            val pinTitle = ResourceStrings.stringResource(handle, R.string.gift_card_pin)
            val pinSize = TextUnits.sp(24)
            val pinColor = GiftCardTypography.textColor(handle)
            LegacyText.text(pinTitle, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                TextStyleSpec(pinColor, pinSize, null, fontFamily, 0L, 0L, 0, 0L, 16777180), handle, 0, 0, 65534)
            handle.endGroup(true)
            handle.endGroup(false)
        } else {
            handle.startReplaceGroup(-1825202498)
            handle.endGroup(false)
        }
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.block = GroupRestart(state, changed, 5.toByte())
    }
}

fun GiftCardEntryForm(state: GiftCardBalanceState, onCheckBalance: Lambda0, composer: ComposerApi, changed: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(1448351498)
    val dirty = changed or (if (handle.changedObject(state)) 4 else 2) or (if (handle.changedObject(onCheckBalance)) 32 else 16)
    if (handle.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val focusHandler = handle.consume(CompositionLocals.localFocusManager) as FocusHandler
        val emptyMarker = ComposerCompanion.EMPTY
        var requesterValue = handle.rememberedValue()
        if (requesterValue === emptyMarker) {
            requesterValue = FocusRequesterRef()
            handle.updateRememberedValue(requesterValue)
        }
        val focusRequester = requesterValue as FocusRequesterRef
        val pinRequired = ComposeUtils.collectAsState(state.pinRequired, handle).value == true
        // A null PIN is shown as an empty field.
        val pin = (ComposeUtils.collectAsState(state.pin, handle).value as String?) ?: ""
        val numberState = ComposeUtils.collectAsState(state.cardNumber, handle)
        val empty = UiModifier.Empty
        val numberTagged = ModifierTools.testTag(empty, "GiftCardNumberValue")
        var numberKeyValue = handle.rememberedValue()
        if (numberKeyValue === emptyMarker) {
            numberKeyValue = KeyEventLambda(7.toByte())
            handle.updateRememberedValue(numberKeyValue)
        }
        val numberModifier = ComposeNodes.onKeyEvent(numberTagged, numberKeyValue as Lambda1)
        val cardNumber = (numberState.value as String?) ?: ""
        val numberColors = GiftCardTypography.fieldColors(handle)
        val stateBits = dirty and 0xe
        val callbackBits = dirty and 0x70
        // The number field's done action is rebuilt when the focus manager, state, pinRequired,
        // pin or onCheckBalance changes. It captures all of them plus the PIN focus requester.
        val numberDoneInvalid = handle.changedObject(focusHandler) or (stateBits == 4 || handle.changedObject(state)) or
            handle.changedBoolean(pinRequired) or handle.changedInstance(pin) or (callbackBits == 32)
        var numberDoneValue = handle.rememberedValue()
        if (numberDoneInvalid || numberDoneValue === emptyMarker) {
            numberDoneValue = NumberDoneAction(focusHandler, state, pinRequired, pin, focusRequester, onCheckBalance)
            handle.updateRememberedValue(numberDoneValue)
        }
        val numberActions = androidx.compose.foundation.text.j(62, numberDoneValue as Lambda1)
        val keyboardKind = KeyboardKinds.numeric
        val imeAction = ImeActions.next
        val numberKeyboard = KeyboardSpec(imeAction, keyboardKind)
        val numberColor = GiftCardTypography.textColor(handle)
        val numberSize = GiftCardTypography.fieldFontSize()
        val fontFamily = GiftCardTypography.fontFamily
        val textAlign = TextAligns.center
        val numberStyle = TextStyleSpec(numberColor, numberSize, null, fontFamily, 0L, 0L, textAlign.toInt(), 0L, 16744412)
        // stateBits == 4 means the caller already knows state changed. Otherwise state is compared
        // here.
        val numberChangeInvalid = stateBits == 4 || handle.changedObject(state)
        var numberChangeValue = handle.rememberedValue()
        if (numberChangeInvalid || numberChangeValue === emptyMarker) {
            numberChangeValue = FieldChangeAction(state, 0.toByte())
            handle.updateRememberedValue(numberChangeValue)
        }
        TextFields.field(cardNumber, numberChangeValue as Lambda1, numberModifier, true, numberStyle, GiftCardLambdas.numberLabel, null, numberKeyboard, numberActions, false, 1, 0, null, numberColors, handle, 12585984, 196608, 479056)
        // The PIN field, its spacing and its explanation are composed only when a PIN is required.
        if (pinRequired) {
            handle.startReplaceGroup(600148648)
            Spacers.spacer(handle, SizeModifiers.height(empty, 16.0f))
            val pinTagged = ModifierTools.testTag(ComposeSupport.focusRequester(SizeModifiers.width(empty, 150.0f), focusRequester), "GiftCardPinValue")
            var pinKeyValue = handle.rememberedValue()
            if (pinKeyValue === emptyMarker) {
                pinKeyValue = KeyEventLambda(8.toByte())
                handle.updateRememberedValue(pinKeyValue)
            }
            val pinModifier = ComposeNodes.onKeyEvent(pinTagged, pinKeyValue as Lambda1)
            val pinColors = GiftCardTypography.fieldColors(handle)
            val pinDoneInvalid = handle.changedObject(focusHandler) or (stateBits == 4 || handle.changedObject(state)) or
                handle.changedInstance(pin) or (callbackBits == 32)
            var pinDoneValue = handle.rememberedValue()
            if (pinDoneInvalid || pinDoneValue === emptyMarker) {
                pinDoneValue = PinDoneAction(focusHandler, state, pin, onCheckBalance, 4.toByte())
                handle.updateRememberedValue(pinDoneValue)
            }
            val pinActions = androidx.compose.foundation.text.j(62, pinDoneValue as Lambda1)
            val pinKeyboard = KeyboardSpec(imeAction, keyboardKind)
            val pinColor = GiftCardTypography.textColor(handle)
            val pinSize = GiftCardTypography.fieldFontSize()
            val pinStyle = TextStyleSpec(pinColor, pinSize, null, fontFamily, 0L, 0L, textAlign.toInt(), 0L, 16744412)
            val pinChangeInvalid = stateBits == 4 || handle.changedObject(state)
            var pinChangeValue = handle.rememberedValue()
            if (pinChangeInvalid || pinChangeValue === emptyMarker) {
                pinChangeValue = FieldChangeAction(state, 1.toByte())
                handle.updateRememberedValue(pinChangeValue)
            }
            TextFields.field(pin, pinChangeValue as Lambda1, pinModifier, true, pinStyle, GiftCardLambdas.pinLabel, null, pinKeyboard, pinActions, false, 1, 0, null, pinColors, handle, 12585984, 196608, 479056)
            Spacers.spacer(handle, SizeModifiers.height(empty, 8.0f))
            val explanation = ResourceStrings.stringResource(handle, R.string.gift_card_pin_explanation)
            val smallSize = GiftCardTypography.smallFontSize()
            val explanationColor = GiftCardTypography.textColor(handle)
            val explanationStyle = TextStyleSpec(explanationColor, smallSize, null, fontFamily, 0L, 0L, 0, 0L, 16777180)
            // The explanation wraps to at most 2 lines, and any overflow is handled through the
            // value chosen here.
            val overflow = if (TextOverflowValue.ellipsis) 1 else 0
            LegacyText.text(explanation, null, 0L, 0L, TextOverflowValue(overflow), null, null, 0L, null, 0L, 0, false, 2, 0, explanationStyle, handle, 0, 3072, 57326)
            handle.endGroup(false)
        } else {
            handle.startReplaceGroup(602255160)
            handle.endGroup(false)
        }
        val errorText = ComposeUtils.collectAsState(state.errorMessage, handle).value as String?
        if (errorText != null && errorText.length > 0) {
            handle.startReplaceGroup(602394815)
            Spacers.spacer(handle, SizeModifiers.height(empty, 8.0f))
            val smallSize = GiftCardTypography.smallFontSize()
            val errorColor = ComposeNodes.colorResource(handle, CovaR.color.red)
            LegacyText.text(errorText, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 2, 0,
                TextStyleSpec(errorColor, smallSize, null, fontFamily, 0L, 0L, 0, 0L, 16777180), handle, 0, 3072, 57342)
            handle.endGroup(false)
        } else {
            handle.startReplaceGroup(602726360)
            handle.endGroup(false)
        }
        Spacers.spacer(handle, SizeModifiers.height(empty, 16.0f))
        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
        val keyHash = handle.compoundKeyHash
        val boxHash = (keyHash xor (keyHash ushr 32)).toInt()
        val boxLocals = handle.currentLocalMap()
        val boxModifier = ModifierTools.materialize(handle, empty)
        val nodeFactory = androidx.compose.ui.node.a.b
        if (handle.applier == null) {
            ComposeMisc.invalidApplier()
            throw NullPointerException()
        }
        handle.startReusableNode()
        if (handle.inserting) {
            handle.createNode(nodeFactory)
        } else {
            handle.useNode()
        }
        NodeUpdater.set(handle, androidx.compose.ui.node.a.f, boxPolicy)
        NodeUpdater.set(handle, androidx.compose.ui.node.a.e, boxLocals)
        NodeUpdater.set(handle, androidx.compose.ui.node.a.g, boxHash)
        NodeUpdater.update(handle, androidx.compose.ui.node.a.h)
        NodeUpdater.set(handle, androidx.compose.ui.node.a.d, boxModifier)
        // Any value other than true, including null, shows the check-balance button. Only true
        // swaps in the checking button.
        if (ComposeUtils.collectAsState(state.isChecking, handle).value != true) {
            handle.startReplaceGroup(-1426837830)
            val primary = ComposeNodes.colorResource(handle, CovaR.color.button_primaryone)
            val primaryText = ComposeNodes.colorResource(handle, CovaR.color.primary_buttontext)
            val disabled = ComposeNodes.colorResource(handle, CovaR.color.button_primarytwo_disabled)
            val disabledText = ComposeNodes.colorResource(handle, CovaR.color.primary_buttontext)
            val buttonColors = ButtonStyles.colors(primary, primaryText, disabled, disabledText, handle, 0)
            val checkModifier = ModifierTools.testTag(empty, "ButtonCheckBalance")
            val callbackChanged = callbackBits == 32
            val clickInvalid = handle.changedObject(focusHandler) or callbackChanged
            var clickValue = handle.rememberedValue()
            if (clickInvalid || clickValue === emptyMarker) {
                clickValue = ClearFocusAction(onCheckBalance, focusHandler, 1.toByte())
                handle.updateRememberedValue(clickValue)
            }
            androidx.compose.material.c.a(clickValue as Lambda0, checkModifier, false, null, null, null, buttonColors, null, GiftCardLambdas.checkBalanceContent, handle, 805306368, 380)
            handle.endGroup(false)
        } else {
            handle.startReplaceGroup(-1425598326)
            val disabled = ComposeNodes.colorResource(handle, CovaR.color.button_primarytwo_disabled)
            val primaryText = ComposeNodes.colorResource(handle, CovaR.color.primary_buttontext)
            val buttonColors = ButtonStyles.colors(disabled, primaryText, 0L, 0L, handle, 12)
            val checkingModifier = ModifierTools.testTag(empty, "ButtonCheckBalanceChecking")
            var clickValue = handle.rememberedValue()
            // The checking button's click is a no-op, remembered once.
            if (clickValue === emptyMarker) {
                clickValue = NoOpAction(11.toByte())
                handle.updateRememberedValue(clickValue)
            }
            androidx.compose.material.c.a(clickValue as Lambda0, checkingModifier, false, null, null, null, buttonColors, null, GiftCardLambdas.checkingContent, handle, 805306374, 380)
            handle.endGroup(false)
        }
        handle.endGroup(true)
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.block = ComposableBlock(8.toByte(), changed, state, onCheckBalance)
    }
}

fun ContextMenuArea(modifier: UiModifier, content: androidx.compose.runtime.internal.a, composer: ComposerApi, changed: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(2064964257)
    var dirty = if ((changed and 6) == 0) {
        (if (handle.changedInstance(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (handle.changedObject(content)) 32 else 16)
    }
    if (handle.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // Shifting left by 3 moves the content slot up past the extra parameter ContextMenuHost
        // takes. 0x30 fixes that extra slot.
        ContextMenuHost(modifier, content, handle, ((dirty shl 3) and 0x380) or ((dirty and 0xe) or 0x30))
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.block = ContextMenuRestart(modifier, content, changed, 0.toByte())
    }
}

fun ContextMenuHost(modifier: UiModifier, content: androidx.compose.runtime.internal.a, composer: ComposerApi, changed: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(771959668)
    var dirty = if ((changed and 6) == 0) {
        (if (handle.changedInstance(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (handle.changedObject(null)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (handle.changedObject(content)) 256 else 128)
    }
    if (handle.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val emptyMarker = ComposerCompanion.EMPTY
        var stateValue = handle.rememberedValue()
        if (stateValue === emptyMarker) {
            // Never-equal policy makes every write notify readers, even when the same value is
            // written again.
            stateValue = androidx.compose.runtime.k.f(null, NeverEqualPolicy.INSTANCE)
            handle.updateRememberedValue(stateValue)
        }
        val menuState = stateValue as MutableValue
        var setterValue = handle.rememberedValue()
        if (setterValue === emptyMarker) {
            setterValue = MenuStateSetter(menuState, 6.toByte())
            handle.updateRememberedValue(setterValue)
        }
        // The setter lambda is remembered once, so the context menu keeps writing into the same
        // state.
        val menu = rememberContextMenu(setterValue as Lambda0, handle, 0)
        ComposeInterop.provideLocal(ContextMenuLocals.localContextMenu.a(menu), ComposeFactories.composableLambda(-291176396, ContextMenuContent(modifier, menuState, content, 2.toByte()), handle), handle, 56)
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.block = ContextMenuRestart(modifier, content, changed, 1.toByte())
    }
}

fun withAlpha(modifier: UiModifier, alpha: Float): UiModifier {
    // An alpha of exactly 1 returns the modifier unchanged, so no graphics layer is added.
    return if (alpha == 1.0f) {
        modifier
    } else ComposeFactories.graphicsLayer(modifier, 0.0f, 0.0f, alpha, 0.0f, 0.0f, 0L, null, true, 0L, 0L, 0, 1044475)
}

/**
 * Compare-and-set on the record's modification count. For example, two callers both read count 3:
 * the first sets the list and moves the count to 4, and the second then sees 4 ≠ 3 and gets false.
 */
fun tryUpdateRecord(record: ListStateRecord, expectedModification: Int, newList: PersistentItems, structural: Boolean): Boolean {
    return synchronized(LOCK) {
        val modification = record.modification
        if (modification == expectedModification) {
            record.list = newList
            // Only structural updates advance structuralChange, which structuralChangeCount
            // reports. The modification count advances on every successful update.
            if (structural) {
                record.structuralChange++
            }
            record.modification = modification + 1
            true
        } else {
            false
        }
    }
}

// Walks up the modifier-node tree to the nearest bring-into-view host and asks it to reveal this node.
fun bringIntoView(node: DelegatableNodeRef, boundsProvider: Lambda0, continuation: Continuation<Any?>): Any? {
    // An unattached node has nothing to reveal, and the call finishes with Unit without
    // suspending.
    if (!(node as ModifierNode).node.isAttached) {
        return UnitValue
    }
    val self = node as ModifierNode
    if (!self.node.isAttached) {
        Checks.illegalState("visitAncestors called on an unattached node")
    }
    var ancestor: ModifierNode? = self.node.parent
    var layoutNode: LayoutNode? = ComposeNodes.requireLayoutNode(node)
    var found: ModifierNode? = null
    outer@ while (true) {
        found = null
        if (layoutNode == null) {
            break
        }
        // 0x80000 is the node kind searched for. Layout nodes whose chain holds no node of that
        // kind are skipped whole.
        if ((layoutNode.Y.tail.aggregateChildKindSet and 0x80000) != 0) {
            while (ancestor != null) {
                if ((ancestor.kindSet and 0x80000) != 0) {
                    found = ancestor
                    var stack: NodeStack? = null
                    while (found != null) {
                        // The first matching node that is a BringIntoViewHost ends the whole
                        // search.
                        if (found is BringIntoViewHost) {
                            break@outer
                        }
                        // In a delegating node, a single matching delegate is followed directly.
                        // When several match, they are pushed onto a stack that starts with 16
                        // slots and visited in turn.
                        if ((found.kindSet and 0x80000) != 0 && found is DelegatingModifierNode) {
                            var delegate: ModifierNode? = found.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x80000) != 0) {
                                    if (++count == 1) {
                                        found = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = NodeStack(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (found != null) {
                                            stack.push(found)
                                            found = null
                                        }
                                        stack.push(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        // When a branch is exhausted, the next candidate is popped. An empty stack
                        // yields null and ends the scan of this ancestor.
                        found = ComposeNodes.pop(stack)
                    }
                }
                ancestor = ancestor.parent
            }
        }
        // The search moves to the parent layout node and restarts from the head of its chain.
        // Passing the root ends the search with no host.
        layoutNode = layoutNode.v()
        if (layoutNode != null) {
            val chain = layoutNode.Y
            if (chain != null) {
                ancestor = chain.head
                continue
            }
        }
        ancestor = null
    }
    val host = found as BringIntoViewHost?
    if (host == null) {
        return UnitValue
    }
    val coordinator = ComposeNodes.requireCoordinator(node)
    val result = host.bringChildIntoView(coordinator, BoundsLambda(boundsProvider, coordinator, 12.toByte()), continuation)
    // A suspension from the host is passed up as COROUTINE_SUSPENDED. Any immediate result is
    // reported as Unit.
    if (result === COROUTINE_SUSPENDED) {
        return result
    }
    return UnitValue
}

fun observeTables(roomDatabase: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: Lambda1): TableObserverFlow {
    // The table names are copied, so later writes to the caller's array do not change what is
    // observed.
    val flow = ComposeSupport.buffer(roomDatabase.g().a(Arrays.copyOf(tableNames, tableNames.size), true), -1)
    return TableObserverFlow(flow, roomDatabase, inTransaction, block)
}

fun applyIf(modifier: UiModifier, enabled: Boolean, source: InteractionTracker): UiModifier {
    // When disabled, Empty is chained, which leaves the modifier's behavior as it was.
    return modifier.then(if (enabled) InteractionElement(source) else UiModifier.Empty)
}

fun resolveName(value: NamedValue): String? {
    // Always returns null after touching the value.
    value.touch()
    return null
}

/**
 * Bit layout: Alt=1, Ctrl=2, Meta=4, Shift=8. Ctrl+Shift gives 10, and no modifier gives 0.
 */
fun keyModifierMask(keyEvent: KeyEvent): Int {
    var i = 0
    if (keyEvent.isAltPressed) {
        i = 1
    }
    if (keyEvent.isCtrlPressed) {
        i = i or 2
    }
    if (keyEvent.isMetaPressed) {
        i = i or 4
    }
    if (keyEvent.isShiftPressed) {
        i = i or 8
    }
    return i
}

fun readableListRecord(list: SnapshotStateList<*>): ListStateRecord {
    return SnapshotOps.readableFor(list.firstStateRecord as ListStateRecord, list) as ListStateRecord
}

/**
 * Counts only updates made through tryUpdateRecord with structural set. Updates without it leave
 * this number unchanged.
 */
fun structuralChangeCount(list: SnapshotStateList<*>): Int {
    return (SnapshotOps.readable(list.firstStateRecord as ListStateRecord) as ListStateRecord).structuralChange
}
