// Library cases moved whole and unchanged out of CaptureDispatcher (lambdas of the libraries' own code, which only
// the tree's left-out library copies construct). This file stays out of the build.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.runtime.Composer as ComposeState
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.CancellationSignal
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.paging.LoadType
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.checkout.CheckoutConsoleFragment
import com.dorlelia.pos.checkout.calculator.CalculatorContent
import com.dorlelia.pos.checkout.giftcards.checkbalance.CheckBalanceFragment
import com.dorlelia.pos.checkout.paymentselection.PaymentSelectionFragment
import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.models.AsyncLiveDataWrapper
import com.dorlelia.pos.models.PSG.GiftCardResponse
import com.dorlelia.pos.models.PSG.GiftCardResult
import com.dorlelia.pos.models.Resource
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialog
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsViewModel
import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import kotlin.uuid.Uuid

// from CaptureDispatcher (line 66)
            1 -> {
                // Printing an element that is the collection itself as "(this Collection)" stops a
                // self-containing collection from recursing without end while building its text.
                return if (value === (captured as BaseCollection)) {
                    "(this Collection)"
                } else {
                    value.toString()
                }
            }

// from CaptureDispatcher (line 75)
            2 -> {
                // Builds "key=value" for one entry, writing "(this Map)" for a key or value that
                // is the captured map itself; for example an entry "a" to 1 gives "a=1", and the
                // map stored under "self" gives "self=(this Map)".
                val map = captured as MapEntryFormatter
                val entry = value as Map.Entry<*, *>
                val key = entry.key
                val keyString = if (key === map) "(this Map)" else key.toString()
                val builder = StringBuilder(keyString).append('=')
                val entryValue = entry.value
                return builder.append(if (entryValue !== map) entryValue.toString() else "(this Map)").toString()
            }

// from CaptureDispatcher (line 86)
            3 -> {
                // Acts as a filter: true only for a transition whose loadType equals the captured
                // LoadType.
                val type = captured as LoadType
                return (value as LoadStateTransition).loadType == type
            }

// from CaptureDispatcher (line 107)
            5 -> {
                val holder = captured as ContextHolder
                val event = value as HolderEvent
                // The context is read through the holder at the moment the event arrives, so the
                // callback gets the value current then rather than one fixed when the holder was
                // built.
                holder.callback.invoke(event, CompositionLocals.currentValueOf(holder, LocalValues.context))
                return Unit
            }

// from CaptureDispatcher (line 113)
            6 -> {
                val tracker = captured as AlignmentLineTracker
                val pointerInput = value as LayoutMeasureNode
                // A place order of Int.MAX_VALUE marks a child that is not placed; it adds no
                // alignment lines.
                if (pointerInput.placeOrder() == Int.MAX_VALUE) return Unit
                // Dirty lines are recomputed by laying out the children first, so the positions
                // copied below are current.
                if (pointerInput.alignmentLines().dirty) {
                    pointerInput.layoutChildren()
                }
                // Each of the child's own lines is recorded at its integer position against the
                // child's inner coordinator.
                for ((line, position) in pointerInput.alignmentLines().lineValues) {
                    tracker.addAlignmentLine(
                        line as AlignmentKey,
                        (position as Number).toInt(),
                        pointerInput.innerCoordinator()
                    )
                }
                // Follows the z links from the child's inner coordinator until it reaches the
                // owner's inner coordinator, recording each coordinator's lines at their positions
                // there; the !! needs that chain to reach the owner before any z is null.
                var layout = pointerInput.innerCoordinator().z!!
                while (layout != tracker.owner.innerCoordinator()) {
                    for (line in tracker.alignmentLinesOf(layout).keys) {
                        val pos = tracker.getAlignmentLinePosition(layout, line)
                        tracker.addAlignmentLine(line, pos, layout)
                    }
                    layout = layout.z!!
                }
                return Unit
            }

