@file:JvmName("OrderDisplayUtils")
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
        // 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE: text inserted at the start falls outside the
        // span and text inserted at the end inside it. The other span helpers use the same flag.
        spannable.setSpan(ForegroundColorSpan(ValueConversions.colorToArgb(color)), start, end, 33)
    }
}

/**
 * SP sizes become an absolute pixel size and EM sizes a relative size. Other unit types add no
 * span.
 */
fun setFontSizeSpan(spannable: Spannable, fontSize: Long, density: DensityScale, start: Int, end: Int) {
    val type = TextUnits.typeOf(fontSize)
    if (TextUnitTypes.same(type, TextUnitTypes.SP)) {
        // false marks the size as pixels rather than dips, because density.toPx already converted
        // it. The value is rounded to an Int first.
        spannable.setSpan(AbsoluteSizeSpan(Rounding.roundToInt(density.toPx(fontSize)), false), start, end, 33)
        return
    }
    if (TextUnitTypes.same(type, TextUnitTypes.EM)) {
        spannable.setSpan(RelativeSizeSpan(TextUnits.valueOf(fontSize)), start, end, 33)
    }
}

/**
 * A null localeList adds no span.
 */
fun setLocaleSpan(spannable: Spannable, localeList: LocaleListValue?, start: Int, end: Int) {
    if (localeList != null) {
        val locales = localeList.locales
        val span: LocaleSpan
        // LocaleSpan accepts a whole locale list only from API 24, so older versions get a single
        // locale.
        if (Build.VERSION.SDK_INT >= 24) {
            // The size is only a capacity hint. Every element must be a LocaleValue, or the cast
            // below throws.
            val platformLocales = ArrayList<Locale>(if (localeList is Collection<*>) localeList.size else 10)
            for (locale in locales) {
                platformLocales.add((locale as LocaleValue).platformLocale)
            }
            val localeArray = platformLocales.toTypedArray()
            span = LocaleSpans.localeSpanOf(LocaleSpans.localeListOf(*localeArray))
        } else {
            // Below API 24 the first locale is used, or the first of the current platform list
            // when localeList is empty.
            val locale = if (locales.isEmpty()) {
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
    val coroutine = ScopedCoroutine(continuation, continuation.context)
    return CoroutineStarts.startUndispatched(coroutine, true, coroutine, block)
}

/**
 * Never returns normally: it always throws android.database.SQLException carrying the code and
 * message.
 */
fun throwSqlError(code: Int, message: String) {
    val text = KotlinSupport.prefixed(code, "Error code: ") + ", message: " + message
    throw SQLException(text)
}

// ── Rect conversions ──────────────────────────────────────────────────────────

fun intBoundsToRect(bounds: IntBounds): Rect {
    return Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
}

/**
 * toInt() truncates toward zero rather than flooring: 1.9 gives 1 and -1.9 gives -1, so each edge
 * can move by less than one pixel.
 */
fun boundsToRect(bounds: FloatBounds): Rect {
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
    // target must be an AndroidPathAdapter, and any other PathContract fails this cast with
    // ClassCastException.
    val adapter = target as AndroidPathAdapter
    val fillTypeSource = adapter.path
    val path = adapter.path
    // The fill type is read before adapter.reset() and written back after it. EVEN_ODD maps to 1
    // only when PathFillTypes.evenOdd is set, and every other case becomes 0.
    val fillType = if (fillTypeSource.fillType == Path.FillType.EVEN_ODD) {
        if (PathFillTypes.evenOdd) 1 else 0
    } else {
        0
    }
    adapter.reset()
    adapter.setFillType(fillType)
    // For the first node, previous is that node itself. Current and control points both start at
    // (0, 0), so a leading smooth curve reflects to (0, 0) either way. An empty list skips the
    // loop.
    var previous: PathCmd = if (nodes.isEmpty()) CloseCmd else nodes[0]
    val size = nodes.size
    // All tracked points are absolute, and relative commands add their deltas to the current
    // point.
    var currentX = 0.0f
    var currentY = 0.0f
    var ctrlX = 0.0f
    var ctrlY = 0.0f
    // Start of the current subpath, set by move commands and restored by close.
    var segmentStartX = 0.0f
    var segmentStartY = 0.0f
    var index = 0
    while (index < size) {
        val node = nodes[index]
        when (node) {
            is CloseCmd -> {
                path.close()
                // Close returns to the subpath start and moves the control point there too, so a
                // following smooth curve reflects nothing.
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
                path.rMoveTo(dx, dy)
                // The next close returns to this point.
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
                // Absolute lines go through the adapter while relative ones call the Android path
                // directly. Both keep currentX/currentY in step.
                adapter.lineTo(currentX, currentY)
            }
            is RelHLineCmd -> {
                val dx = node.dx
                path.rLineTo(dx, 0.0f)
                currentX += dx
            }
            is HLineCmd -> {
                currentX = node.x
                // A horizontal line keeps the current y, and the vertical case below keeps x.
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
                // The second control point is kept in absolute form for a following smooth cubic.
                // Current (10, 10) with dx2 = 2 and dy2 = -3 stores (12, 7).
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
                // Only a previous curve command leaves a control point to reflect. Otherwise the
                // first control point equals the current point, a relative (0, 0).
                if (previous.isCurve) {
                    // Reflection in relative form is current minus previous control. Current (10,
                    // 10) with control (6, 8) gives (4, 2).
                    reflectX = currentX - ctrlX
                    reflectY = currentY - ctrlY
                } else {
                    reflectX = 0.0f
                    reflectY = 0.0f
                }
                adapter.path.rCubicTo(reflectX, reflectY, node.dx1, node.dy1, node.dx2, node.dy2)
                // dx1/dy1 is the second control point here. It is stored in absolute form for the
                // next smooth command.
                ctrlX = node.dx1 + currentX
                ctrlY = node.dy1 + currentY
                currentX += node.dx2
                currentY += node.dy2
            }
            is SmoothCubicCmd -> {
                // Reflect the previous control point around the current point
                if (previous.isCurve) {
                    // currentX/currentY briefly hold the reflected first control point, 2·current
                    // − control. Current (10, 10) with control (6, 8) gives (14, 12). Without a
                    // previous curve they stay at the current point. The end point is assigned
                    // after cubicTo.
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
                // Absolute quadratic control point, needed if a smooth quadratic follows.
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
                // Smooth quadratics reflect only after a quadratic command (isQuad), never after
                // cubics.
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
                // The reflected point becomes the control for chained smooth quadratics. Current
                // (4, 4) with control (2, 3) gives offset (2, 1) and stored control (6, 5).
                ctrlX = reflectX + currentX
                ctrlY = reflectY + currentY
                currentX += dx
                currentY += dy
            }
            is SmoothQuadCmd -> {
                // Reflect the previous control point around the current point
                if (previous.isQuad) {
                    // Same reuse of currentX/currentY as for smooth cubics: they hold the
                    // reflected control until the end point is assigned.
                    currentX = currentX * 2.0f - ctrlX
                    currentY = 2.0f * currentY - ctrlY
                }
                val endY = node.y
                val endX = node.x
                path.quadTo(currentX, currentY, endX, endY)
                // The reflected control is kept so that a further smooth quadratic can reflect it
                // again.
                ctrlX = currentX
                ctrlY = currentY
                currentX = endX
                currentY = endY
            }
            is RelArcCmd -> {
                // Relative arc end in absolute form, because arcToBezier takes absolute
                // coordinates for both ends.
                val endX = node.dx + currentX
                val endY = node.dy + currentY
                arcToBezier(
                    adapter, currentX.toDouble(), currentY.toDouble(), endX.toDouble(), endY.toDouble(),
                    node.radiusX.toDouble(), node.radiusY.toDouble(), node.rotation.toDouble(),
                    node.largeArc, node.sweep,
                )
                // After an arc the control point equals the end point, so a following smooth curve
                // has no reflection.
                currentX = endX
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
                // Any other PathCmd reaches Failures.noWhenBranch(). If that returns, the
                // remaining nodes are not replayed.
                Failures.noWhenBranch()
                return
            }
        }
        // previous is updated only after the node is applied, so each smooth command sees the
        // command before it.
        index++
        previous = node
    }
}

// ── Line discount names ───────────────────────────────────────────────────────

/**
 * Resolves display names for line-item discounts.
 */
fun buildDiscountPairs(
    discounts: List<DiscountLine>,
    productNamesMap: Map<Uuid, ProductSummary>,
): DiscountNamesResult {
    // Keeps only discounts whose header total from OrderUiHelpers.discountTotalOf is below the
    // value folded from their allocations. The rest are left out of the result.
    val lineDiscounts = discounts.filter { discount ->
        val header    = OrderUiHelpers.discountTotalOf(discount).value
        val allocated = discount.allocations().fold(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO) { acc, allocation -> acc.add(allocation.amount.value) }
        header < allocated
    }
    val pairs = lineDiscounts.map { discount ->
        val productId   = discount.productId()
        // A product id missing from productNamesMap gives an empty name, and the pair is still
        // kept.
        val productName = (KotlinSupport.lookup(discount.productId(), productNamesMap) as ProductSummary?)?.name ?: ""
        ProductKey(productId) to ProductLabel(productName)
    }
    return if (!pairs.any()) NoDiscountNames(UnitMarker)
           else DiscountNames(pairs)
}

/**
 * Returns true when spread is null, or when its x rounds to 0 and its y equals offset, both
 * compared at two decimals.
 */
fun isAtOffset(spread: SpreadSpec?, offset: Float): Boolean {
    if (spread != null) {
        // A non-null spread must be a SpreadPoint, and any other SpreadSpec throws
        // ClassCastException.
        val point = spread as SpreadPoint
        // Rounds to hundredths with Math.rint, which rounds ties to even. x = 0.004 gives 0, y =
        // 0.499 and offset 0.5 both give 0.5, and 0.125 gives 0.12.
        if (Math.rint((point.x * 100.0f).toDouble()).toFloat() / 100.0f != 0.0f
            || Math.rint((point.y * 100.0f).toDouble()).toFloat() / 100.0f
                != Math.rint((offset * 100.0f).toDouble()).toFloat() / 100.0f
        ) {
            return false
        }
    }
    return true
}

// ── Invoice discount row ──────────────────────────────────────────────────────

fun InvoiceDiscountRow(
    discountTotal: com.ionspin.kotlin.bignum.decimal.BigDecimal,
    name: String?,
    composerHandle: ComposerHandle,
    changed: Int,
) {
    val composer = composerHandle as ComposerState
    composer.startRestartGroup(1027996004)
    val applier = composer.applier
    // Two parameter slots: discountTotal in bits 1–3 and name in bits 4–6.
    val dirtyTotal = if ((changed and 6) == 0) {
        changed or (if (composer.changedInstance(discountTotal)) 4 else 2)
    } else {
        changed
    }
    val dirty = if ((changed and 0x30) == 0) dirtyTotal or (if (composer.changed(name)) 32 else 16) else dirtyTotal
    // Skips only when not forced and both slots read unchanged (pattern 0x12).
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val end = Alignments.END
        val empty = UiModifier.EMPTY
        val fullWidth = SizeModifiers.fillWidth(empty, 1.0f)
        val top = Arrangements.TOP
        val outerPolicy = ColumnPolicies.measurePolicy(top, end, composer, 48)
        val outerKey = composer.compoundKeyHash
        // Folds the Long key hash into an Int by XOR of its two halves, so 0x0000000100000002
        // gives 3.
        val outerHash = (outerKey xor (outerKey ushr 32)).toInt()
        val outerLocals = composer.currentLocals()
        val outerModifier = UiExtensions.materialize(composer, fullWidth)
        val nodes = ComposeNodes.NODE_COMPANION
        val factory = androidx.compose.ui.node.a.b
        // Nodes can be emitted only through an applier. Without one,
        // ComposeSupport.invalidApplier() is called before any node is created.
        if (applier == null) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // Creates the node on first composition and reuses the existing one afterwards.
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdates.setPolicyAndLocals(nodes, composer, outerPolicy, composer, outerLocals)
        NodeSetters.set(composer, NodeSetters.compositeKeySetter(nodes, composer, outerHash, composer), outerModifier)
        val halfWidth = SizeModifiers.fillWidth(empty, 0.45f)
        val rowModifier = OrderUiHelpers.padding(halfWidth, 0.0f, 4.0f, 0.0f, 4.0f, 5)
        val rowPolicy = RowPolicies.measurePolicy(Arrangements.START, Alignments.TOP, composer, 0)
        val rowKey = composer.compoundKeyHash
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composer.currentLocals()
        val rowMaterialized = UiExtensions.materialize(composer, rowModifier)
        if (applier == null) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdates.setPolicyAndLocals(nodes, composer, rowPolicy, composer, rowLocals)
        NodeSetters.set(composer, NodeSetters.compositeKeySetter(nodes, composer, rowHash, composer), rowMaterialized)
        val labelPolicy = ColumnPolicies.measurePolicy(top, Alignments.START, composer, 0)
        val labelKey = composer.compoundKeyHash
        val labelHash = (labelKey xor (labelKey ushr 32)).toInt()
        val labelLocals = composer.currentLocals()
        val labelModifier = UiExtensions.materialize(composer, empty)
        if (applier == null) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdates.setPolicyAndLocals(nodes, composer, labelPolicy, composer, labelLocals)
        NodeSetters.set(composer, NodeSetters.compositeKeySetter(nodes, composer, labelHash, composer), labelModifier)
        val label = ResourceStrings.load(composer, R.string.order_module_included_invoice_discounts)
        val labelColor = AppTheme.colors(composer).textPrimary
        TextComponents.text(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            PosTheme.typography(composer).bodyMedium, composer, 0, 0, 131066)
        // A null name draws no reason line, and the else branch still opens and closes an empty
        // group.
        if (name != null) {
            composer.startReplaceGroup(754354029)
            val reasonColor = AppTheme.colors(composer).textSecondary
            val reasonStyle = AppTheme.typography(composer).detail
            val ellipsis = TextOverflows.ELLIPSIS
            // (dirty shr 3) and 0xe hands name's change slot to the text call, because name is the
            // text drawn.
            TextComponents.text(name, UiExtensions.withTestTag(empty, "InvoiceDiscountReasonText"), reasonColor, 0L,
                null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, reasonStyle, composer,
                (dirty shr 3) and 0xe, 24960, 110584)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(754772622)
            composer.endGroup(false)
        }
        composer.endGroup(true)
        Spacers.spacer(composer, RowScopeImpl.weight(empty, 1.0f, true))
        val currencyInstance = NumberFormat.getCurrencyInstance()
        // Discounts are shown negated in the default-locale currency format, so 5.00 appears as a
        // negative amount with the local symbol.
        val negated = ValueConversions.toJavaDecimal(discountTotal).negate()
        val valueText = currencyInstance.format(negated)
        val valueColor = AppTheme.colors(composer).discountAmount
        val valueStyle = PosTheme.typography(composer).bodyMedium
        val alignEnd = TextAlignment.END
        TextComponents.text(valueText, UiExtensions.withTestTag(empty, "InvoiceDiscountValue"), valueColor, 0L, null,
            null, null, 0L, null, TextAlignment(alignEnd), 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 130040)
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    // The restart block captures the same arguments, so this row can be recomposed on its own.
    composer.endRestartGroup()?.updateBlock = DecimalAndTextRestart(11.toByte(), changed, discountTotal, name)
}

// ── Named discount row ────────────────────────────────────────────────────────

fun NamedDiscountRow(discount: NamedDiscount, composerHandle: ComposerHandle, changed: Int) {
    val composer = composerHandle as ComposerState
    composer.startRestartGroup(-1229598015)
    val applier = composer.applier
    val dirty = if ((changed and 6) == 0) {
        changed or (if (composer.changedInstance(discount)) 4 else 2)
    } else {
        changed
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val end = Alignments.END
        val empty = UiModifier.EMPTY
        val fullWidth = SizeModifiers.fillWidth(empty, 1.0f)
        val outerPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, end, composer, 48)
        val outerKey = composer.compoundKeyHash
        val outerHash = (outerKey xor (outerKey ushr 32)).toInt()
        val outerLocals = composer.currentLocals()
        val outerModifier = UiExtensions.materialize(composer, fullWidth)
        val nodes = ComposeNodes.NODE_COMPANION
        val factory = androidx.compose.ui.node.a.b
        if (applier == null) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdates.setPolicyAndLocals(nodes, composer, outerPolicy, composer, outerLocals)
        NodeSetters.set(composer, NodeSetters.compositeKeySetter(nodes, composer, outerHash, composer), outerModifier)
        val halfWidth = SizeModifiers.fillWidth(empty, 0.45f)
        val rowModifier = OrderUiHelpers.padding(halfWidth, 0.0f, 4.0f, 0.0f, 4.0f, 5)
        val rowPolicy = RowPolicies.measurePolicy(Arrangements.START, Alignments.TOP, composer, 0)
        val rowKey = composer.compoundKeyHash
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composer.currentLocals()
        val rowMaterialized = UiExtensions.materialize(composer, rowModifier)
        if (applier == null) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdates.setPolicyAndLocals(nodes, composer, rowPolicy, composer, rowLocals)
        NodeSetters.set(composer, NodeSetters.compositeKeySetter(nodes, composer, rowHash, composer), rowMaterialized)
        val label = discount.name
        val labelColor = AppTheme.colors(composer).textPrimary
        val labelStyle = PosTheme.typography(composer).bodyMedium
        TextComponents.text(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L,
            TextOverflows.ELLIPSIS, false, 1, 0, labelStyle, composer, 0, 24960, 110586)
        Spacers.spacer(composer, RowScopeImpl.weight(empty, 1.0f, true))
        val currencyInstance = NumberFormat.getCurrencyInstance()
        // The amount is negated for display, like the other discount rows.
        val negated = ValueConversions.toJavaDecimal(discount.amount).negate()
        val valueText = currencyInstance.format(negated)
        val valueColor = AppTheme.colors(composer).discountAmount
        val valueStyle = PosTheme.typography(composer).bodyMedium
        val alignEnd = TextAlignment.END
        TextComponents.text(valueText, null, valueColor, 0L, null, null, null, 0L, null, TextAlignment(alignEnd), 0L,
            0, false, 0, 0, valueStyle, composer, 0, 0, 130042)
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateBlock = SingleValueRestart(discount, changed, 7.toByte())
}

// ── Loyalty reward row ────────────────────────────────────────────────────────

fun LoyaltyRewardRow(reward: LoyaltyReward, composerHandle: ComposerHandle, changed: Int) {
    val composer = composerHandle as ComposerState
    composer.startRestartGroup(-448049261)
    val applier = composer.applier
    val dirty = if ((changed and 6) == 0) {
        changed or (if (composer.changedInstance(reward)) 4 else 2)
    } else {
        changed
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val end = Alignments.END
        val empty = UiModifier.EMPTY
        val fullWidth = SizeModifiers.fillWidth(empty, 1.0f)
        val outerPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, end, composer, 48)
        val outerKey = composer.compoundKeyHash
        val outerHash = (outerKey xor (outerKey ushr 32)).toInt()
        val outerLocals = composer.currentLocals()
        val outerModifier = UiExtensions.materialize(composer, fullWidth)
        val nodes = ComposeNodes.NODE_COMPANION
        val factory = androidx.compose.ui.node.a.b
        if (applier == null) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdates.setPolicyAndLocals(nodes, composer, outerPolicy, composer, outerLocals)
        NodeSetters.set(composer, NodeSetters.compositeKeySetter(nodes, composer, outerHash, composer), outerModifier)
        val halfWidth = SizeModifiers.fillWidth(empty, 0.45f)
        val rowModifier = OrderUiHelpers.padding(halfWidth, 0.0f, 4.0f, 0.0f, 4.0f, 5)
        val rowPolicy = RowPolicies.measurePolicy(Arrangements.START, Alignments.TOP, composer, 0)
        val rowKey = composer.compoundKeyHash
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composer.currentLocals()
        val rowMaterialized = UiExtensions.materialize(composer, rowModifier)
        if (applier == null) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdates.setPolicyAndLocals(nodes, composer, rowPolicy, composer, rowLocals)
        NodeSetters.set(composer, NodeSetters.compositeKeySetter(nodes, composer, rowHash, composer), rowMaterialized)
        val label = reward.name
        val labelColor = AppTheme.colors(composer).textPrimary
        val labelStyle = PosTheme.typography(composer).bodyMedium
        val ellipsis = TextOverflows.ELLIPSIS
        TextComponents.text(label, UiExtensions.withTestTag(empty, "LoyaltyRewardName"), labelColor, 0L, null, null,
            null, 0L, null, null, 0L, ellipsis, false, 1, 0, labelStyle, composer, 0, 24960, 110584)
        Spacers.spacer(composer, RowScopeImpl.weight(empty, 1.0f, true))
        val currencyInstance = NumberFormat.getCurrencyInstance()
        // Rewards are negated for display, like discounts.
        val negated = ValueConversions.toJavaDecimal(reward.amount).negate()
        val valueText = currencyInstance.format(negated)
        val valueColor = AppTheme.colors(composer).discountAmount
        val valueStyle = PosTheme.typography(composer).bodyMedium
        val alignEnd = TextAlignment.END
        TextComponents.text(valueText, UiExtensions.withTestTag(empty, "LoyaltyRewardValue"), valueColor, 0L, null,
            null, null, 0L, null, TextAlignment(alignEnd), 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 130040)
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateBlock = SingleValueRestart(reward, changed, 8.toByte())
}

// ── Line items header ─────────────────────────────────────────────────────────

fun LineItemsHeader(composerHandle: ComposerHandle, changed: Int) {
    val composer = composerHandle as ComposerState
    composer.startRestartGroup(-2042586640)
    // With no parameters, the body runs when forced or when changed is non-zero, and is skipped
    // otherwise.
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val empty = UiModifier.EMPTY
        val fullWidth = SizeModifiers.fillWidth(empty, 1.0f)
        val start = Arrangements.START
        val rowPolicy = RowPolicies.measurePolicy(start, Alignments.TOP, composer, 0)
        val rowKey = composer.compoundKeyHash
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composer.currentLocals()
        val rowModifier = UiExtensions.materialize(composer, fullWidth)
        val nodes = ComposeNodes.NODE_COMPANION
        val factory = androidx.compose.ui.node.a.b
        if (composer.applier == null) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdates.setPolicyAndLocals(nodes, composer, rowPolicy, composer, rowLocals)
        NodeSetters.set(composer, NodeSetters.compositeKeySetter(nodes, composer, rowHash, composer), rowModifier)
        val itemLabel = ResourceStrings.load(composer, R.string.order_module_item)
        val locale = Locale.ROOT
        val itemText = itemLabel.uppercase(locale)
        val itemColor = PosTheme.colors(composer).onSurface
        val itemStyle = AppTheme.typography(composer).header
        // Column weights 0.45, 0.18, 0.1, 0.13 and 0.18 match the cells of LineItemRow, so
        // changing one here without the other misaligns header and rows. Weights are relative, so
        // their sum of 1.04 need not be 1.
        TextComponents.text(itemText, RowScopeImpl.weight(empty, 0.45f, true), itemColor, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, itemStyle, composer, 0, 0, 131064)
        val skuText = ResourceStrings.load(composer, R.string.order_module_sku).uppercase(locale)
        val skuColor = PosTheme.colors(composer).onSurface
        val skuStyle = AppTheme.typography(composer).header
        TextComponents.text(skuText, RowScopeImpl.weight(empty, 0.18f, true), skuColor, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, skuStyle, composer, 0, 0, 131064)
        val qtyText = ResourceStrings.load(composer, R.string.order_module_qty).uppercase(locale)
        val qtyColor = PosTheme.colors(composer).onSurface
        val qtyStyle = AppTheme.typography(composer).header
        TextComponents.text(qtyText, RowScopeImpl.weight(empty, 0.1f, true), qtyColor, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, qtyStyle, composer, 0, 0, 131064)
        val priceText = ResourceStrings.load(composer, R.string.order_module_price).uppercase(locale)
        val priceColor = PosTheme.colors(composer).onSurface
        val priceStyle = AppTheme.typography(composer).header
        val alignEnd = TextAlignment.END
        TextComponents.text(priceText, RowScopeImpl.weight(empty, 0.13f, true), priceColor, 0L, null, null, null, 0L,
            null, TextAlignment(alignEnd), 0L, 0, false, 0, 0, priceStyle, composer, 0, 0, 130040)
        val totalText = ResourceStrings.load(composer, R.string.order_module_total).uppercase(locale)
        val totalColor = PosTheme.colors(composer).onSurface
        val totalStyle = AppTheme.typography(composer).header
        TextComponents.text(totalText, RowScopeImpl.weight(empty, 0.18f, true), totalColor, 0L, null, null, null, 0L,
            null, TextAlignment(alignEnd), 0L, 0, false, 0, 0, totalStyle, composer, 0, 0, 130040)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateBlock = ChangedOnlyRestart(changed, 7.toByte())
}

// ── Hold status row ───────────────────────────────────────────────────────────

fun HoldStatusRow(status: HoldStatus, composerHandle: ComposerHandle, changed: Int) {
    val composer = composerHandle as ComposerState
    composer.startRestartGroup(-481499276)
    val dirty = if ((changed and 6) == 0) {
        // Change detection uses the enum ordinal, an Int, instead of the enum object.
        changed or (if (composer.changedInt(status.ordinal)) 4 else 2)
    } else {
        changed
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val empty = UiModifier.EMPTY
        val fullWidth = SizeModifiers.fillWidth(empty, 1.0f)
        val end = Alignments.END
        val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, end, composer, 48)
        val columnKey = composer.compoundKeyHash
        val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
        val columnLocals = composer.currentLocals()
        val columnModifier = UiExtensions.materialize(composer, fullWidth)
        val nodes = ComposeNodes.NODE_COMPANION
        val factory = androidx.compose.ui.node.a.b
        if (composer.applier == null) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdates.setPolicyAndLocals(nodes, composer, columnPolicy, composer, columnLocals)
        NodeSetters.set(composer, NodeSetters.compositeKeySetter(nodes, composer, columnHash, composer), columnModifier)
        val mapping = HoldStatusMappings.`$SwitchMap$net$elrozo$domain$order$models$HoldStatus`
        val label: String
        // The switch map turns the ordinal into a case number: 1 uses order_module_held, 2 uses
        // order_module_no_hold, and anything else ends in Failures.noWhenBranch().
        when (mapping[status.ordinal]) {
            1 -> {
                composer.startReplaceGroup(-1955489355)
                label = ResourceStrings.load(composer, R.string.order_module_held).uppercase(Locale.ROOT)
                composer.endGroup(false)
            }
            2 -> {
                composer.startReplaceGroup(-1955486155)
                label = ResourceStrings.load(composer, R.string.order_module_no_hold).uppercase(Locale.ROOT)
                composer.endGroup(false)
            }
            else -> {
                composer.startReplaceGroup(-1955492434)
                composer.endGroup(false)
                Failures.noWhenBranch()
                return
            }
        }
        val style = AppTheme.typography(composer).status
        val color: Long
        // The same mapping is read again for the color, so label and color always come from the
        // same case.
        when (mapping[status.ordinal]) {
            1 -> {
                composer.startReplaceGroup(-1955480175)
                color = AppTheme.colors(composer).heldStatus
                composer.endGroup(false)
            }
            2 -> {
                composer.startReplaceGroup(-1955477894)
                color = AppTheme.colors(composer).textSecondary
                composer.endGroup(false)
            }
            else -> {
                composer.startReplaceGroup(-1955482592)
                composer.endGroup(false)
                Failures.noWhenBranch()
                return
            }
        }
        TextComponents.text(label, UiExtensions.withTestTag(empty, "HoldStatus"), color, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateBlock = SingleValueRestart(status, changed, 5.toByte())
}

// ── Line item row ─────────────────────────────────────────────────────────────

fun LineItemRow(
    pair: Pair<*, *>,
    reasonNames: Callback1,
    taxMode: TaxDisplayMode,
    promotionInfo: Map<Uuid, PromotionInfo>,
    ruleInfo: Map<Uuid, RuleInfo>,
    composerHandle: ComposerHandle,
    changed: Int,
) {
    val composer = composerHandle as ComposerState
    composer.startRestartGroup(1893702548)
    val applier = composer.applier
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(pair)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(reasonNames)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(taxMode)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        val promotionsChanged = if ((changed and 0x1000) == 0) composer.changed(promotionInfo) else composer.changedInstance(promotionInfo)
        dirty = dirty or (if (promotionsChanged) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        val rulesChanged = if ((0x8000 and changed) == 0) composer.changed(ruleInfo) else composer.changedInstance(ruleInfo)
        dirty = dirty or (if (rulesChanged) 16384 else 8192)
    }
    // Skips only when not forced and every parameter slot reads unchanged (pattern 0x2492). Any
    // changed slot or the force bit reruns the body.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // pair holds a LineItem first and its ProductInfo second, and other types throw
        // ClassCastException.
        val item = pair.component1() as LineItem
        val product = pair.component2() as ProductInfo
        val manualDiscount = item.discount()
        var discountName: String? = null
        val reasonId = manualDiscount?.reasonCodeId()
        // Reason text comes from reasonNames only when the manual discount has a reason code id. A
        // null result hides the reason line.
        val reasonText: String? = if (reasonId != null) reasonNames.invoke(reasonId) as String? else null
        val isCounted = item is CountedItem
        // Weighed kinds get the order_module_g suffix on quantity and price, while counted kinds
        // show a whole quantity.
        val isWeighed = when (item) {
            is CountedItem -> false
            is WeighedItem -> true
            is CountedBundleItem, is CountedServiceItem -> false
            is WeighedBulkItem -> true
            is CountedOtherItem -> false
            is WeighedOtherItem -> true
            else -> {
                Failures.noWhenBranch()
                return
            }
        }
        composer.startReplaceGroup(-1217959164)
        // Counted quantities print as they are. Weighed ones are fixed to two decimals with
        // HALF_UP, so 12.345 gives 12.35 and 3 gives 3.00.
        var quantityText = when (item) {
            is CountedItem -> item.quantity.toString()
            is CountedOtherItem -> item.quantity.toString()
            is CountedBundleItem -> item.quantity.toString()
            is CountedServiceItem -> item.quantity.toString()
            is WeighedItem -> ValueConversions.toJavaDecimal(item.quantity).setScale(2, RoundingMode.HALF_UP).toString()
            is WeighedBulkItem -> ValueConversions.toJavaDecimal(item.quantity).setScale(2, RoundingMode.HALF_UP).toString()
            is WeighedOtherItem -> ValueConversions.toJavaDecimal(item.quantity).setScale(2, RoundingMode.HALF_UP).toString()
            else -> {
                Failures.noWhenBranch()
                return
            }
        }
        if (isWeighed) {
            composer.startReplaceGroup(-908455045)
            quantityText = quantityText + ResourceStrings.load(composer, R.string.order_module_g)
            composer.endGroup(false)
        } else {
            // An empty group on the other branch keeps a distinct key in the slot table when the
            // condition flips. Every optional line below follows the same pattern.
            composer.startReplaceGroup(-908367377)
            composer.endGroup(false)
        }
        composer.endGroup(false)
        val unitPrice = item.price().value
        // Formatted once from item.price() in the default-locale currency format, then reused by
        // the manual-discount text and the total cell.
        val wasPrice = NumberFormat.getCurrencyInstance().format(ValueConversions.toJavaDecimal(unitPrice))
        val empty = UiModifier.EMPTY
        val fullWidth = SizeModifiers.fillWidth(empty, 1.0f)
        val top = Arrangements.TOP
        val start = Alignments.START
        val outerPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
        val outerKey = composer.compoundKeyHash
        val outerLocals = composer.currentLocals()
        val outerModifier = UiExtensions.materialize(composer, fullWidth)
        val nodes = ComposeNodes.NODE_COMPANION
        val outerHash = (outerKey xor (outerKey ushr 32)).toInt()
        val factory = androidx.compose.ui.node.a.b
        if (applier == null) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdates.setPolicyAndLocals(nodes, composer, outerPolicy, composer, outerLocals)
        NodeSetters.set(composer, NodeSetters.compositeKeySetter(nodes, composer, outerHash, composer), outerModifier)
        val centerVertically = Alignments.CENTER_VERTICALLY
        val rowModifier = UiExtensions.withTestTag(SizeModifiers.fillWidth(empty, 1.0f), "OrderInfoRow")
        val rowPolicy = RowPolicies.measurePolicy(Arrangements.START, centerVertically, composer, 48)
        val rowKey = composer.compoundKeyHash
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composer.currentLocals()
        val rowMaterialized = UiExtensions.materialize(composer, rowModifier)
        if (applier == null) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdates.setPolicyAndLocals(nodes, composer, rowPolicy, composer, rowLocals)
        NodeSetters.set(composer, NodeSetters.compositeKeySetter(nodes, composer, rowHash, composer), rowMaterialized)
        val detailsWeight = RowScopeImpl.weight(empty, 0.45f, true)
        val detailsPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
        val detailsKey = composer.compoundKeyHash
        val detailsHash = (detailsKey xor (detailsKey ushr 32)).toInt()
        val detailsLocals = composer.currentLocals()
        val detailsModifier = UiExtensions.materialize(composer, detailsWeight)
        if (applier == null) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdates.setPolicyAndLocals(nodes, composer, detailsPolicy, composer, detailsLocals)
        NodeSetters.set(composer, NodeSetters.compositeKeySetter(nodes, composer, detailsHash, composer), detailsModifier)
        val productName = product.name
        val nameColor = AppTheme.colors(composer).textPrimary
        val ellipsis = TextOverflows.ELLIPSIS
        val nameStyle = PosTheme.typography(composer).bodyMedium
        TextComponents.text(productName, UiExtensions.withTestTag(empty, "ProductName"), nameColor, 0L, null, null,
            null, 0L, null, null, 0L, ellipsis, false, 2, 0, nameStyle, composer, 0, 24960, 110584)
        // Only CountedItem and WeighedItem carry a package id, and the package line appears only
        // when it is non-null.
        val packageId: String? = when (item) {
            is CountedItem -> item.packageId
            is WeighedItem -> item.packageId
            is CountedBundleItem, is CountedServiceItem, is WeighedBulkItem, is CountedOtherItem,
            is WeighedOtherItem -> null
            else -> {
                Failures.noWhenBranch()
                return
            }
        }
        if (packageId != null) {
            composer.startReplaceGroup(-1652427078)
            val packageColor = AppTheme.colors(composer).textSecondary
            val packageStyle = AppTheme.typography(composer).detail
            TextComponents.text(packageId, UiExtensions.withTestTag(empty, "PackageId"), packageColor, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, packageStyle, composer, 0, 0, 131064)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1652128610)
            composer.endGroup(false)
        }
        val manualAmount = item.discount()?.amount() ?: com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO
        var promotionTotal = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO
        // promotionTotal still holds its initial value, the same one manualAmount falls back to.
        // An item without a manual discount therefore shows no discount line.
        if (manualAmount > promotionTotal) {
            composer.startReplaceGroup(-1651894901)
            val currencyInstance = NumberFormat.getCurrencyInstance()
            val negated = ValueConversions.toJavaDecimal(manualAmount).negate()
            // Reads as the negated amount, then the order_module_discount text, then the was-price
            // in parentheses.
            val manualText = StringBuilders.builderOf(currencyInstance.format(negated), " ")
                .append(ResourceStrings.load(composer, R.string.order_module_discount)).append(" (")
                .append(ResourceStrings.load(composer, R.string.order_module_was)).append(" ").append(wasPrice)
                .append(")").toString()
            val manualColor = AppTheme.colors(composer).textSecondary
            val manualStyle = AppTheme.typography(composer).detail
            TextComponents.text(manualText, UiExtensions.withTestTag(empty, "ManualDiscountStr"), manualColor, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, manualStyle, composer, 0, 0, 131064)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1650954082)
            composer.endGroup(false)
        }
        if (reasonText != null) {
            composer.startReplaceGroup(-1650860989)
            val reasonColor = AppTheme.colors(composer).textSecondary
            val reasonStyle = AppTheme.typography(composer).detail
            TextComponents.text(reasonText, UiExtensions.withTestTag(empty, "ReasonCodeStr"), reasonColor, 0L, null,
                null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, reasonStyle, composer, 0, 24960, 110584)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1650448162)
            composer.endGroup(false)
        }
        // Promotions and rules are combined only when at least one exists. Otherwise no promotion
        // line is drawn.
        if (item.promotions().isEmpty() && item.rules().isEmpty()) {
            composer.startReplaceGroup(-1648984962)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1650265975)
            for (promotion in item.promotions()) {
                promotionTotal = promotionTotal.add(promotion.amount)
            }
            var ruleTotal = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO
            for (rule in item.rules()) {
                ruleTotal = ruleTotal.add(rule.amount)
            }
            val combinedDiscount = promotionTotal.add(ruleTotal)
            // The name comes from the first rule's id, or from the first promotion's id when there
            // are no rules.
            val firstRule = item.rules().firstOrNull() as RuleApplied?
            var sourceId: Uuid? = firstRule?.ruleId
            if (sourceId == null) {
                val firstPromotion = item.promotions().firstOrNull() as PromotionApplied?
                sourceId = firstPromotion?.promotionId
            }
            if (sourceId != null) {
                // The id is looked up in ruleInfo first, then in promotionInfo. With no match the
                // order_module_promo text is used.
                val ruleName = ruleInfo[sourceId]?.name
                if (ruleName != null) {
                    discountName = ruleName
                } else {
                    val promotion = promotionInfo[sourceId]
                    if (promotion != null) {
                        discountName = promotion.name
                    }
                }
            }
            if (discountName == null) {
                composer.startReplaceGroup(-745956364)
                discountName = ResourceStrings.load(composer, R.string.order_module_promo)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-745964517)
                composer.endGroup(false)
            }
            val promotionText = StringBuilders.builderOf(
                NumberFormat.getCurrencyInstance().format(ValueConversions.toJavaDecimal(combinedDiscount)), " ",
            ).append(ResourceStrings.load(composer, R.string.order_module_off)).append(" - ").append(discountName)
                .toString()
            val promotionColor = AppTheme.colors(composer).textSecondary
            val promotionStyle = AppTheme.typography(composer).detail
            TextComponents.text(promotionText, UiExtensions.withTestTag(UiModifier.EMPTY, "PromotionTextName"),
                promotionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, promotionStyle, composer,
                0, 0, 131064)
            composer.endGroup(false)
        }
        // A missing loyalty discount falls back to the same initial value the sums below start
        // from.
        val loyaltyAmount = item.loyaltyDiscount()?.amount ?: com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO
        var rewardSum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO
        for (reward in item.rewardDiscounts()) {
            rewardSum = rewardSum.add(reward.amount)
        }
        val withRewards = loyaltyAmount.add(rewardSum)
        var adjustmentSum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO
        for (adjustment in item.adjustments()) {
            adjustmentSum = adjustmentSum.add(adjustment.amount)
        }
        val withAdjustments = withRewards.add(adjustmentSum)
        var rewardAdjustmentSum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO
        for (rewardAdjustment in item.rewardAdjustments()) {
            rewardAdjustmentSum = rewardAdjustmentSum.add(rewardAdjustment.amount)
        }
        // loyaltyTotal folds the loyalty discount, reward discounts, adjustments and reward
        // adjustments into one amount, shown once and negated.
        val loyaltyTotal = withAdjustments.add(rewardAdjustmentSum)
        var taxExemption = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO
        // taxExemption still holds its initial value here, and the tax mode below fills it.
        if (loyaltyTotal > taxExemption) {
            composer.startReplaceGroup(-1648468781)
            val currencyInstance = NumberFormat.getCurrencyInstance()
            val negated = ValueConversions.toJavaDecimal(loyaltyTotal).negate()
            val loyaltyText = StringBuilders.join3(currencyInstance.format(negated), " ",
                ResourceStrings.load(composer, R.string.order_module_invoice_reward_discounts))
            val loyaltyColor = AppTheme.colors(composer).textSecondary
            val loyaltyStyle = AppTheme.typography(composer).detail
            TextComponents.text(loyaltyText, UiExtensions.withTestTag(UiModifier.EMPTY, "LoyaltyDiscountStr"),
                loyaltyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, loyaltyStyle, composer, 0, 0,
                131064)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1647873922)
            composer.endGroup(false)
        }
        // Standard leaves taxExemption at its initial value, which hides the exemption line.
        // Exempted fills it, and any other mode goes to Failures.noWhenBranch().
        if (taxMode != TaxDisplayMode.Standard) {
            if (taxMode != TaxDisplayMode.Exempted) {
                Failures.noWhenBranch()
                return
            }
            // An explicit item.taxExemption() wins. Only without one are the taxes flagged exempt
            // folded together.
            var exemption = item.taxExemption()
            if (exemption == null) {
                val exemptTaxes = ArrayList<LineTax>()
                for (tax in item.taxes()) {
                    if (tax.exempt) {
                        exemptTaxes.add(tax)
                    }
                }
                var exemptSum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO
                val exemptCount = exemptTaxes.size
                var taxIndex = 0
                while (taxIndex < exemptCount) {
                    val tax = exemptTaxes[taxIndex]
                    taxIndex++
                    exemptSum = exemptSum.add(tax.amount)
                }
                exemption = exemptSum
            }
            taxExemption = exemption
        }
        val zero = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO
        if (taxExemption > zero) {
            composer.startReplaceGroup(-1647453159)
            val currencyInstance = NumberFormat.getCurrencyInstance()
            val negated = ValueConversions.toJavaDecimal(taxExemption).negate()
            val exemptionText = StringBuilders.join3(currencyInstance.format(negated), " ",
                ResourceStrings.load(composer, R.string.order_module_tax_exemptions))
            val exemptionColor = AppTheme.colors(composer).textSecondary
            val exemptionStyle = AppTheme.typography(composer).detail
            TextComponents.text(exemptionText, UiExtensions.withTestTag(UiModifier.EMPTY, "TaxExemptionString"),
                exemptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, exemptionStyle, composer, 0,
                0, 131064)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1646894818)
            composer.endGroup(false)
        }
        composer.endGroup(true)
        val sku = product.sku
        val skuColor = AppTheme.colors(composer).textSecondary
        val skuStyle = PosTheme.typography(composer).bodyMedium
        val skuEllipsis = TextOverflows.ELLIPSIS
        val cellBase = UiModifier.EMPTY
        TextComponents.text(sku, UiExtensions.withTestTag(RowScopeImpl.weight(cellBase, 0.18f, true), "ProductSku"),
            skuColor, 0L, null, null, null, 0L, null, null, 0L, skuEllipsis, false, 1, 0, skuStyle, composer, 0,
            24960, 110584)
        val quantityColor = AppTheme.colors(composer).textPrimary
        val quantityStyle = AppTheme.typography(composer).lineItem
        TextComponents.text(quantityText, UiExtensions.withTestTag(RowScopeImpl.weight(cellBase, 0.1f, true), "Quantity"),
            quantityColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, quantityStyle, composer, 0, 0,
            131064)
        val lineTotal = UiExtensions.lineTotalOf(item)
        composer.startReplaceGroup(-1973194106)
        // Counted quantities are converted from numbers, while weighed ones are already decimals.
        val quantityValue: com.ionspin.kotlin.bignum.decimal.BigDecimal = when (item) {
            is CountedItem -> DecimalConversions.fromNumber(item.quantity)
            is WeighedItem -> item.quantity
            is CountedBundleItem -> DecimalConversions.fromNumber(item.quantity)
            is CountedServiceItem -> DecimalConversions.fromNumber(item.quantity)
            is WeighedBulkItem -> item.quantity
            is CountedOtherItem -> DecimalConversions.fromNumber(item.quantity)
            is WeighedOtherItem -> item.quantity
            else -> {
                Failures.noWhenBranch()
                return
            }
        }
        // Unit price = line total / quantity, or zero when the quantity is zero
        val unitPriceValue: Any = if (quantityValue.compareTo(zero) == 0) {
            // The zero check comes before the division, so a zero quantity never divides.
            ValueConversions.toJavaDecimal(zero.roundToDigitPositionAfterDecimalPoint(2L, com.ionspin.kotlin.bignum.decimal.RoundingMode.NONE))
        } else {
            try {
                // Rounded to cents with HALF_UP after the division: 10.00 over 3 gives 3.33, and a
                // quotient of 2.005 gives 2.01.
                ValueConversions.toJavaDecimal(
                    lineTotal.divide(
                        quantityValue,
                        com.ionspin.kotlin.bignum.decimal.DecimalMode(
                            28L,
                            com.ionspin.kotlin.bignum.decimal.RoundingMode.ROUND_HALF_AWAY_FROM_ZERO,
                            4,
                        ),
                    ),
                ).setScale(2, RoundingMode.HALF_UP)
            } catch (e: Throwable) {
                // Any Throwable from the division or conversion falls back to b.h instead of
                // failing the row.
                com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO
            }
        }
        var priceText = NumberFormat.getCurrencyInstance().format(unitPriceValue)
        // Weighed prices get a per-unit suffix made of "/" and the order_module_g text.
        if (isWeighed) {
            composer.startReplaceGroup(-1766567401)
            priceText = priceText + "/" + ResourceStrings.load(composer, R.string.order_module_g)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1766458932)
            composer.endGroup(false)
        }
        composer.endGroup(false)
        val priceColor = AppTheme.colors(composer).textPrimary
        val priceStyle = AppTheme.typography(composer).lineItem
        val alignEnd = TextAlignment.END
        val priceBase = UiModifier.EMPTY
        TextComponents.text(priceText, UiExtensions.withTestTag(RowScopeImpl.weight(priceBase, 0.13f, true), "Price"),
            priceColor, 0L, null, null, null, 0L, null, TextAlignment(alignEnd), 0L, 0, false, 0, 0, priceStyle,
            composer, 0, 0, 130040)
        val totalText = NumberFormat.getCurrencyInstance().format(ValueConversions.toJavaDecimal(lineTotal))
        val totalModifier = RowScopeImpl.weight(priceBase, 0.18f, true)
        composer.startReplaceGroup(-1003410150)
        composer.startReplaceGroup(212064437)
        composer.endGroup(false)
        val density = composer.consume(CompositionLocals.DENSITY) as DensityScale
        val emptyMarker = ComposerCompanion.EMPTY
        // The remembered values are read in a fixed order: measurer, layout scope, remeasure flag,
        // constraint set, tick, policy, helpers callback, semantics. Each rememberedValue call
        // reads the next slot, so reordering or skipping one shifts every later slot.
        val rememberedMeasurer = composer.rememberedValue()
        val measurer = (if (rememberedMeasurer === emptyMarker) ComposeHelpers.rememberMeasurer(density, composer)
            else rememberedMeasurer) as androidx.constraintlayout.compose.e
        val rememberedScope = composer.rememberedValue()
        val layoutScope = (if (rememberedScope === emptyMarker) ComposeHelpers.rememberLayoutScope(composer)
            else rememberedScope) as ConstraintScopeRef
        var rememberedFlag = composer.rememberedValue()
        if (rememberedFlag === emptyMarker) {
            rememberedFlag = androidx.compose.runtime.k.g(false)
            composer.updateRememberedValue(rememberedFlag)
        }
        val remeasureRequested = rememberedFlag as MutableValue
        val rememberedSet = composer.rememberedValue()
        val constraintSet = (if (rememberedSet === emptyMarker) ConstraintSets.remember(layoutScope, composer)
            else rememberedSet) as androidx.constraintlayout.compose.c
        var rememberedTick = composer.rememberedValue()
        if (rememberedTick === emptyMarker) {
            val unit = UnitMarker
            val neverEqual = NeverEqualPolicyRef
            rememberedTick = StateFactories.create(neverEqual, unit, neverEqual, composer)
        }
        val layoutTick = rememberedTick as MutableValue
        // The measure policy is rebuilt whenever the measurer instance changes, so it never holds
        // an older measurer.
        val measurerChanged = composer.changedInstance(measurer) or composer.changedInt(257)
        var rememberedPolicy = composer.rememberedValue()
        if (measurerChanged || rememberedPolicy === emptyMarker) {
            val policy = ConstraintPolicyFactory(layoutTick, measurer, constraintSet, remeasureRequested, 5.toByte())
            composer.updateRememberedValue(policy)
            rememberedPolicy = policy
        }
        val measurePolicy = rememberedPolicy as MeasurePolicyRef
        var rememberedHelpersCallback = composer.rememberedValue()
        if (rememberedHelpersCallback === emptyMarker) {
            rememberedHelpersCallback =
                `OrderDetailsKt$LineItemRow$lambda$1$0$$inlined$ConstraintLayout$3`(remeasureRequested, constraintSet)
            composer.updateRememberedValue(rememberedHelpersCallback)
        }
        val onHelpersChanged = rememberedHelpersCallback as Callback0
        val measurerChangedForSemantics = composer.changedInstance(measurer)
        var rememberedSemantics = composer.rememberedValue()
        // Semantics are rebuilt along with the measurer for the same reason.
        if (measurerChangedForSemantics || rememberedSemantics === emptyMarker) {
            rememberedSemantics = `OrderDetailsKt$LineItemRow$lambda$1$0$$inlined$ConstraintLayout$4`(measurer)
            composer.updateRememberedValue(rememberedSemantics)
        }
        // Only the total cell uses the constraint layout, and totalText and wasPrice are passed
        // into its content lambda.
        Layouts.multiMeasure(
            SemanticsModifiers.semantics(totalModifier, false, rememberedSemantics as Callback1),
            ComposeFactories.composableLambda(
                1200550679,
                `OrderDetailsKt$LineItemRow$lambda$1$0$$inlined$ConstraintLayout$5`(
                    layoutTick, layoutScope, onHelpersChanged, totalText, wasPrice,
                ),
                composer,
            ),
            measurePolicy,
            composer,
            48,
        )
        composer.endGroup(false)
        composer.endGroup(true)
        // A divider closes every line item.
        ComposeSupport.divider(null, 0.0f, 0L, composer, 0, 7)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateBlock =
        LineItemRowRestart(pair, reasonNames, taxMode, promotionInfo, ruleInfo, changed, 3.toByte())
}

