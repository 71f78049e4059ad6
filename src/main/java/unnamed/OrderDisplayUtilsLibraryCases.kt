// Library copies moved whole and unchanged out of OrderDisplayUtils.kt (decompiled library internals that
// nothing but the tree's left-out library copies use). This file stays out of the build.
@file:OptIn(ExperimentalUuidApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Modifier as UiModifier
import android.database.SQLException
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import com.dorlelia.pos.fragments.sales.ProductFilterRange
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import net.elrozo.domain.order.models.HoldStatus
import net.elrozo.orders.R
import net.elrozo.orders.orderDetails.`OrderDetailsKt$LineItemRow$lambda$1$0$$inlined$ConstraintLayout$3`
import net.elrozo.orders.orderDetails.`OrderDetailsKt$LineItemRow$lambda$1$0$$inlined$ConstraintLayout$4`
import net.elrozo.orders.orderDetails.`OrderDetailsKt$LineItemRow$lambda$1$0$$inlined$ConstraintLayout$5`

// ── Span helpers ──────────────────────────────────────────────────────────────

fun setColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
    // 16 is the "unspecified" color value
    if (color != 16L) {
        // The packed color goes through ValueConversions.colorToArgb, and the span covers start
        // until end in the spannable.
        spannable.setSpan(ForegroundColorSpan(ValueConversions.colorToArgb(color)), start, end, 33)
    }
}

/**
 * Sets a size span only for SP and EM font sizes; any other unit type (for example an unspecified
 * size) leaves the text unchanged.
 */
fun setFontSizeSpan(spannable: Spannable, fontSize: Long, density: DensityScale, start: Int, end: Int) {
    val type = TextUnits.typeOf(fontSize)
    if (TextUnitTypes.same(type, TextUnitTypes.SP)) {
        // SP sizes become absolute pixels: density.toPx converts the packed size and
        // Rounding.roundToInt rounds it, and the false argument tells AbsoluteSizeSpan the number
        // is in pixels, not dips.
        spannable.setSpan(AbsoluteSizeSpan(Rounding.roundToInt(density.toPx(fontSize)), false), start, end, 33)
        return
    }
    if (TextUnitTypes.same(type, TextUnitTypes.EM)) {
        // EM sizes stay relative, so 1.5em becomes a RelativeSizeSpan that scales the surrounding
        // text by 1.5.
        spannable.setSpan(RelativeSizeSpan(TextUnits.valueOf(fontSize)), start, end, 33)
    }
}

/**
 * A null locale list sets no span. On API 24 and later all locales go into one platform locale
 * list; on older releases LocaleSpan takes a single locale, so only the first one is used.
 */
fun setLocaleSpan(spannable: Spannable, localeList: LocaleListValue?, start: Int, end: Int) {
    if (localeList != null) {
        val locales = localeList.locales
        val span: LocaleSpan
        if (Build.VERSION.SDK_INT >= 24) {
            val platformLocales = ArrayList<Locale>(if (localeList is Collection<*>) localeList.size else 10)
            for (locale in locales) {
                platformLocales.add((locale as LocaleValue).platformLocale)
            }
            val localeArray = platformLocales.toTypedArray()
            span = LocaleSpans.localeSpanOf(LocaleSpans.localeListOf(*localeArray))
        } else {
            val locale = if (locales.isEmpty()) {
                // An empty list falls back to the first locale of PlatformLocaleLists.current().
                PlatformLocaleLists.current().locales[0] as LocaleValue
            } else {
                locales[0] as LocaleValue
            }
            span = LocaleSpan(locale.platformLocale)
        }
        spannable.setSpan(span, start, end, 33)
    }
}

fun runScoped(block: SuspendBlock, continuation: ContinuationImpl): Any? {
    // The coroutine is built from the caller's continuation and its context, and is passed to
    // CoroutineStarts.startUndispatched as both receiver and completion, together with the block;
    // whatever that call returns is returned unchanged.
    val coroutine = ScopedCoroutine(continuation, continuation.context)
    return CoroutineStarts.startUndispatched(coroutine, true, coroutine, block)
}

fun throwSqlError(code: Int, message: String) {
    // The message joins the text KotlinSupport.prefixed builds from the code with ", message: "
    // and the given message, and the SQLException always propagates.
    val text = KotlinSupport.prefixed(code, "Error code: ") + ", message: " + message
    throw SQLException(text)
}

