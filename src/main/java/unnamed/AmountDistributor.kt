@file:OptIn(ExperimentalUuidApi::class, InternalCoroutinesApi::class)
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.node.LayoutNode
import com.ionspin.kotlin.bignum.decimal.DecimalMode
import com.ionspin.kotlin.bignum.decimal.RoundingMode
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.salesV2.invoiceDetails.`InvoiceSummaryProductRowKt$ShowItemTotal$$inlined$ConstraintLayout$3`
import com.dorlelia.pos.fragments.salesV2.invoiceDetails.`InvoiceSummaryProductRowKt$ShowItemTotal$$inlined$ConstraintLayout$4`
import com.dorlelia.pos.fragments.salesV2.invoiceDetails.`InvoiceSummaryProductRowKt$ShowItemTotal$$inlined$ConstraintLayout$5`
import com.dorlelia.pos.models.sales.discounts.ReasonCode
import java.io.IOException
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.serialization.SerializationException
import net.elrozo.domain.completedInvoice.model.InvoiceType
import net.elrozo.domain.completedInvoice.model.PricingScheme
import net.elrozo.refunds.RefundAmounts
import com.ionspin.kotlin.bignum.decimal.BigDecimal as EvrinorDecimal
import kotlin.jvm.internal.ClassReference

@JvmField
var staticHolder: StaticHolder? = null

@JvmField
val unitFloatPair = FloatPair(1.0f, 1.0f)

@JvmField
val itemComparator = TaggedComparator(9.toByte())

@JvmField
val emptyDescriptorArray: Array<DescriptorInfo> = arrayOf()

@JvmField
val emptyLongSparseTable = LongSparseTable(0, LongArray(0), arrayOfNulls<Any>(0))

@JvmField
val sharedDefault = SharedDefault()

/**
 * Allocates [totalAmount] proportionally across [items] using each item's [getItemAmount].
 *
 * 1. Each included item gets a proportional share rounded toward zero to 2dp.
 * 2. Any remaining amount is handed out one cent at a time until nothing is left.
 *
 * Returns a list the same size as [items], each element being the allocated DollarValue for that
 * item, or null for items that fail the [include] predicate.
 */
fun allocate(
    totalAmount: DollarValue,
    items: List<LineItem>,
    getItemAmount: (LineItem) -> DollarValue?,
    include: (LineItem) -> Boolean,
): List<DollarValue?> {
    // Gather included item amounts
    val amounts = items.map { item ->
        if (include(item)) getItemAmount(item) else null
    }

    // Compute total of included amounts
    var includedTotal = EvrinorDecimal.ZERO
    for (amount in amounts) {
        includedTotal = includedTotal.add(amount?.value ?: EvrinorDecimal.ZERO)
    }

    // Compute each item's fraction of the included total; a failed division counts as zero
    val ratios = amounts.map { amount ->
        if (amount != null) {
            try {
                // A zero included total (all included amounts zero, or amounts that cancel out)
                // makes this division fail, and the catch turns that into a zero ratio. Every
                // included share then starts at 0.00, and the whole total goes to the cent passes:
                // 0.05 over three zero amounts ends as 0.02, 0.02, 0.01.
                amount.value.divide(includedTotal, DecimalMode(DIVISION_PRECISION, RoundingMode.ROUND_HALF_TO_EVEN))
            } catch (e: Throwable) {
                EvrinorDecimal.ZERO
            }
        } else {
            null
        }
    }

    // Apply each fraction to the total, rounded toward zero to 2dp
    val shares = ratios.map { ratio ->
        if (ratio != null) {
            // The product is truncated toward zero before the 2dp step, so a share is never
            // rounded up. For example, 10.00 over amounts 1, 1, 1 gives ratios 0.333… and shares
            // 3.33 each, which leaves 0.01 for the cent passes.
            DollarValue(
                totalAmount.value
                    .multiply(ratio, DecimalMode(DIVISION_PRECISION, RoundingMode.TOWARDS_ZERO))
                    .roundToDigitPositionAfterDecimalPoint(CURRENCY_PRECISION, RoundingMode.TOWARDS_ZERO)
            )
        } else {
            null
        }
    }

    // Sum the floored shares
    var flooredSum = EvrinorDecimal.ZERO
    for (share in shares) {
        flooredSum = flooredSum.add(share?.value ?: EvrinorDecimal.ZERO)
    }
    val flooredTotal = DollarValue(flooredSum)

    // Equality means truncation lost nothing, and the shares are returned as they are.
    if (totalAmount != flooredTotal) {
        // The "extra" = original total - sum of floored shares (to be distributed cent by cent)
        var remaining = totalAmount.subtract(flooredTotal)
        // The gap for each position is its item amount minus its share. Excluded positions give 0
        // - 0 = 0 and carry a null share, so they never receive a cent.
        val gaps = amounts.zip(shares).map { (amount, share) ->
            (amount ?: DollarValue.ZERO).subtract(share ?: DollarValue.ZERO)
        }
        var gapSum = EvrinorDecimal.ZERO
        for (gap in gaps) {
            gapSum = gapSum.add(gap.value)
        }
        var current: List<DollarValue?> = shares
        var currentGaps: List<DollarValue> = gaps

        // When the gaps sum to less than the remainder, cents go round-robin to every included
        // share and the gaps are ignored. For example, 10.00 over 1, 1, 1 has gaps of -2.33 each,
        // summing to -6.99, which is below 0.01, so the first share becomes 3.34.
        if (gapSum.compareTo(remaining.value) < 0) {
            // Hand one cent to every non-null share per pass
            while (true) {
                // Each pass walks positions in list order, so earlier items get leftover cents
                // first. Excluded positions pass through as null.
                var pair = Pair(remaining, emptyList<DollarValue?>())
                for (share in current) {
                    val (left, allocated) = pair
                    pair = if (share != null && left.value.compareTo(DollarValue.ZERO.value) > 0) {
                        Pair(left.subtract(DollarValue("0.01")), allocated + share.add(DollarValue("0.01")))
                    } else {
                        Pair(left, allocated + share)
                    }
                }
                // Stops once the remainder is used up, even partway through a pass. It also stops
                // when there is no included share, which would otherwise loop forever without
                // handing anything out.
                if (current.filterNotNull().isNotEmpty() && pair.first.value.compareTo(EvrinorDecimal.ZERO) > 0) {
                    remaining = pair.first
                    current = pair.second
                    continue
                }
                return pair.second
            }
        }

        // Hand one cent per pass to shares that are still below their item amount
        while (true) {
            var triple = Triple(remaining, emptyList<DollarValue>(), emptyList<DollarValue?>())
            for ((share, gap) in current.zip(currentGaps)) {
                val (left, gapsSoFar, sharesSoFar) = triple
                triple = if (share != null &&
                    left.value.compareTo(DollarValue.ZERO.value) > 0 &&
                    gap.value.compareTo(EvrinorDecimal.ZERO) > 0
                ) {
                    Triple(
                        left.subtract(DollarValue("0.01")),
                        gapsSoFar + gap.subtract(DollarValue("0.01")),
                        sharesSoFar + share.add(DollarValue("0.01")),
                    )
                } else {
                    Triple(left, gapsSoFar + gap, sharesSoFar + share)
                }
            }
            // A remainder at or below zero ends the loop. One that starts there returns the shares
            // unchanged after a single pass, and one that is not a whole number of cents can
            // finish slightly below zero.
            if (triple.first.value.compareTo(EvrinorDecimal.ZERO) <= 0) {
                return triple.third
            }
            remaining = triple.first
            currentGaps = triple.second
            current = triple.third
        }
    }
    return current(shares)
}

private fun current(shares: List<DollarValue?>): List<DollarValue?> = shares

private const val CURRENCY_PRECISION = 2L
/**
 * Digits of working precision for the ratio and the product. The 2dp truncation happens only after
 * both steps.
 */
private const val DIVISION_PRECISION = 28L

fun toDispatcher(executor: Executor): DispatcherBase = ExecutorDispatcher(executor)

