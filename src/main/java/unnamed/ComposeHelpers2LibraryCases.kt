// Library copies moved whole and unchanged out of ComposeHelpers2.kt (decompiled library internals that
// nothing but the tree's left-out library copies use). This file stays out of the build.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer as ComposerHandle
import androidx.compose.runtime.Composer as ComposerApi
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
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

/**
 * Helpers that let compiled code reach coroutine, snapshot and Compose internals through plain
 * calls with an explicit composer. updateThreadContext and restoreThreadContext work as a pair:
 * the value the first returns must be handed to the second when the coroutine leaves the thread,
 * and the NO_THREAD_ELEMENTS marker lets both do nothing when the context holds no thread-local
 * elements. mutateStateListAtomically and tryUpdateRecord share LOCK to read, then conditionally
 * replace, a snapshot list's record. The composables open a restart group, compute change flags,
 * fill in defaults, and on exit install a restart block holding the values they drew with.
 */
val EMPTY_CONTINUATIONS: Array<Continuation<*>> = arrayOf()

val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

/**
 * Guards every read of a list record's modification count and list, and the compare-and-set in
 * tryUpdateRecord, so the count and the list are always seen together.
 */
val LOCK: Any = Any()

/**
 * Marker returned by updateThreadContext when the context has no thread-local elements;
 * restoreThreadContext tests for it by identity.
 */
val NO_THREAD_ELEMENTS: NamedSymbol = NamedSymbol("NO_THREAD_ELEMENTS", 4.toByte())

// Fold operations over the coroutine context: counting, finding and updating thread-local elements.
val COUNT_ELEMENTS: ThreadContextFold = ThreadContextFold(15.toByte())

val FIND_ELEMENT: ThreadContextFold = ThreadContextFold(16.toByte())

val UPDATE_STATE: ThreadContextFold = ThreadContextFold(17.toByte())

/**
 * Converts only whole values: the absolute value divided by one must leave a remainder whose
 * significand is zero. For 3.0 the remainder is 0, so the result is 3; for 2.5 the remainder is
 * 0.5, so the arithmetic error is raised.
 */
fun toIntExact(value: com.ionspin.kotlin.bignum.decimal.BigDecimal): Int {
    val operand = value.abs()
    val divisor = com.ionspin.kotlin.bignum.decimal.BigDecimal.ONE
    if ((operand.divideAndRemainder(divisor).second as com.ionspin.kotlin.bignum.decimal.BigDecimal).significand.isZero()) {
        return value.toBigInteger().intValue()
    }
    ErrorHelper.arithmeticError("Cannot convert to int and provide exact value")
    return 0
}

/**
 * The block runs in a scope built from the given context plus the main dispatcher's immediate
 * dispatcher plus a job parented to the context's job (null when the context has none); the
 * runner, stored on the returned object, also gets a done callback bound to it.
 */
fun createLiveDataScope(context: CoroutineContext, block: Lambda2): androidx.lifecycle.e {
    val liveData = androidx.lifecycle.e()
    val parentJob = context.get(ContextJob.Key) as ContextJob?
    val supervisor = SupervisorJobImpl(parentJob)
    val immediate = MainDispatcherLoader.dispatcher.immediate
    val scope = ScopeFactory.createScope(ComposeUtils.combine(context, immediate).plus(supervisor))
    liveData.m = BlockRunner(liveData, block, scope, LiveDataDoneCallback(liveData, 26.toByte()))
    return liveData
}

