// Library copies moved whole and unchanged out of AmountDistributor.kt (decompiled library internals that
// nothing but the tree's left-out library copies use). This file stays out of the build.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:OptIn(ExperimentalUuidApi::class, InternalCoroutinesApi::class)
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composer as ComposerApi
import androidx.compose.runtime.Composer as ComposerImplementation
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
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
import com.ionspin.kotlin.bignum.decimal.BigDecimal as IonBigDecimal
import kotlin.jvm.internal.ClassReference

/**
 * Starts null and, being a public var, can be reassigned from anywhere in the package, so every
 * reader must allow for null.
 */
@JvmField
var staticHolder: StaticHolder? = null

@JvmField
val unitFloatPair = FloatPair(1.0f, 1.0f)

/**
 * The one shared comparator that pinnedItemsInRange sorts its merged list with.
 */
@JvmField
val itemComparator = TaggedComparator(9.toByte())

/**
 * The zero-length array that toDescriptorArray hands back for a null or empty list; every such
 * call gets this same instance.
 */
@JvmField
val emptyDescriptorArray: Array<DescriptorInfo> = arrayOf()

/**
 * An empty table: size 0, no keys and no values.
 */
@JvmField
val emptyLongSparseTable = LongSparseTable(0, LongArray(0), arrayOfNulls<Any>(0))

@JvmField
val sharedDefault = SharedDefault()

/**
 * Each call wraps the executor in a new ExecutorDispatcher, so two calls with the same executor
 * give two distinct dispatchers.
 */
fun toDispatcher(executor: Executor): DispatcherBase = ExecutorDispatcher(executor)

/**
 * A contextual descriptor gives null at once. A wrapped one is unwrapped through original and
 * checked again, so nested wrappers are peeled one level per call. Any other descriptor gives
 * null.
 */
fun capturedClass(descriptor: DescriptorInfo): ClassReference? {
    if (descriptor is ContextualDescriptor) {
        return null
    }
    if (descriptor is WrappedDescriptor) {
        return capturedClass(descriptor.original)
    }
    return null
}

/**
 * Appends the callback element after the given modifier, so it comes after everything already in
 * the chain.
 */
fun withCallback(modifier: UiModifier, block: (Any?) -> Unit): UiModifier =
    modifier.then(CallbackModifierElement(block))

/**
 * Each set bit of mask replaces an argument with its default: 1 sets scaleX to 1, 2 sets scaleY to
 * 1, 4 sets alpha to 1, 0x20 sets elevation to 0, 0x100 sets rotation to 0, 0x400 sets origin to
 * the center, 0x800 sets shape to a rectangle, 0x1000 turns clip off, 0x4000 and 0x8000 set the
 * two shadow colors to the default, and 0x20000 sets the blend mode to its default. With mask 5,
 * scaleX and alpha become 1.0f while scaleY keeps its argument.
 */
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
    // The compositing mode has no argument, so the default is used on every call.
    val compositing = CompositingModeValue.DEFAULT
    // LayerElement positions that no argument feeds are fixed at the literal values shown,
    // whatever the caller passes.
    return modifier.then(
        LayerElement(
            resolvedScaleX, resolvedScaleY, resolvedAlpha, 0.0f, 0.0f, resolvedElevation, 0.0f, 0.0f,
            resolvedRotation, 8.0f, resolvedOrigin, resolvedShape, resolvedClip, null, resolvedAmbient,
            resolvedSpot, 0, resolvedMode, null, compositing,
        )
    )
}

/**
 * Bit 2 of mask forces RepeatMode.Restart and bit 4 forces a zero start offset; the animation is
 * taken as given. With mask 6, Reverse and an offset of 200 become Restart and 0.
 */
fun repeatingSpec(animation: DurationAnimationSpec, mode: RepeatMode, startOffset: Long, mask: Int): RepeatableSpec {
    var repeatMode = mode
    var offset = startOffset
    if ((mask and 2) != 0) {
        repeatMode = RepeatMode.Restart
    }
    if ((mask and 4) != 0) {
        offset = 0
    }
    return RepeatableSpec(animation, repeatMode, offset)
}

/**
 * A node counts only when its state is not EXCLUDED and it has the primary or the secondary
 * action. A missing state reads as null, which is not EXCLUDED, so in that case the actions alone
 * decide.
 */