fun capturedClass(descriptor: DescriptorInfo): ClassReference? {
    if (descriptor is ContextualDescriptor) {
        return null
    }
    // Wrapped descriptors are unwrapped recursively until a non-wrapped one is reached.
    if (descriptor is WrappedDescriptor) {
        return capturedClass(descriptor.original)
    }
    return null
}

fun withCallback(modifier: UiModifier, block: (Any?) -> Unit): UiModifier =
    modifier.then(CallbackModifierElement(block))

fun layerWithDefaults(
    modifier: UiModifier,
    scaleX: Float,
    scaleY: Float,
    alpha: Float,
    elevation: Float,
    rotation: Float,
    origin: Long,
    shape: ShapeSpec?,
    clip: Boolean,
    ambientColor: Long,
    spotColor: Long,
    mode: Int,
    mask: Int,
): UiModifier {
    // Each mask bit marks a parameter left at its default: 1 scaleX, 2 scaleY, 4 alpha, 0x20
    // elevation, 0x100 rotation, 0x400 origin, 0x800 shape, 0x1000 clip, 0x4000 and 0x8000 shadow
    // colors, 0x20000 mode. LayerElement slots that are not parameters always get the fixed values
    // below.
    val resolvedScaleX = if ((mask and 1) != 0) 1.0f else scaleX
    val resolvedScaleY = if ((mask and 2) != 0) 1.0f else scaleY
    val resolvedAlpha = if ((mask and 4) != 0) 1.0f else alpha
    val resolvedElevation = if ((mask and 0x20) != 0) 0.0f else elevation
    val resolvedRotation = if ((mask and 0x100) != 0) 0.0f else rotation
    var resolvedOrigin = origin
    if ((mask and 0x400) != 0) {
        resolvedOrigin = LayerOrigin.CENTER
    }
    val resolvedShape = if ((mask and 0x800) != 0) DefaultShapes.RECTANGLE else shape
    val resolvedClip = if ((mask and 0x1000) != 0) false else clip
    val resolvedAmbient = if ((mask and 0x4000) != 0) ShadowDefaults.COLOR else ambientColor
    val resolvedSpot = if ((0x8000 and mask) != 0) ShadowDefaults.COLOR else spotColor
    var resolvedMode = mode
    if ((mask and 0x20000) != 0) {
        resolvedMode = BlendModeValue.DEFAULT
    }
    val compositing = CompositingModeValue.DEFAULT
    return modifier.then(
        LayerElement(
            resolvedScaleX, resolvedScaleY, resolvedAlpha, 0.0f, 0.0f, resolvedElevation, 0.0f, 0.0f,
            resolvedRotation, 8.0f, resolvedOrigin, resolvedShape, resolvedClip, null, resolvedAmbient,
            resolvedSpot, 0, resolvedMode, null, compositing,
        )
    )
}

fun repeatingSpec(animation: DurationAnimationSpec, mode: RepeatMode, startOffset: Long, mask: Int): RepeatableSpec {
    var repeatMode = mode
    var offset = startOffset
    // Bit 1 is not checked because animation has no default.
    if ((mask and 2) != 0) {
        repeatMode = RepeatMode.Restart
    }
    if ((mask and 4) != 0) {
        offset = 0
    }
    return RepeatableSpec(animation, repeatMode, offset)
}

fun hasActionableState(node: SemanticsNodeInfo): Boolean {
    val config = node.config
    val state = config.getOrNull(SemanticKeys.stateKey)
    // A missing state reads as null, which is not EXCLUDED, so only an explicit EXCLUDED stops the
    // action check.
    if (state != StateValueConstants.EXCLUDED) {
        if (config.contains(ActionKeys.primaryAction) || config.contains(ActionKeys.secondaryAction)) {
            return true
        }
    }
    return false
}

fun isIdentityMatrix(values: FloatArray): Boolean {
    // Fewer than 16 values cannot be a 4x4 matrix. Entries past index 15 are ignored, and the
    // float comparison is exact, so any rounding gives false.
    if (values.size < 16) {
        return false
    }
    return values[0] == 1.0f && values[1] == 0.0f && values[2] == 0.0f && values[3] == 0.0f &&
        values[4] == 0.0f && values[5] == 1.0f && values[6] == 0.0f && values[7] == 0.0f &&
        values[8] == 0.0f && values[9] == 0.0f && values[10] == 1.0f && values[11] == 0.0f &&
        values[12] == 0.0f && values[13] == 0.0f && values[14] == 0.0f && values[15] == 1.0f
}

fun hasFlag(node: SemanticsNodeInfo): Boolean {
    val config = node.config
    return config.contains(SemanticKeys.flagKey)
}

fun buildObject(block: (ObjectBuilder) -> Unit): BuiltObject {
    val builder = ObjectBuilder()
    // block fills the builder before BuiltObject wraps it.
    block(builder)
    return BuiltObject(builder)
}

fun isSameLine(item: LineItem, other: LineItem): Boolean =
    isSameReference(item.itemReference(), other.itemReference()) && item.variantKey() == other.variantKey()

fun itemEnd(item: LayoutItemInfo): Int {
    val offset = item.offset()
    // Exclusive end: offset 40 with size 20 gives 60.
    return item.size() + offset
}