// ── Rect conversions ──────────────────────────────────────────────────────────

fun intBoundsToRect(bounds: IntBounds): Rect {
    return Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
}

fun boundsToRect(bounds: FloatBounds): Rect {
    // Each float edge is truncated toward zero by toInt, so 1.7 becomes 1 and -1.7 becomes -1; the
    // resulting Rect can be smaller than the bounds.
    return Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
}

fun boundsToRectF(bounds: FloatBounds): RectF {
    return RectF(bounds.left, bounds.top, bounds.right, bounds.bottom)
}

fun rectToBounds(rect: Rect): FloatBounds {
    return FloatBounds(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat())
}

fun rectFToBounds(rect: RectF): FloatBounds {
    return FloatBounds(rect.left, rect.top, rect.right, rect.bottom)
}

// ── Path building ─────────────────────────────────────────────────────────────

/** Replays the path commands into the Android path behind [target]. */
fun addPathNodes(nodes: List<PathCmd>, target: PathContract) {
    // target must be an AndroidPathAdapter, or the cast throws ClassCastException. Lines and
    // curves are mostly written straight to its Path, and absolute lines go through the adapter's
    // lineTo.
    val adapter = target as AndroidPathAdapter
    val fillTypeSource = adapter.path
    val path = adapter.path
    // The fill type is read before reset() so it survives the rebuild: an even-odd path keeps 1
    // when PathFillTypes.evenOdd is set, and every other case uses 0.
    val fillType = if (fillTypeSource.fillType == Path.FillType.EVEN_ODD) {
        if (PathFillTypes.evenOdd) 1 else 0
    } else {
        0
    }
    adapter.reset()
    adapter.setFillType(fillType)
    // previous is the command handled on the prior pass and decides whether the smooth commands
    // reflect a control point. On the first pass it is the first node itself, and an empty list
    // draws nothing.
    var previous: PathCmd = if (nodes.isEmpty()) CloseCmd else nodes[0]
    val size = nodes.size
    var currentX = 0.0f
    var currentY = 0.0f
    // ctrlX and ctrlY hold the last control point in absolute coordinates. Only the curve branches
    // and the close and arc branches update them, and only the smooth curve branches read them.
    var ctrlX = 0.0f
    var ctrlY = 0.0f
    // The start of the current subpath, set by the two move commands and restored by close.
    var segmentStartX = 0.0f
    var segmentStartY = 0.0f
    var index = 0
    while (index < size) {
        val node = nodes[index]
        when (node) {
            is CloseCmd -> {
                path.close()
                // After close the pen returns to the subpath start, and the control point is reset
                // there as well.
                currentX = segmentStartX
                ctrlX = currentX
                currentY = segmentStartY
                ctrlY = currentY
            }
            is RelMoveCmd -> {
                val dx = node.dx
                currentX += dx
                val dy = node.dy
                currentY += dy
                // The Path receives the relative offsets, but the tracked pen position is kept
                // absolute so that later absolute commands and reflections agree with it.
                path.rMoveTo(dx, dy)
                segmentStartX = currentX
                segmentStartY = currentY
            }
            is MoveCmd -> {
                currentX = node.x
                currentY = node.y
                path.moveTo(currentX, currentY)
                segmentStartY = currentY
                segmentStartX = currentX
            }
            is RelLineCmd -> {
                val dy = node.dy
                val dx = node.dx
                path.rLineTo(dx, dy)
                currentX += dx
                currentY += dy
            }
            is LineCmd -> {
                currentY = node.y
                currentX = node.x
                adapter.lineTo(currentX, currentY)
            }
            is RelHLineCmd -> {
                val dx = node.dx
                path.rLineTo(dx, 0.0f)
                currentX += dx
            }
            is HLineCmd -> {
                currentX = node.x
                adapter.lineTo(currentX, currentY)
            }
            is RelVLineCmd -> {
                val dy = node.dy
                path.rLineTo(0.0f, dy)
                currentY += dy
            }
            is VLineCmd -> {
                currentY = node.y
                adapter.lineTo(currentX, currentY)
            }
            is RelCubicCmd -> {
                adapter.path.rCubicTo(node.dx1, node.dy1, node.dx2, node.dy2, node.dx3, node.dy3)
                // The second control point is stored in absolute terms: with the pen at (10,10)
                // and dx2 = -2, dy2 = 3, it is (8,13).
                ctrlX = node.dx2 + currentX
                ctrlY = node.dy2 + currentY
                currentX += node.dx3
                currentY += node.dy3
            }
            is CubicCmd -> {
                adapter.path.cubicTo(node.x1, node.y1, node.x2, node.y2, node.x3, node.y3)
                ctrlX = node.x2
                ctrlY = node.y2
                currentX = node.x3
                currentY = node.y3
            }
            is RelSmoothCubicCmd -> {
                val reflectX: Float
                val reflectY: Float
                // Reflection happens only after another curve. With the pen at (10,10) and the
                // last control at (6,8), the first control offset is (4,2), which is (14,12) in
                // absolute terms; after a non-curve command the offset is (0,0).
                if (previous.isCurve) {
                    reflectX = currentX - ctrlX
                    reflectY = currentY - ctrlY
                } else {
                    reflectX = 0.0f
                    reflectY = 0.0f
                }
                adapter.path.rCubicTo(reflectX, reflectY, node.dx1, node.dy1, node.dx2, node.dy2)
                // Stores the new second control point in absolute terms for the next smooth
                // command.
                ctrlX = node.dx1 + currentX
                ctrlY = node.dy1 + currentY
                currentX += node.dx2
                currentY += node.dy2
            }
            is SmoothCubicCmd -> {
                // Reflect the previous control point around the current point
                if (previous.isCurve) {
                    // The reflected point is written into currentX and currentY and is passed as
                    // the first control point. Both are then overwritten with the end point, so
                    // the pen still ends at x2, y2: pen (10,10) with control (6,8) gives (14,12).
                    currentX = currentX * 2.0f - ctrlX
                    currentY = 2.0f * currentY - ctrlY
                }
                adapter.path.cubicTo(currentX, currentY, node.x1, node.y1, node.x2, node.y2)
                ctrlX = node.x1
                ctrlY = node.y1
                currentX = node.x2
                currentY = node.y2
            }
            is RelQuadCmd -> {
                val endDy = node.dy2
                val endDx = node.dx2
                val controlDy = node.dy1
                val controlDx = node.dx1
                path.rQuadTo(controlDx, controlDy, endDx, endDy)
                // The quadratic control point is kept absolute so that a following smooth
                // quadratic can reflect it.
                ctrlX = controlDx + currentX
                ctrlY = controlDy + currentY
                currentX += endDx
                currentY += endDy
            }
            is QuadCmd -> {
                val endY = node.y2
                currentX = node.x2
                ctrlY = node.y1
                ctrlX = node.x1
                path.quadTo(ctrlX, ctrlY, currentX, endY)
                currentY = endY
            }
            is RelSmoothQuadCmd -> {
                val reflectX: Float
                val reflectY: Float
                // Only a previous quadratic is reflected. The reflected offset becomes both the
                // path's control point and, once the pen is added, the stored absolute control
                // point.
                if (previous.isQuad) {
                    reflectX = currentX - ctrlX
                    reflectY = currentY - ctrlY
                } else {
                    reflectX = 0.0f
                    reflectY = 0.0f
                }
                val dy = node.dy
                val dx = node.dx
                path.rQuadTo(reflectX, reflectY, dx, dy)
                ctrlX = reflectX + currentX
                ctrlY = reflectY + currentY
                currentX += dx
                currentY += dy
            }
            is SmoothQuadCmd -> {
                // Reflect the previous control point around the current point
                if (previous.isQuad) {
                    currentX = currentX * 2.0f - ctrlX
                    currentY = 2.0f * currentY - ctrlY
                }
                val endY = node.y
                val endX = node.x
                // The reflected point is the control point and the command's x, y is the end
                // point. Without a preceding quadratic the control point is the current pen
                // position.
                path.quadTo(currentX, currentY, endX, endY)
                ctrlX = currentX
                ctrlY = currentY
                currentX = endX
                currentY = endY
            }
            is RelArcCmd -> {
                // The relative end point is made absolute first, because arcToBezier works only in
                // absolute coordinates.
                val endX = node.dx + currentX
                val endY = node.dy + currentY
                arcToBezier(
                    adapter, currentX.toDouble(), currentY.toDouble(), endX.toDouble(), endY.toDouble(),
                    node.radiusX.toDouble(), node.radiusY.toDouble(), node.rotation.toDouble(),
                    node.largeArc, node.sweep,
                )
                currentX = endX
                // After an arc the control point collapses onto the end point, so no earlier curve
                // handle is reflected later.
                ctrlX = currentX
                currentY = endY
                ctrlY = currentY
            }
            is ArcCmd -> {
                val endY = node.y
                val endX = node.x
                arcToBezier(
                    adapter, currentX.toDouble(), currentY.toDouble(), endX.toDouble(), endY.toDouble(),
                    node.radiusX.toDouble(), node.radiusY.toDouble(), node.rotation.toDouble(),
                    node.largeArc, node.sweep,
                )
                currentY = endY
                ctrlY = currentY
                currentX = endX
                ctrlX = currentX
            }
            else -> {
                // Any other command type goes to Failures.noWhenBranch, and the function returns
                // at once, leaving the path only partly rebuilt.
                Failures.noWhenBranch()
                return
            }
        }
        index++
        previous = node
    }
}