// from CaptureDispatcher (line 143)
            7 -> {
                val keyHandler = captured as ComposeKeyHandler
                val density = value as ScaledDensity
                val view: AndroidComposeView = keyHandler.view
                // All work happens only while the insets listener's active count is above zero;
                // otherwise the case returns Unit and changes nothing.
                if (view.insetsListener.activeCount.intValue > 0) {
                    val rulerState = PaddingUtils.rulerState
                    density.dirty = true
                    val node = density.node
                    val coordinates = node.j0()
                    val sizeBits = density.sizeBits
                    // Only while sizeBits still equals the unset marker are sizeBits and
                    // offsetBits taken from the coordinates, so later passes keep the first
                    // values.
                    if (LayoutDirections.isEqual(sizeBits, LayoutDirections.unset)) {
                        density.sizeBits = OrderComposablesKt.roundSize(SharedUtils.sizeOf(coordinates))
                        density.offsetBits = coordinates.size()
                    }
                    node.k0().Z.b()
                    val size = coordinates.size()
                    val valuesByType = view.insetsListener.insetValues
                    // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
                    val width = (size shr 32).toInt()
                    // Example: a packed size whose high half is 1080 and low half is 2340 gives
                    // width 1080 and height 2340.
                    val height = (size and 0xffffffffL).toInt()
                    // Start and end-ruler paddings are applied for every inset type; the top and
                    // end values only when that type's visibleState is true. The !! means each
                    // type in insetTypes must have values.
                    for (insetType in PaddingUtils.insetTypes) {
                        val values = valuesByType.valueFor(insetType)!! as InsetValues
                        PaddingUtils.applyPadding(
                            density,
                            (insetType as RulerInsetType).startRuler,
                            values.startPadding,
                            width,
                            height
                        )
                        if (values.visibleState.value as Boolean) {
                            PaddingUtils.applyPadding(density, values.topPadding, values.topValue, width, height)
                            PaddingUtils.applyPadding(density, values.endPadding, values.endValue, width, height)
                        }
                        PaddingUtils.applyPadding(density, insetType.endRuler, values.bottomPadding, width, height)
                    }
                    // rectStates and rulers are read as parallel lists by index, so rulers needs
                    // at least as many entries as rectStates; each rect's four edges go into its
                    // ruler set as floats, for example a rect of 10, 20, 110, 220 gives left 10f,
                    // top 20f, right 110f, bottom 220f.
                    val rectStates = view.insetsListener.rectStates
                    if (rectStates.isNotEmpty()) {
                        val rulers = view.insetsListener.rulers
                        val content = rectStates.content
                        val count = rectStates.size
                        for (index in 0 until count) {
                            val rectState = content[index] as RectState
                            val rulerSet = rulers[index] as RulerSet
                            val rect = rectState.value as Rect
                            density.putValue(rulerSet.left(), rect.left.toFloat())
                            density.putValue(rulerSet.top(), rect.top.toFloat())
                            density.putValue(rulerSet.right(), rect.right.toFloat())
                            density.putValue(rulerSet.bottom(), rect.bottom.toFloat())
                        }
                    }
                }
                return Unit
            }

// from CaptureDispatcher (line 211)
            10 -> {
                // Publishes a cursor handle at the state's current position with a Middle anchor
                // as the handleInfo semantics property.
                val state = captured as ComposeState
                (value as PropertyReceiver).set(
                    HandleSemantics.handleInfo,
                    CursorHandleInfo(
                        Handle.Cursor,
                        state.position(),
                        SelectionHandleAnchor.Middle,
                        true
                    )
                )
                return Unit
            }

// from CaptureDispatcher (line 224)
            11 -> {
                val node = captured as LayoutNode
                val density = value as ScreenDensity
                val holderCompanion = AndroidViewHolder.C
                node.c0(density)
                return Unit
            }

// from CaptureDispatcher (line 237)
            13 -> {
                val provider = captured as androidx.compose.foundation.text.contextmenu.provider.a
                val entry = value as ContextMenuEntry
                return DisposableAdapter(provider, 3.toByte())
            }

