// Library cases moved whole and unchanged out of SwitchingLambda (lambdas of the libraries' own code, which only
// the tree's left-out library copies construct). This file stays out of the build.
package unnamed
import androidx.lifecycle.LifecycleObserver as LifecycleObserverRef
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewbinding.R
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.dorlelia.pos.R as AppR
import com.dorlelia.pos.dataservices.refunds.RefundCalculationLineDiscountType
import com.dorlelia.pos.dataservices.refunds.RefundCalculationLineTax
import com.dorlelia.pos.dataservices.refunds.RefundCalculationResponse
import com.dorlelia.pos.dataservices.refunds.RefundRequestMapper
import com.dorlelia.pos.dataservices.refunds.RefundablePaymentType
import com.dorlelia.pos.persistence.room.caching.products.ProductCacheDao
import com.dorlelia.pos.salesv2.carts.checkout.CheckoutSettingsProvider
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.ProductDetailsDialog
import java.math.BigDecimal
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import net.elrozo.domain.completedInvoice.model.PricingScheme
import net.elrozo.domain.invoice.commands.payments.PaymentPlanner
import kotlin.Function0

// from SwitchingLambda (line 99)
    constructor(sizeProvider: Function0<Any?>, insets: HorizontalInsets, aligner: HorizontalAligner) {
        // Selects case 21, whose path calls drawClippedContent. The captures go into slots in a
        // different order from the parameters: insets to firstCapture, aligner to secondCapture
        // and sizeProvider to thirdCapture. drawClippedContent reads them back from the same
        // slots.
        caseIndex = 21
        thirdCapture = sizeProvider
        firstCapture = insets
        secondCapture = aligner
    }

// from SwitchingLambda (line 110)
    private fun drawClippedContent(arg: Any?): Any? {
        val sizeProvider = thirdCapture as Function0<Any?>
        val insets = firstCapture as HorizontalInsets
        val aligner = secondCapture as HorizontalAligner
        val drawer = arg as ContentDrawer
        // Width and height are packed as float bits into one long.
        val packedSize = (sizeProvider.invoke() as PackedSize).packedValue
        // The high 32 bits hold the width, and the low 32 bits, read further down, hold the
        // height.
        val width = Float.fromBits((packedSize shr 32).toInt())
        // A width of zero or less, or NaN, skips clipping and draws the content directly.
        if (width > 0.0f) {
            val spacing = androidx.compose.material3.j.a_4
            val scope = drawer as NodeDrawScope
            val spacingPx = scope.toPx(spacing)
            val canvasScope = scope.canvasScope
            // Both insets are resolved for the current layout direction and converted to pixels
            // before aligning.
            val startPx = scope.toPx(insets.start(scope.layoutDirection))
            val endPx = scope.toPx(insets.end(scope.layoutDirection))
            // The aligner places the rounded content width inside the canvas width minus both
            // insets, and adding startPx moves that position back into canvas coordinates.
            val offset = aligner.align(
                FloatMath.round(width),
                FloatMath.round(Float.fromBits((canvasScope.size() shr 32).toInt()) - startPx - endPx),
                scope.layoutDirection
            ) + startPx
            val halfWidth = width / 2.0f
            val center = offset + halfWidth
            // The clip reaches spacingPx beyond each edge of the content. With offset 150, width
            // 100 and spacingPx 8, center is 200, rawLeft is 142 and rawRight is 258.
            val rawLeft = center - halfWidth - spacingPx
            // Left is clamped at 0, and right, below, at the canvas width, so the clip stays
            // within the canvas horizontally.
            val left = if (rawLeft < 0.0f) 0.0f else rawLeft
            val rawRight = center + halfWidth + spacingPx
            val canvasWidth = Float.fromBits((canvasScope.size() shr 32).toInt())
            val right = if (rawRight > canvasWidth) canvasWidth else rawRight
            val height = Float.fromBits((0xffffffffL and packedSize).toInt())
            // Vertically the clip is centered on y = 0: a height of 24 gives top -12 and bottom
            // 12.
            val top = -height / 2.0f
            val bottom = height / 2.0f
            val drawContext = canvasScope.drawContext
            val savedSize = drawContext.size()
            // The canvas is saved before the clip is applied. The finally passes the draw context,
            // and its size from before clipping, to DrawContexts.restore even when drawContent
            // throws.
            drawContext.canvas().save()
            try {
                (drawContext.transform as DrawTransform).clipRect(left, top, right, bottom, 0)
                scope.drawContent()
            } finally {
                DrawContexts.restore(drawContext, savedSize)
            }
        } else {
            (drawer as NodeDrawScope).drawContent()
        }
        return Unit
    }