fun hasActionableState(node: SemanticsNodeInfo): Boolean {
    val config = node.config
    val state = config.getOrNull(SemanticKeys.stateKey)
    if (state != StateValueConstants.EXCLUDED) {
        if (config.contains(ActionKeys.primaryAction) || config.contains(ActionKeys.secondaryAction)) {
            return true
        }
    }
    return false
}

/**
 * Fewer than 16 values give false. Beyond 16, only the first 16 are read, as a 4x4 matrix whose
 * ones sit at indices 0, 5, 10 and 15. The comparison is exact, so 0.9999999f on the diagonal
 * fails.
 */
fun isIdentityMatrix(values: FloatArray): Boolean {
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

/**
 * The block fills a new builder once, and the builder is wrapped only after the block returns, so
 * a throwing block yields no object.
 */
fun buildObject(block: (ObjectBuilder) -> Unit): BuiltObject {
    val builder = ObjectBuilder()
    block(builder)
    return BuiltObject(builder)
}

/**
 * Offset plus size: offset 40 and size 25 end at 65.
 */
fun itemEnd(item: LayoutItemInfo): Int {
    val offset = item.offset()
    return item.size() + offset
}

/**
 * The cast requires a MeasuredLazyItem; any other LazyItemInfo throws ClassCastException. Worked
 * example: packed 0x0000006400000032 gives 50 when vertical and 100 when horizontal.
 */
fun mainAxisSize(item: LazyItemInfo, orientation: Orientation): Int {
    val packed = (item as MeasuredLazyItem).packedSize
    // The packed size keeps the width in the high 32 bits and the height in the low 32 bits
    val size = if (orientation == Orientation.Vertical) packed and 0xffffffffL else packed shr 32
    return size.toInt()
}

fun withLayoutCallback(modifier: UiModifier, block: (Any?) -> Unit): UiModifier =
    modifier.then(LayoutCallbackElement(block))

/**
 * Keeps one lambda object per composition slot: the first composition stores a new one under key,
 * and later compositions reuse it.
 */
fun rememberTrackedLambda(
    key: Int,
    block: ComposableBlock,
    composer: ComposerApi,
): androidx.compose.runtime.internal.a {
    val c = composer as ComposerImplementation
    var remembered = c.rememberedValue()
    if (remembered === Composer.Empty) {
        remembered = androidx.compose.runtime.internal.a(key, block, true)
        c.updateRememberedValue(remembered)
    }
    val lambda = remembered as androidx.compose.runtime.internal.a
    // When a different block arrives, it replaces the held one. Earlier readers are invalidated
    // only when a block was held before and lambda.b is set.
    if (lambda.c != block) {
        val hadBlock = lambda.c != null
        lambda.c = block
        if (hadBlock && lambda.b) {
            // Invalidate every scope that read the previous block
            val scope = lambda.d
            if (scope != null) {
                scope.owner?.invalidate(scope, null)
                // Cleared so the same scope is not invalidated again on the next change.
                lambda.d = null
            }
            val scopes = lambda.e
            if (scopes != null) {
                val size = scopes.size
                for (i in 0 until size) {
                    val record = scopes[i] as ScopeRecord
                    record.owner?.invalidate(record, null)
                }
                // Emptied after the loop, so each recorded scope is invalidated once per change.
                scopes.clear()
            }
        }
    }
    return lambda
}

/**
 * Reuse is allowed when there is no scope, when it is detached, when it is the same record, or
 * when both share a group anchor.
 */
fun canReuseScope(scope: ScopeRecord?, other: ScopeRecord): Boolean =
    scope == null || !scope.isAttached() || scope === other || scope.groupAnchor == other.groupAnchor

/**
 * Runs block as a coroutine on the calling thread and parks that thread until the coroutine
 * completes, then returns its value or throws its failure.
 */
fun <T> blockOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T {
    val eventLoop: EventLoopBase?
    val combined: CoroutineContext
    // Without an interceptor in the context, the loop from LocalEventLoops.current() is added to
    // the context. With one, the context is used as given, and the thread-local loop is read only
    // to process events.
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
    // The use count is raised before waiting and lowered in finally, so it stays balanced even
    // when event processing throws.
    loop?.incrementUseCount(false)
    try {
        while (true) {
            // With no event loop the wait is Long.MAX_VALUE nanoseconds, so the thread stays
            // parked until something unparks it.
            val parkNanos = loop?.processNextEvent() ?: Long.MAX_VALUE
            if (coroutine.isCompleted) {
                break
            }
            LockSupport.parkNanos(coroutine, parkNanos)
            // An interrupt cancels the coroutine with InterruptedException, but the loop still
            // waits for the coroutine to finish.
            if (Thread.interrupted()) {
                coroutine.cancelWith(InterruptedException())
            }
        }
    } finally {
        loop?.decrementUseCount(false)
    }
    // A FailedCompletion state rethrows its cause; any other state is returned as T without a
    // checked cast.
    val state = RuntimeHelpers.unboxState(coroutine.currentState())
    val failure = state as? FailedCompletion
    if (failure != null) {
        throw failure.cause
    }
    return state as T
}

/**
 * An empty context has no interceptor, so this call always takes the event-loop branch of blockOn.
 */
fun <T> blockOnCurrentThread(block: suspend CoroutineScope.() -> T): T = blockOn(EmptyCoroutineContext, block)

/**
 * Searches the target's ancestors for a focusable node. If none is found, or the found node's
 * beyond-bounds parent differs from the target's, the target's lazy layout pins items past the
 * visible ones and calls block until block returns non-null.
 */
fun searchBeyondBounds(target: FocusableNode, direction: Int, block: (Any?) -> Any?): Any? {
    // An unattached target is reported through Preconditions.illegalState before any walking
    // starts.
    if (!target.node.isAttached) {
        Preconditions.illegalState("visitAncestors called on an unattached node")
    }
    var current: ModifierNodeBase? = target.node.parent
    var layoutNode: LayoutNode? = NodeTraversal.requireLayoutNode(target)
    var steps = 0
    var result: Any? = null
    var found: ModifierNodeBase? = null
    outer@ while (layoutNode != null) {
        // Layout nodes whose aggregate kind set lacks bit 0x400 are skipped whole; inside a layout
        // node, only nodes carrying that bit are searched.
        if ((layoutNode.Y.head.aggregateChildKindSet and 0x400) != 0) {
            while (current != null) {
                if ((current.kindSet and 0x400) != 0) {
                    var candidate: ModifierNodeBase? = current
                    var stack: MutableNodeVector? = null
                    while (candidate != null) {
                        if (candidate is FocusableNode) {
                            found = candidate
                            break@outer
                        }
                        // A delegating node with exactly one matching delegate descends into it
                        // directly. With several, all of them are pushed on a stack of initial
                        // capacity 16 and popped one at a time; with none, the next node is
                        // popped.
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
        // With no provider on the target, the search ends with null.
        val provider = target.beyondBoundsParent()
        if (provider != null) {
            // Each focus direction maps to one layout direction; any other value is reported
            // through ErrorHelpers.failWith and gives null.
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
            // Pinning runs only for an attached lazy layout that has items and visible items;
            // otherwise block runs once with the default scope.
            if (lazyNode.state.itemCount() > 0 && lazyNode.state.hasVisibleItems() && lazyNode.isAttached) {
                val forward = lazyNode.isForward(layoutDirection)
                val state = lazyNode.state
                // Pinning starts at the last index when moving forward and at the first index when
                // moving back.
                val start = if (forward) state.lastIndex() else state.firstIndex()
                val ref = Ref.ObjectRef<IndexInterval>()
                val pinned = lazyNode.pinnedIntervals
                val firstInterval = IndexInterval(start, start)
                pinned.intervals.add(firstInterval)
                ref.element = firstInterval
                // The step limit is twice the visible count, capped at the item count: 5 visible
                // items out of 8 give 10, capped to 8.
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
                    // The wider interval is added before the old one is removed, so the items stay
                    // pinned through the swap.
                    lazyNode.pinnedIntervals.intervals.add(next)
                    lazyNode.pinnedIntervals.intervals.remove(ref.element)
                    ref.element = next
                    steps++
                    NodeTraversal.requireLayoutNode(lazyNode).k()
                    result = block(BeyondBoundsScopeImpl(lazyNode, ref, layoutDirection))
                }
                // The last interval is unpinned however the loop ended. The result is then
                // returned, and it can be null after maxSteps steps.
                lazyNode.pinnedIntervals.intervals.remove(ref.element)
                NodeTraversal.requireLayoutNode(lazyNode).k()
                return result
            }
            return block(LazyBeyondBoundsNode.DEFAULT_SCOPE)
        }
    }
    return null
}

/**
 * Always throws. A class whose simpleName is null is named by the placeholder text instead.
 */
fun throwSerializerNotFound(type: ClassReference) {
    throw SerializationException(
        StringJoiners.joinThree(
            "Serializer for class '",
            (type as ClassReferenceImpl).simpleName() ?: "<local class name not available>",
            "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n",
        )
    )
}

/**
 * The state starts at 0.
 */
fun createDefaultState(): DefaultIntState = DefaultIntState(0)

/**
 * Bit 1 of mask sets damping to 1.0f, bit 2 sets stiffness to 1500.0f, and bit 4 sets the
 * threshold to null. Mask 3 with 0.5f and 200f gives 1.0f and 1500.0f, and the threshold is kept.
 */
fun springWithDefaults(dampingRatio: Float, stiffness: Float, threshold: Any?, mask: Int): SpringSpecValue {
    val resolvedDamping = if ((mask and 1) != 0) 1.0f else dampingRatio
    val resolvedStiffness = if ((mask and 2) != 0) 1500.0f else stiffness
    val resolvedThreshold = if ((mask and 4) != 0) null else threshold
    return SpringSpecValue(resolvedDamping, resolvedStiffness, resolvedThreshold)
}

/**
 * Bit 1 replaces the duration with 300 and bit 4 replaces the easing with Easings.DEFAULT. The
 * delay is 90 unless bit 2 makes it 0; no argument sets it.
 */
fun tweenWithDefaults(durationMillis: Int, mask: Int, easing: EasingCurve?): TweenSpecValue {
    val duration = if ((mask and 1) != 0) 300 else durationMillis
    val delay = if ((mask and 2) != 0) 0 else 90
    val curve = if ((mask and 4) != 0) Easings.DEFAULT else easing
    return TweenSpecValue(duration, delay, curve)
}

/**
 * Adds each item whose index lies in first..last, both ends inclusive, to a copy of base and sorts
 * the whole list with itemComparator; base itself is not modified. An empty items list gives an
 * empty list, without base's entries.
 */
fun pinnedItemsInRange(
    first: Int,
    last: Int,
    items: ArrayList<LayoutItemInfo>,
    base: List<LayoutItemInfo>,
): List<LayoutItemInfo> {
    if (items.isEmpty()) {
        return emptyList()
    }
    val result = base.toMutableList()
    val size = items.size
    for (i in 0 until size) {
        val item = items[i]
        val index = item.getIndex()
        if (first <= index && index <= last) {
            result.add(item)
        }
    }
    result.sortWith(itemComparator as Comparator<LayoutItemInfo>)
    return result
}

/**
 * Both limits must be positive, and minLines may not exceed maxLines: 3 and 2 fail the second
 * check, while 2 and 2 pass.
 */
fun checkLineLimits(minLines: Int, maxLines: Int) {
    if (minLines <= 0 || maxLines <= 0) {
        ArgumentChecks.illegalArgument("both minLines $minLines and maxLines $maxLines must be greater than zero")
    }
    if (minLines <= maxLines) {
        return
    }
    ArgumentChecks.illegalArgument("minLines $minLines must be less than or equal to maxLines $maxLines")
}

/**
 * The eight values are stored in argument order, an x then a y for each corner.
 */
fun cornerRadii(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float, x4: Float, y4: Float): CornerRadiiSpec =
    CornerRadiiSpec(floatArrayOf(x1, y1, x2, y2, x3, y3, x4, y4))

/**
 * The filters keep their vararg order in the chain.
 */
fun chainOf(vararg filters: FilterElement): FilterChain = FilterChain(filters.asList())

@Throws(IOException::class)
fun appendTypeDescriptor(builder: StringBuilder, type: Class<*>) {
    var current = type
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
    val internalName = current.name.replace('.', '/')
    (builder as Appendable).append(internalName)
    (builder as Appendable).append(";")
}

fun backgroundWithShape(modifier: UiModifier, color: Long, shape: ShapeSpec): UiModifier =
    modifier.then(BackgroundElement(color, shape))

fun backgroundRect(modifier: UiModifier, color: Long): UiModifier =
    backgroundWithShape(modifier, color, DefaultShapes.RECTANGLE)

/**
 * The shift is slot % 10 times 3 plus 1, so slots repeat every ten: slots 2 and 12 both shift by
 * 7, turning bits 1 into 128.
 */
fun shiftedBits(bits: Int, slot: Int): Int = bits shl (slot % 10 * 3 + 1)

/**
 * A NamedElementsSource answers with its own set. Any other descriptor is read index by index into
 * a new set, so a duplicate name appears once.
 */
fun elementNames(descriptor: DescriptorInfo): Set<String?> {
    if (descriptor is NamedElementsSource) {
        return descriptor.elementNames()
    }
    val names = HashSet<String?>(descriptor.elementsCount())
    val count = descriptor.elementsCount()
    for (i in 0 until count) {
        names.add(descriptor.elementName(i))
    }
    return names
}

/**
 * Each call makes a new ScopedLambda, so two results never share a lambda instance.
 */
fun withLambdaElement(modifier: UiModifier): UiModifier {
    val lambda = ScopedLambda(14.toByte())
    return modifier.then(LambdaElement(lambda))
}

/**
 * Null and empty lists both give the shared emptyDescriptorArray; any other list is copied into a
 * new array.
 */
fun toDescriptorArray(list: List<DescriptorInfo>?): Array<DescriptorInfo> {
    val nonEmpty = if (list == null || list.isEmpty()) null else list
    if (nonEmpty != null) {
        return nonEmpty.toTypedArray()
    }
    return emptyDescriptorArray
}

/**
 * Returns -1 when count equals limit. Otherwise it rounds start, plus gap times max(count - 2, 0),
 * plus extra times count - 1 capped at 1. Start 10, gap 4, extra 2 and count 4 give 10 + 8 + 2 =
 * 20; count 1 gives just start, and count 0 gives start - extra.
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

// Material 3 Card (its compiled body); the app's callers use the library's Card through CardContainer in CardContainerBridge.kt.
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
    // Each parameter has a three-bit slot in dirty, from the lowest: modifier, shape, colors,
    // elevation and border. The composer marks each slot changed or unchanged, and the defaults
    // mask (2 shape, 4 colors, 8 elevation, 0x10 border) decides whether a slot is checked at all.
    val c = composer as ComposerImplementation
    c.startRestartGroup(1359693790)
    var dirty = if ((changed and 6) == 0) changed or (if (c.changed(modifier)) 4 else 2) else changed
    var resolvedShape = shape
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
    // The body runs only when shouldExecute accepts the dirty bits; otherwise the whole group is
    // skipped.
    if (c.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        c.startDefaults()
        // When changed bit 1 is set and the defaults are still valid, the defaults group is
        // skipped and the defaulted slots are cleared, leaving the arguments as they were passed.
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
            // Defaulted parameters are resolved here: the shape from the card container token, the
            // colors from the theme's color scheme, and the default elevation. A defaulted border
            // becomes null.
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
        // By this point colors and elevation must be non-null, either passed or defaulted; a null
        // argument without its defaults bit throws NullPointerException.
        val containerColor = resolvedColors!!.containerColor
        val contentColor = resolvedColors.contentColor
        val elevationValue = resolvedElevation!!.elevation
        c.startReplaceGroup(-1763481333)
        c.startReplaceGroup(167751211)
        // The elevation state is created on the first composition only; later compositions read
        // the remembered state instead of making a new one.
        var remembered = c.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = androidx.compose.runtime.mutableStateOf(DpValue(elevationValue))
            c.updateRememberedValue(remembered)
        }
        val elevationState: androidx.compose.runtime.State<*> = remembered as MutableState<*>
        c.endReplaceGroup()
        c.endReplaceGroup()
        // The surface receives the resolved values, the content wrapped as a composable lambda,
        // and a changed mask built from the modifier and shape slots and shifted bits of dirty.
        SurfaceRenderer.render(
            modifier, resolvedShape, containerColor, contentColor, (elevationState.value as DpValue).value,
            resolvedBorder, ComposableLambdas.composableLambda(-97109725, ScopedContentLambda(content, 2.toByte()), c), c,
            (dirty and 0xe) or 0xc00000 or (dirty and 0x70) or ((dirty shl 6) and 0x380000), 16,
        )
    } else {
        c.skipToGroupEnd()
    }
    // A non-null scope can be recomposed; it is handed a restart lambda that carries the resolved
    // arguments and the original changed and defaults masks.
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CardRestartLambda(
            modifier, resolvedShape, resolvedColors, resolvedElevation, resolvedBorder, content, changed, defaults,
        ))
    }
}