// Retries until the list record is replaced without a concurrent modification in between.
fun mutateStateListAtomically(list: SnapshotStateList<*>, block: Lambda1): Boolean {
    // The block may run more than once, once per lost race, so it must tolerate being applied
    // again to a fresh builder.
    while (true) {
        // The modification count and the list are taken in one locked read, so the later
        // compare-and-set checks against the same record the builder started from.
        val (modification, current) = synchronized(LOCK) {
            val record = SnapshotOps.readable(list.firstStateRecord as ListStateRecord) as ListStateRecord
            Pair(record.modification, record.list)
        }
        val builder = current.builder()
        val result = block.invoke(builder)
        val updated = builder.build()
        // When the block left the list equal to the current one, nothing is written and its result
        // is returned at once.
        if (updated != current) {
            val record = list.firstStateRecord as ListStateRecord
            val (snapshot, applied) = synchronized(SnapshotOps.lock) {
                val snapshot = SnapshotOps.currentSnapshot()
                Pair(snapshot, tryUpdateRecord(SnapshotOps.writableRecord(record, list, snapshot) as ListStateRecord, modification, updated, true))
            }
            // The write is reported to the snapshot even when the compare-and-set failed, before
            // the retry.
            SnapshotOps.notifyWrite(snapshot, list)
            // A false from tryUpdateRecord means another writer bumped the modification count
            // after the read, so the whole read-build-write cycle starts again.
            if (!applied) {
                continue
            }
        }
        return result as Boolean
    }
}

/**
 * Appends a LambdaModifierElement carrying the handler to the end of the modifier chain.
 */
fun applyPointerHandler(modifier: UiModifier, handler: Lambda1): UiModifier {
    return modifier.then(LambdaModifierElement(handler))
}

fun withDefaultAnimation(modifier: UiModifier): UiModifier {
    return modifier.then(DefaultModifierElement())
}

// Any subtype not listed here is rejected.
fun isTerminalState(state: TrackedState): Boolean {
    // Finished, Completed, Closed, Done, Ended and Settled count as terminal; Idle, Pending,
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
            ErrorHelper.noWhenBranchMatched()
            false
        }
    }
}

/**
 * Two remembered slots are read in a fixed order on every composition: the menu, then its
 * disposer. Changing that order or adding a slot between them would shift which remembered value
 * each call gets.
 */
fun rememberContextMenu(onUpdate: Lambda0, composer: ComposerApi, changed: Int): androidx.compose.foundation.text.contextmenu.internal.c {
    val handle = composer as ComposerHandle
    val view = handle.consume(AndroidLocals.localView) as View
    val viewChanged = handle.changedInstance(view)
    var menuValue: Any? = handle.rememberedValue()
    // The menu is rebuilt whenever the local View instance changes, so it is always bound to the
    // current view.
    if (viewChanged || menuValue === Composer.Empty) {
        menuValue = androidx.compose.foundation.text.contextmenu.internal.c(view, null, onUpdate)
        handle.updateRememberedValue(menuValue)
    }
    val menu = menuValue as androidx.compose.foundation.text.contextmenu.internal.c
    val menuChanged = handle.changed(menu)
    var effectValue: Any? = handle.rememberedValue()
    // The disposer is keyed on the menu, so a new menu gets a new disposer and the disposable
    // effect below is re-run for it.
    if (menuChanged || effectValue === Composer.Empty) {
        effectValue = ContextMenuDisposer(menu, 3.toByte())
        handle.updateRememberedValue(effectValue)
    }
    Effects.disposableEffect(menu, effectValue as Lambda1, handle)
    return menu
}

fun restoreThreadContext(coroutineContext: CoroutineContext, oldState: Any?) {
    // The marker means updateThreadContext found nothing to install, so there is nothing to
    // restore.
    if (oldState === NO_THREAD_ELEMENTS) {
        return
    }
    if (oldState is ThreadState) {
        val elements = oldState.elements
        var index = elements.size - 1
        while (index >= 0) {
            // Elements are restored last to first, the reverse of the order the update fold
            // installed them, each with the old value saved at its index.
            elements[index]!!.restoreThreadContext(coroutineContext, oldState.values[index])
            index--
        }
    } else {
        // Any other state belongs to a context with a single thread-local element, found again by
        // the FIND_ELEMENT fold and given that state back.
        val result = coroutineContext.fold(null, FIND_ELEMENT) as ThreadLocalElement
        result.restoreThreadContext(coroutineContext, oldState)
    }
}

/**
 * Starts the fold from 0; the result is either a count or a single element, and
 * updateThreadContext handles both shapes.
 */
fun countThreadElements(coroutineContext: CoroutineContext): Any {
    return coroutineContext.fold(0, COUNT_ELEMENTS)!!
}