// ── Order details ─────────────────────────────────────────────────────────────

fun OrderDetails(
    reasonNames: Callback1,
    lineItems: List<*>,
    lineItemProducts: Map<*, *>?,
    subtotal: BigDecimal?,
    invoiceDiscount: com.ionspin.kotlin.bignum.decimal.BigDecimal,
    invoiceDiscountReason: String?,
    invoiceDiscounts: ArrayList<*>?,
    loyaltyRewards: ArrayList<*>?,
    taxExemptions: BigDecimal?,
    taxLines: List<*>,
    orderTotal: BigDecimal?,
    isPaid: Boolean,
    cardLastDigits: String?,
    taxMode: TaxDisplayMode,
    promotionInfo: Map<*, *>?,
    ruleInfo: Map<*, *>?,
    showHoldStatus: Boolean,
    holdStatus: HoldStatus?,
    composerHandle: ComposerHandle,
    changed: Int,
    changed1: Int,
) {
    val composer = composerHandle as ComposerState
    composer.startRestartGroup(-1419531742)
    // Parameters are tracked in 3-bit slots, ten per Int: changed covers the first ten and
    // changed1 the last eight. Within a slot 4 marks changed and 2 unchanged, and a value set by
    // the caller is kept as is.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(reasonNames)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        // When the caller sets bit 0x40, lineItems is compared by instance instead of with
        // changed(). The bit just above each slot selects the comparison the same way for the
        // other collections.
        val itemsChanged = if ((changed and 0x40) == 0) composer.changed(lineItems) else composer.changedInstance(lineItems)
        dirty = dirty or (if (itemsChanged) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        val productsChanged = if ((changed and 0x200) == 0) composer.changed(lineItemProducts) else composer.changedInstance(lineItemProducts)
        dirty = dirty or (if (productsChanged) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(subtotal)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(invoiceDiscount)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changed(invoiceDiscountReason)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        val discountsChanged = if ((changed and 0x200000) == 0) composer.changed(invoiceDiscounts) else composer.changedInstance(invoiceDiscounts)
        dirty = dirty or (if (discountsChanged) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        val rewardsChanged = if ((changed and 0x1000000) == 0) composer.changed(loyaltyRewards) else composer.changedInstance(loyaltyRewards)
        dirty = dirty or (if (rewardsChanged) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changed(taxExemptions)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        val taxesChanged = if ((changed and 0x40000000) == 0) composer.changed(taxLines) else composer.changedInstance(taxLines)
        dirty = dirty or (if (taxesChanged) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if (composer.changed(orderTotal)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changedBoolean(isPaid)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changed(cardLastDigits)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(taxMode)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        val promotionsChanged = if ((0x8000 and changed1) == 0) composer.changed(promotionInfo) else composer.changedInstance(promotionInfo)
        dirty1 = dirty1 or (if (promotionsChanged) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        val rulesChanged = if ((0x40000 and changed1) == 0) composer.changed(ruleInfo) else composer.changedInstance(ruleInfo)
        dirty1 = dirty1 or (if (rulesChanged) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composer.changedBoolean(showHoldStatus)) 1048576 else 524288)
    }
    if ((changed1 and 0xc00000) == 0) {
        // A null holdStatus is tracked as ordinal -1, so switching between null and a status still
        // registers as a change.
        dirty1 = dirty1 or (if (composer.changedInt(holdStatus?.ordinal ?: -1)) 8388608 else 4194304)
    }
    // Skips only when neither Int is forced and every slot reads unchanged: pattern 0x12492492
    // across the ten slots of dirty and 0x492492 across the eight of dirty1.
    if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x492493) != 4793490)) {
        // All rows are drawn inside OrderTheme.wrap, and the body lambda receives every parameter
        // in its own order.
        OrderTheme.wrap(
            ComposeFactories.composableLambda(
                -2022630469,
                OrderDetailsBody(
                    reasonNames, taxMode, invoiceDiscount, invoiceDiscountReason, cardLastDigits, subtotal,
                    taxExemptions, orderTotal, invoiceDiscounts, loyaltyRewards, lineItems, taxLines,
                    lineItemProducts, promotionInfo, ruleInfo, holdStatus, isPaid, showHoldStatus,
                ),
                composer,
            ),
            composer,
            6,
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateBlock = OrderDetailsRestart(
        reasonNames, lineItems, lineItemProducts, subtotal, invoiceDiscount, invoiceDiscountReason, invoiceDiscounts,
        loyaltyRewards, taxExemptions, taxLines, orderTotal, isPaid, cardLastDigits, taxMode, promotionInfo,
        ruleInfo, showHoldStatus, holdStatus, changed, changed1,
    )
}

// ── Order total row ───────────────────────────────────────────────────────────

fun OrderTotalRow(totalPaid: BigDecimal, composerHandle: ComposerHandle, changed: Int) {
    val composer = composerHandle as ComposerState
    composer.startRestartGroup(-1999148664)
    val applier = composer.applier
    val dirty = if ((changed and 6) == 0) {
        changed or (if (composer.changed(totalPaid)) 4 else 2)
    } else {
        changed
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val end = Alignments.END
        val empty = UiModifier.EMPTY
        val fullWidth = SizeModifiers.fillWidth(empty, 1.0f)
        val top = Arrangements.TOP
        val outerPolicy = ColumnPolicies.measurePolicy(top, end, composer, 48)
        val outerKey = composer.compoundKeyHash
        val outerHash = (outerKey xor (outerKey ushr 32)).toInt()
        val outerLocals = composer.currentLocals()
        val outerModifier = UiExtensions.materialize(composer, fullWidth)
        val nodes = ComposeNodes.NODE_COMPANION
        val factory = androidx.compose.ui.node.a.b
        if (applier == null) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdates.setPolicyAndLocals(nodes, composer, outerPolicy, composer, outerLocals)
        NodeSetters.set(composer, NodeSetters.compositeKeySetter(nodes, composer, outerHash, composer), outerModifier)
        val halfWidth = SizeModifiers.fillWidth(empty, 0.45f)
        val innerPolicy = ColumnPolicies.measurePolicy(top, Alignments.START, composer, 0)
        val innerKey = composer.compoundKeyHash
        val innerHash = (innerKey xor (innerKey ushr 32)).toInt()
        val innerLocals = composer.currentLocals()
        val innerModifier = UiExtensions.materialize(composer, halfWidth)
        if (applier == null) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdates.setPolicyAndLocals(nodes, composer, innerPolicy, composer, innerLocals)
        NodeSetters.set(composer, NodeSetters.compositeKeySetter(nodes, composer, innerHash, composer), innerModifier)
        ComposeSupport.divider(OrderUiHelpers.padding(empty, 0.0f, 8.0f, 0.0f, 8.0f, 5), 0.0f, 0L, composer, 6, 6)
        val rowPolicy = RowPolicies.measurePolicy(Arrangements.START, Alignments.TOP, composer, 0)
        val rowKey = composer.compoundKeyHash
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composer.currentLocals()
        val rowModifier = UiExtensions.materialize(composer, empty)
        if (applier == null) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdates.setPolicyAndLocals(nodes, composer, rowPolicy, composer, rowLocals)
        NodeSetters.set(composer, NodeSetters.compositeKeySetter(nodes, composer, rowHash, composer), rowModifier)
        val label = ResourceStrings.load(composer, R.string.order_module_order_total)
        val ellipsis = TextOverflows.ELLIPSIS
        val labelColor = AppTheme.colors(composer).textPrimary
        val labelStyle = AppTheme.typography(composer).total
        TextComponents.text(label, UiExtensions.withTestTag(empty, "OrderTotalLabel"), labelColor, 0L, null, null,
            null, 0L, null, null, 0L, ellipsis, false, 1, 0, labelStyle, composer, 0, 24960, 110584)
        Spacers.spacer(composer, RowScopeImpl.weight(empty, 1.0f, true))
        // totalPaid is formatted as is, without negation.
        val valueText = NumberFormat.getCurrencyInstance().format(totalPaid)
        val valueColor = AppTheme.colors(composer).textPrimary
        val valueStyle = AppTheme.typography(composer).total
        TextComponents.text(valueText, UiExtensions.withTestTag(empty, "OrderTotalValue"), valueColor, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 131064)
        composer.endGroup(true)
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateBlock = AmountRowRestart(totalPaid, changed, 0.toByte())
}

// ── Paid status row ───────────────────────────────────────────────────────────

fun PaidStatusRow(cardLastDigits: String?, composerHandle: ComposerHandle, changed: Int) {
    val composer = composerHandle as ComposerState
    composer.startRestartGroup(-543489570)
    val dirty = if ((changed and 6) == 0) {
        (if (composer.changed(cardLastDigits)) 4 else 2) or changed
    } else {
        changed
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        // Uppercased with Locale.ROOT so the result does not follow the device locale's case
        // rules, such as dotted and dotless i.
        val builder = StringBuilder(ResourceStrings.load(composer, R.string.order_module_paid).uppercase(Locale.ROOT))
        if (cardLastDigits != null) {
            // With card digits the label ends in " ****" and the digits, for example " ****1234".
            // Without them only the uppercased text remains.
            builder.append(" ****$cardLastDigits")
        }
        val label = builder.toString()
        val empty = UiModifier.EMPTY
        val fullWidth = SizeModifiers.fillWidth(empty, 1.0f)
        val end = Alignments.END
        val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, end, composer, 48)
        val columnKey = composer.compoundKeyHash
        val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
        val columnLocals = composer.currentLocals()
        val columnModifier = UiExtensions.materialize(composer, fullWidth)
        val nodes = ComposeNodes.NODE_COMPANION
        val factory = androidx.compose.ui.node.a.b
        if (composer.applier == null) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdates.setPolicyAndLocals(nodes, composer, columnPolicy, composer, columnLocals)
        NodeSetters.set(composer, NodeSetters.compositeKeySetter(nodes, composer, columnHash, composer), columnModifier)
        val style = AppTheme.typography(composer).status
        val color = PosTheme.colors(composer).onSurface
        TextComponents.text(label, UiExtensions.withTestTag(empty, "PaidStatus"), color, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateBlock = TextRowRestart(cardLastDigits, changed, 0.toByte())
}

// ── Subtotal row ──────────────────────────────────────────────────────────────

fun SubtotalRow(subtotal: BigDecimal, composerHandle: ComposerHandle, changed: Int) {
    val composer = composerHandle as ComposerState
    composer.startRestartGroup(-377218058)
    val applier = composer.applier
    val dirty = if ((changed and 6) == 0) {
        changed or (if (composer.changed(subtotal)) 4 else 2)
    } else {
        changed
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val end = Alignments.END
        val empty = UiModifier.EMPTY
        val fullWidth = SizeModifiers.fillWidth(empty, 1.0f)
        val paddedWidth = OrderUiHelpers.padding(fullWidth, 0.0f, 8.0f, 0.0f, 0.0f, 13)
        val outerPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, end, composer, 48)
        val outerKey = composer.compoundKeyHash
        val outerHash = (outerKey xor (outerKey ushr 32)).toInt()
        val outerLocals = composer.currentLocals()
        val outerModifier = UiExtensions.materialize(composer, paddedWidth)
        val nodes = ComposeNodes.NODE_COMPANION
        val factory = androidx.compose.ui.node.a.b
        if (applier == null) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdates.setPolicyAndLocals(nodes, composer, outerPolicy, composer, outerLocals)
        NodeSetters.set(composer, NodeSetters.compositeKeySetter(nodes, composer, outerHash, composer), outerModifier)
        val rowModifier = OrderUiHelpers.padding(SizeModifiers.fillWidth(empty, 0.45f), 0.0f, 4.0f, 0.0f, 4.0f, 5)
        val rowPolicy = RowPolicies.measurePolicy(Arrangements.START, Alignments.TOP, composer, 0)
        val rowKey = composer.compoundKeyHash
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composer.currentLocals()
        val rowMaterialized = UiExtensions.materialize(composer, rowModifier)
        if (applier == null) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdates.setPolicyAndLocals(nodes, composer, rowPolicy, composer, rowLocals)
        NodeSetters.set(composer, NodeSetters.compositeKeySetter(nodes, composer, rowHash, composer), rowMaterialized)
        val label = ResourceStrings.load(composer, R.string.order_module_subtotal)
        val labelColor = AppTheme.colors(composer).textPrimary
        val labelStyle = PosTheme.typography(composer).bodyMedium
        TextComponents.text(label, UiExtensions.withTestTag(empty, "SubtotalLabel"), labelColor, 0L, null, null, null,
            0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131064)
        Spacers.spacer(composer, RowScopeImpl.weight(empty, 1.0f, true))
        val valueText = NumberFormat.getCurrencyInstance().format(subtotal)
        val valueColor = AppTheme.colors(composer).textPrimary
        val valueStyle = PosTheme.typography(composer).bodyMedium
        val alignEnd = TextAlignment.END
        TextComponents.text(valueText, UiExtensions.withTestTag(empty, "SubtotalValue"), valueColor, 0L, null, null,
            null, 0L, null, TextAlignment(alignEnd), 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 130040)
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateBlock = AmountRowRestart(subtotal, changed, 2.toByte())
}

fun newScopeJob(): ScopeJob {
    return ScopeJob(null)
}

// ── Included tax exemptions row ──────────────────────────────────────────────

fun IncludedTaxExemptionsRow(exemption: BigDecimal, composerHandle: ComposerHandle, changed: Int) {
    val composer = composerHandle as ComposerState
    composer.startRestartGroup(118893547)
    val applier = composer.applier
    val dirty = if ((changed and 6) == 0) {
        changed or (if (composer.changed(exemption)) 4 else 2)
    } else {
        changed
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val end = Alignments.END
        val empty = UiModifier.EMPTY
        val fullWidth = SizeModifiers.fillWidth(empty, 1.0f)
        val outerPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, end, composer, 48)
        val outerKey = composer.compoundKeyHash
        val outerHash = (outerKey xor (outerKey ushr 32)).toInt()
        val outerLocals = composer.currentLocals()
        val outerModifier = UiExtensions.materialize(composer, fullWidth)
        val nodes = ComposeNodes.NODE_COMPANION
        val factory = androidx.compose.ui.node.a.b
        if (applier == null) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdates.setPolicyAndLocals(nodes, composer, outerPolicy, composer, outerLocals)
        NodeSetters.set(composer, NodeSetters.compositeKeySetter(nodes, composer, outerHash, composer), outerModifier)
        val halfWidth = SizeModifiers.fillWidth(empty, 0.45f)
        val rowModifier = OrderUiHelpers.padding(halfWidth, 0.0f, 4.0f, 0.0f, 4.0f, 5)
        val rowPolicy = RowPolicies.measurePolicy(Arrangements.START, Alignments.TOP, composer, 0)
        val rowKey = composer.compoundKeyHash
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composer.currentLocals()
        val rowMaterialized = UiExtensions.materialize(composer, rowModifier)
        if (applier == null) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdates.setPolicyAndLocals(nodes, composer, rowPolicy, composer, rowLocals)
        NodeSetters.set(composer, NodeSetters.compositeKeySetter(nodes, composer, rowHash, composer), rowMaterialized)
        val label = ResourceStrings.load(composer, R.string.order_module_included_tax_exemptions)
        val ellipsis = TextOverflows.ELLIPSIS
        val labelColor = AppTheme.colors(composer).textPrimary
        TextComponents.text(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0,
            PosTheme.typography(composer).bodyMedium, composer, 0, 24960, 110586)
        Spacers.spacer(composer, RowScopeImpl.weight(empty, 1.0f, true))
        val currencyInstance = NumberFormat.getCurrencyInstance()
        // Exemptions are negated for display, like discounts.
        val negated = exemption.negate()
        val valueText = currencyInstance.format(negated)
        TextComponents.text(valueText, null, AppTheme.colors(composer).discountAmount, 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, PosTheme.typography(composer).bodyMedium, composer, 0, 0, 131066)
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateBlock = AmountRowRestart(exemption, changed, 1.toByte())
}

// ── Tax row ───────────────────────────────────────────────────────────────────

fun TaxRow(item: TaxLine, composerHandle: ComposerHandle, changed: Int) {
    val composer = composerHandle as ComposerState
    composer.startRestartGroup(1376480839)
    val applier = composer.applier
    val dirty = if ((changed and 6) == 0) {
        changed or (if (composer.changed(item)) 4 else 2)
    } else {
        changed
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val end = Alignments.END
        val empty = UiModifier.EMPTY
        val fullWidth = SizeModifiers.fillWidth(empty, 1.0f)
        val outerPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, end, composer, 48)
        val outerKey = composer.compoundKeyHash
        val outerHash = (outerKey xor (outerKey ushr 32)).toInt()
        val outerLocals = composer.currentLocals()
        val outerModifier = UiExtensions.materialize(composer, fullWidth)
        val nodes = ComposeNodes.NODE_COMPANION
        val factory = androidx.compose.ui.node.a.b
        if (applier == null) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdates.setPolicyAndLocals(nodes, composer, outerPolicy, composer, outerLocals)
        NodeSetters.set(composer, NodeSetters.compositeKeySetter(nodes, composer, outerHash, composer), outerModifier)
        val halfWidth = SizeModifiers.fillWidth(empty, 0.45f)
        val rowModifier = UiExtensions.withTestTag(
            OrderUiHelpers.padding(halfWidth, 0.0f, 4.0f, 0.0f, 4.0f, 5),
            "TaxRow",
        )
        val rowPolicy = RowPolicies.measurePolicy(Arrangements.START, Alignments.TOP, composer, 0)
        val rowKey = composer.compoundKeyHash
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composer.currentLocals()
        val rowMaterialized = UiExtensions.materialize(composer, rowModifier)
        if (applier == null) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdates.setPolicyAndLocals(nodes, composer, rowPolicy, composer, rowLocals)
        NodeSetters.set(composer, NodeSetters.compositeKeySetter(nodes, composer, rowHash, composer), rowMaterialized)
        val taxName = item.name
        val ellipsis = TextOverflows.ELLIPSIS
        val nameColor = AppTheme.colors(composer).textPrimary
        val nameStyle = PosTheme.typography(composer).bodyMedium
        TextComponents.text(taxName, UiExtensions.withTestTag(empty, "TaxName"), nameColor, 0L, null, null, null, 0L,
            null, null, 0L, ellipsis, false, 1, 0, nameStyle, composer, 0, 24960, 110584)
        Spacers.spacer(composer, RowScopeImpl.weight(empty, 1.0f, true))
        val valueText = NumberFormat.getCurrencyInstance().format(item.amount)
        val valueColor = AppTheme.colors(composer).textPrimary
        val valueStyle = PosTheme.typography(composer).bodyMedium
        TextComponents.text(valueText, UiExtensions.withTestTag(empty, "TaxValue"), valueColor, 0L, null, null, null,
            0L, null, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 131064)
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateBlock = SingleValueRestart(item, changed, 6.toByte())
}

fun applyNodeDefaults(
    nodeCompanion: androidx.compose.ui.node.a,
    composer: ComposerHandle,
    measurePolicy: MeasurePolicyRef,
    localsComposer: ComposerHandle,
    locals: LocalsMap,
) {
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
    // Focus is collected twice from the same interactionSource: this result sets the width, and
    // the one inside the group sets the color.
    val focusedForWidth = androidx.compose.foundation.interaction.a.a(interactionSource, composerHandle, (changed shr 6) and 0xe)
    val composer = composerHandle as ComposerState
    composer.startReplaceGroup(998675979)
    val focusedForColor = androidx.compose.foundation.interaction.a.a(interactionSource, composer, ((changed and 0x1ffe) shr 6) and 0xe)
    // Disabled takes precedence over focus for the color.
    val targetColor = if (!enabled) {
        colors.disabledColor
    } else if (focusedForColor.value as Boolean) {
        colors.focusedColor
    } else {
        colors.unfocusedColor
    }
    val colorState: ValueState
    // The enabled and disabled branches use different group keys, so toggling enabled drops the
    // state kept by the other branch.
    if (enabled) {
        composer.startReplaceGroup(318120148)
        // Color changes animate over 150 ms only while enabled, and a disabled border takes the
        // target at once.
        colorState = ColorAnimations.animate(targetColor, ComposeFactories.tween(150, 6, null), composer, 48, 12)
        composer.endGroup(false)
    } else {
        composer.startReplaceGroup(318223006)
        colorState = androidx.compose.runtime.k.i(ColorValue(targetColor), composer)
        composer.endGroup(false)
    }
    composer.endGroup(false)
    val targetWidth = if (!(focusedForWidth.value as Boolean)) unfocusedWidth else focusedWidth
    val widthState: ValueState
    if (enabled) {
        composer.startReplaceGroup(1361082574)
        widthState = androidx.compose.animation.core.c.a(targetWidth, ComposeFactories.tween(150, 6, null), composer, 48)
        composer.endGroup(false)
    } else {
        composer.startReplaceGroup(1361186796)
        // A disabled border always uses unfocusedWidth, even when focused.
        widthState = androidx.compose.runtime.k.i(DpValue(unfocusedWidth), composer)
        composer.endGroup(false)
    }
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
    // The end points are rotated by minus this angle and divided by the radii. The ellipse then
    // becomes a unit circle, and the center search works on circles.
    val theta = rotationDegrees / 180.0 * 3.141592653589793
    val cosTheta = Math.cos(theta)
    val sinTheta = Math.sin(theta)
    // Rotation by -theta is x' = x·cos + y·sin and y' = -x·sin + y·cos, followed by division by
    // that axis's radius.
    val startX = (y0 * sinTheta + x0 * cosTheta) / radiusX
    val startY = (y0 * cosTheta + -x0 * sinTheta) / radiusY
    val endX = (y1 * sinTheta + x1 * cosTheta) / radiusX
    val endY = (y1 * cosTheta + -x1 * sinTheta) / radiusY
    val deltaX = startX - endX
    val deltaY = startY - endY
    val midX = (startX + endX) / 2.0
    val midY = (startY + endY) / 2.0
    val distanceSquared = deltaY * deltaY + deltaX * deltaX
    // Coincident end points give a zero chord, so nothing is drawn. addPathNodes still moves its
    // current point to the end.
    if (distanceSquared != 0.0) {
        // With a unit radius and a chord of length d, the center lies sqrt(1 - d²/4) from the
        // chord midpoint. Dividing by d gives sqrt(1/d² - 1/4), the factor applied to (deltaX,
        // deltaY) below.
        val discriminant = 1.0 / distanceSquared - 0.25
        if (discriminant < 0.0) {
            // Radii too small to reach both end points: scale them up and retry
            val scale = (Math.sqrt(distanceSquared) / 1.99999).toFloat().toDouble()
            // Dividing by 1.99999 makes the new chord a little shorter than the diameter 2, so the
            // retry normally finds discriminant ≥ 0 and recurses only once. A chord of length 4 in
            // unit space scales both radii by about 2.00001.
            arcToBezier(target, x0, y0, x1, y1, radiusX * scale, radiusY * scale, rotationDegrees, largeArc, sweep)
            return
        }
        val root = Math.sqrt(discriminant)
        // (offsetY, -offsetX) is perpendicular to the chord and has length sqrt(1 - d²/4). Adding
        // or subtracting it picks one of the two circles through both points.
        val offsetX = deltaX * root
        val offsetY = root * deltaY
        val centerX: Double
        val centerY: Double
        // largeArc == sweep puts the center on one side of the chord, and any other combination
        // puts it on the opposite side, as in the SVG arc rules.
        if (largeArc == sweep) {
            centerX = midX - offsetY
            centerY = midY + offsetX
        } else {
            centerX = midX + offsetY
            centerY = midY - offsetX
        }
        var startAngle = Math.atan2(startY - centerY, startX - centerX)
        var sweepAngle = Math.atan2(endY - centerY, endX - centerX) - startAngle
        // atan2 makes the difference fall in (-2π, 2π). Adding or removing one full turn makes its
        // sign match the sweep flag, positive for sweep true. A raw -π/2 with sweep true becomes
        // 3π/2.
        if (sweep != (sweepAngle >= 0.0)) {
            if (sweepAngle > 0.0) {
                sweepAngle -= 6.283185307179586
            } else {
                sweepAngle += 6.283185307179586
            }
        }
        // Undoes the unit-circle scaling and then the rotation to put the center back in path
        // coordinates.
        val scaledCenterX = centerX * radiusX
        val scaledCenterY = centerY * radiusY
        val arcCenterX = scaledCenterX * cosTheta - scaledCenterY * sinTheta
        val arcCenterY = scaledCenterY * cosTheta + scaledCenterX * sinTheta
        // Each cubic spans at most π/4. A sweep of π gives 4 segments, and 100° (1.745 rad) gives
        // ceil(2.22) = 3. A zero sweep gives 0 segments and draws nothing.
        val segments = Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793)).toInt()
        val cosRotation = Math.cos(theta)
        val sinRotation = Math.sin(theta)
        val cosStart = Math.cos(startAngle)
        val sinStart = Math.sin(startAngle)
        val negRadiusX = -radiusX
        // With these terms, the derivative of the ellipse point at angle t is (ax·sin t − by·cos
        // t, bx·cos t + ay·sin t). The control points lie along it.
        val ax = negRadiusX * cosRotation
        val by = radiusY * sinRotation
        val ay = negRadiusX * sinRotation
        val bx = radiusY * cosRotation
        // Steps are equal, and segmentAngle keeps the sweep's sign so the loop walks in the sweep
        // direction.
        val segmentAngle = sweepAngle / segments
        var derivX = ax * sinStart - by * cosStart
        var index = 0
        var derivY = cosStart * bx + sinStart * ay
        var currentX = x0
        var currentY = y0
        // target must be an AndroidPathAdapter, or the cast inside the loop throws
        // ClassCastException.
        while (index < segments) {
            val angle = startAngle + segmentAngle
            val sinAngle = Math.sin(angle)
            val cosAngle = Math.cos(angle)
            // Point on the rotated ellipse at angle t: (rx·cosR·cos t − ry·sinR·sin t + cx,
            // rx·sinR·cos t + ry·cosR·sin t + cy).
            val pointX = radiusX * cosRotation * cosAngle + arcCenterX - by * sinAngle
            val pointY = bx * sinAngle + (radiusX * sinRotation * cosAngle + arcCenterY)
            val nextDerivX = ax * sinAngle - by * cosAngle
            val nextDerivY = cosAngle * bx + sinAngle * ay
            val delta = angle - startAngle
            val tanHalf = Math.tan(delta / 2.0)
            val sinDelta = Math.sin(delta)
            // Control-point length for a cubic arc of angle Δ is sin Δ · (sqrt(4 + 3·tan²(Δ/2)) −
            // 1) / 3. For Δ = π/4 this is about 0.2651.
            val alpha = (Math.sqrt(tanHalf * 3.0 * tanHalf + 4.0) - 1.0) * sinDelta / 3.0
            (target as AndroidPathAdapter).path
                .cubicTo(
                    (derivX * alpha + currentX).toFloat(), (derivY * alpha + currentY).toFloat(),
                    (pointX - alpha * nextDerivX).toFloat(), (pointY - alpha * nextDerivY).toFloat(),
                    pointX.toFloat(), pointY.toFloat(),
                )
            // The end of this segment becomes the start of the next, and its tangent is reused as
            // the next start tangent.
            currentX = pointX
            index++
            startAngle = angle
            derivY = nextDerivY
            derivX = nextDerivX
            currentY = pointY
        }
    }
}

fun requireBundleKey(key: String, bundle: Bundle) {
    if (bundle.containsKey(key)) {
        return
    }
    // A missing key goes to Failures.illegalArgument with the key in the message.
    Failures.illegalArgument("Bundle must contain $key")
}

fun execSql(connection: SqlConnection, sql: String) {
    // Steps the statement only once, and use closes it even when step throws.
    connection.prepare(sql).use { statement ->
        statement.step()
    }
}

fun rangeUpTo(range: ProductFilterRange?, enabled: Boolean, maxValue: Float): ProductFilterRange? {
    // A null range stays null even when enabled, and a disabled call returns range unchanged.
    return if (enabled && range != null) {
        // maxValue goes through toString() so the decimal matches the printed float: 0.1f becomes
        // 0.1, not the 0.100000001490116… of its binary value.
        ProductFilterRange(BigDecimal.ZERO, BigDecimal(maxValue.toString()))
    } else {
        range
    }
}

fun formatRange(min: BigDecimal?, max: BigDecimal?, prefix: String, suffix: String): String {
    val text: String
    // Equal ends are compared with compareTo, so 2.50 and 2.5 match and print once as "2.5"
    // followed by suffix.
    if (min != null && max != null && min.compareTo(max) == 0) {
        text = ComposeHelpers.join(
            (if (min.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else min.stripTrailingZeros()).toPlainString(),
            suffix,
        )
    } else {
        // Null ends are left out by ArrayHelpers.listOfNonNull before the rest are passed on with
        // the " - " separator.
        text = (ArrayHelpers.listOfNonNull(
                arrayOf<String?>(
                    if (min != null) {
                        // Zero is rebuilt with scale 0 so it prints "0", and other values drop
                        // trailing zeros. toPlainString keeps 100 from printing as 1E+2 after
                        // stripping.
                        ComposeHelpers.join(
                            (if (min.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else min.stripTrailingZeros())
                                .toPlainString(),
                            suffix,
                        )
                    } else {
                        null
                    },
                    if (max != null) {
                        ComposeHelpers.join(
                            (if (max.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else max.stripTrailingZeros())
                                .toPlainString(),
                            suffix,
                        )
                    } else {
                        null
                    },
                ),
            )).joinToString(" - ")
    }
    // prefix is added only to non-empty text, so two null ends give an empty string without
    // prefix.
    return if (text.length > 0) prefix + text else text
}

fun lerpShadow(start: ShadowSpec, stop: ShadowSpec, fraction: Float): ShadowSpec {
    val color = ValueConversions.lerpColor(start.color, stop.color, fraction)
    val startOffset = start.offset
    val stopOffset = stop.offset
    // offset packs two Float bit patterns into one Long, x in the high 32 bits and y in the low
    // 32. x = 1.0f with y = 2.0f packs to 0x3F80000040000000.
    val offsetX = Interpolation.lerp(
        Float.fromBits((startOffset shr 32).toInt()),
        Float.fromBits((stopOffset shr 32).toInt()),
        fraction,
    )
    // Only the low half is y, and toInt() keeps those 32 bits. When packing back, y's bits are
    // masked with 0xffffffffL because a negative y has its sign bit set and toLong() would
    // sign-extend over x.
    val offsetY = Interpolation.lerp(
        Float.fromBits((startOffset and 0xffffffffL).toInt()),
        Float.fromBits((stopOffset and 0xffffffffL).toInt()),
        fraction,
    )
    // Packs x into the high and y into the low 32 bits
    val offset = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
    // fraction goes straight to each lerp, so 0 yields start and 1 yields stop. This function does
    // not clamp it.
    val blurRadius = Interpolation.lerp(start.blurRadius, stop.blurRadius, fraction)
    return ShadowSpec(color, offset, blurRadius)
}

fun withTarget(modifier: UiModifier, target: ModifierTarget): UiModifier {
    return modifier.then(ModifierTargetElement(target))
}

// ── SQLite schema reads ───────────────────────────────────────────────────────

fun readForeignKeyRefs(statement: SqlStatement): List<*> {
    // Columns are found by name. The statement is stepped to the end but not closed here, so the
    // caller keeps ownership.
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
            // Constructor order is from, id, seq, to, which differs from the read order.
            add(ForeignKeyRef(from, id, seq, to))
        }
    }
    return refs.sorted()
}

fun readIndex(connection: SqlConnection, name: String, unique: Boolean): IndexInfo? {
    connection.prepare("PRAGMA index_xinfo(`$name`)").use { statement ->
        val seqColumn = StatementColumns.indexOf(statement, "seqno")
        val cidColumn = StatementColumns.indexOf(statement, "cid")
        val nameColumn = StatementColumns.indexOf(statement, "name")
        val descColumn = StatementColumns.indexOf(statement, "desc")
        // If any of the four columns is missing, the result is null rather than a partial
        // IndexInfo.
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
            // Any desc value above 0 marks the column DESC, and 0 marks it ASC.
            val order = if (statement.getLong(descColumn) > 0L) "DESC" else "ASC"
            // Both maps are keyed by seqno, so columns and orders sort the same way and line up by
            // position. A repeated seqno keeps the last row.
            columnsBySeq[seq] = columnName
            ordersBySeq[seq] = order
        }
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

/**
 * Pixel size for fontSize, resolved against contextFontSize in pixels. Units other than SP and EM
 * give NaN.
 */
fun resolveFontSizePx(fontSize: Long, contextFontSize: Float, density: DensityScale): Float {
    val type = TextUnits.typeOf(fontSize)
    val scale: Float
    if (TextUnitTypes.same(type, TextUnitTypes.SP)) {
        // Up to a font scale of 1.05, SP converts straight through density.
        if (!(density.fontScale() > 1.05)) {
            return density.toPx(fontSize)
        }
        // Above that scale the size is taken relative to the context: contextFontSize is expressed
        // in sp and the ratio is applied to its pixel size. 20sp over a 16sp context of 40px gives
        // 1.25 × 40 = 50px.
        val contextSize = density.toTextUnit(contextFontSize)
        scale = TextUnits.valueOf(fontSize) / TextUnits.valueOf(contextSize)
    } else {
        if (!TextUnitTypes.same(type, TextUnitTypes.EM)) {
            return Float.NaN
        }
        // EM multiplies the context size, so 1.5em with 24px gives 36px.
        scale = TextUnits.valueOf(fontSize)
    }
    return scale * contextFontSize
}