// from CaptureDispatcher (line 246)
            15 -> {
                val borderState = captured as BorderModifierState
                val cacheScope = value as DrawScopeContext
                val paint: DrawOutcome?
                val strokeWidth = borderState.strokeWidth
                // A border is built only when the width in pixels is non-negative and the smaller
                // side of the draw area is positive; anything else goes to the final else branch.
                if (cacheScope.density * strokeWidth >= 0.0f && SizeMath.minDimension(cacheScope.drawScope.size()) > 0.0f) {
                    val widthDp = borderState.strokeWidth
                    // A zero width is drawn one pixel wide; any other width is density times width
                    // rounded up, so 1.2 at density 2.0 gives 2.4 and then 3.0.
                    val strokePx =
                        if (DpMath.isEqual(widthDp, 0.0f)) 1.0f else Math.ceil((cacheScope.density * borderState.strokeWidth).toDouble())
                            .toFloat()
                    // The width is capped at half the smaller side, rounded up: on a 100 by 40
                    // area a 30 px border becomes 20.
                    val borderWidth = Math.min(strokePx, Math.ceil((SizeMath.minDimension(cacheScope.drawScope.size()) / 2.0f).toDouble())
                        .toFloat())
                    // A stroke is centred on its path, so insetting the rectangle by half the
                    // width keeps the whole stroke inside the draw area; a 4 px border starts at
                    // 2, 2.
                    val halfStroke = borderWidth / 2.0f
                    // Two floats packed into one long: x in the high bits, y in the low bits.
                    var topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The stroked rectangle's size is the area less one full width: 100 by 40 with
                    // 4 px gives 96 by 36, whose stroke's outer edge ends exactly at 100, 40.
                    val innerWidth = Float.fromBits((cacheScope.drawScope.size() shr 32).toInt()) - borderWidth
                    val innerHeight = Float.fromBits((cacheScope.drawScope.size() and 0xffffffffL).toInt()) - borderWidth
                    val borderSize = (innerWidth.toRawBits().toLong() shl 32) or (innerHeight.toRawBits().toLong() and 0xffffffffL)
                    val strokeTwice = borderWidth * 2.0f
                    // When twice the width exceeds the smaller side the stroke would cover the
                    // whole shape, so the shape is filled instead; 20 by 10 with 6 px gives 12
                    // above 10, so filled.
                    val fillArea = strokeTwice > SizeMath.minDimension(cacheScope.drawScope.size())
                    val outline = borderState.outlineProvider.createOutline(
                        cacheScope.drawScope.size(),
                        cacheScope.drawScope.layoutDirection,
                        cacheScope
                    )
                    // Three outline kinds are handled: a general path (SourceWrapper), a rounded
                    // rectangle (CheckoutSnapshot) and ConfigResult, drawn from topLeft over a
                    // size.
                    if (outline is SourceWrapper) {
                        val brush = borderState.brush
                        val path = outline.source
                        if (fillArea) {
                            paint = cacheScope.drawResult(DispatchLambda4(outline, brush, 13.toByte()))
                        } else {
                            val config: Int
                            val tint: TintFilter?
                            if (brush is SolidBrush) {
                                // Only a SolidBrush uses config 1, and only when
                                // BitmapConfig.alphaOnlySupported holds; it also gets a tint
                                // filter of the brush colour at full alpha, while any other brush
                                // uses config 0 and no tint.
                                config = if (BitmapConfig.alphaOnlySupported) 1 else 0
                                tint = TintFilters.create(TintFilter.defaultMode, ColorMath.withAlpha(1.0f, brush.color))
                            } else {
                                config = 0
                                tint = null
                            }
                            // The path's top and left are later used to shift the path so its
                            // bounds start at the bitmap's origin.
                            val pathBounds = (path as PlatformPath).bounds()
                            val top = pathBounds.top
                            val left = pathBounds.left
                            var cache = borderState.cache
                            // The cache and border path are made on first use and kept in
                            // borderState, so later draws reuse them; reset clears contours left
                            // from the last draw.
                            if (cache == null) {
                                cache = BorderCache(0)
                                borderState.cache = cache
                            }
                            var borderPath = cache.borderPath
                            if (borderPath == null) {
                                borderPath = ObserverFactory.create()
                                cache.borderPath = borderPath
                            }
                            borderPath.reset()
                            ObserverBinder.addRect(borderPath, pathBounds)
                            borderPath.combine(borderPath, path, 0)
                            val imageRef = Ref.ObjectRef<ImageHandle>()
                            // The bitmap size is the bounds rounded up on each axis and packed
                            // width-high, height-low; bounds from 10.2 to 60.7 give a width of 51.
                            val imageSize = (Math.ceil((pathBounds.right - left).toDouble()).toFloat().toInt().toLong() shl 32) or
                                (Math.ceil((pathBounds.bottom - top).toDouble()).toFloat().toInt().toLong() and 0xffffffffL)
                            val borderCache = borderState.cache!!
                            var image = borderCache.image
                            var imageCanvas = borderCache.imageCanvas
                            val currentConfig: BitmapConfig? = if (image != null) {
                                BitmapConfig(ImageBitmapUtils.configValueOf(image.bitmap.config))
                            } else {
                                null
                            }
                            val configMatches: Int
                            // With no image both configs are null and configMatches is 0; an image
                            // whose config value is 0 counts as matching; otherwise it matches
                            // only when its config equals the one wanted.
                            if (currentConfig == null || currentConfig.value != 0) {
                                val existingConfig: BitmapConfig? = if (image != null) {
                                    BitmapConfig(ImageBitmapUtils.configValueOf(image.bitmap.config))
                                } else {
                                    null
                                }
                                configMatches = if (!CommonUtils.nonNull(existingConfig) || config != existingConfig!!.value) 0 else 1
                            } else {
                                configMatches = 1
                            }
                            // The old bitmap and canvas are kept only if both exist, the draw area
                            // fits inside the bitmap on each axis and the config matches; a 100 by
                            // 50 bitmap with a 120 by 40 area gets a new bitmap of imageSize with
                            // a new canvas on it.
                            val reuseImage = image != null && imageCanvas != null &&
                                !(Float.fromBits((cacheScope.drawScope.size() shr 32).toInt()) > image.bitmap.width) &&
                                (!(Float.fromBits((cacheScope.drawScope.size() and 0xffffffffL).toInt()) > image.bitmap.height) &&
                                    configMatches != 0)
                            if (!reuseImage) {
                                image = SharedUtils.createImage((imageSize shr 32).toInt(), (imageSize and 0xffffffffL).toInt(), config)
                                borderCache.image = image
                                imageCanvas = ImageCanvas()
                                val bitmap: Bitmap = ImageBitmapUtils.asBitmap(image)
                                imageCanvas.nativeCanvas = Canvas(bitmap)
                                borderCache.imageCanvas = imageCanvas
                            }
                            val targetImage = image!!
                            val targetCanvas = imageCanvas!!
                            var offscreen = borderCache.drawScope
                            if (offscreen == null) {
                                offscreen = OffscreenDrawScope()
                                borderCache.drawScope = offscreen
                            }
                            val drawContext = offscreen.drawContext
                            val drawParams = offscreen.drawParams
                            val targetSize = SharedUtils.toSize(imageSize)
                            val layoutDirection = cacheScope.drawScope.layoutDirection
                            // The shared offscreen scope's density, direction, canvas and size are
                            // saved here, pointed at the bitmap while drawing and put back
                            // afterwards, so other users of the cached scope find them unchanged.
                            val previousDensity = drawParams.density
                            val previousDirection: LayoutDirection = drawParams.layoutDirection
                            val previousCanvas = drawParams.canvas
                            val previousSize = drawParams.size
                            drawParams.density = cacheScope
                            drawParams.layoutDirection = layoutDirection
                            drawParams.canvas = targetCanvas
                            drawParams.size = targetSize
                            targetCanvas.save()
                            // A rect of ColorMath.baseColor over the whole target size is drawn
                            // first, so each draw starts from the same fill whether the bitmap is
                            // new or reused.
                            DrawOps.drawRectDefault(offscreen, ColorMath.baseColor, 0L, targetSize, 0.0f, null, null, 58)
                            // Shifting by minus left and top maps the path's bounds onto the
                            // bitmap's origin; the finally block undoes the shift even if drawing
                            // throws.
                            val translateX = -left
                            val translateY = -top
                            (drawContext.transform as TransformOps).translate(translateX, translateY)
                            try {
                                // The outline is stroked at twice the border width; since a stroke
                                // is centred on its path, one border width of it lies inside the
                                // shape.
                                DrawOps.drawPathDefault(
                                    offscreen,
                                    outline.source,
                                    brush,
                                    0.0f,
                                    StrokeStyle(strokeTwice, 0.0f, 0, 0, null, 30),
                                    52
                                )
                                // These factors grow the offscreen size by one pixel on each axis
                                // around its centre, for example 51/50 for a width of 50, while
                                // borderPath is drawn; the nested finally restores the canvas and
                                // size.
                                val scaleX = (Float.fromBits((offscreen.size() shr 32).toInt()) + 1.0f) /
                                    Float.fromBits((offscreen.size() shr 32).toInt())
                                val scaleY = (Float.fromBits((offscreen.size() and 0xffffffffL).toInt()) + 1.0f) /
                                    Float.fromBits((offscreen.size() and 0xffffffffL).toInt())
                                val center = offscreen.center()
                                val savedSize = drawContext.currentSize()
                                drawContext.canvas().save()
                                try {
                                    (drawContext.transform as TransformOps).scale(scaleX, scaleY, center)
                                    DrawOps.drawPathDefault(offscreen, borderPath, brush, 0.0f, null, 28)
                                } finally {
                                    drawContext.canvas().restore()
                                    drawContext.setSize(savedSize)
                                }
                            } finally {
                                (drawContext.transform as TransformOps).translate(-translateX, -translateY)
                            }
                            targetCanvas.restore()
                            drawParams.density = previousDensity
                            drawParams.layoutDirection = previousDirection
                            drawParams.canvas = previousCanvas
                            drawParams.size = previousSize
                            // Bitmap.prepareToDraw asks the platform to get the pixels ready
                            // before the bitmap is first drawn.
                            targetImage.bitmap.prepareToDraw()
                            imageRef.element = targetImage
                            // The bitmap is handed on through imageRef, filled just above,
                            // together with the bounds, its packed size and the tint.
                            paint = cacheScope.drawResult(BorderDrawLambda(pathBounds, imageRef, imageSize, tint, 0.toByte()))
                        }
                    } else if (outline is CheckoutSnapshot) {
                        val brush = borderState.brush
                        val roundRect = outline.source
                        if (CartUtils.isSimple(roundRect)) {
                            val cornerRadius = roundRect.topLeftRadius
                            val stroke = StrokeStyle(borderWidth, 0.0f, 0, 0, null, 30)
                            paint = cacheScope.drawResult(
                                DrawContentAction(fillArea, brush, cornerRadius, halfStroke, borderWidth, topLeft, borderSize, stroke)
                            )
                        } else {
                            var cache = borderState.cache
                            if (cache == null) {
                                cache = BorderCache(0)
                                borderState.cache = cache
                            }
                            var borderPath = cache.borderPath
                            if (borderPath == null) {
                                borderPath = ObserverFactory.create()
                                cache.borderPath = borderPath
                            }
                            borderPath.reset()
                            ObserverBinder.addRoundRect(borderPath, roundRect)
                            // Without fill, an inner rounded rectangle inset by the width on every
                            // side is combined with the outer one; 100 by 40 with 4 px gives an
                            // inner rectangle from 4, 4 to 96, 36, each corner radius shrunk by
                            // shrinkRadius.
                            if (!fillArea) {
                                val innerPath = ObserverFactory.create()
                                val innerRight = roundRect.width() - borderWidth
                                val innerBottom = roundRect.height() - borderWidth
                                val topLeftRadius = ComposableFunctions.shrinkRadius(
                                    borderWidth,
                                    roundRect.topLeftRadius
                                )
                                val topRightRadius = ComposableFunctions.shrinkRadius(
                                    borderWidth,
                                    roundRect.topRightRadius
                                )
                                val bottomLeftRadius = ComposableFunctions.shrinkRadius(
                                    borderWidth,
                                    roundRect.bottomLeftRadius
                                )
                                val bottomRightRadius = ComposableFunctions.shrinkRadius(
                                    borderWidth,
                                    roundRect.bottomRightRadius
                                )
                                // CartState receives the radii in top-left, top-right,
                                // bottom-right, bottom-left order, unlike the order they are
                                // computed in above.
                                ObserverBinder.addRoundRect(
                                    innerPath,
                                    CartState(
                                        borderWidth,
                                        borderWidth,
                                        innerRight,
                                        innerBottom,
                                        topLeftRadius,
                                        topRightRadius,
                                        bottomRightRadius,
                                        bottomLeftRadius
                                    )
                                )
                                borderPath.combine(borderPath, innerPath, 0)
                            }
                            paint = cacheScope.drawResult(DispatchLambda4(borderPath, brush, 12.toByte()))
                        }
                    } else if (outline is ConfigResult) {
                        val brush = borderState.brush
                        // A filled shape starts at the origin and spans the whole area; a stroked
                        // one starts half a width in and uses the reduced size, so 100 by 40 with
                        // 4 px strokes from 2, 2 over 96 by 36.
                        if (fillArea) {
                            topLeft = 0L
                        }
                        val drawSize = if (fillArea) {
                            cacheScope.drawScope.size()
                        } else {
                            borderSize
                        }
                        val style: PaintStyle = if (fillArea) {
                            FillStyle.instance
                        } else {
                            StrokeStyle(borderWidth, 0.0f, 0, 0, null, 30)
                        }
                        paint = cacheScope.drawResult(FillBorderAction(brush, topLeft, drawSize, style))
                    } else {
                        Unreachable.noBranch()
                        paint = null
                    }
                } else {
                    paint = cacheScope.drawResult(LiveDataMapFunction(7.toByte()))
                }
                return paint
            }