// from SwitchingLambda (line 611)
    private fun closeChannel(arg: Any?): Any? {
        // onError is called with the error before the channel is touched, and the same error is
        // then used for the channel and for every undelivered element.
        val onError = firstCapture as ErrorHandler
        val holder = secondCapture as ChannelHolder
        val onUndelivered = thirdCapture as UndeliveredHandler
        val error = arg as Throwable
        onError.invoke(error)
        val channel = holder.channel
        channel.g(error, false)
        // Hand every element still buffered to the undelivered handler.
        while (true) {
            // Each non-null value from ChannelResults.valueOrNull goes to onUndelivered together
            // with the same error. The first null ends the loop and returns Unit, so a null value
            // also ends it.
            val element = ChannelResults.valueOrNull(channel.d()) ?: return Unit
            onUndelivered.invoke(element, error)
        }
    }

// from SwitchingLambda (line 635)
            0 -> {
                // Registers a LifecycleCallbackObserver that wraps the callback on the owner's
                // lifecycle; AndroidX Lifecycle replays events up to the current state to a newly
                // added observer. The returned EffectDisposer keeps onDispose, the owner and the
                // observer together.
                val owner = firstCapture as LifecycleHost
                val callback = secondCapture as Function1<Any?, Any?>
                val onDispose = thirdCapture as Function0<Any?>
                val observer = LifecycleCallbackObserver(callback, 0.toByte())
                owner.lifecycle.addObserver(observer)
                return EffectDisposer(onDispose, owner, observer, 0.toByte())
            }

// from SwitchingLambda (line 665)
            2 -> {
                // The view must carry a tag under R.id.binding_reference. The !! throws
                // NullPointerException when the tag is missing, and a tag of another type fails
                // the ViewBindingRef cast before onBind runs.
                val onBind = secondCapture as Function1<Any?, Any?>
                val fragment = firstCapture as Fragment?
                val context = thirdCapture as Context?
                val view = p0 as View
                val tag = view.getTag(R.id.binding_reference)!!
                onBind.invoke(tag as ViewBindingRef)
                // Only a ViewGroup has its child views walked; a plain View stops after onBind.
                val group = view as? ViewGroup
                if (group != null) {
                    // The fragment's childFragmentManager is preferred. Without a fragment, a
                    // FragmentActivity context supplies supportFragmentManager, and if neither
                    // applies, ChildFragmentCleaner gets null.
                    val childFragmentManager = fragment?.childFragmentManager
                        ?: (context as? FragmentActivity)?.supportFragmentManager
                    Extensions.forEachView(group, ChildFragmentCleaner(childFragmentManager, 0.toByte()))
                }
                return Unit
            }

// from SwitchingLambda (line 686)
            3 -> {
                // holder and view have the same ViewFactoryHolder type and are read from
                // firstCapture and thirdCapture.
                val holder: AndroidViewHolder = firstCapture as ViewFactoryHolder
                val node = secondCapture as LayoutNode
                val view: View = thirdCapture as ViewFactoryHolder
                val scope = p0 as DrawingScope
                val canvas = scope.drawContext().canvas()
                // Nothing is drawn when the visibility checked here is View.GONE. Otherwise the
                // view draws onto the native form of the scope's canvas, but only when the value
                // read from the node is an AndroidComposeView.
                if (holder.b.visibility != View.GONE) {
                    holder.A = true
                    val owner = node.o
                    val composeView = owner as? AndroidComposeView
                    if (composeView != null) {
                        val nativeCanvas = NativeCanvas.of(canvas)
                        composeView.`getAndroidViewsHandler$ui`()
                        view.draw(nativeCanvas)
                    }
                    holder.A = false
                }
                return Unit
            }