fun isSameReference(first: LineReference?, second: LineReference?): Boolean {
    if (first != null && second != null) {
        val sameId = first.id == second.id
        if (sameId) {
            // With equal ids, a TypeMatchedKind matches any other TypeMatchedKind regardless of
            // other fields, while the value kinds need full equality. An unknown kind throws.
            return when (first.kind) {
                is TypeMatchedKind -> second.kind is TypeMatchedKind
                is ValueMatchedKind -> first == second
                is OtherValueMatchedKind -> first == second
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
    // Different ids or a null side fall back to equality: both null match, one null does not.
    return first == second
}

fun mainAxisSize(item: LazyItemInfo, orientation: Orientation): Int {
    val packed = (item as MeasuredLazyItem).packedSize
    // The packed size keeps the width in the high 32 bits and the height in the low 32 bits
    val size = if (orientation == Orientation.Vertical) packed and 0xffffffffL else packed shr 32
    return size.toInt()
}

fun withLayoutCallback(modifier: UiModifier, block: (Any?) -> Unit): UiModifier =
    modifier.then(LayoutCallbackElement(block))

/**
 * Keeps one remembered holder per call site. Later compositions swap in the new block instead of
 * allocating a new holder.
 */
fun rememberTrackedLambda(
    key: Int,
    block: ComposableBlock,
    composer: ComposerApi,
): androidx.compose.runtime.internal.a {
    val c = composer as ComposerImplementation
    var remembered = c.rememberedValue()
    if (remembered === ComposerSentinel.EMPTY) {
        remembered = androidx.compose.runtime.internal.a(key, block, true)
        c.updateRememberedValue(remembered)
    }
    val lambda = remembered as androidx.compose.runtime.internal.a
    // Compared by equality, so an equal block leaves the holder and the scopes that read it
    // untouched.
    if (lambda.c != block) {
        val hadBlock = lambda.c != null
        lambda.c = block
        // Scopes are invalidated only when a previous block existed and b is set; the holder is
        // created here with b true. d and e are cleared afterwards, so each recorded scope is
        // invalidated once per change.
        if (hadBlock && lambda.b) {
            // Invalidate every scope that read the previous block
            val scope = lambda.d
            if (scope != null) {
                scope.owner?.invalidate(scope, null)
                lambda.d = null
            }
            val scopes = lambda.e
            if (scopes != null) {
                val size = scopes.size
                for (i in 0 until size) {
                    val record = scopes[i] as ScopeRecord
                    record.owner?.invalidate(record, null)
                }
                scopes.clear()
            }
        }
    }
    return lambda
}

/**
 * Reusable when there is no scope, the scope is detached, it is the same record, or both share a
 * group anchor.
 */
fun canReuseScope(scope: ScopeRecord?, other: ScopeRecord): Boolean =
    scope == null || !scope.isAttached() || scope === other || scope.groupAnchor == other.groupAnchor

/**
 * Blocks the calling thread until the coroutine completes, then returns its value or rethrows its
 * failure cause.
 */
fun <T> blockOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T {
    val eventLoop: EventLoopBase?
    val combined: CoroutineContext
    // Without an interceptor in context, the current thread's event loop is added as the
    // dispatcher. With one, the thread-local loop (possibly null) is only drained for its queued
    // events.
    if (context.get(InterceptorElement.Key) == null) {
        val created = LocalEventLoops.current()
        eventLoop = created
        combined = CoreHelpers.newContext(GlobalCoroutineScope.INSTANCE, context.plus(created))
    } else {
        eventLoop = LocalEventLoops.threadLocal.get() as EventLoopBase?
        combined = CoreHelpers.newContext(GlobalCoroutineScope.INSTANCE, context)
    }
    val coroutine = BlockingCoroutineImpl<T>(combined, Thread.currentThread(), eventLoop)
    CoroutineStart.DEFAULT.invoke(block, coroutine, coroutine)
    val loop = coroutine.eventLoop
    // The use count is held for the whole wait and released in finally, even if an event throws.
    loop?.incrementUseCount(false)
    try {
        while (true) {
            // With no event loop, parking for Long.MAX_VALUE waits until the coroutine unparks
            // this thread.
            val parkNanos = loop?.processNextEvent() ?: Long.MAX_VALUE
            if (coroutine.isCompleted) {
                break
            }
            LockSupport.parkNanos(coroutine, parkNanos)
            // An interrupt cancels the coroutine, but waiting continues until the coroutine has
            // actually completed.
            if (Thread.interrupted()) {
                coroutine.cancelWith(InterruptedException())
            }
        }
    } finally {
        loop?.decrementUseCount(false)
    }
    val state = RuntimeHelpers.unboxState(coroutine.currentState())
    // A failed completion rethrows its cause. Any other state is the result, cast unchecked to T.
    val failure = state as? FailedCompletion
    if (failure != null) {
        throw failure.cause
    }
    return state as T
}

fun <T> blockOnCurrentThread(block: suspend CoroutineScope.() -> T): T = blockOn(EmptyCoroutineContext, block)

/**
 * Looks for the nearest focusable ancestor of target. If there is none, or it sits under a
 * different beyond-bounds parent, the target's beyond-bounds parent widens a pinned range one item
 * at a time and calls block after each step until it returns non-null.
 */
fun searchBeyondBounds(target: FocusableNode, direction: Int, block: (Any?) -> Any?): Any? {
    if (!target.node.isAttached) {
        Preconditions.illegalState("visitAncestors called on an unattached node")
    }
    var current: ModifierNodeBase? = target.node.parent
    var layoutNode: LayoutNode? = NodeTraversal.requireLayoutNode(target)
    var steps = 0
    var result: Any? = null
    var found: ModifierNodeBase? = null
    outer@ while (layoutNode != null) {
        // The aggregate mask lets a whole layout node be skipped when none of its modifier nodes
        // carries the 0x400 kind bit.
        if ((layoutNode.Y.head.aggregateChildKindSet and 0x400) != 0) {
            while (current != null) {
                if ((current.kindSet and 0x400) != 0) {
                    var candidate: ModifierNodeBase? = current
                    var stack: MutableNodeVector? = null
                    // Depth-first walk over delegates. A node with exactly one matching delegate
                    // is followed directly. With more than one, they are pushed onto stack, and
                    // popNode resumes from there once a branch runs out.
                    while (candidate != null) {
                        if (candidate is FocusableNode) {
                            found = candidate
                            break@outer
                        }
                        if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNodeBase) {
                            var child = candidate.delegate
                            var count = 0
                            while (child != null) {
                                if ((child.kindSet and 0x400) != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = child
                                    } else {
                                        if (stack == null) {
                                            stack = MutableNodeVector(arrayOfNulls<ModifierNodeBase>(16))
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
                                        }
                                        stack.add(child)
                                    }
                                }
                                child = child.child
                            }
                            // The single matching delegate is already the next candidate, so the
                            // pop is skipped.
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = NodeTraversal.popNode(stack)
                    }
                }
                current = current.parent
            }
        }
        layoutNode = layoutNode.v()
        current = layoutNode?.Y?.tail
    }
    val ancestor = found as FocusableNode?
    if (ancestor == null || ancestor.beyondBoundsParent() != target.beyondBoundsParent()) {
        val provider = target.beyondBoundsParent()
        if (provider != null) {
            val layoutDirection = when (direction) {
                FocusDirectionValues.UP -> BeyondBoundsDirections.ABOVE
                FocusDirectionValues.DOWN -> BeyondBoundsDirections.BELOW
                FocusDirectionValues.LEFT -> BeyondBoundsDirections.LEFT
                FocusDirectionValues.RIGHT -> BeyondBoundsDirections.RIGHT
                FocusDirectionValues.NEXT -> BeyondBoundsDirections.AFTER
                FocusDirectionValues.PREVIOUS -> BeyondBoundsDirections.BEFORE
                else -> {
                    ErrorHelpers.failWith("Unsupported direction for beyond bounds layout")
                    return null
                }
            }
            val lazyNode = provider as LazyBeyondBoundsNode
            // An empty list, one with no visible items, or a detached node gets block called once
            // with the default scope.
            if (lazyNode.state.itemCount() > 0 && lazyNode.state.hasVisibleItems() && lazyNode.isAttached) {
                val forward = lazyNode.isForward(layoutDirection)
                val state = lazyNode.state
                // Forward directions start from the last visible index, and backward directions
                // from the first.
                val start = if (forward) state.lastIndex() else state.firstIndex()
                val ref = Ref.ObjectRef<IndexInterval>()
                val pinned = lazyNode.pinnedIntervals
                val firstInterval = IndexInterval(start, start)
                pinned.intervals.add(firstInterval)
                ref.element = firstInterval
                // The step budget is twice the visible count, capped at the item count. 5 visible
                // of 100 items allows 10 steps, and 3 visible of 4 items allows 4.
                var maxSteps = lazyNode.state.visibleCount() * 2
                val itemCount = lazyNode.state.itemCount()
                if (maxSteps > itemCount) {
                    maxSteps = itemCount
                }
                // Grow the pinned interval one item at a time until the block finds a result
                while (result == null && lazyNode.hasMoreContent(ref.element, layoutDirection) && steps < maxSteps) {
                    val element = ref.element
                    var newStart = element.start
                    var newEnd = element.end
                    if (lazyNode.isForward(layoutDirection)) {
                        newEnd++
                    } else {
                        newStart--
                    }
                    val next = IndexInterval(newStart, newEnd)
                    // The widened interval is added before the old one is removed, so the pinned
                    // list never lacks an interval for this search.
                    lazyNode.pinnedIntervals.intervals.add(next)
                    lazyNode.pinnedIntervals.intervals.remove(ref.element)
                    ref.element = next
                    steps++
                    NodeTraversal.requireLayoutNode(lazyNode).k()
                    // block reads the interval through ref, so each call sees the range just
                    // widened.
                    result = block(BeyondBoundsScopeImpl(lazyNode, ref, layoutDirection))
                }
                // Runs after the loop whichever way it ends, whether block found a result, content
                // ran out, or the budget was spent.
                lazyNode.pinnedIntervals.intervals.remove(ref.element)
                NodeTraversal.requireLayoutNode(lazyNode).k()
                return result
            }
            return block(LazyBeyondBoundsNode.DEFAULT_SCOPE)
        }
    }
    return null
}

fun throwSerializerNotFound(type: ClassReference) {
    throw SerializationException(
        StringJoiners.joinThree(
            "Serializer for class '",
            (type as ClassReferenceImpl).simpleName() ?: "<local class name not available>",
            "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n",
        )
    )
}

fun createDefaultState(): DefaultIntState = DefaultIntState(0)

fun springWithDefaults(dampingRatio: Float, stiffness: Float, threshold: Any?, mask: Int): SpringSpecValue {
    // Mask bits 1, 2 and 4 default damping to 1.0, stiffness to 1500 and threshold to null.
    val resolvedDamping = if ((mask and 1) != 0) 1.0f else dampingRatio
    val resolvedStiffness = if ((mask and 2) != 0) 1500.0f else stiffness
    val resolvedThreshold = if ((mask and 4) != 0) null else threshold
    return SpringSpecValue(resolvedDamping, resolvedStiffness, resolvedThreshold)
}

fun tweenWithDefaults(durationMillis: Int, mask: Int, easing: EasingCurve?): TweenSpecValue {
    // Bit 1 defaults the duration to 300 ms, and bit 4 defaults the easing to Easings.DEFAULT.
    val duration = if ((mask and 1) != 0) 300 else durationMillis
    val delay = if ((mask and 2) != 0) 0 else 90
    val curve = if ((mask and 4) != 0) Easings.DEFAULT else easing
    return TweenSpecValue(duration, delay, curve)
}

fun pinnedItemsInRange(
    first: Int,
    last: Int,
    items: ArrayList<LayoutItemInfo>,
    base: List<LayoutItemInfo>,
): List<LayoutItemInfo> {
    // No candidate items gives an empty result, even when base has entries.
    if (items.isEmpty()) {
        return emptyList()
    }
    // Copied, so base is left untouched.
    val result = base.toMutableList()
    val size = items.size
    for (i in 0 until size) {
        val item = items[i]
        val index = item.getIndex()
        // The range is inclusive at both ends.
        if (first <= index && index <= last) {
            result.add(item)
        }
    }
    // Sorted after merging, so base items and added items interleave in comparator order.
    result.sortWith(itemComparator as Comparator<LayoutItemInfo>)
    return result
}

fun checkLineLimits(minLines: Int, maxLines: Int) {
    // Positivity is checked first. Equal limits pass the second check.
    if (minLines <= 0 || maxLines <= 0) {
        ArgumentChecks.illegalArgument("both minLines $minLines and maxLines $maxLines must be greater than zero")
    }
    if (minLines <= maxLines) {
        return
    }
    ArgumentChecks.illegalArgument("minLines $minLines must be less than or equal to maxLines $maxLines")
}

fun CardContainer(
    modifier: UiModifier,
    shape: ShapeSpec?,
    colors: CardColorsSpec?,
    elevation: CardElevationSpec?,
    border: BorderSpec?,
    content: (Any?, ComposerApi, Int) -> Unit,
    composer: ComposerApi,
    changed: Int,
    defaults: Int,
) {
    val c = composer as ComposerImplementation
    c.startRestartGroup(1359693790)
    // Each parameter owns a 3-bit slot in dirty: modifier 0x0e, shape 0x70, colors 0x380,
    // elevation 0x1c00, border 0xe000. Within a slot, 4 means changed and 2 means unchanged, and a
    // slot the caller already filled in changed is kept.
    var dirty = if ((changed and 6) == 0) changed or (if (c.changed(modifier)) 4 else 2) else changed
    var resolvedShape = shape
    // A defaulted parameter is not compared, so its slot reads as unchanged.
    dirty = dirty or (if ((defaults and 2) == 0 && c.changed(shape)) 32 else 16)
    var resolvedColors = colors
    dirty = dirty or (if ((defaults and 4) == 0 && c.changed(colors)) 256 else 128)
    var resolvedElevation = elevation
    dirty = dirty or (if ((defaults and 8) == 0 && c.changed(elevation)) 2048 else 1024)
    val borderDefaulted = defaults and 0x10
    var resolvedBorder = border
    dirty = if (borderDefaulted != 0) {
        dirty or 0x6000
    } else {
        dirty or (if (c.changed(border)) 16384 else 8192)
    }
    // 0x12492 has every slot reading unchanged. The body is skipped only for that pattern with the
    // force bit clear; a changed modifier gives 0x12494 and runs.
    if (c.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        c.startDefaults()
        // On a restart with defaults still valid, the defaults group is skipped and the defaulted
        // slots are cleared. The values carried in by the restart lambda stand.
        if ((changed and 1) != 0 && !c.getDefaultsInvalid()) {
            c.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
        } else {
            // Defaults are resolved from the theme, and their slots are cleared so theme values
            // don't count as caller changes.
            if ((defaults and 2) != 0) {
                resolvedShape = ShapeResolver.resolve(CardShapeTokens.CONTAINER, c)
                dirty = dirty and 0x70.inv()
            }
            if ((defaults and 4) != 0) {
                resolvedColors = CardDefaultValues.colors(ThemeValues.colorScheme(c))
                dirty = dirty and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                resolvedElevation = CardDefaultValues.elevation(63)
                dirty = dirty and 0x1c00.inv()
            }
            if (borderDefaulted != 0) {
                resolvedBorder = null
            }
        }
        c.endDefaults()
        // Callers that leave the colors or elevation default bit unset must pass a non-null value,
        // or this throws.
        val containerColor = resolvedColors!!.containerColor
        val contentColor = resolvedColors.contentColor
        val elevationValue = resolvedElevation!!.elevation
        c.startReplaceGroup(-1763481333)
        c.startReplaceGroup(167751211)
        // The state is created on first composition only. Later elevation values are not written
        // into it.
        var remembered = c.rememberedValue()
        if (remembered === ComposerSentinel.EMPTY) {
            remembered = androidx.compose.runtime.k.g(DpValue(elevationValue))
            c.updateRememberedValue(remembered)
        }
        val elevationState: ReadableState = remembered as MutableStateCell
        c.end(false)
        c.end(false)
        SurfaceRenderer.render(
            modifier, resolvedShape, containerColor, contentColor, (elevationState.value as DpValue).value,
            resolvedBorder, rememberTrackedLambda(-97109725, ScopedContentLambda(content, 2.toByte()), c), c,
            (dirty and 0xe) or 0xc00000 or (dirty and 0x70) or ((dirty shl 6) and 0x380000), 16,
        )
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        // A restart reruns with the resolved values and the original changed and defaults masks.
        scope.updateBlock = CardRestartLambda(
            modifier, resolvedShape, resolvedColors, resolvedElevation, resolvedBorder, content, changed, defaults,
        )
    }
}

fun ToggleRow(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: UiModifier,
    enabled: Boolean,
    composer: ComposerApi,
    changed: Int,
) {
    val c = composer as ComposerImplementation
    c.startRestartGroup(201369306)
    var dirty = if ((changed and 6) == 0) (if (c.changedFlag(checked)) 4 else 2) or changed else changed
    dirty = (if ((changed and 0x30) == 0) dirty or (if (c.changedInstance(onCheckedChange)) 32 else 16) else dirty) or 0x180
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (c.changedFlag(enabled)) 2048 else 1024)
    }
    val resolvedModifier: UiModifier
    if (c.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val defaultModifier: UiModifier = UiModifier
        AppThemeWrapper.content(
            rememberTrackedLambda(
                -139997471,
                ToggleContentLambda(defaultModifier, checked, onCheckedChange, enabled, 1.toByte()),
                c,
            ),
            c,
            6,
        )
        resolvedModifier = defaultModifier
    } else {
        c.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ToggleRestartLambda(checked, onCheckedChange, resolvedModifier, enabled, changed)
    }
}