// from CaptureDispatcher (line 522)
            16 -> {
                val initializer = captured as LayerInitializer
                val scope = value as LayerContentScope
                // The initializer runs on the scope before the content is drawn, so the content is
                // drawn after whatever the initializer does to that scope.
                initializer.invoke(scope)
                (scope as LayerDrawScope).drawContent()
                return Unit
            }

// from CaptureDispatcher (line 529)
            17 -> {
                val drawer = captured as GraphicsLayerDrawer
                val scope = value as LayerContentScope
                // drawer.layer must be set before this case runs; otherwise !! throws
                // NullPointerException.
                val layer = drawer.layer!!
                val layerScope = scope as LayerDrawScope
                layer.c(
                    layerScope.drawContext().canvas(),
                    layerScope.drawContext().graphicsLayer as androidx.compose.ui.graphics.layer.a
                )
                return Unit
            }

// from CaptureDispatcher (line 540)
            18 -> {
                val pagingState = captured as androidx.paging.e
                val error = value as Throwable?
                pagingState.b.d(null)
                return Unit
            }

// from CaptureDispatcher (line 563)
            20 -> {
                val key = captured as PopupKey
                // Matches by identity: only events whose key is the very captured PopupKey object,
                // not an equal one.
                return (value as PopupEvent).key === key
            }