/**
 * Rounds to one decimal place, with halves going up: 2.46 becomes 24.6, truncates to 24, and the
 * 0.6 left over adds one, giving 25 and then "2.5".
 */
fun formatFloat(f: Float): String {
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
    val max = Math.max(1, 0)
    val pow = Math.pow(10.0, max.toDouble()).toFloat()
    val scaled = f * pow
    val i = scaled.toInt()
    val f2 = (if (scaled - i >= 0.5f) i + 1 else i) / pow
    return if (max > 0) {
        f2.toString()
    } else {
        f2.toInt().toString()
    }
}

/**
 * A null second argument means the element count has not been computed yet, so it is counted here
 * first.
 */
fun updateThreadContext(coroutineContext: CoroutineContext, countOrElement: Any?): Any? {
    val value = countOrElement ?: countThreadElements(coroutineContext)
    if (value === 0) {
        return NO_THREAD_ELEMENTS
    }
    // An Int count means several elements: a ThreadState sized by that count collects each
    // element's previous value through the UPDATE_STATE fold.
    if (value is Int) {
        return coroutineContext.fold(ThreadState(value, coroutineContext), UPDATE_STATE)
    }
    // Otherwise the value is the one element itself, and its own update returns the state later
    // passed to restoreThreadContext.
    return (value as ThreadLocalElement).updateThreadContext(coroutineContext)
}

/**
 * Accepts only 0 to size minus one; for size 0 every index fails, and the error message is built
 * from the index, the size and the surrounding texts.
 */
fun checkIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    Failures.indexOutOfBounds(IndexMessages.build(index, size, "index (", ") is out of bound of [0, ", ")"))
}

/**
 * A scale pair with both factors set to one, so applying it leaves sizes as they are.
 */
fun unitScale(): ScalePair {
    return ScalePair(1.0f, 1.0f)
}

/**
 * The provider is wrapped in an EntrySource before being paired with the name, which may be null.
 */
fun createNamedEntry(provider: EntryProvider, name: String?): NamedEntry {
    val source = EntrySource(provider)
    return NamedEntry(name, source)
}

/**
 * The defaults mask marks parameters the caller left unset: bit 0 the modifier, bit 1 the list
 * state, bit 2 the content padding and bit 4 the vertical arrangement. Its flags are merged into
 * one dirty word that decides whether the body runs or is skipped.
 */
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
    // When the caller's flags do not already say whether the modifier changed, the composer is
    // asked and the answer is merged into the flags.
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
    dirty = dirty or 0x2cb0000 or (if (handle.changed(content)) 536870912 else 268435456)
    var currentAlignment: HorizontalAlign?
    var currentFling: FlingConfig?
    var currentOverscroll: androidx.compose.foundation.c?
    var currentScrollEnabled = scrollEnabled
    // The body runs only when some parameter reports a change or the composer cannot skip;
    // otherwise the group is skipped and the restart block reuses the caller's values.
    if (handle.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
        handle.startDefaults()
        val flags: Int
        // On a forced restart with valid defaults, the values computed in an earlier composition
        // stand, so the defaults group is skipped and only the flag bits of the defaulted
        // parameters are cleared.
        if ((changed and 1) != 0 && !handle.defaultsInvalid()) {
            handle.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
            flags = (if ((defaults and 0x10) != 0) dirty and 0xe000.inv() else dirty) and 0xf1c7ffff.toInt()
            currentOverscroll = overscroll
            currentAlignment = horizontalAlignment
            currentFling = flingBehavior
        } else {
            // On a first composition, or when defaults are invalid, unset parameters are filled:
            // the empty modifier, a remembered list state, zero padding, top arrangement.
            // Alignment becomes start, fling and overscroll take their defaults, and scrolling is
            // switched on.
            currentModifier = if (modifierDefault != 0) UiModifier else currentModifier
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
    // A non-null scope means the group can be recomposed on its own; its block replays the call
    // with the original flags and the values actually used.
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.block = LazyColumnRestart(changed, defaults, currentAlignment, currentArrangement, currentFling, content, currentModifier, currentPadding, currentOverscroll, currentState, currentScrollEnabled)
    }
}