fun cornerRadii(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float, x4: Float, y4: Float): CornerRadiiSpec =
    CornerRadiiSpec(floatArrayOf(x1, y1, x2, y2, x3, y3, x4, y4))

fun chainOf(vararg filters: FilterElement): FilterChain = FilterChain(filters.asList())

fun ThemedLineSummary(
    line: InvoiceLine?,
    invoice: InvoiceContext?,
    content: (ComposerApi, Int) -> Unit,
    composer: ComposerApi,
    changed: Int,
) {
    val c = composer as ComposerImplementation
    c.startRestartGroup(1705549439)
    val dirty = (if (c.changedInstance(line)) 4 else 2) or changed or
        (if (c.changedInstance(invoice)) 32 else 16) or
        (if (c.changedInstance(content)) 256 else 128)
    // 0x92 has all three parameter slots reading unchanged; the body is skipped only then.
    if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        AppThemeWrapper.content(rememberTrackedLambda(-1668327400, LineSummaryLambda(line, invoice, content), c), c, 6)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LineSummaryLambda(line, invoice, content, changed)
    }
}

fun VisibilityPanel(visible: Boolean, content: (ComposerApi, Int) -> Unit, composer: ComposerApi, changed: Int) {
    val c = composer as ComposerImplementation
    c.startRestartGroup(1818896922)
    val dirty = (if (c.changedFlag(visible)) 4 else 2) or changed or (if (c.changedInstance(content)) 32 else 16)
    // Skipped only when both slots read unchanged, the force bit is clear, and the composer is
    // skipping.
    if ((dirty and 0x13) == 18 && c.getSkipping()) {
        c.skipToGroupEnd()
    } else {
        VisibilityHost.render(visible, content, c, dirty and 0x7e)
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PanelRestartLambda(visible, content, changed)
    }
}