/**
 * A null spread always matches. Otherwise x must round to 0 and y must round to the same value as
 * offset, each to two decimals by rint(v * 100) / 100: y 0.501 and offset 0.499 both become 0.5
 * and match.
 */
fun isAtOffset(spread: SpreadSpec?, offset: Float): Boolean {
    if (spread != null) {
        val point = spread as SpreadPoint
        if (Math.rint((point.x * 100.0f).toDouble()).toFloat() / 100.0f != 0.0f
            || Math.rint((point.y * 100.0f).toDouble()).toFloat() / 100.0f
                != Math.rint((offset * 100.0f).toDouble()).toFloat() / 100.0f
        ) {
            return false
        }
    }
    return true
}

fun newScopeJob(): ScopeJob {
    // Every call returns a new ScopeJob, built with a null argument.
    return ScopeJob(null)
}

fun applyNodeDefaults(
    nodeCompanion: androidx.compose.ui.node.a,
    composer: ComposerHandle,
    measurePolicy: MeasurePolicyRef,
    localsComposer: ComposerHandle,
    locals: LocalsMap,
) {
    // Two separate setter calls: composer is paired with androidx.compose.ui.node.a.f and the
    // measure policy, and localsComposer with androidx.compose.ui.node.a.e and the locals map.
    NodeSetters.set(composer, androidx.compose.ui.node.a.f, measurePolicy)
    NodeSetters.set(localsComposer, androidx.compose.ui.node.a.e, locals)
}

