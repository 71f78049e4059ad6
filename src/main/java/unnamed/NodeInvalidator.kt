/*
 * Top-level helpers that share no state with one another. One pair packs two floats into one long
 * and halves them. Three composables set up or reuse the context menu locals and host a screen,
 * each following the restart-group pattern of recording which parameters changed. Three builders
 * wrap a lifecycle source in a MediatorData that starts with the source's current value when one
 * is set. Others measure text that may carry metric affecting spans, convert resources, find view
 * parents and format strings.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.View
import android.view.ViewParent
import androidx.core.viewtree.R
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import kotlin.jvm.internal.Ref
import kotlin.Function1 as UnaryFunction

// Packs two floats into the high and low 32 bits of a long.
fun packFloats(x: Float, y: Float): Long {
    val high = x.toRawBits().toLong()
    // The mask stops the sign of y from spreading into the high half. For example, x = 1f
    // (0x3F800000) and y = -1f (0xBF800000) give 0x3F800000BF800000.
    return (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

fun ProvideContextMenuDefaults(
    modifier: ModifierChain,
    content: androidx.compose.runtime.internal.a,
    composer: ComposerApi,
    changed: Int,
) {
    val x = composer as RuntimeComposer
    x.startRestartGroup(790527681)
    var dirty: Int
    // Bits 1 to 3 of changed carry modifier's state. When the caller left them 0, the value is
    // compared here and recorded as 4 for changed or 2 for same.
    if ((changed and 6) == 0) {
        dirty = (if (x.changedInstance(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Bits 4 to 6 do the same for content, as 32 for changed or 16 for same.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (x.changed(content)) 32 else 16)
    }
    // The second argument is false only when both parameters are known to be unchanged (2 and 16)
    // and bit 0 is clear. That lets the body be skipped.
    if (x.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // The EMPTY sentinel marks the first composition. The state is created then and is
        // returned from this slot on later recompositions.
        var state = x.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (state === empty) {
            state = androidx.compose.runtime.k.f(null, StructuralPolicy.instance)
            x.updateRememberedValue(state)
        }
        val menuState = state as MutableStateHolder
        // The dismiss action is remembered the same way and closes over menuState, so both live as
        // long as this group.
        var action = x.rememberedValue()
        if (action === empty) {
            action = MenuStateLambda(menuState, 29.toByte())
            x.updateRememberedValue(action)
        }
        val onDismiss = action as StateAction
        val provider = ContextMenuProviders.rememberProvider(ContextMenuStyles.defaultStyle, x, 6)
        val menu = ContextMenuAreas.rememberMenu(onDismiss, x, 2)
        // The content lambda is remembered under a fixed key, so recomposing does not build a new
        // lambda for it.
        LocalsProvider.provide(
            arrayOf<ProvidedLocal>(
                ContextMenuLocals.localMenu.provides(menu),
                ContextMenuLocals.localProvider.provides(provider),
            ),
            ComposableLambdas.remember(1070596993, ContextMenuContent(modifier, menuState, content, provider, onDismiss), x),
            x,
            56,
        )
    } else {
        x.skipToGroupEnd()
    }
    // A scope exists only when this group can restart by itself. The stored lambda replays the
    // same arguments with the caller's original changed value.
    val scope = x.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RestartLambda(modifier, content, changed, 4.toByte())
    }
}

fun ContextMenuArea(
    modifier: ModifierChain,
    content: androidx.compose.runtime.internal.a,
    composer: ComposerApi,
    changed: Int,
) {
    val x = composer as RuntimeComposer
    x.startRestartGroup(155925518)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (x.changedInstance(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (x.changed(content)) 32 else 16)
    }
    if (x.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // Which of the two locals is already present decides the branch. Each branch is its own
        // replace group, so switching branches replaces the subtree.
        val hasProvider = x.consume(ContextMenuLocals.localProvider) != null
        val hasMenu = x.consume(ContextMenuLocals.localMenu) != null
        if (hasProvider && hasMenu) {
            // Both locals are already provided: lay the content out in a plain box.
            x.startReplaceGroup(-1977187922)
            val measurePolicy = BoxMeasurePolicies.measurePolicyOf(Alignments.defaultAlignment, true)
            val hash = x.compoundKeyHash
            // Folds the long key hash into an Int by xoring its upper and lower 32 bits.
            val keyHash = (hash xor (hash ushr 32)).toInt()
            val localMap = x.currentLocalMap()
            val materialized = ComposeFunctionUtils.materializeModifier(x, modifier)
            val factory = androidx.compose.ui.node.a.b
            if (x.applier == null) {
                ComposeErrors.invalidApplier()
            }
            x.startReusableNode()
            // A node is created on first insertion and reused afterwards. The updates below then
            // set only what differs.
            if (x.inserting) {
                x.createNode(factory)
            } else {
                x.useNode()
            }
            NodeUpdater.update(x, androidx.compose.ui.node.a.f, measurePolicy)
            NodeUpdater.update(x, androidx.compose.ui.node.a.e, localMap)
            NodeUpdater.update(x, androidx.compose.ui.node.a.g, keyHash)
            NodeUpdater.reuse(x, androidx.compose.ui.node.a.h)
            NodeUpdater.update(x, androidx.compose.ui.node.a.d, materialized)
            // (dirty shr 3) and 0xe moves content's change bits from bits 4 to 6 down to bits 1 to
            // 3, its first parameter slot.
            content.invoke(x, Integer.valueOf((dirty shr 3) and 0xe))
            x.endGroup(true)
            x.endGroup(false)
        } else if (hasProvider) {
            x.startReplaceGroup(-1976997706)
            // The mask 0x7e keeps both parameters' change bits and drops bit 0.
            ContextMenuAreas.ProviderArea(modifier, content, x, dirty and 0x7e)
            x.endGroup(false)
        } else if (hasMenu) {
            x.startReplaceGroup(-1976846922)
            MenuAreas.MenuArea(modifier, content, x, dirty and 0x7e)
            x.endGroup(false)
        } else {
            // With neither local present, ProvideContextMenuDefaults supplies both.
            x.startReplaceGroup(-1976716505)
            ProvideContextMenuDefaults(modifier, content, x, dirty and 0x7e)
            x.endGroup(false)
        }
    } else {
        x.skipToGroupEnd()
    }
    val scope = x.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RestartLambda(modifier, content, changed, 3.toByte())
    }
}

fun ScreenHost(state: ScreenState, content: ScreenContent, composer: ComposerApi, changed: Int) {
    val x = composer as RuntimeComposer
    x.startRestartGroup(921785628)
    // Both parameters are compared every time, and the results are or-ed over whatever the caller
    // sent.
    val dirty = (if (x.changed(state)) 4 else 2) or changed or (if (x.changedInstance(content)) 32 else 16)
    if (x.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        ScreenScaffold.Content(ComposableLambdas.remember(1464963125, ScreenLambda(content, state), x), x, 6)
    } else {
        x.skipToGroupEnd()
    }
    val scope = x.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScreenLambda(state, content, changed)
    }
}

fun createRecord(group: EntryGroup, name: String): EntryRecord {
    val key = group.key
    return EntryRecord(name, key)
}

fun updateKeyHashAndReuse(
    node: androidx.compose.ui.node.a,
    composer: ComposerApi,
    keyHash: Int?,
    reuseComposer: ComposerApi,
): NodeUpdateSlot {
    // These are the same key-hash and reuse steps that ContextMenuArea performs. The returned slot
    // is the one it then updates with the materialized modifier.
    NodeUpdater.update(composer, androidx.compose.ui.node.a.g, keyHash)
    NodeUpdater.reuse(reuseComposer, androidx.compose.ui.node.a.h)
    return androidx.compose.ui.node.a.d
}

// Reads a dimension resource and converts it from pixels to dp.
fun dimensionInDp(composer: ComposerApi, id: Int): Float {
    val x = composer as RuntimeComposer
    val density = x.consume(UiLocals.localDensity) as DensityInfo
    // Dividing pixels by density gives dp, so a 48 px dimension at density 2 yields 24.
    return (x.consume(AndroidLocals.localResources) as Resources).getDimension(id) / density.density
}

fun distinct(source: androidx.lifecycle.b0<*>): MediatorData {
    // The flag is shared with the observer through a Ref. It stays true only while the source has
    // never held a value.
    val firstTime = Ref.BooleanRef()
    firstTime.element = true
    val result: MediatorData
    // A source value other than the sentinel k counts as set, so the mediator starts out holding
    // the source's current value.
    if (source.e !== androidx.lifecycle.b0.k) {
        firstTime.element = false
        result = MediatorData(source.d())
    } else {
        result = MediatorData()
    }
    val observer = ObserverLambda(result, firstTime, 7.toByte())
    result.addSource(source, ObserverAdapter(observer, 8.toByte()))
    return result
}

fun boundsOf(handle: NodeHandle, fromCoordinator: Boolean, clip: Boolean): BoundsRect {
    // A detached node has no coordinator to measure, so it returns ZERO.
    if (!handle.node.isAttached) {
        return BoundsRect.ZERO
    }
    // When fromCoordinator is false, bounds come from localBoundsOf on the root, with clip passed
    // on. Otherwise they come from i1 on the coordinator.
    if (!fromCoordinator) {
        val coordinator = NodeUtils.requireCoordinator(handle, 8)
        return PriceCalculator.rootOf(coordinator).localBoundsOf(coordinator, clip)
    }
    return NodeUtils.requireCoordinator(handle, 8).i1()
}

// Halves both floats packed into the long.
fun halve(packed: Long): Long {
    // For example, the pair (4f, -3f) becomes (2f, -1.5f). shr then toInt takes the high 32 bits
    // whatever the sign.
    val x = Float.fromBits((packed shr 32).toInt()) / 2.0f
    val y = Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
    val high = x.toRawBits().toLong()
    return (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

fun textBounds(paint: TextPaint, text: CharSequence, start: Int, end: Int): Rect {
    if (text is Spanned) {
        // Starting one before start counts a span that begins exactly at start as a transition.
        // The whole range is measured at once only when no span boundary falls inside it.
        if (text.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end) {
            // Measure each run with its metric affecting spans applied and join the results.
            val rect = Rect()
            val spanRect = Rect()
            val workPaint = TextPaint()
            var index = start
            while (index < end) {
                val next = text.nextSpanTransition(index, end, MetricAffectingSpan::class.java)
                val spans = text.getSpans(index, next, MetricAffectingSpan::class.java)
                // The work paint is reset from paint for each run, so one run's span styling never
                // carries into the next.
                workPaint.set(paint)
                for (span in spans) {
                    // Zero-length spans are skipped.
                    if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                        span.updateMeasureState(workPaint)
                    }
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    PaintApi29.getTextBounds(workPaint, text, index, next, spanRect)
                } else {
                    workPaint.getTextBounds(text.toString(), index, next, spanRect)
                }
                val right = rect.right
                // Run widths are added side by side and the vertical extent takes the extremes.
                // Because rect starts at zero, runs of widths 30 and 20 give a right of 50 and a
                // left of 0.
                rect.right = spanRect.width() + right
                rect.top = Math.min(rect.top, spanRect.top)
                rect.bottom = Math.max(rect.bottom, spanRect.bottom)
                index = next
            }
            return rect
        }
    }
    val rect = Rect()
    if (Build.VERSION.SDK_INT >= 29) {
        PaintApi29.getTextBounds(paint, text, start, end, rect)
        return rect
    }
    paint.getTextBounds(text.toString(), start, end, rect)
    return rect
}

fun formatTag(tag: LogTag): String {
    val name = tag.name
    val suffix = tag.suffix
    return StringBuilders.builderOf("[", name, if (suffix == null) "" else Strings.concat("-", suffix), " ", tag.detail)
        .append("]  ").toString()
}

fun parentOrDisjointParent(view: View): ViewParent? {
    val parent = view.parent
    if (parent != null) {
        return parent
    }
    // When the view has no parent, the disjoint-parent tag is the fallback. A tag that is not a
    // ViewParent gives null.
    val tag = view.getTag(R.id.view_tree_disjoint_parent)
    if (tag is ViewParent) {
        return tag
    }
    return null
}

fun invalidateOwner(os: LimitGaugeView) {
    NodeUtils.requireHost(os).invalidate()
}

fun missingSavedState(key: String) {
    // This always throws, so callers never continue past it.
    throw IllegalArgumentException(
        StringConcat.concat(
            "No valid saved state was found for the key '", key,
            "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
        )
    )
}

fun mapValues(source: androidx.lifecycle.b0<*>, transform: UnaryFunction<Any?, Any?>): MediatorData {
    val result: MediatorData
    if (source.e !== androidx.lifecycle.b0.k) {
        // The starting value is transformed at once. The observer keeps transform so it can map
        // later values.
        result = MediatorData(transform.invoke(source.d()))
    } else {
        result = MediatorData()
    }
    val observer = ObserverLambda(result, transform, 6.toByte())
    result.addSource(source, ObserverAdapter(observer, 8.toByte()))
    return result
}

@Throws(IOException::class)
fun readFully(reader: Reader): String {
    val writer = StringWriter()
    // The reader is read in 8192-char chunks until read returns a negative count. It is not closed
    // here.
    val buffer = CharArray(8192)
    var read = reader.read(buffer)
    while (read >= 0) {
        writer.write(buffer, 0, read)
        read = reader.read(buffer)
    }
    val text = writer.toString()
    return text
}

fun switchValues(source: androidx.lifecycle.b0<*>, transform: UnaryFunction<Any?, Any?>): MediatorData {
    // The Ref starts empty and is shared with SwitchObserverLambda.
    val current = Ref.ObjectRef<Any?>()
    val value = source.e
    val notSet = androidx.lifecycle.b0.k
    val result: MediatorData
    if (value !== notSet) {
        val mapped = transform.invoke(source.d()) as androidx.lifecycle.b0<*>?
        if (mapped != null && mapped.e !== notSet) {
            result = MediatorData(mapped.d())
        } else {
            result = MediatorData()
        }
    } else {
        result = MediatorData()
    }
    val observer = SwitchObserverLambda(transform, current, result)
    result.addSource(source, ObserverAdapter(observer, 8.toByte()))
    return result
}

fun userNameToString(value: String): String {
    // For example, "ab" gives "UserName(value=ab)".
    return StringConcat.concat("UserName(value=", value, ")")
}