fun InvoiceLineDetails(
    line: InvoiceLine?,
    invoice: InvoiceContext?,
    modifier: UiModifier,
    composer: ComposerApi,
    changed: Int,
) {
    val c = composer as ComposerImplementation
    c.startRestartGroup(787936192)
    val dirty = changed or (if (c.changedInstance(line)) 4 else 2) or
        (if (c.changedInstance(invoice)) 32 else 16) or
        (if (c.changed(modifier)) 256 else 128)
    if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val measurePolicy = ColumnMeasure.measurePolicy(Arrangements.VERTICAL_DEFAULT, Alignments.COLUMN_ALIGNMENT, c, 0)
        val keyHash = c.compoundKeyHash
        // Folds the 64-bit hash to 32 bits by XORing its high half with its low half.
        val compositeKey = ((keyHash ushr 32) xor keyHash).toInt()
        val localMap = c.currentLocalMap()
        val materialized = ModifierTools.materialize(c, modifier)
        val factory = androidx.compose.ui.node.a.b
        // Fails before any node is created when no applier is attached.
        if (c.applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        NodeUpdates.set(c, androidx.compose.ui.node.a.f, measurePolicy)
        NodeUpdates.set(c, androidx.compose.ui.node.a.e, localMap)
        NodeUpdates.set(c, androidx.compose.ui.node.a.g, compositeKey)
        NodeUpdates.applyUpdate(c, androidx.compose.ui.node.a.h)
        NodeUpdates.set(c, androidx.compose.ui.node.a.d, materialized)

        val productName = line?.productName
        // Both branches open a group under a key of its own, so the composer can tell which branch
        // ran in the previous composition.
        if (productName == null) {
            c.startReplaceGroup(379719236)
            c.end(false)
        } else {
            c.startReplaceGroup(379719237)
            val color = ThemeValues.colorScheme(c).onSurfaceColor
            val style = ThemeValues.typography(c).titleStyle
            val fontSize = TextUnits.sp(18)
            TextRenderer.text(
                productName,
                ModifierTools.testTag(UiAndNumberHelpers.paddingWithDefaults(UiModifier, 0.0f, 5.0f, 0.0f, 0.0f, 13), "ProductName"),
                color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, style, c, 24576, 24576, 114664,
            )
            c.end(false)
        }

        val packageNumber = line?.packageNumber
        if (packageNumber == null) {
            c.startReplaceGroup(380161730)
            c.end(false)
        } else {
            c.startReplaceGroup(380161731)
            val color = ThemeValues.colorScheme(c).onSurfaceColor
            val style = ThemeValues.typography(c).titleStyle
            val fontSize = TextUnits.sp(17)
            TextRenderer.text(
                packageNumber,
                ModifierTools.testTag(UiAndNumberHelpers.paddingWithDefaults(UiModifier, 0.0f, 5.0f, 0.0f, 0.0f, 13), "PackageNumber"),
                color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, style, c, 24576, 24576, 114664,
            )
            c.end(false)
        }

        // Totals of line discounts, invoice discounts and promotions
        val totals: Triple<DollarValue, DollarValue, DollarValue>
        val discounts = line?.discounts
        if (line != null && discounts != null) {
            // Discounts are split into three totals. The four invoice-level kinds all add to the
            // invoice total, and an unknown kind throws.
            var acc = Triple(DollarValue.ZERO, DollarValue.ZERO, DollarValue.ZERO)
            for (discount in discounts) {
                val (lineTotal, invoiceTotal, promotionTotal) = acc
                acc = when (discount) {
                    is LineItemDiscount -> Triple(lineTotal.add(discount.amount), invoiceTotal, promotionTotal)
                    is PromotionDiscount -> Triple(lineTotal, invoiceTotal, promotionTotal.add(discount.amount))
                    is InvoiceReasonDiscount -> Triple(lineTotal, invoiceTotal.add(discount.amount), promotionTotal)
                    is InvoiceDiscountShare -> Triple(lineTotal, invoiceTotal.add(discount.amount), promotionTotal)
                    is AllocatedReasonDiscount -> Triple(lineTotal, invoiceTotal.add(discount.amount), promotionTotal)
                    is MiscInvoiceDiscount -> Triple(lineTotal, invoiceTotal.add(discount.amount), promotionTotal)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            val first = acc.first
            // Only the line-discount total is converted for refunds. The invoice and promotion
            // totals stay as summed.
            val adjusted = if (invoice?.invoiceType == InvoiceType.Refund) RefundAmounts.toRefundAmount(first) else first
            totals = Triple(adjusted, acc.second, acc.third)
        } else {
            totals = Triple(DollarValue.ZERO, DollarValue.ZERO, DollarValue.ZERO)
        }
        val (lineDiscountTotal, invoiceDiscountTotal, promotionTotal) = totals

        if (line == null) {
            c.startReplaceGroup(382548110)
            c.end(false)
        } else {
            c.startReplaceGroup(382548111)
            if (lineDiscountTotal.value.compareTo(UiAndNumberHelpers.fromJavaDecimal(BigDecimal.ZERO)) != 0) {
                c.startReplaceGroup(1223540481)
                val template = POSApplication.getInstance().getString(R.string.all_discount_was)
                val text = String.format(
                    template,
                    AmountFormatter.currency(CoreHelpers.toJavaDecimal(lineDiscountTotal.value.negate())),
                    "\$" + CoreHelpers.toJavaDecimal(
                        line.subtotal.add(lineDiscountTotal).value.add(invoiceDiscountTotal.value).add(promotionTotal.value)
                    ),
                )
                val color = ThemeValues.colorScheme(c).onSurfaceColor
                val fontSize = TextUnits.sp(14)
                TextRenderer.text(
                    text,
                    ModifierTools.testTag(UiAndNumberHelpers.paddingWithDefaults(UiModifier, 0.0f, 5.0f, 0.0f, 0.0f, 13), "InvoiceLineDiscount"),
                    color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, c, 24576, 24576, 245736,
                )
                c.end(false)
            } else {
                c.startReplaceGroup(1224254504)
                c.end(false)
            }
            c.end(false)
        }

        // Discounts that carry a reason code
        val reasonDiscounts: ArrayList<LineDiscount>?
        val allDiscounts = line?.discounts
        if (line != null && allDiscounts != null) {
            reasonDiscounts = ArrayList()
            // Only line-item and promotion discounts are listed with reasons. The four
            // invoice-level kinds are skipped, and unknown kinds throw.
            for (discount in allDiscounts) {
                if (discount is InvoiceDiscountShare || discount is InvoiceReasonDiscount || discount is AllocatedReasonDiscount) {
                    continue
                }
                if (discount is LineItemDiscount || discount is PromotionDiscount) {
                    reasonDiscounts.add(discount)
                    continue
                }
                if (discount is MiscInvoiceDiscount) {
                    continue
                }
                throw NoWhenBranchMatchedException()
            }
        } else {
            reasonDiscounts = null
        }
        if (reasonDiscounts != null && reasonDiscounts.isNotEmpty()) {
            c.startReplaceGroup(369482201)
            for (discount in reasonDiscounts) {
                val reasonId: Uuid? = when (discount) {
                    is LineItemDiscount -> discount.reasonId
                    is AllocatedReasonDiscount -> discount.reasonId
                    is InvoiceReasonDiscount -> discount.reasonId
                    is InvoiceDiscountShare -> null
                    is PromotionDiscount -> discount.reasonId
                    is MiscInvoiceDiscount -> null
                    else -> throw NoWhenBranchMatchedException()
                }
                val codes: Iterable<ReasonCode> = ReasonCodeStore.instance.reasonCodes()
                // ReasonCode ids are java.util.UUID, so the Uuid is rebuilt from its two 64-bit
                // halves before comparing. A null reasonId matches no code.
                val code = codes.firstOrNull { candidate ->
                    candidate.id == reasonId?.toLongs { mostSignificantBits, leastSignificantBits ->
                        UUID(mostSignificantBits, leastSignificantBits)
                    }
                }
                val name = code?.name ?: DisplayText.string(R.string.all_discount_reason_unavailable)
                // A discount without a reason id, or with an empty name, renders only an empty
                // group.
                if (reasonId != null && name.length > 0) {
                    c.startReplaceGroup(384456595)
                    val color: Long
                    // A code missing from the store shows the unavailable text in primaryColor
                    // instead of onSurfaceColor.
                    if (code == null) {
                        c.startReplaceGroup(1536426609)
                        color = ThemeValues.colorScheme(c).primaryColor
                        c.end(false)
                    } else {
                        c.startReplaceGroup(1536429526)
                        color = ThemeValues.colorScheme(c).onSurfaceColor
                        c.end(false)
                    }
                    val style = ThemeValues.typography(c).bodyStyle
                    val fontSize = TextUnits.sp(14)
                    val tagged = ModifierTools.testTag(
                        UiAndNumberHelpers.paddingWithDefaults(UiModifier, 0.0f, 5.0f, 0.0f, 0.0f, 13),
                        "InvoiceDiscountReasonCode",
                    )
                    val codeChanged = c.changedInstance(code)
                    var onClick = c.rememberedValue()
                    // The click handler is rebuilt only when the code instance changes.
                    if (codeChanged || onClick === ComposerSentinel.EMPTY) {
                        onClick = ReasonCodeLambda(code, 9.toByte())
                        c.updateRememberedValue(onClick)
                    }
                    TextRenderer.text(
                        name,
                        RuntimeHelpers.clickableWithDefaults(15, onClick as () -> Any?, tagged, null, false),
                        color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, style, c, 24576, 24576, 114664,
                    )
                    c.end(false)
                    continue
                }
                c.startReplaceGroup(385586328)
                c.end(false)
            }
            c.end(false)
        } else {
            c.startReplaceGroup(385611128)
            c.end(false)
        }

        if (invoiceDiscountTotal.value.compareTo(UiAndNumberHelpers.fromJavaDecimal(BigDecimal.ZERO)) != 0) {
            c.startReplaceGroup(385742971)
            val template = POSApplication.getInstance().getString(R.string.all_invoice_discount_amount)
            val text = String.format(
                template,
                AmountFormatter.currency(CoreHelpers.toJavaDecimal(RefundAmounts.toRefundAmount(invoiceDiscountTotal).value)),
            )
            val color = ThemeValues.colorScheme(c).onSurfaceColor
            val style = ThemeValues.typography(c).bodyStyle
            val fontSize = TextUnits.sp(14)
            TextRenderer.text(
                text,
                ModifierTools.testTag(UiAndNumberHelpers.paddingWithDefaults(UiModifier, 0.0f, 5.0f, 0.0f, 0.0f, 13), "InvoiceDiscount"),
                color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, style, c, 24576, 24576, 114664,
            )
            c.end(false)
        } else {
            c.startReplaceGroup(386334296)
            c.end(false)
        }

        // First promotion on the line
        val promotion: LineDiscount?
        val promotionCandidates = line?.discounts
        if (line != null && promotionCandidates != null) {
            var match: LineDiscount? = null
            // Takes the first PromotionDiscount in list order; later promotions on the line are
            // not shown.
            for (discount in promotionCandidates) {
                if (discount is InvoiceDiscountShare || discount is InvoiceReasonDiscount ||
                    discount is AllocatedReasonDiscount || discount is LineItemDiscount
                ) {
                    continue
                }
                if (discount is PromotionDiscount) {
                    match = discount
                    break
                }
                if (discount !is MiscInvoiceDiscount) {
                    throw NoWhenBranchMatchedException()
                }
            }
            promotion = match
        } else {
            promotion = null
        }
        if (promotion == null) {
            c.startReplaceGroup(386760793)
            c.end(false)
        } else {
            c.startReplaceGroup(386760794)
            val isShare = promotion is InvoiceDiscountShare
            var title: String? = if (!isShare && promotion !is InvoiceReasonDiscount &&
                promotion !is AllocatedReasonDiscount && promotion !is LineItemDiscount
            ) {
                if (promotion is PromotionDiscount) {
                    val promotionTitle = promotion.title
                    // A blank or whitespace-only title falls back to the all_promo string.
                    if (promotionTitle.trim().length == 0) null else promotionTitle
                } else if (promotion is MiscInvoiceDiscount) {
                    null
                } else {
                    throw NoWhenBranchMatchedException()
                }
            } else {
                null
            }
            if (title == null) {
                c.startReplaceGroup(1764445554)
                title = ResourceStrings.text(c, R.string.all_promo)
            } else {
                c.startReplaceGroup(1764430891)
            }
            c.end(false)
            val amount = when {
                isShare -> DollarValue.ZERO
                promotion is InvoiceReasonDiscount -> DollarValue.ZERO
                promotion is AllocatedReasonDiscount -> DollarValue.ZERO
                promotion is LineItemDiscount -> DollarValue.ZERO
                promotion is PromotionDiscount -> promotion.amount
                promotion is MiscInvoiceDiscount -> DollarValue.ZERO
                else -> throw NoWhenBranchMatchedException()
            }
            // NumberFormat.getCurrencyInstance formats with the device's default locale.
            val text = StringJoiners.builderWith(
                NumberFormat.getCurrencyInstance().format(CoreHelpers.toJavaDecimal(amount.value)),
                " ",
            ).append(ResourceStrings.text(c, R.string.all_off)).append(" - ").append(title).toString()
            val color = ThemeValues.colorScheme(c).secondaryColor
            val style = ThemeValues.typography(c).labelStyle
            TextRenderer.text(
                text, ModifierTools.testTag(UiModifier, "PromotionDiscountTextView"), color, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, style, c, 0, 0, 131064,
            )
            c.end(false)
        }

        // Exempt taxes are summed only under tax-inclusive pricing. The sum is shown negated, and
        // only when it is positive.
        if (invoice?.pricingScheme == PricingScheme.TaxInclusive) {
            c.startReplaceGroup(388463128)
            var exemptTotal: BigDecimal? = null
            val taxes = line?.taxes
            if (line != null && taxes != null) {
                val exemptTaxes = ArrayList<LineTax>()
                for (tax in taxes) {
                    if (tax.isExempt) {
                        exemptTaxes.add(tax)
                    }
                }
                var sum = EvrinorDecimal.ZERO
                for (tax in exemptTaxes) {
                    sum = sum.add(tax.amount.value)
                }
                exemptTotal = CoreHelpers.toJavaDecimal(sum)
            }
            if (exemptTotal == null) {
                c.startReplaceGroup(388589669)
                c.end(false)
            } else {
                c.startReplaceGroup(388589670)
                if (exemptTotal.compareTo(BigDecimal.ZERO) > 0) {
                    c.startReplaceGroup(1757728641)
                    val template = POSApplication.getInstance().getString(R.string.all_tax_exemptions_amount)
                    val text = String.format(template, DisplayText.currencyOrDash("-", exemptTotal.negate()).toString())
                    val color = ThemeValues.colorScheme(c).tertiaryColor
                    val style = ThemeValues.typography(c).bodyStyle
                    val fontSize = TextUnits.sp(14)
                    TextRenderer.text(
                        text,
                        ModifierTools.testTag(UiAndNumberHelpers.paddingWithDefaults(UiModifier, 0.0f, 5.0f, 0.0f, 0.0f, 13), "InvoiceAllTaxExemptions"),
                        color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, style, c, 24576, 24576, 114664,
                    )
                    c.end(false)
                } else {
                    c.startReplaceGroup(1758403821)
                    c.end(false)
                }
                c.end(false)
            }
            c.end(false)
        } else {
            c.startReplaceGroup(389354936)
            c.end(false)
        }
        // Closes the node group opened by startReusableNode.
        c.end(true)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RestartCallback(line, invoice, modifier, changed, 12.toByte())
    }
}

fun ShowItemTotal(line: InvoiceLine?, modifier: UiModifier, composer: ComposerApi, changed: Int) {
    val c = composer as ComposerImplementation
    c.startRestartGroup(-1825051398)
    val dirty = (if (c.changedInstance(line)) 4 else 2) or changed or (if (c.changed(modifier)) 32 else 16)
    if (c.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        c.startReplaceGroup(-1003410150)
        c.startReplaceGroup(212064437)
        c.end(false)
        val density = c.consume(LocalKeys.density) as DensityValue
        val empty = ComposerSentinel.EMPTY
        val measurerSlot = c.rememberedValue()
        val measurer = (if (measurerSlot === empty) LayoutHelpers.newMeasurer(density, c) else measurerSlot)
            as androidx.constraintlayout.compose.e
        val scopeSlot = c.rememberedValue()
        val constraintScope = (if (scopeSlot === empty) LayoutHelpers.newConstraintScope(c) else scopeSlot) as ConstraintScopeState
        var flagSlot = c.rememberedValue()
        if (flagSlot === empty) {
            flagSlot = androidx.compose.runtime.k.g(false)
            c.updateRememberedValue(flagSlot)
        }
        val remeasureFlag = flagSlot as MutableStateCell
        val setSlot = c.rememberedValue()
        val constraintSet = (if (setSlot === empty) MiscHelpers.newConstraintSet(constraintScope, c) else setSlot)
            as androidx.constraintlayout.compose.c
        var invalidatorSlot = c.rememberedValue()
        if (invalidatorSlot === empty) {
            // The never-equal policy makes every write count as a change, even when Unit is
            // written again.
            invalidatorSlot = StateHelpers.newState(NeverEqualPolicy.INSTANCE, Unit, NeverEqualPolicy.INSTANCE, c)
        }
        val invalidator = invalidatorSlot as MutableStateCell
        val measureChanged = c.changedInstance(measurer) or c.changedNumber(257)
        var policySlot = c.rememberedValue()
        // The measure policy is rebuilt when the measurer instance changes.
        if (measureChanged || policySlot === empty) {
            policySlot = MeasurePolicyLambda(invalidator, measurer, constraintSet, remeasureFlag, 26.toByte())
            c.updateRememberedValue(policySlot)
        }
        val measurePolicy = policySlot as MeasurePolicyProvider
        var helpersSlot = c.rememberedValue()
        if (helpersSlot === empty) {
            helpersSlot = `InvoiceSummaryProductRowKt$ShowItemTotal$$inlined$ConstraintLayout$3`(remeasureFlag, constraintSet)
            c.updateRememberedValue(helpersSlot)
        }
        val onHelpersChanged = helpersSlot as () -> Any?
        val measurerChanged = c.changedInstance(measurer)
        var semanticsSlot = c.rememberedValue()
        if (measurerChanged || semanticsSlot === empty) {
            semanticsSlot = `InvoiceSummaryProductRowKt$ShowItemTotal$$inlined$ConstraintLayout$4`(measurer)
            c.updateRememberedValue(semanticsSlot)
        }
        LayoutHost.layout(
            SemanticsHelpers.semantics(modifier, false, semanticsSlot as (Any?) -> Unit),
            rememberTrackedLambda(
                1200550679,
                `InvoiceSummaryProductRowKt$ShowItemTotal$$inlined$ConstraintLayout$5`(invalidator, constraintScope, onHelpersChanged, line),
                c,
            ),
            measurePolicy,
            c,
            48,
        )
        c.end(false)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LineRestartLambda(line, modifier, changed, 2.toByte())
    }
}

fun ProductQuantityRow(
    line: InvoiceLine?,
    invoice: InvoiceContext?,
    modifier: UiModifier,
    content: (ComposerApi, Int) -> Unit,
    composer: ComposerApi,
    changed: Int,
) {
    val c = composer as ComposerImplementation
    c.startRestartGroup(469225081)
    val dirty = changed or (if (c.changedInstance(line)) 4 else 2) or
        (if (c.changedInstance(invoice)) 32 else 16) or
        (if (c.changed(modifier)) 256 else 128) or
        (if (c.changedInstance(content)) 2048 else 1024)
    if (c.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val alignment = Alignments.ROW_ALIGNMENT
        val measurePolicy = RowMeasure.measurePolicy(Arrangements.HORIZONTAL_DEFAULT, alignment, c, 54)
        val keyHash = c.compoundKeyHash
        val compositeKey = ((keyHash ushr 32) xor keyHash).toInt()
        val localMap = c.currentLocalMap()
        val materialized = ModifierTools.materialize(c, modifier)
        val factory = androidx.compose.ui.node.a.b
        val applier = c.applier
        val noDecimal: BigDecimal? = null
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        NodeUpdates.set(c, androidx.compose.ui.node.a.f, measurePolicy)
        NodeUpdates.set(c, androidx.compose.ui.node.a.e, localMap)
        NodeUpdates.set(c, androidx.compose.ui.node.a.g, compositeKey)
        NodeUpdates.applyUpdate(c, androidx.compose.ui.node.a.h)
        NodeUpdates.set(c, androidx.compose.ui.node.a.d, materialized)
        val quantityText = if (line != null) {
            AmountFormatter.quantityWithUnit(CoreHelpers.toJavaDecimal(line.quantity), LineCalculations.unitSuffix(line))
        } else {
            ""
        }
        val color = ThemeValues.colorScheme(c).onSurfaceColor
        val style = ThemeValues.typography(c).titleStyle
        val fontSize = TextUnits.sp(18)
        val base: UiModifier = UiModifier
        val tagged = ModifierTools.testTag(UiAndNumberHelpers.paddingWithDefaults(base, 0.0f, 5.0f, 0.0f, 0.0f, 13), "ProductQuantity")
        val align = TextAlignValue.TRAILING
        TextRenderer.text(
            quantityText, tagged, color, fontSize, null, null, null, 0L, null, TextAlignValue(align), 0L, 0, false, 2, 0,
            style, c, 24576, 24576, 113640,
        )
        // Recomputed only when invoice or line compares unequal. No invoice gives null, and no
        // card is shown.
        val inputsChanged = c.changed(invoice) or c.changed(line)
        var remembered = c.rememberedValue()
        if (inputsChanged || remembered === ComposerSentinel.EMPTY) {
            remembered = if (invoice != null) LineCalculations.exemptTaxAmount(invoice, line) else null
            c.updateRememberedValue(remembered)
        }
        val taxAmount = remembered as EvrinorDecimal?
        val taxDecimal = if (taxAmount != null) CoreHelpers.toJavaDecimal(taxAmount) else noDecimal
        if (taxDecimal == null) {
            c.startReplaceGroup(-410556697)
            c.end(false)
        } else {
            c.startReplaceGroup(-410556696)
            // The card appears only for a positive exempt amount.
            if (taxDecimal.compareTo(BigDecimal.ZERO) > 0) {
                c.startReplaceGroup(-874547392)
                // defaults 28 sets the colors, elevation and border bits, so only padding, shape
                // and content come from here.
                CardContainer(
                    UiAndNumberHelpers.paddingWithDefaults(base, 25.0f, 0.0f, 0.0f, 0.0f, 14),
                    ThemeValues.shapes(c).mediumShape,
                    null,
                    null,
                    null,
                    rememberTrackedLambda(-146745728, TaxCardLambda(taxDecimal, line, content, invoice, 3.toByte()), c)
                        as (Any?, ComposerApi, Int) -> Unit,
                    c,
                    196614,
                    28,
                )
                c.end(false)
            } else {
                c.startReplaceGroup(-873548913)
                c.end(false)
            }
            c.end(false)
        }
        c.end(true)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = QuantityRowRestart(line, invoice, modifier, content, changed)
    }
}

fun ProductDescription(line: InvoiceLine?, modifier: UiModifier, composer: ComposerApi, changed: Int) {
    val c = composer as ComposerImplementation
    c.startRestartGroup(1797208294)
    val dirty = changed or (if (c.changedInstance(line)) 4 else 2) or (if (c.changed(modifier)) 32 else 16)
    if (c.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val description = line?.displayName ?: ""
        val color = ThemeValues.colorScheme(c).onSurfaceColor
        val fontSize = TextUnits.sp(18)
        val align = TextAlignValue.TRAILING
        TextRenderer.text(
            description, modifier, color, fontSize, null, null, null, 0L, null, TextAlignValue(align), 0L, 0, false, 1, 0,
            null, c, (dirty and 0x70) or 0x6000, 24576, 244712,
        )
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LineRestartLambda(line, modifier, changed, 0.toByte())
    }
}

fun UnitPriceRow(line: InvoiceLine?, modifier: UiModifier, composer: ComposerApi, changed: Int) {
    val c = composer as ComposerImplementation
    c.startRestartGroup(-1978701778)
    val dirty = (if (c.changedInstance(line)) 4 else 2) or changed or (if (c.changed(modifier)) 32 else 16)
    if (c.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val alignment = Alignments.ROW_ALIGNMENT
        val measurePolicy = RowMeasure.measurePolicy(Arrangements.HORIZONTAL_DEFAULT, alignment, c, 54)
        val keyHash = c.compoundKeyHash
        val compositeKey = ((keyHash ushr 32) xor keyHash).toInt()
        val localMap = c.currentLocalMap()
        val materialized = ModifierTools.materialize(c, modifier)
        val factory = androidx.compose.ui.node.a.b
        val applier = c.applier
        var unitPrice: BigDecimal? = null
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        NodeUpdates.set(c, androidx.compose.ui.node.a.f, measurePolicy)
        NodeUpdates.set(c, androidx.compose.ui.node.a.e, localMap)
        NodeUpdates.set(c, androidx.compose.ui.node.a.g, compositeKey)
        NodeUpdates.applyUpdate(c, androidx.compose.ui.node.a.h)
        NodeUpdates.set(c, androidx.compose.ui.node.a.d, materialized)
        c.startReplaceGroup(1376361648)
        c.end(false)
        val unitLabel = line?.unitLabel
        // The "/label" suffix is added only for a non-blank label.
        val suffix = if (unitLabel != null && !unitLabel.isBlank()) MiscHelpers.concat("/", line?.unitLabel) else ""
        if (line != null) {
            val price = line.unitPrice
            if (price != null) {
                unitPrice = CoreHelpers.toJavaDecimal(price)
            }
        }
        // A missing unit price shows "-".
        val text = LayoutHelpers.join(DisplayText.currencyOrDash("-", unitPrice), suffix)
        val color = ThemeValues.colorScheme(c).onSurfaceColor
        val style = ThemeValues.typography(c).titleStyle
        val fontSize = TextUnits.sp(18)
        TextRenderer.text(
            text,
            ModifierTools.testTag(UiAndNumberHelpers.paddingWithDefaults(UiModifier, 0.0f, 5.0f, 0.0f, 0.0f, 13), "UnitPrice"),
            color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, style, c, 24576, 24576, 114664,
        )
        c.end(true)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LineRestartLambda(line, modifier, changed, 1.toByte())
    }
}

@Throws(IOException::class)
fun appendTypeDescriptor(builder: StringBuilder, type: Class<*>) {
    var current = type
    // One '[' per array dimension: int[][] gives "[[I".
    while (current.isArray) {
        (builder as Appendable).append("[")
        current = current.componentType
    }
    if (current == Void.TYPE) {
        (builder as Appendable).append("V")
        return
    }
    if (current == Int::class.javaPrimitiveType) {
        (builder as Appendable).append("I")
        return
    }
    if (current == Long::class.javaPrimitiveType) {
        (builder as Appendable).append("J")
        return
    }
    if (current == Short::class.javaPrimitiveType) {
        (builder as Appendable).append("S")
        return
    }
    if (current == Byte::class.javaPrimitiveType) {
        (builder as Appendable).append("B")
        return
    }
    if (current == Boolean::class.javaPrimitiveType) {
        (builder as Appendable).append("Z")
        return
    }
    if (current == Char::class.javaPrimitiveType) {
        (builder as Appendable).append("C")
        return
    }
    if (current == Float::class.javaPrimitiveType) {
        (builder as Appendable).append("F")
        return
    }
    if (current == Double::class.javaPrimitiveType) {
        (builder as Appendable).append("D")
        return
    }
    (builder as Appendable).append("L")
    // Class names use dots, but descriptors need slashes: String gives "Ljava/lang/String;".
    val internalName = current.name.replace('.', '/')
    (builder as Appendable).append(internalName)
    (builder as Appendable).append(";")
}

fun backgroundWithShape(modifier: UiModifier, color: Long, shape: ShapeSpec): UiModifier =
    modifier.then(BackgroundElement(color, shape))

fun backgroundRect(modifier: UiModifier, color: Long): UiModifier =
    backgroundWithShape(modifier, color, DefaultShapes.RECTANGLE)

/**
 * Position of a parameter's 3-bit slot in a dirty mask. Slots start at bit 1 and wrap every 10
 * parameters: bits 2 at slot 1 shift by 4 to give 32, and slot 10 shifts by 1 like slot 0.
 */
fun shiftedBits(bits: Int, slot: Int): Int = bits shl (slot % 10 * 3 + 1)

fun elementNames(descriptor: DescriptorInfo): Set<String?> {
    if (descriptor is NamedElementsSource) {
        return descriptor.elementNames()
    }
    // Duplicate names collapse in the set.
    val names = HashSet<String?>(descriptor.elementsCount())
    val count = descriptor.elementsCount()
    for (i in 0 until count) {
        names.add(descriptor.elementName(i))
    }
    return names
}

fun withLambdaElement(modifier: UiModifier): UiModifier {
    val lambda = ScopedLambda(14.toByte())
    return modifier.then(LambdaElement(lambda))
}

fun toDescriptorArray(list: List<DescriptorInfo>?): Array<DescriptorInfo> {
    // A null or empty list returns the shared empty array, so every such caller gets the same
    // instance.
    val nonEmpty = if (list == null || list.isEmpty()) null else list
    if (nonEmpty != null) {
        return nonEmpty.toTypedArray()
    }
    return emptyDescriptorArray
}

/**
 * Returns -1 when count equals limit. Otherwise the result is start plus gap times max(count - 2,
 * 0) plus extra once count reaches 2, rounded. start 10, gap 4, extra 2, count 5 gives 24, count 1
 * gives 10, and count 0 subtracts extra.
 */
fun spanOffset(start: Float, gap: Float, extra: Float, count: Int, limit: Int): Int {
    if (count == limit) {
        return -1
    }
    val gapCount = count - 2
    val extraCount = count - 1
    return MathHelpers.roundToInt(
        extra * (if (extraCount <= 1) extraCount else 1) + (gap * (if (gapCount < 0) 0 else gapCount) + start)
    )
}