/** Border whose width and color follow the focus state, animated while enabled. */
fun animatedBorder(
    enabled: Boolean,
    interactionSource: InteractionRef,
    colors: BorderColors,
    focusedWidth: Float,
    unfocusedWidth: Float,
    composerHandle: ComposerHandle,
    changed: Int,
): MutableValue {
    // Reads the interaction source twice. This first value picks the width, and the second one,
    // read inside the outer replace group, picks the color. Each call gets the caller's changed
    // bits shifted right by 6 and masked with 0xe.
    val focusedForWidth = androidx.compose.foundation.interaction.a.a(interactionSource, composerHandle, (changed shr 6) and 0xe)
    val composer = composerHandle as ComposerState
    // Every startReplaceGroup here is closed by a matching endGroup, and the enabled and disabled
    // branches use different group keys, so switching enabled never reuses the other branch's
    // remembered state.
    composer.startReplaceGroup(998675979)
    val focusedForColor = androidx.compose.foundation.interaction.a.a(interactionSource, composer, ((changed and 0x1ffe) shr 6) and 0xe)
    // Disabled takes priority over focus: a disabled border always uses disabledColor, whatever
    // the Boolean value read above.
    val targetColor = if (!enabled) {
        colors.disabledColor
    } else if (focusedForColor.value as Boolean) {
        colors.focusedColor
    } else {
        colors.unfocusedColor
    }
    val colorState: ValueState
    if (enabled) {
        composer.startReplaceGroup(318120148)
        // Only the enabled branch animates the color. The disabled branch passes the color,
        // wrapped in ColorValue, to androidx.compose.runtime.k.i.
        colorState = ColorAnimations.animate(targetColor, ComposeFactories.tween(150, 6, null), composer, 48, 12)
        composer.endGroup(false)
    } else {
        composer.startReplaceGroup(318223006)
        colorState = androidx.compose.runtime.k.i(ColorValue(targetColor), composer)
        composer.endGroup(false)
    }
    composer.endGroup(false)
    // The width follows the Boolean read first; a disabled border always uses unfocusedWidth, even
    // when that value is true.
    val targetWidth = if (!(focusedForWidth.value as Boolean)) unfocusedWidth else focusedWidth
    val widthState: ValueState
    if (enabled) {
        composer.startReplaceGroup(1361082574)
        widthState = androidx.compose.animation.core.c.a(targetWidth, ComposeFactories.tween(150, 6, null), composer, 48)
        composer.endGroup(false)
    } else {
        composer.startReplaceGroup(1361186796)
        widthState = androidx.compose.runtime.k.i(DpValue(unfocusedWidth), composer)
        composer.endGroup(false)
    }
    // The stroke combines the current width value and a SolidFill of the current color, and is
    // handed to androidx.compose.runtime.k.i with the caller's composer handle.
    return androidx.compose.runtime.k.i(
        StrokeSpec((widthState.value as DpValue).value, SolidFill((colorState.value as ColorValue).value)),
        composerHandle,
    )
}