/**
 * The saveable holder is remembered through a saver whose init factory is itself remembered and
 * rebuilt when the registry or the states change. The holder is then provided in place of the
 * registry to the content.
 */
fun SaveableContent(content: androidx.compose.runtime.internal.a, composer: ComposerApi, changed: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(-709502251)
    // Only the lowest parameter slot is checked, since content is the only argument.
    if (handle.shouldExecute((changed and 3) != 2, changed and 1)) {
        val registryLocal = SaveableLocals.localRegistry
        val registry = handle.consume(registryLocal) as SaveableRegistry
        val states = SaveableStates.current(handle)
        val inputs = arrayOf<Any>(registry)
        val restorer = RestartLambda(21.toByte())
        val factory = HolderRestorer(registry, states, 15.toByte())
        val saver = HolderSaver(restorer, factory, 22.toByte())
        val inputsChanged = handle.changed(registry) or handle.changed(states)
        var initValue = handle.rememberedValue()
        // Rebuilding the factory when either input changes keeps the holder's initializer bound to
        // the current registry and states.
        if (inputsChanged || initValue === Composer.Empty) {
            initValue = HolderFactory(registry, states, 10.toByte())
            handle.updateRememberedValue(initValue)
        }
        val holder = SaveableRemember.remember(inputs, saver, initValue as Lambda0, handle, 0) as SaveableHolder
        ComposeInterop.provideLocal(registryLocal.a(holder), ComposeFactories.composableLambda(-412824043, ComposableBlock(content, holder, 26.toByte()), handle), handle, 56)
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.block = SaveableRestart(content, changed, 1.toByte())
    }
}

/**
 * Forwards to ContextMenuHost; the content's flags move up one parameter slot, because the host
 * compares an extra null argument between the modifier and the content.
 */