// from SwitchingLambda (line 937)
            9 -> {
                val fieldState = firstCapture as TextFieldLayoutState
                val editorValue = secondCapture as EditorValue
                val offsetMapping = thirdCapture as TextOffsetMapping
                val scope = p0 as DrawingScope
                val layoutHolder = fieldState.layoutResult()
                // Nothing is drawn until the field state has a layout result.
                if (layoutHolder != null) {
                    val canvas = scope.drawContext().canvas()
                    val highlighter = androidx.compose.foundation.text.n.a
                    val primary = (fieldState.primaryRange.value as TextSelection).packed
                    val secondary = (fieldState.secondaryRange.value as TextSelection).packed
                    val layout = layoutHolder.layout
                    val paragraphs = layout.paragraphs
                    val input = layout.input
                    val paint = fieldState.highlightPaint
                    val highlightColor = fieldState.highlightColor
                    // Only one highlight is painted, chosen in this order: a non-collapsed primary
                    // range, then a non-collapsed secondary range, then the editor's own
                    // selection. The primary range and the editor selection use highlightColor.
                    if (!TextSelection.isCollapsed(primary)) {
                        paint.applyColor(highlightColor)
                        highlighter.a(canvas, primary, offsetMapping, layout, paint)
                    } else if (!TextSelection.isCollapsed(secondary)) {
                        val styleColor = input.style.color()
                        var colorHolder: ColorValue? = ColorValue(styleColor)
                        // A style color equal to 16L is treated as absent, so the secondary
                        // highlight falls back to ColorValue.UNSPECIFIED.
                        if (styleColor == 16L) {
                            colorHolder = null
                        }
                        val color = if (colorHolder != null) colorHolder.packed else ColorValue.UNSPECIFIED
                        // The secondary highlight uses the text color at a fifth of its alpha, so
                        // an alpha of 1.0 becomes 0.2.
                        paint.applyColor(ColorValue.copyAlpha(ColorValue.alpha(color) * 0.2f, color))
                        highlighter.a(canvas, secondary, offsetMapping, layout, paint)
                    } else if (!TextSelection.isCollapsed(editorValue.selection)) {
                        paint.applyColor(highlightColor)
                        highlighter.a(canvas, editorValue.selection, offsetMapping, layout, paint)
                    }
                    // Clipping applies only when the text overflows its layout and the overflow
                    // mode is not VISIBLE. The same flag later decides whether to restore the
                    // canvas, which keeps save and restore paired.
                    val clip = if (layout.hasVisualOverflow()) {
                        input.overflow != OverflowModes.VISIBLE
                    } else {
                        false
                    }
                    if (clip) {
                        val size = layout.size
                        // Integer width and height converted to packed float bits.
                        val floatSize = ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
                            (0xffffffffL and (size and 0xffffffffL).toInt().toFloat().toRawBits().toLong())
                        // The clip rectangle starts at offset 0L and spans the layout size, so a
                        // 300 by 40 layout gives a 300.0 by 40.0 rectangle.
                        val bounds = Rects.fromOffsetSize(0L, floatSize)
                        canvas.save()
                        CanvasClip.clipRect(canvas, bounds)
                    }
                    val spanStyle = input.style.spanStyle
                    var decoration = spanStyle.decoration
                    val foreground = spanStyle.foreground
                    // A missing decoration, shadow or draw style falls back to
                    // TextLineDecoration.NONE, TextShadow.NONE or FillStyle before painting.
                    if (decoration == null) {
                        decoration = TextLineDecoration.NONE
                    }
                    var shadow = spanStyle.shadow
                    if (shadow == null) {
                        shadow = TextShadow.NONE
                    }
                    val drawStyle = spanStyle.drawStyle ?: FillStyle
                    try {
                        // A foreground with a brush paints through the brush, with alpha 1.0 when
                        // the foreground is UnspecifiedForeground. Otherwise the paragraphs are
                        // painted in a solid color, which is UNSPECIFIED in that same case.
                        val brush = foreground.brush()
                        if (brush != null) {
                            MultiParagraphText.paintWithBrush(
                                paragraphs, canvas, brush,
                                if (foreground !== UnspecifiedForeground) foreground.alpha() else 1.0f,
                                shadow, decoration, drawStyle
                            )
                        } else {
                            val color = if (foreground !== UnspecifiedForeground) {
                                foreground.color()
                            } else {
                                ColorValue.UNSPECIFIED
                            }
                            MultiParagraphText.paintWithColor(paragraphs, canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        // The restore runs even if painting throws, matching the save made only
                        // when clip is true.
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                return Unit
            }

// from SwitchingLambda (line 1026)
            10 -> {
                val deferred = firstCapture as DeferredValue
                val target = secondCapture as CompletableValue
                val transform = thirdCapture as ValueTransform
                val error = p0 as Throwable?
                if (error != null) {
                    // A CancellationException cancels the target, and any other error completes it
                    // exceptionally. getCompleted is called only when error is null, and the
                    // transform's result then completes the target.
                    if (error is CancellationException) {
                        target.cancel(error)
                    } else {
                        target.completeExceptionally(error)
                    }
                } else {
                    target.complete(transform.invoke(deferred.getCompleted()))
                }
                return Unit
            }

// from SwitchingLambda (line 1046)
            11 -> {
                val menu = firstCapture as MenuSpec
                val context = secondCapture as Context
                val handler = thirdCapture as MenuHandler
                val builder = p0 as MenuBuilder
                // Entries are added in list order. ActionEntry becomes an action, SystemEntry a
                // system item and SeparatorEntry a divider, and any other entry type is skipped.
                val entries = menu.entries
                val size = entries.size
                for (index in 0 until size) {
                    val entry = entries[index] as MenuEntry
                    if (entry is ActionEntry) {
                        val title = ActionTitleLambda(entry, 15.toByte())
                        // A badgeCount of 0 gives no badge, and any other count, including a
                        // negative one, builds a badge lambda.
                        val badge = if (entry.badgeCount == 0) {
                            null
                        } else {
                            val badgeLambda = ActionBadgeLambda(entry, 1.toByte())
                            androidx.compose.runtime.internal.a(-1930700965, badgeLambda, true)
                        }
                        MenuBuilder.addAction(builder, title, badge, ActionClickLambda(entry, handler, 22.toByte()), 6)
                    } else if (entry is SystemEntry) {
                        // On SDK levels below 28, a SystemEntry is dropped without adding
                        // anything.
                        if (Build.VERSION.SDK_INT >= 28) {
                            SystemMenuItems.addSystemItem(builder, context, entry)
                        }
                    } else if (entry is SeparatorEntry) {
                        builder.items.add(MenuDividers.divider)
                    }
                }
                return Unit
            }

// from SwitchingLambda (line 1077)
            12 -> {
                val entries = firstCapture as SnapshotStateList<Any?>
                val entry = secondCapture as TrackedEntry
                val owner = thirdCapture as TrackingOwner
                // The entry is appended to the snapshot list each time this runs, so a repeated
                // entry appears twice. The returned EffectDisposer holds the owner, the entry and
                // the list.
                entries.add(entry)
                return EffectDisposer(owner, entry, entries, 2.toByte())
            }

// from SwitchingLambda (line 1087)
            13 -> {
                val origin = firstCapture as FocusTarget?
                val tree = thirdCapture as FocusTree
                val onFound = secondCapture as Function1<Any?, Any?>
                val candidate = p0 as FocusTarget?
                var found = false
                // A candidate equal to origin returns false without calling onFound, and this
                // includes the case where both are null. A candidate equal to the tree root goes
                // to Checks.illegalState instead of onFound. Otherwise onFound's Boolean answer is
                // returned.
                if (candidate != origin) {
                    if (candidate == tree.root) {
                        Checks.illegalState("Focus search landed at the root.")
                        return null
                    }
                    found = onFound.invoke(candidate) as Boolean
                }
                return found
            }

// from SwitchingLambda (line 1140)
            16 -> {
                val scope = firstCapture as NodeDrawScope
                val canvasScope = scope.canvasScope
                val node = thirdCapture as DrawModifierNode
                val block = secondCapture as Function1<Any?, Any?>
                val target = p0 as DrawingScope
                // The draw node and every part of the canvas scope's draw context are switched to
                // the target's values while block runs, then put back in nested order. The inner
                // finally restores the canvas save and the context, and the outer one restores
                // drawNode. This holds even when block throws, so later draws see the earlier
                // state.
                val previousNode = scope.drawNode
                scope.drawNode = node
                try {
                    val density = target.drawContext().density()
                    val direction = target.drawContext().direction()
                    val canvas = target.drawContext().canvas()
                    val size = target.drawContext().size()
                    val layer = target.drawContext().layer as androidx.compose.ui.graphics.layer.a?
                    val drawContext = canvasScope.drawContext
                    val previousDensity = drawContext.density()
                    val previousDirection = drawContext.direction()
                    val previousCanvas = drawContext.canvas()
                    val previousSize = drawContext.size()
                    val previousLayer = drawContext.layer as androidx.compose.ui.graphics.layer.a?
                    drawContext.updateDensity(density)
                    drawContext.updateDirection(direction)
                    drawContext.updateCanvas(canvas)
                    drawContext.updateSize(size)
                    drawContext.layer = layer
                    // This save is paired with the restore in the finally, so any clip or
                    // transform made by block is undone before the context is restored.
                    canvas.save()
                    try {
                        block.invoke(scope)
                    } finally {
                        canvas.restore()
                        val restored = canvasScope.drawContext
                        restored.updateDensity(previousDensity)
                        restored.updateDirection(previousDirection)
                        restored.updateCanvas(previousCanvas)
                        restored.updateSize(previousSize)
                        restored.layer = previousLayer
                    }
                } finally {
                    scope.drawNode = previousNode
                }
                return Unit
            }

// from SwitchingLambda (line 1197)
            18 -> {
                val host = firstCapture as LifecycleHost
                val state = thirdCapture as ObservedState
                val callback = secondCapture as Function1<Any?, Any?>
                // The ObjectRef starts with a null element and is shared by the observer and the
                // returned EffectDisposer, so both see the same element.
                val ref = Ref.ObjectRef<Any?>()
                val observer = StateTrackingObserver(state, ref, callback, 0.toByte())
                host.lifecycle.addObserver(observer)
                return EffectDisposer(host, observer, ref)
            }

// from SwitchingLambda (line 1208)
            19 -> {
                val liveData = secondCapture as androidx.lifecycle.LiveData<Any?>
                val host = firstCapture as LifecycleHost
                val state = thirdCapture as MutableValue
                val observer = StateObserverLambda(state, 3.toByte())
                liveData.e(host, observer)
                // The returned RemoveObserverEffect keeps the LiveData and the same observer
                // instance that was passed to it above.
                return RemoveObserverEffect(liveData, observer, 4.toByte())
            }

// from SwitchingLambda (line 1218)
            20 -> {
                val keys = firstCapture as Set<*>
                val index = secondCapture as ScopeIndex
                val collected = thirdCapture as Ref.ObjectRef<Any?>
                // Only keys in the captured set are looked up, and a key missing from keys or from
                // scopeMap adds nothing. The output list is created on the first hit and kept in
                // collected.element, so it stays null when nothing matches.
                if (keys.contains(p0)) {
                    val found = index.scopeMap.lookup(p0)
                    if (found != null) {
                        // A key may map to one ScopeEntry or to a MutableScatterValues that holds
                        // several. The multi-value case scans its metadata in groups of eight
                        // slots, one byte each.
                        if (found is MutableScatterValues) {
                            val values = found.values
                            val metadata = found.metadata
                            // lastGroup is the last metadata word scanned, so a metadata array
                            // shorter than two words skips the scan.
                            val lastGroup = metadata.size - 2
                            if (lastGroup >= 0) {
                                var group = 0
                                // Each metadata byte below 0x80 marks an occupied slot.
                                while (true) {
                                    var word = metadata[group]
                                    if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                                        // count is 8 for every group before lastGroup and 7 at
                                        // lastGroup. With lastGroup 2, group 0 gives (0 - 2).inv()
                                        // = 1, and 1 ushr 31 = 0; group 2 gives 0.inv() = -1, and
                                        // -1 ushr 31 = 1.
                                        val count = 8 - ((group - lastGroup).inv() ushr 31)
                                        for (slot in 0 until count) {
                                            if ((0xffL and word) < 128L) {
                                                // The slot index is group times 8 plus slot, so
                                                // group 1, slot 3 reads values[11]. The word shifts
                                                // right by 8 after each slot so that the next byte
                                                // is tested.
                                                val entry = values[(group shl 3) + slot] as ScopeEntry
                                                var list = collected.element
                                                if (list == null) {
                                                    list = ArrayList<Any?>()
                                                    collected.element = list
                                                }
                                                (list as MutableList<Any?>).add(entry)
                                            }
                                            word = word shr 8
                                        }
                                        // Only the short last group breaks here. A last group
                                        // whose test fails ends at the group == lastGroup check
                                        // instead.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            val entry = found as ScopeEntry
                            var list = collected.element
                            if (list == null) {
                                list = ArrayList<Any?>()
                                collected.element = list
                            }
                            (list as MutableList<Any?>).add(entry)
                        }
                    }
                }
                return Unit
            }

// from SwitchingLambda (line 1294)
            21 -> return drawClippedContent(p0)

// from SwitchingLambda (line 1302)
            25 -> {
                val mediator = firstCapture as MediatorValue
                val mapper = secondCapture as ValueMapper
                val source = thirdCapture as androidx.lifecycle.LiveData<Any?>
                // A null value is ignored and leaves the source attached. A non-null value is
                // mapped and published to the mediator, and then the source is detached.
                if (p0 != null) {
                    mediator.publish(mapper.invoke(p0))
                    mediator.detach(source)
                }
                return Unit
            }

// from SwitchingLambda (line 1331)
            27 -> {
                val filter = firstCapture as PointerFilter
                val bounds = secondCapture as PointerBounds
                val consumed = thirdCapture as Ref.BooleanRef
                val change = p0 as PointerInput
                // When the filter accepts the change's position within bounds, the change is
                // consumed and the shared flag is set; this case only ever sets the flag to true.
                if (filter.accepts(change.position, bounds)) {
                    change.consume()
                    consumed.element = true
                }
                return Unit
            }

// from SwitchingLambda (line 1345)
            28 -> return closeChannel(p0)

// from SwitchingLambda (line 882)
            else -> {
                // A range is rewritten only when the range just before it, in the order calls
                // arrive, equalled target. Example with target A(0, 5): for A the flag is false,
                // so A is kept and the flag becomes true; a following TextSpanStyle range B(0, 5)
                // then matches the bounds and is replaced. The replacement falls back to a
                // default-built TextSpanStyle when none was captured.
                val matchedPrevious = firstCapture as Ref.BooleanRef
                val target = secondCapture as StyledRange
                val replacement = thirdCapture as TextSpanStyle?
                val range = p0 as StyledRange
                val result: StyledRange
                if (matchedPrevious.element) {
                    val item = range.item
                    val end = range.end
                    val start = range.start
                    if (item is TextSpanStyle && start == target.start && end == target.end) {
                        result = StyledRange(
                            start, end,
                            replacement ?: TextSpanStyle(
                                0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535
                            )
                        )
                    } else {
                        result = range
                    }
                } else {
                    result = range
                }
                // The flag is updated after every range, so a match affects only the range
                // directly after target.
                matchedPrevious.element = target == range
                return result
            }

// from SwitchingLambda (line 842)
            17 -> {
                val binder = firstCapture as CameraBinder
                val useCase = secondCapture as androidx.camera.core.d
                val context = thirdCapture as Context
                val result = p0 as Void?
                binder.bind(useCase, MainExecutors.of(context))
                return result
            }

// from SwitchingLambda (line 863)
            26 -> {
                val registry = firstCapture as KeyedRegistry
                val entry = thirdCapture as RegistryEntry
                val activeKeys = registry.activeKeys
                val result: EffectDisposer?
                if (!activeKeys.contains(secondCapture)) {
                    registry.retiredKeys.remove(secondCapture)
                    activeKeys.put(secondCapture, entry)
                    result = EffectDisposer(registry, secondCapture, entry, 4.toByte())
                } else {
                    Failures.illegalArgument("Key ", secondCapture, " was used multiple times ")
                    result = null
                }
                return result
            }