fun currentThreadId(): Long {
    return Thread.currentThread().id
}

/** Approximates an elliptical arc with cubic Bézier segments. */
fun arcToBezier(
    target: PathContract,
    x0: Double,
    y0: Double,
    x1: Double,
    y1: Double,
    radiusX: Double,
    radiusY: Double,
    rotationDegrees: Double,
    largeArc: Boolean,
    sweep: Boolean,
) {
    // Works in a unit-circle space: both end points are rotated by minus the rotation angle and
    // divided by the radii, so the arc center is found on a circle of radius 1.
    val theta = rotationDegrees / 180.0 * 3.141592653589793
    val cosTheta = Math.cos(theta)
    val sinTheta = Math.sin(theta)
    val startX = (y0 * sinTheta + x0 * cosTheta) / radiusX
    val startY = (y0 * cosTheta + -x0 * sinTheta) / radiusY
    val endX = (y1 * sinTheta + x1 * cosTheta) / radiusX
    val endY = (y1 * cosTheta + -x1 * sinTheta) / radiusY
    val deltaX = startX - endX
    val deltaY = startY - endY
    val midX = (startX + endX) / 2.0
    val midY = (startY + endY) / 2.0
    val distanceSquared = deltaY * deltaY + deltaX * deltaX
    // Equal start and end points give a distance of zero, and then no segment is drawn at all.
    if (distanceSquared != 0.0) {
        // The center lies off the chord midpoint along its perpendicular, at the chord length
        // times sqrt(1/d² - 1/4). A negative value means the end points are more than 2 units
        // apart in unit space.
        val discriminant = 1.0 / distanceSquared - 0.25
        if (discriminant < 0.0) {
            // Radii too small to reach both end points: scale them up and retry
            val scale = (Math.sqrt(distanceSquared) / 1.99999).toFloat().toDouble()
            arcToBezier(target, x0, y0, x1, y1, radiusX * scale, radiusY * scale, rotationDegrees, largeArc, sweep)
            return
        }
        val root = Math.sqrt(discriminant)
        val offsetX = deltaX * root
        val offsetY = root * deltaY
        val centerX: Double
        val centerY: Double
        // Of the two possible centers, this picks one when the large-arc and sweep flags are equal
        // and the mirrored one when they differ.
        if (largeArc == sweep) {
            centerX = midX - offsetY
            centerY = midY + offsetX
        } else {
            centerX = midX + offsetY
            centerY = midY - offsetX
        }
        var startAngle = Math.atan2(startY - centerY, startX - centerX)
        var sweepAngle = Math.atan2(endY - centerY, endX - centerX) - startAngle
        // Makes the sign of the sweep angle agree with the sweep flag by adding or removing one
        // full turn: -π/2 with sweep set becomes 3π/2.
        if (sweep != (sweepAngle >= 0.0)) {
            if (sweepAngle > 0.0) {
                sweepAngle -= 6.283185307179586
            } else {
                sweepAngle += 6.283185307179586
            }
        }
        val scaledCenterX = centerX * radiusX
        val scaledCenterY = centerY * radiusY
        // Turns the center back into path space, first undoing the division by the radii and then
        // the rotation.
        val arcCenterX = scaledCenterX * cosTheta - scaledCenterY * sinTheta
        val arcCenterY = scaledCenterY * cosTheta + scaledCenterX * sinTheta
        // Each segment spans at most a quarter of π: a sweep of π/2 gives 2 segments and a full
        // turn gives 8, which keeps the cubic approximation accurate.
        val segments = Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793)).toInt()
        val cosRotation = Math.cos(theta)
        val sinRotation = Math.sin(theta)
        val cosStart = Math.cos(startAngle)
        val sinStart = Math.sin(startAngle)
        val negRadiusX = -radiusX
        val ax = negRadiusX * cosRotation
        val by = radiusY * sinRotation
        val ay = negRadiusX * sinRotation
        val bx = radiusY * cosRotation
        val segmentAngle = sweepAngle / segments
        // derivX and derivY are the ellipse's tangent at the segment start. The first control
        // point lies along it and the second lies back along the tangent at the segment end.
        var derivX = ax * sinStart - by * cosStart
        var index = 0
        var derivY = cosStart * bx + sinStart * ay
        var currentX = x0
        var currentY = y0
        while (index < segments) {
            val angle = startAngle + segmentAngle
            val sinAngle = Math.sin(angle)
            val cosAngle = Math.cos(angle)
            val pointX = radiusX * cosRotation * cosAngle + arcCenterX - by * sinAngle
            val pointY = bx * sinAngle + (radiusX * sinRotation * cosAngle + arcCenterY)
            val nextDerivX = ax * sinAngle - by * cosAngle
            val nextDerivY = cosAngle * bx + sinAngle * ay
            val delta = angle - startAngle
            val tanHalf = Math.tan(delta / 2.0)
            val sinDelta = Math.sin(delta)
            // Bezier handle length for a segment angle delta: sin(delta) times (sqrt(4 + 3
            // tan²(delta/2)) - 1), divided by 3.
            val alpha = (Math.sqrt(tanHalf * 3.0 * tanHalf + 4.0) - 1.0) * sinDelta / 3.0
            (target as AndroidPathAdapter).path
                .cubicTo(
                    (derivX * alpha + currentX).toFloat(), (derivY * alpha + currentY).toFloat(),
                    (pointX - alpha * nextDerivX).toFloat(), (pointY - alpha * nextDerivY).toFloat(),
                    pointX.toFloat(), pointY.toFloat(),
                )
            // The end of this segment, together with its tangent, becomes the start of the next
            // one.
            currentX = pointX
            index++
            startAngle = angle
            derivY = nextDerivY
            derivX = nextDerivX
            currentY = pointY
        }
    }
}