fun ContextMenuArea(modifier: UiModifier, content: androidx.compose.runtime.internal.a, composer: ComposerApi, changed: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(2064964257)
    var dirty = if ((changed and 6) == 0) {
        (if (handle.changedInstance(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (handle.changed(content)) 32 else 16)
    }
    if (handle.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        ContextMenuHost(modifier, content, handle, ((dirty shl 3) and 0x380) or ((dirty and 0xe) or 0x30))
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.block = ContextMenuRestart(modifier, content, changed, 0.toByte())
    }
}

/**
 * The menu state is remembered with a never-equal policy, so every write triggers recomposition
 * even when it stores the same value again. The setter over that state is what the remembered
 * context menu calls on update.
 */
fun ContextMenuHost(modifier: UiModifier, content: androidx.compose.runtime.internal.a, composer: ComposerApi, changed: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(771959668)
    var dirty = if ((changed and 6) == 0) {
        (if (handle.changedInstance(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (handle.changed(null)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (handle.changed(content)) 256 else 128)
    }
    if (handle.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val emptyMarker = Composer.Empty
        var stateValue = handle.rememberedValue()
        // Both slots are created once and kept for the life of the composition, because neither
        // has a key to compare.
        if (stateValue === emptyMarker) {
            stateValue = androidx.compose.runtime.k.f(null, NeverEqualPolicy.INSTANCE)
            handle.updateRememberedValue(stateValue)
        }
        val menuState = stateValue as MutableValue
        var setterValue = handle.rememberedValue()
        if (setterValue === emptyMarker) {
            setterValue = MenuStateSetter(menuState, 6.toByte())
            handle.updateRememberedValue(setterValue)
        }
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

/**
 * An alpha of exactly one returns the modifier untouched, so no graphics layer is added for a
 * fully opaque element.
 */
fun withAlpha(modifier: UiModifier, alpha: Float): UiModifier {
    return if (alpha == 1.0f) {
        modifier
    } else ComposeFactories.graphicsLayer(modifier, 0.0f, 0.0f, alpha, 0.0f, 0.0f, 0L, null, true, 0L, 0L, 0, 1044475)
}

/**
 * A compare-and-set on the record's modification count: with an expected count of 7 and the record
 * at 7, the list is replaced and the count becomes 8. If another writer already moved it to 8,
 * nothing changes and false is returned.
 */
fun tryUpdateRecord(record: ListStateRecord, expectedModification: Int, newList: PersistentItems, structural: Boolean): Boolean {
    return synchronized(LOCK) {
        val modification = record.modification
        if (modification == expectedModification) {
            record.list = newList
            if (structural) {
                // Only structural changes bump this counter, which structuralChangeCount reads
                // back.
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
    // A node that is not attached has nothing to reveal, so the call completes at once with Unit.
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
        // A layout node whose chain holds no node of the tested kind is skipped without walking
        // its ancestors.
        if ((layoutNode.Y.head.aggregateChildKindSet and 0x80000) != 0) {
            while (ancestor != null) {
                if ((ancestor.kindSet and 0x80000) != 0) {
                    found = ancestor
                    var stack: NodeStack? = null
                    while (found != null) {
                        if (found is BringIntoViewHost) {
                            break@outer
                        }
                        if ((found.kindSet and 0x80000) != 0 && found is DelegatingModifierNode) {
                            var delegate: ModifierNode? = found.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x80000) != 0) {
                                    // The first matching delegate is followed directly; from the
                                    // second on, all matches, including the first, go onto a stack
                                    // with 16 initial slots and are visited by popping.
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
                        found = ComposeNodes.pop(stack)
                    }
                }
                ancestor = ancestor.parent
            }
        }
        // The search moves to the parent layout node and restarts from the tail of its chain.
        // Passing the root ends the search with no host.
        layoutNode = layoutNode.v()
        if (layoutNode != null) {
            val chain = layoutNode.Y
            if (chain != null) {
                ancestor = chain.tail
                continue
            }
        }
        ancestor = null
    }
    // Null when the walk passed the root without meeting a host; the call then completes with
    // Unit.
    val host = found as BringIntoViewHost?
    if (host == null) {
        return UnitValue
    }
    val coordinator = ComposeNodes.requireCoordinator(node)
    // The bounds lambda pairs the caller's bounds provider with this node's coordinator, so the
    // host learns which region of which child to reveal.
    val result = host.bringChildIntoView(coordinator, BoundsLambda(boundsProvider, coordinator, 12.toByte()), continuation)
    // A suspended host call is passed up unchanged so the caller's continuation resumes later; any
    // other result completes with Unit.
    if (result === COROUTINE_SUSPENDED) {
        return result
    }
    return UnitValue
}

/**
 * The table names are copied before being handed on, so later changes to the caller's array cannot
 * reach the observer.
 */
fun observeTables(roomDatabase: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: Lambda1): TableObserverFlow {
    val flow = ComposeSupport.buffer(roomDatabase.g().a(Arrays.copyOf(tableNames, tableNames.size), true), -1)
    return TableObserverFlow(flow, roomDatabase, inTransaction, block)
}

/**
 * When disabled, the empty Modifier is appended, which leaves the chain as it was.
 */
fun applyIf(modifier: UiModifier, enabled: Boolean, source: InteractionTracker): UiModifier {
    return modifier.then(if (enabled) InteractionElement(source) else UiModifier)
}

/**
 * Touches the value for its side effect and always returns null.
 */
fun resolveName(value: NamedValue): String? {
    value.touch()
    return null
}

/**
 * Alt sets 1, Ctrl 2, Meta 4, Shift 8; Ctrl with Shift held gives 2 or 8, which is 10.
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

/**
 * Reads the list's current record through readableFor, which, unlike structuralChangeCount's read,
 * also receives the list itself.
 */
fun readableListRecord(list: SnapshotStateList<*>): ListStateRecord {
    return SnapshotOps.readableFor(list.firstStateRecord as ListStateRecord, list) as ListStateRecord
}

fun structuralChangeCount(list: SnapshotStateList<*>): Int {
    return (SnapshotOps.readable(list.firstStateRecord as ListStateRecord) as ListStateRecord).structuralChange
}

// from ComposeHelpers2.kt (line 51): Compose's Modifier.layout (this then LayoutElement(measure)); no app code calls it
fun applyModifier(modifier: UiModifier, factory: Lambda3): UiModifier {
    return modifier.then(ModifierFactoryElement(factory))
}