/**
 * Returns when the key is present. Otherwise it passes a message naming the key to
 * Failures.illegalArgument.
 */
fun requireBundleKey(key: String, bundle: Bundle) {
    if (bundle.containsKey(key)) {
        return
    }
    Failures.illegalArgument("Bundle must contain $key")
}

fun execSql(connection: SqlConnection, sql: String) {
    // Steps the prepared statement once and ignores the result, so at most one row is produced.
    // use closes the statement afterwards, even when step throws.
    connection.prepare(sql).use { statement ->
        statement.step()
    }
}

fun lerpShadow(start: ShadowSpec, stop: ShadowSpec, fraction: Float): ShadowSpec {
    val color = ValueConversions.lerpColor(start.color, stop.color, fraction)
    val startOffset = start.offset
    val stopOffset = stop.offset
    // The offset packs x into its high 32 bits and y into its low 32 bits, as float bits, and each
    // half is interpolated on its own. From x 0 to x 4 at fraction 0.5, the new x is 2.
    val offsetX = Interpolation.lerp(
        Float.fromBits((startOffset shr 32).toInt()),
        Float.fromBits((stopOffset shr 32).toInt()),
        fraction,
    )
    val offsetY = Interpolation.lerp(
        Float.fromBits((startOffset and 0xffffffffL).toInt()),
        Float.fromBits((stopOffset and 0xffffffffL).toInt()),
        fraction,
    )
    // Packs x into the high and y into the low 32 bits
    val offset = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
    // The blur radius is interpolated linearly like the offset, and the result is a new
    // ShadowSpec, so neither input changes.
    val blurRadius = Interpolation.lerp(start.blurRadius, stop.blurRadius, fraction)
    return ShadowSpec(color, offset, blurRadius)
}

fun withTarget(modifier: UiModifier, target: ModifierTarget): UiModifier {
    // The target element is appended after the modifiers already in the chain.
    return modifier.then(ModifierTargetElement(target))
}

// ── SQLite schema reads ───────────────────────────────────────────────────────

fun readForeignKeyRefs(statement: SqlStatement): List<*> {
    // Column positions are looked up once by name, before any row is read. The statement is
    // neither prepared nor closed here, so the caller owns it.
    val idColumn = StatementColumns.indexOf(statement, "id")
    val seqColumn = StatementColumns.indexOf(statement, "seq")
    val fromColumn = StatementColumns.indexOf(statement, "from")
    val toColumn = StatementColumns.indexOf(statement, "to")
    val refs = buildList {
        while (statement.step()) {
            val id = statement.getLong(idColumn).toInt()
            val seq = statement.getLong(seqColumn).toInt()
            val from = statement.getText(fromColumn)
            val to = statement.getText(toColumn)
            add(ForeignKeyRef(from, id, seq, to))
        }
    }
    // Each row becomes a ForeignKeyRef, and the list is returned in ForeignKeyRef's natural order,
    // not in the order SQLite returned the rows.
    return refs.sorted()
}

fun readIndex(connection: SqlConnection, name: String, unique: Boolean): IndexInfo? {
    // The statement is closed by use on every path out of this block, the early null return
    // included.
    connection.prepare("PRAGMA index_xinfo(`$name`)").use { statement ->
        val seqColumn = StatementColumns.indexOf(statement, "seqno")
        val cidColumn = StatementColumns.indexOf(statement, "cid")
        val nameColumn = StatementColumns.indexOf(statement, "name")
        val descColumn = StatementColumns.indexOf(statement, "desc")
        // If any of the four expected columns is missing, the function returns null rather than a
        // partial index.
        if (seqColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
            return null
        }
        val columnsBySeq = LinkedHashMap<Int, String>()
        val ordersBySeq = LinkedHashMap<Int, String>()
        while (statement.step()) {
            // Negative cid marks the rowid / expression entries
            if (statement.getLong(cidColumn).toInt() < 0) {
                continue
            }
            val seq = statement.getLong(seqColumn).toInt()
            val columnName = statement.getText(nameColumn)
            // Any desc value above 0 counts as descending.
            val order = if (statement.getLong(descColumn) > 0L) "DESC" else "ASC"
            columnsBySeq[seq] = columnName
            ordersBySeq[seq] = order
        }
        // Columns and sort orders are kept in two maps with the same keys and are sorted
        // separately, so the two lists line up only while both comparators order by the same key.
        val sortedColumns: Iterable<*> = columnsBySeq.entries.sortedWith(IndexSeqComparator())
        val columnNames = ArrayList<String>(if (sortedColumns is Collection<*>) sortedColumns.size else 10)
        for (entry in sortedColumns) {
            columnNames.add((entry as Map.Entry<*, *>).value as String)
        }
        val columns = columnNames.toList()
        val sortedOrders: Iterable<*> = ordersBySeq.entries.sortedWith(IndexOrderComparator())
        val orderNames = ArrayList<String>(if (sortedOrders is Collection<*>) sortedOrders.size else 10)
        for (entry in sortedOrders) {
            orderNames.add((entry as Map.Entry<*, *>).value as String)
        }
        val orders = orderNames.toList()
        return IndexInfo(name, unique, columns, orders)
    }
}

fun resolveFontSizePx(fontSize: Long, contextFontSize: Float, density: DensityScale): Float {
    val type = TextUnits.typeOf(fontSize)
    val scale: Float
    if (TextUnitTypes.same(type, TextUnitTypes.SP)) {
        // SP sizes at a font scale of 1.05 or below are converted straight to pixels.
        if (!(density.fontScale() > 1.05)) {
            return density.toPx(fontSize)
        }
        val contextSize = density.toTextUnit(contextFontSize)
        // Above that scale the size is taken relative to the context font size: with 18sp against
        // a context that converts to 12sp, the scale is 1.5, and the result is 1.5 times
        // contextFontSize in pixels.
        scale = TextUnits.valueOf(fontSize) / TextUnits.valueOf(contextSize)
    } else {
        if (!TextUnitTypes.same(type, TextUnitTypes.EM)) {
            // Only SP and EM can be resolved; any other unit type gives NaN.
            return Float.NaN
        }
        // EM sizes multiply the context size directly, so 1.5em with a context of 20 gives 30.
        scale = TextUnits.valueOf(fontSize)
    }
    return scale * contextFontSize
}
