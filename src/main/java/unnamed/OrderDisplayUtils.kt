/*
 * Builds the order-details screen pieces in Jetpack Compose and two pure helpers for discount
 * checks and filter ranges. Every composable here opens a restart group, folds each parameter's
 * change state into a dirty mask, and skips its body when every parameter was recorded as
 * unchanged. Otherwise it emits nested column and row nodes with text cells, closes them in
 * reverse order, and registers a restart callback built from its own arguments. OrderDetails
 * passes all order data into a theme-wrapped body. LineItemRow derives the quantity, discount,
 * loyalty, exemption and unit-price strings for one line. buildDiscountPairs returns the products
 * of lines priced below their summed taxes, and rangeUpTo and formatRange rebuild and print
 * ProductFilterRange bounds.
 */
@file:JvmName("OrderDisplayUtils")
@file:OptIn(ExperimentalUuidApi::class, androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as UiModifier
import com.dorlelia.pos.fragments.sales.ProductFilterRange
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import net.elrozo.domain.order.models.HoldStatus
import net.elrozo.orders.R
import net.elrozo.orders.orderDetails.LineItemRowRemeasureLambda
import net.elrozo.orders.orderDetails.LineItemRowApplyDesignLambda
import net.elrozo.orders.orderDetails.LineItemRowConstraintLayout5
import unnamed.HoldStatusContent as OrderDetailsBody
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Success as NoDiscountNames
import net.elrozo.domain.covaresult.CovaResult.Failure as DiscountNames
import unnamed.RecordBase as DiscountLine
import unnamed.ProductFull as ProductSummary
import unnamed.ProductUuidKey as ProductKey
import unnamed.ProductName
import unnamed.HashUtil as KotlinSupport
import unnamed.PriceBelowTaxesReads as OrderUiHelpers

// ── Line discount names ───────────────────────────────────────────────────────

/**
 * Resolves display names for line-item discounts.
 */
fun buildDiscountPairs(
    discounts: List<DiscountLine>,
    productNamesMap: Map<Uuid, ProductSummary>,
): DiscountNamesResult {
    // Keeps only lines whose price, read through PriceBelowTaxesReads, is strictly less than the
    // sum of their LineTax2 entries. Example: a price of 10.00 with taxes 1.50 and 9.00 sums to
    // 10.50, and 10.00 < 10.50, so the line is kept. A price exactly equal to its taxes is
    // dropped.
    val lineDiscounts = discounts.filter { discount ->
        val header    = OrderUiHelpers.discountTotalOf(discount).value
        // The fold starts at ZERO, so a line with no entries, or no LineTax2 entries, sums to zero
        // and is kept only when its price is negative.
        val allocated = discount.allocations().fold(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO) { acc, allocation -> acc.add(allocation.amount.value) }
        header < allocated
    }
    // Produces one pair per kept line, in the filtered order. Nothing here removes duplicates, so
    // two kept lines for the same product uuid give two pairs with equal keys.
    val pairs = lineDiscounts.map { discount ->
        val productId   = discount.productId()
        // The lookup result is cast to ProductSummary?. When it is null the name falls back to the
        // empty string, so a product missing from productNamesMap still yields a pair rather than
        // being skipped.
        val productName = (KotlinSupport.lookup(discount.productId(), productNamesMap) as ProductSummary?)?.name ?: ""
        ProductKey(productId) to ProductName(productName)
    }
    // NoDiscountNames is the alias of CovaResult.Success and DiscountNames of CovaResult.Failure.
    // An empty pair list therefore gives Success(UnitMarker), and any kept line gives Failure
    // carrying the pairs.
    return if (!pairs.any()) NoDiscountNames(UnitMarker)
           else DiscountNames(pairs)
}

// ── Invoice discount row ──────────────────────────────────────────────────────

fun InvoiceDiscountRow(
    discountTotal: com.ionspin.kotlin.bignum.decimal.BigDecimal,
    name: String?,
    composerHandle: Composer,
    changed: Int,
) {
    val composer = composerHandle
    // Opens this row's restart group. Both the execute path and the skip path must reach
    // endRestartGroup at the end, so the slot table stays balanced whichever way the row goes.
    composer.startRestartGroup(1027996004)
    // The applier is read once. It is then checked before each of the three nodes this row emits.
    val applier = composer.applier
    // Compose packs three bits per parameter into changed, starting at bit 1. If discountTotal's
    // bits (mask 6) are zero, the caller did not know whether it changed. In that case
    // changedInstance compares it by identity with the last value and records 4 (different) or 2
    // (same).
    val dirtyTotal = if ((changed and 6) == 0) {
        changed or (if (composer.changedInstance(discountTotal)) 4 else 2)
    } else {
        changed
    }
    // Does the same for name in the next slot (mask 0x30), recording 32 or 16. composer.changed
    // compares with equals, so a new but equal String counts as unchanged.
    val dirty = if ((changed and 0x30) == 0) dirtyTotal or (if (composer.changed(name)) 32 else 16) else dirtyTotal
    // 0x13 keeps bit 0 plus the low bit of both parameter slots. Example: dirty 18 (2 | 16, both
    // unchanged) masks to 18, so parametersChanged is false. Dirty 20 (total changed) masks to 16,
    // so the body runs. Bit 0 is passed through as the flags argument.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val end = Alignment.End
        val empty = UiModifier
        val fullWidth = SizeModifiers.fillMaxWidth(empty, 1.0f)
        val top = Arrangement.Top
        // The outer column fills the full width and aligns its children to the end. This pushes
        // the 45%-wide row below against the right edge.
        val outerPolicy = ColumnPolicies.columnMeasurePolicy(top, end, composer, 48)
        val outerKey = composer.compositeKeyHashCode
        // compositeKeyHashCode is a Long. XOR-ing the high 32 bits into the low ones before toInt
        // folds it into an Int, as Long.hashCode does. Example: 0x0000000100000002 becomes 3.
        val outerHash = (outerKey xor (outerKey ushr 32)).toInt()
        val outerLocals = composer.currentCompositionLocalMap
        // Composed modifiers are resolved against this composer here. The result is applied to the
        // node only after createNode or useNode below.
        val outerModifier = ModifierMaterializer.materialize(composer, fullWidth)
        val nodes = ComposeUiNode.Companion
        val factory = ComposeUiNode.Constructor
        // Nodes can be emitted only through an applier. Without one,
        // ComposeErrors.invalidApplier() is called before any node is created.
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        // Opens the node group that endNode closes. On first composition (inserting) a node is
        // built from the factory; on recomposition the existing node is reused in place.
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        // The measure policy and composition locals go on first, then the folded key hash, then
        // the materialized modifier. All three must be set while this node's group is open.
        NodeUpdater.setPolicyAndLocals(nodes, composer, outerPolicy, composer, outerLocals)
        NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, outerHash, composer), outerModifier)
        // The row takes 45% of the column width and is padded before measuring. Its children are
        // the label column, a flexible spacer and the amount.
        val halfWidth = SizeModifiers.fillMaxWidth(empty, 0.45f)
        val rowModifier = PaddingModifiers.paddingWithDefaults(halfWidth, 0.0f, 4.0f, 0.0f, 4.0f, 5)
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
        val rowKey = composer.compositeKeyHashCode
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.setPolicyAndLocals(nodes, composer, rowPolicy, composer, rowLocals)
        NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, rowHash, composer), rowMaterialized)
        // The inner column stacks the fixed invoice-discount label above the optional discount
        // name, aligned to the start.
        val labelPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignment.Start, composer, 0)
        val labelKey = composer.compositeKeyHashCode
        val labelHash = (labelKey xor (labelKey ushr 32)).toInt()
        val labelLocals = composer.currentCompositionLocalMap
        val labelModifier = ModifierMaterializer.materialize(composer, empty)
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.setPolicyAndLocals(nodes, composer, labelPolicy, composer, labelLocals)
        NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, labelHash, composer), labelModifier)
        // Loaded from resources on each composition, so the label follows the current
        // configuration's language.
        val label = StringResources.string(composer, R.string.order_module_included_invoice_discounts)
        val labelColor = AppTheme.colors(composer).textPrimary
        TextComponents.text(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            PosTheme.typography(composer).bodyMedium, composer, 0, 0, 131066)
        // Each branch opens its own replace group, and the null branch's group is empty. Switching
        // between a present and an absent name then replaces that group's content instead of
        // shifting the slots of the calls after it.
        if (name != null) {
            composer.startReplaceGroup(754354029)
            val reasonColor = AppTheme.colors(composer).textSecondary
            val reasonStyle = AppTheme.typography(composer).detail
            val ellipsis = TextOverflows.ELLIPSIS
            // The name is limited to one line with an ellipsis. (dirty shr 3) and 0xe moves name's
            // recorded bits into the first-parameter slot of the text call, letting that call skip
            // when name is unchanged.
            TextComponents.text(name, TestTags.testTag(empty, "InvoiceDiscountReasonText"), reasonColor, 0L,
                null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, reasonStyle, composer,
                (dirty shr 3) and 0xe, 24960, 110584)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(754772622)
            composer.endReplaceGroup()
        }
        // Closes the inner column. The weighted spacer that follows takes all remaining row width,
        // so the amount ends up at the row's right end.
        composer.endNode()
        Spacers.spacer(composer, RowScopeImpl.weight(empty, 1.0f, true))
        // getCurrencyInstance uses the default locale at call time. The currency symbol, decimals
        // and negative pattern therefore follow the device's settings.
        val currencyInstance = NumberFormat.getCurrencyInstance()
        // Negated so a discountTotal of 5 is shown as -5 in the locale's currency format. A
        // negative total would display as a positive amount.
        val negated = DecimalConverter.toJavaDecimal(discountTotal).negate()
        val valueText = currencyInstance.format(negated)
        val valueColor = AppTheme.colors(composer).discountAmount
        val valueStyle = PosTheme.typography(composer).bodyMedium
        val alignEnd = TextAlign.End
        TextComponents.text(valueText, TestTags.testTag(empty, "InvoiceDiscountValue"), valueColor, 0L, null,
            null, null, 0L, null, alignEnd, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 130040)
        // Closes the row, then the outer column, in reverse of the order they were opened.
        composer.endNode()
        composer.endNode()
    } else {
        // On the skip path the composer jumps to the end of this group and keeps the output of the
        // previous composition.
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns a scope only when this group can be recomposed on its own. The
    // callback registered here is built from the same discountTotal, name and original changed
    // value.
    composer.endRestartGroup()?.updateScope(DecimalAndTextRestart(11.toByte(), changed, discountTotal, name))
}

// ── Named discount row ────────────────────────────────────────────────────────

fun NamedDiscountRow(discount: NamedItem, composerHandle: Composer, changed: Int) {
    val composer = composerHandle
    composer.startRestartGroup(-1229598015)
    val applier = composer.applier
    // The only parameter is compared by identity. A new NamedItem instance with equal fields still
    // counts as changed and redraws the row.
    val dirty = if ((changed and 6) == 0) {
        changed or (if (composer.changedInstance(discount)) 4 else 2)
    } else {
        changed
    }
    // Mask 3 keeps bit 0 and the low bit of discount's slot. The value is 2 only when discount was
    // recorded as unchanged and bit 0 is clear; that is the one case that can skip.
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val end = Alignment.End
        val empty = UiModifier
        val fullWidth = SizeModifiers.fillMaxWidth(empty, 1.0f)
        // Same full-width, end-aligned column and 45% padded row as InvoiceDiscountRow. Here there
        // is no inner column: the name and the amount are direct children of the row.
        val outerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, end, composer, 48)
        val outerKey = composer.compositeKeyHashCode
        val outerHash = (outerKey xor (outerKey ushr 32)).toInt()
        val outerLocals = composer.currentCompositionLocalMap
        val outerModifier = ModifierMaterializer.materialize(composer, fullWidth)
        val nodes = ComposeUiNode.Companion
        val factory = ComposeUiNode.Constructor
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.setPolicyAndLocals(nodes, composer, outerPolicy, composer, outerLocals)
        NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, outerHash, composer), outerModifier)
        val halfWidth = SizeModifiers.fillMaxWidth(empty, 0.45f)
        val rowModifier = PaddingModifiers.paddingWithDefaults(halfWidth, 0.0f, 4.0f, 0.0f, 4.0f, 5)
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
        val rowKey = composer.compositeKeyHashCode
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.setPolicyAndLocals(nodes, composer, rowPolicy, composer, rowLocals)
        NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, rowHash, composer), rowMaterialized)
        val label = discount.name
        val labelColor = AppTheme.colors(composer).textPrimary
        val labelStyle = PosTheme.typography(composer).bodyMedium
        // The discount name is limited to one line with an ellipsis. Unlike LoyaltyRewardRow,
        // neither text here carries a test tag.
        TextComponents.text(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L,
            TextOverflows.ELLIPSIS, false, 1, 0, labelStyle, composer, 0, 24960, 110586)
        Spacers.spacer(composer, RowScopeImpl.weight(empty, 1.0f, true))
        val currencyInstance = NumberFormat.getCurrencyInstance()
        // The amount is negated before formatting, so a discount of 3 shows as -3 in the default
        // locale's currency format.
        val negated = DecimalConverter.toJavaDecimal(discount.amount).negate()
        val valueText = currencyInstance.format(negated)
        val valueColor = AppTheme.colors(composer).discountAmount
        val valueStyle = PosTheme.typography(composer).bodyMedium
        val alignEnd = TextAlign.End
        TextComponents.text(valueText, null, valueColor, 0L, null, null, null, 0L, null, alignEnd, 0L,
            0, false, 0, 0, valueStyle, composer, 0, 0, 130042)
        // Only two nodes were opened, so two endNode calls close the row and then the column.
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // The restart callback is built from the same discount and changed, so a recomposition of this
    // scope alone redraws this one row.
    composer.endRestartGroup()?.updateScope(ComposeLambdaWrapper(discount, changed, 7.toByte()) as (Composer, Int) -> Unit)
}

// ── Loyalty reward row ────────────────────────────────────────────────────────

fun LoyaltyRewardRow(reward: CovaLineAppliedLoyaltyTotal, composerHandle: Composer, changed: Int) {
    val composer = composerHandle
    composer.startRestartGroup(-448049261)
    val applier = composer.applier
    val dirty = if ((changed and 6) == 0) {
        // The reward is compared by identity, as in NamedDiscountRow.
        changed or (if (composer.changedInstance(reward)) 4 else 2)
    } else {
        changed
    }
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val end = Alignment.End
        val empty = UiModifier
        val fullWidth = SizeModifiers.fillMaxWidth(empty, 1.0f)
        // The layout is the same as NamedDiscountRow: a full-width end-aligned column around a 45%
        // padded row.
        val outerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, end, composer, 48)
        val outerKey = composer.compositeKeyHashCode
        val outerHash = (outerKey xor (outerKey ushr 32)).toInt()
        val outerLocals = composer.currentCompositionLocalMap
        val outerModifier = ModifierMaterializer.materialize(composer, fullWidth)
        val nodes = ComposeUiNode.Companion
        val factory = ComposeUiNode.Constructor
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.setPolicyAndLocals(nodes, composer, outerPolicy, composer, outerLocals)
        NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, outerHash, composer), outerModifier)
        val halfWidth = SizeModifiers.fillMaxWidth(empty, 0.45f)
        val rowModifier = PaddingModifiers.paddingWithDefaults(halfWidth, 0.0f, 4.0f, 0.0f, 4.0f, 5)
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
        val rowKey = composer.compositeKeyHashCode
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.setPolicyAndLocals(nodes, composer, rowPolicy, composer, rowLocals)
        NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, rowHash, composer), rowMaterialized)
        val label = reward.name
        val labelColor = AppTheme.colors(composer).textPrimary
        val labelStyle = PosTheme.typography(composer).bodyMedium
        val ellipsis = TextOverflows.ELLIPSIS
        // The test tags LoyaltyRewardName and LoyaltyRewardValue let UI tests find the two cells.
        // Renaming them breaks any test that looks them up.
        TextComponents.text(label, TestTags.testTag(empty, "LoyaltyRewardName"), labelColor, 0L, null, null,
            null, 0L, null, null, 0L, ellipsis, false, 1, 0, labelStyle, composer, 0, 24960, 110584)
        Spacers.spacer(composer, RowScopeImpl.weight(empty, 1.0f, true))
        val currencyInstance = NumberFormat.getCurrencyInstance()
        // reward.total is negated, so rewards read as deductions alongside the other discount
        // rows.
        val negated = DecimalConverter.toJavaDecimal(reward.total).negate()
        val valueText = currencyInstance.format(negated)
        val valueColor = AppTheme.colors(composer).discountAmount
        val valueStyle = PosTheme.typography(composer).bodyMedium
        val alignEnd = TextAlign.End
        TextComponents.text(valueText, TestTags.testTag(empty, "LoyaltyRewardValue"), valueColor, 0L, null,
            null, null, 0L, null, alignEnd, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 130040)
        // Closes the row and then the outer column.
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // The restart callback carries the reward and changed.
    composer.endRestartGroup()?.updateScope(ComposeLambdaWrapper(reward, changed, 8.toByte()) as (Composer, Int) -> Unit)
}

// ── Line items header ─────────────────────────────────────────────────────────

fun LineItemsHeader(composerHandle: Composer, changed: Int) {
    val composer = composerHandle
    composer.startRestartGroup(-2042586640)
    // The header has no parameters, so changed alone decides. With changed 0 the body is skipped
    // unless the composer requires it; any nonzero value runs it.
    if (composer.shouldExecute(changed != 0, changed and 1)) {
        val empty = UiModifier
        val fullWidth = SizeModifiers.fillMaxWidth(empty, 1.0f)
        val start = Arrangement.Start
        // A single full-width row with no wrapping column. The five headings become direct
        // children weighted like LineItemRow's cells.
        val rowPolicy = RowPolicies.rowMeasurePolicy(start, Alignment.Top, composer, 0)
        val rowKey = composer.compositeKeyHashCode
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composer.currentCompositionLocalMap
        val rowModifier = ModifierMaterializer.materialize(composer, fullWidth)
        val nodes = ComposeUiNode.Companion
        val factory = ComposeUiNode.Constructor
        if (composer.applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.setPolicyAndLocals(nodes, composer, rowPolicy, composer, rowLocals)
        NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, rowHash, composer), rowModifier)
        val itemLabel = StringResources.string(composer, R.string.order_module_item)
        // Locale.ROOT keeps uppercasing independent of the device language's case rules, such as
        // Turkish dotted and dotless i.
        val locale = Locale.ROOT
        val itemText = itemLabel.uppercase(locale)
        val itemColor = PosTheme.colors(composer).onSurface
        val itemStyle = AppTheme.typography(composer).header
        // The weights 0.45, 0.18, 0.1, 0.13 and 0.18 match LineItemRow's details column, SKU,
        // quantity, price and total cells in the same order. They are relative shares of their
        // sum, 1.04, and must change together with LineItemRow or the columns stop lining up.
        TextComponents.text(itemText, RowScopeImpl.weight(empty, 0.45f, true), itemColor, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, itemStyle, composer, 0, 0, 131064)
        val skuText = StringResources.string(composer, R.string.order_module_sku).uppercase(locale)
        val skuColor = PosTheme.colors(composer).onSurface
        val skuStyle = AppTheme.typography(composer).header
        TextComponents.text(skuText, RowScopeImpl.weight(empty, 0.18f, true), skuColor, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, skuStyle, composer, 0, 0, 131064)
        val qtyText = StringResources.string(composer, R.string.order_module_qty).uppercase(locale)
        val qtyColor = PosTheme.colors(composer).onSurface
        val qtyStyle = AppTheme.typography(composer).header
        TextComponents.text(qtyText, RowScopeImpl.weight(empty, 0.1f, true), qtyColor, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, qtyStyle, composer, 0, 0, 131064)
        val priceText = StringResources.string(composer, R.string.order_module_price).uppercase(locale)
        val priceColor = PosTheme.colors(composer).onSurface
        val priceStyle = AppTheme.typography(composer).header
        // The price and total headings are end-aligned, as is the price cell in LineItemRow.
        val alignEnd = TextAlign.End
        TextComponents.text(priceText, RowScopeImpl.weight(empty, 0.13f, true), priceColor, 0L, null, null, null, 0L,
            null, alignEnd, 0L, 0, false, 0, 0, priceStyle, composer, 0, 0, 130040)
        val totalText = StringResources.string(composer, R.string.order_module_total).uppercase(locale)
        val totalColor = PosTheme.colors(composer).onSurface
        val totalStyle = AppTheme.typography(composer).header
        TextComponents.text(totalText, RowScopeImpl.weight(empty, 0.18f, true), totalColor, 0L, null, null, null, 0L,
            null, alignEnd, 0L, 0, false, 0, 0, totalStyle, composer, 0, 0, 130040)
        // Only the row was opened, so one endNode closes it.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // The restart callback needs only changed, since there are no other arguments.
    composer.endRestartGroup()?.updateScope(ChangedOnlyRestart(changed, 7.toByte()))
}

// ── Hold status row ───────────────────────────────────────────────────────────

fun HoldStatusRow(status: HoldStatus, composerHandle: Composer, changed: Int) {
    val composer = composerHandle
    composer.startRestartGroup(-481499276)
    val dirty = if ((changed and 6) == 0) {
        // The status is compared through its ordinal, so only a switch to a different enum
        // constant counts as a change.
        changed or (if (composer.changed(status.ordinal)) 4 else 2)
    } else {
        changed
    }
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val empty = UiModifier
        val fullWidth = SizeModifiers.fillMaxWidth(empty, 1.0f)
        val end = Alignment.End
        // The full-width column aligns its single text to the end, placing the status at the right
        // edge.
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, end, composer, 48)
        val columnKey = composer.compositeKeyHashCode
        val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = ModifierMaterializer.materialize(composer, fullWidth)
        val nodes = ComposeUiNode.Companion
        val factory = ComposeUiNode.Constructor
        if (composer.applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.setPolicyAndLocals(nodes, composer, columnPolicy, composer, columnLocals)
        NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, columnHash, composer), columnModifier)
        // The array needs one entry per HoldStatus constant. An ordinal past index 1 would throw
        // ArrayIndexOutOfBoundsException before either when is reached.
        val mapping = intArrayOf(1, 2) // the when's case of each HoldStatus by ordinal: Held, NoHold
        val label: String
        // The switch map turns the ordinal into a case number: 1 uses order_module_held, 2 uses
        // order_module_no_hold, and anything else ends in Unreachable.noWhenBranch().
        when (mapping[status.ordinal]) {
            1 -> {
                composer.startReplaceGroup(-1955489355)
                label = StringResources.string(composer, R.string.order_module_held).uppercase(Locale.ROOT)
                composer.endReplaceGroup()
            }
            2 -> {
                composer.startReplaceGroup(-1955486155)
                label = StringResources.string(composer, R.string.order_module_no_hold).uppercase(Locale.ROOT)
                composer.endReplaceGroup()
            }
            else -> {
                composer.startReplaceGroup(-1955492434)
                composer.endReplaceGroup()
                Unreachable.noWhenBranch()
                return
            }
        }
        // The second when repeats the same case numbers to choose the color independently of the
        // label: case 1 uses heldStatus and case 2 uses textSecondary. Both whens must follow the
        // mapping array.
        val style = AppTheme.typography(composer).status
        val color: Long
        when (mapping[status.ordinal]) {
            1 -> {
                composer.startReplaceGroup(-1955480175)
                color = AppTheme.colors(composer).heldStatus
                composer.endReplaceGroup()
            }
            2 -> {
                composer.startReplaceGroup(-1955477894)
                color = AppTheme.colors(composer).textSecondary
                composer.endReplaceGroup()
            }
            else -> {
                composer.startReplaceGroup(-1955482592)
                composer.endReplaceGroup()
                Unreachable.noWhenBranch()
                return
            }
        }
        // The HoldStatus test tag sits on the text itself, and the column adds no modifier beyond
        // full width.
        TextComponents.text(label, TestTags.testTag(empty, "HoldStatus"), color, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064)
        // Closes the only node this row opened.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope(ComposeLambdaWrapper(status, changed, 5.toByte()) as (Composer, Int) -> Unit)
}

// ── Line item row ─────────────────────────────────────────────────────────────

fun LineItemRow(
    pair: Pair<*, *>,
    reasonNames: (Any?) -> Any?,
    taxMode: TaxDisplayMode,
    promotionInfo: Map<Uuid, PromotionRecord>,
    ruleInfo: Map<Uuid, PromotionTypedRecord>,
    composerHandle: Composer,
    changed: Int,
) {
    val composer = composerHandle
    composer.startRestartGroup(1893702548)
    val applier = composer.applier
    // Five parameters occupy slots at masks 6, 0x30, 0x180, 0xc00 and 0x6000. Only slots the
    // caller left uncertain are compared here.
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
        // Bit 0x1000 set by the caller selects an identity check for promotionInfo; otherwise
        // equals is used. Map equality compares contents, so a rebuilt map with the same entries
        // counts as unchanged.
        val promotionsChanged = if ((changed and 0x1000) == 0) composer.changed(promotionInfo) else composer.changedInstance(promotionInfo)
        dirty = dirty or (if (promotionsChanged) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // ruleInfo follows the same rule, with its identity bit at 0x8000.
        val rulesChanged = if ((0x8000 and changed) == 0) composer.changed(ruleInfo) else composer.changedInstance(ruleInfo)
        dirty = dirty or (if (rulesChanged) 16384 else 8192)
    }
    // 0x2493 keeps bit 0 and the low bit of all five slots. It equals 9362 only when every
    // parameter was recorded as unchanged, which is the one case that may skip.
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        // The pair must hold a LineItemBase first and a ProductInfo second. Any other content
        // makes these casts throw ClassCastException.
        val item = pair.component1() as LineItemBase
        val product = pair.component2() as ProductInfo
        val manualDiscount = item.getManualLineDiscount()
        var discountName: String? = null
        val reasonId = manualDiscount?.reasonCode
        // reasonNames is invoked only when the manual discount has a reason code. Its result is
        // cast to String?, so the lambda must return a String or null.
        val reasonText: String? = if (reasonId != null) reasonNames.invoke(reasonId) as String? else null
        val isCounted = item is BatchTrackedEachItem
        // isWeighed is true only for the three gram kinds. It adds the gram suffix to the quantity
        // and the per-unit suffix to the price.
        val isWeighed = when (item) {
            is BatchTrackedEachItem -> false
            is BatchTrackedGram -> true
            is RegularEachItem, is NonStockEachItem -> false
            is RegularGramItem -> true
            is IntegratedGiftCardItem -> false
            is NonStockGramItem -> true
            else -> {
                Unreachable.noWhenBranch()
                return
            }
        }
        // This replace group, closed after the suffix step, wraps the quantity text and its
        // optional resource read.
        composer.startReplaceGroup(-1217959164)
        // Count kinds print their Int quantity as is, for example 3 becomes "3". Gram kinds are
        // rounded to two places HALF_UP, so 12.345 becomes "12.35" and 12.3 becomes "12.30".
        var quantityText = when (item) {
            is BatchTrackedEachItem -> item.quantity.toString()
            is IntegratedGiftCardItem -> item.quantity.toString()
            is RegularEachItem -> item.quantity.toString()
            is NonStockEachItem -> item.quantity.toString()
            is BatchTrackedGram -> DecimalConverter.toJavaDecimal(item.quantity).setScale(2, RoundingMode.HALF_UP).toString()
            is RegularGramItem -> DecimalConverter.toJavaDecimal(item.quantity).setScale(2, RoundingMode.HALF_UP).toString()
            is NonStockGramItem -> DecimalConverter.toJavaDecimal(item.quantity).setScale(2, RoundingMode.HALF_UP).toString()
            else -> {
                Unreachable.noWhenBranch()
                return
            }
        }
        if (isWeighed) {
            composer.startReplaceGroup(-908455045)
            // The gram string is appended directly to the number with no separator in between.
            quantityText = quantityText + StringResources.string(composer, R.string.order_module_g)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-908367377)
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
        // price() and value read getLinePrice().amount, the same amount later used as lineTotal.
        // wasPrice is formatted once here and reused in the manual-discount text and the
        // constraint-layout content.
        val unitPrice = item.price().value
        val wasPrice = NumberFormat.getCurrencyInstance().format(DecimalConverter.toJavaDecimal(unitPrice))
        val empty = UiModifier
        val fullWidth = SizeModifiers.fillMaxWidth(empty, 1.0f)
        val top = Arrangement.Top
        val start = Alignment.Start
        // The outer column is start-aligned and holds the OrderInfoRow row followed by a divider.
        val outerPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
        val outerKey = composer.compositeKeyHashCode
        val outerLocals = composer.currentCompositionLocalMap
        val outerModifier = ModifierMaterializer.materialize(composer, fullWidth)
        val nodes = ComposeUiNode.Companion
        val outerHash = (outerKey xor (outerKey ushr 32)).toInt()
        val factory = ComposeUiNode.Constructor
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.setPolicyAndLocals(nodes, composer, outerPolicy, composer, outerLocals)
        NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, outerHash, composer), outerModifier)
        val centerVertically = Alignment.CenterVertically
        val rowModifier = TestTags.testTag(SizeModifiers.fillMaxWidth(empty, 1.0f), "OrderInfoRow")
        // The row centers its cells vertically, so single-line cells line up with the middle of a
        // taller details column.
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
        val rowKey = composer.compositeKeyHashCode
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.setPolicyAndLocals(nodes, composer, rowPolicy, composer, rowLocals)
        NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, rowHash, composer), rowMaterialized)
        // The details column weight of 0.45 matches the item heading in LineItemsHeader.
        val detailsWeight = RowScopeImpl.weight(empty, 0.45f, true)
        val detailsPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
        val detailsKey = composer.compositeKeyHashCode
        val detailsHash = (detailsKey xor (detailsKey ushr 32)).toInt()
        val detailsLocals = composer.currentCompositionLocalMap
        val detailsModifier = ModifierMaterializer.materialize(composer, detailsWeight)
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.setPolicyAndLocals(nodes, composer, detailsPolicy, composer, detailsLocals)
        NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, detailsHash, composer), detailsModifier)
        val productName = product.name
        val nameColor = AppTheme.colors(composer).textPrimary
        val ellipsis = TextOverflows.ELLIPSIS
        val nameStyle = PosTheme.typography(composer).bodyMedium
        // The product name may wrap to two lines before it is ellipsized.
        TextComponents.text(productName, TestTags.testTag(empty, "ProductName"), nameColor, 0L, null, null,
            null, 0L, null, null, 0L, ellipsis, false, 2, 0, nameStyle, composer, 0, 24960, 110584)
        // Only BatchTrackedEachItem and BatchTrackedGram carry a package id, and the package line appears only
        // when it is non-null.
        val packageId: String? = when (item) {
            is BatchTrackedEachItem -> item.packageId
            is BatchTrackedGram -> item.packageId
            is RegularEachItem, is NonStockEachItem, is RegularGramItem, is IntegratedGiftCardItem,
            is NonStockGramItem -> null
            else -> {
                Unreachable.noWhenBranch()
                return
            }
        }
        if (packageId != null) {
            composer.startReplaceGroup(-1652427078)
            val packageColor = AppTheme.colors(composer).textSecondary
            val packageStyle = AppTheme.typography(composer).detail
            TextComponents.text(packageId, TestTags.testTag(empty, "PackageId"), packageColor, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, packageStyle, composer, 0, 0, 131064)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1652128610)
            composer.endReplaceGroup()
        }
        // With no manual discount the amount defaults to ZERO, which hides the manual line below.
        val manualAmount = item.getManualLineDiscount()?.calculatedDollarAmount ?: com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO
        var promotionTotal = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO
        // promotionTotal is still ZERO here; it is only filled in the promotions branch further
        // down. The manual line therefore appears only for a positive amount. Example: 2.50 gives
        // the negated amount, the discount string, then the "was" string and wasPrice in
        // parentheses.
        if (manualAmount > promotionTotal) {
            composer.startReplaceGroup(-1651894901)
            val currencyInstance = NumberFormat.getCurrencyInstance()
            val negated = DecimalConverter.toJavaDecimal(manualAmount).negate()
            val manualText = StringBuilders.builderOf(currencyInstance.format(negated), " ")
                .append(StringResources.string(composer, R.string.order_module_discount)).append(" (")
                .append(StringResources.string(composer, R.string.order_module_was)).append(" ").append(wasPrice)
                .append(")").toString()
            val manualColor = AppTheme.colors(composer).textSecondary
            val manualStyle = AppTheme.typography(composer).detail
            TextComponents.text(manualText, TestTags.testTag(empty, "ManualDiscountStr"), manualColor, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, manualStyle, composer, 0, 0, 131064)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1650954082)
            composer.endReplaceGroup()
        }
        // The reason line appears only when reasonNames returned text. It is limited to one line
        // with an ellipsis.
        if (reasonText != null) {
            composer.startReplaceGroup(-1650860989)
            val reasonColor = AppTheme.colors(composer).textSecondary
            val reasonStyle = AppTheme.typography(composer).detail
            TextComponents.text(reasonText, TestTags.testTag(empty, "ReasonCodeStr"), reasonColor, 0L, null,
                null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, reasonStyle, composer, 0, 24960, 110584)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1650448162)
            composer.endReplaceGroup()
        }
        // The promotion line appears when either list has at least one entry. The empty branch
        // still opens its own group to keep the structure balanced.
        if (item.getPromotions().isEmpty() && item.getV2Promotions().isEmpty()) {
            composer.startReplaceGroup(-1648984962)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1650265975)
            // Both lists are cast element by element and their calculatedDollarAmount values
            // summed. Example: promotions of 1.00 and 0.50 plus one V2 rule of 2.00 give a
            // combined 3.50, shown positive and not negated.
            for (promotion in item.getPromotions() as List<Promotion2>) {
                promotionTotal = promotionTotal.add(promotion.calculatedDollarAmount)
            }
            var ruleTotal = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO
            for (rule in item.getV2Promotions() as List<V2Promotion>) {
                ruleTotal = ruleTotal.add(rule.calculatedDollarAmount)
            }
            val combinedDiscount = promotionTotal.add(ruleTotal)
            // Only the first entry names the line: the first V2 promotion's id, otherwise the
            // first Promotion2's id. Any other promotions contribute to the amount but not to the
            // name.
            val firstRule = item.getV2Promotions().firstOrNull() as V2Promotion?
            var sourceId: Uuid? = firstRule?.promotionId
            if (sourceId == null) {
                val firstPromotion = item.getPromotions().firstOrNull() as Promotion2?
                sourceId = firstPromotion?.promotionId
            }
            if (sourceId != null) {
                // ruleInfo is checked before promotionInfo. A null id, or an id missing from both
                // maps, leaves discountName null.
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
            // The generic promo resource string is used when no name was found.
            if (discountName == null) {
                composer.startReplaceGroup(-745956364)
                discountName = StringResources.string(composer, R.string.order_module_promo)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-745964517)
                composer.endReplaceGroup()
            }
            val promotionText = StringBuilders.builderOf(
                NumberFormat.getCurrencyInstance().format(DecimalConverter.toJavaDecimal(combinedDiscount)), " ",
            ).append(StringResources.string(composer, R.string.order_module_off)).append(" - ").append(discountName)
                .toString()
            val promotionColor = AppTheme.colors(composer).textSecondary
            val promotionStyle = AppTheme.typography(composer).detail
            // Formats as the combined amount, the "off" resource string, " - ", then the name.
            TextComponents.text(promotionText, TestTags.testTag(UiModifier, "PromotionTextName"),
                promotionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, promotionStyle, composer,
                0, 0, 131064)
            composer.endReplaceGroup()
        }
        // The shown loyaltyDiscount() always returns null, so this starts at ZERO. The total is
        // the sum of the rewardDiscounts, adjustments and rewardAdjustments lists. Example: 1.00 +
        // 0.25 + 0.75 gives 2.00, shown negated.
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
        val loyaltyTotal = withAdjustments.add(rewardAdjustmentSum)
        var taxExemption = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO
        // taxExemption is still ZERO at this point, so the loyalty line appears only for a
        // positive total.
        if (loyaltyTotal > taxExemption) {
            composer.startReplaceGroup(-1648468781)
            val currencyInstance = NumberFormat.getCurrencyInstance()
            val negated = DecimalConverter.toJavaDecimal(loyaltyTotal).negate()
            val loyaltyText = StringBuilders.join3(currencyInstance.format(negated), " ",
                StringResources.string(composer, R.string.order_module_invoice_reward_discounts))
            val loyaltyColor = AppTheme.colors(composer).textSecondary
            val loyaltyStyle = AppTheme.typography(composer).detail
            TextComponents.text(loyaltyText, TestTags.testTag(UiModifier, "LoyaltyDiscountStr"),
                loyaltyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, loyaltyStyle, composer, 0, 0,
                131064)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1647873922)
            composer.endReplaceGroup()
        }
        // Standard leaves taxExemption at its initial value, which hides the exemption line.
        // Alternate fills it, and any other mode goes to Unreachable.noWhenBranch().
        if (taxMode != TaxDisplayMode.Standard) {
            if (taxMode != TaxDisplayMode.Alternate) {
                Unreachable.noWhenBranch()
                return
            }
            // A non-null rebate is used as is. Otherwise the exemption is the sum of the line's
            // taxes marked isExempt. Example: an exempt 0.80 and a non-exempt 0.20 give 0.80.
            var exemption = item.getTaxExemptionRebate()
            if (exemption == null) {
                val exemptTaxes = ArrayList<TaxItem>()
                for (tax in item.getTaxes() as List<TaxItem>) {
                    if (tax.isExempt) {
                        exemptTaxes.add(tax)
                    }
                }
                var exemptSum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO
                val exemptCount = exemptTaxes.size
                var taxIndex = 0
                // Walks the filtered list by index and adds each exempt tax's amount. An empty
                // list leaves the sum at ZERO.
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
        // Shown only for a positive exemption, negated like the other deductions.
        if (taxExemption > zero) {
            composer.startReplaceGroup(-1647453159)
            val currencyInstance = NumberFormat.getCurrencyInstance()
            val negated = DecimalConverter.toJavaDecimal(taxExemption).negate()
            val exemptionText = StringBuilders.join3(currencyInstance.format(negated), " ",
                StringResources.string(composer, R.string.order_module_tax_exemptions))
            val exemptionColor = AppTheme.colors(composer).textSecondary
            val exemptionStyle = AppTheme.typography(composer).detail
            TextComponents.text(exemptionText, TestTags.testTag(UiModifier, "TaxExemptionString"),
                exemptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, exemptionStyle, composer, 0,
                0, 131064)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1646894818)
            composer.endReplaceGroup()
        }
        // Closes the details column. The SKU, quantity, price and total cells that follow are
        // children of the row.
        composer.endNode()
        val sku = product.sku
        val skuColor = AppTheme.colors(composer).textSecondary
        val skuStyle = PosTheme.typography(composer).bodyMedium
        val skuEllipsis = TextOverflows.ELLIPSIS
        val cellBase = UiModifier
        // The SKU cell has weight 0.18 and is limited to one line with an ellipsis.
        TextComponents.text(sku, TestTags.testTag(RowScopeImpl.weight(cellBase, 0.18f, true), "ProductSku"),
            skuColor, 0L, null, null, null, 0L, null, null, 0L, skuEllipsis, false, 1, 0, skuStyle, composer, 0,
            24960, 110584)
        val quantityColor = AppTheme.colors(composer).textPrimary
        val quantityStyle = AppTheme.typography(composer).lineItem
        // The quantity cell has weight 0.1 and shows the text built above, including any gram
        // suffix.
        TextComponents.text(quantityText, TestTags.testTag(RowScopeImpl.weight(cellBase, 0.1f, true), "Quantity"),
            quantityColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, quantityStyle, composer, 0, 0,
            131064)
        // The line total is the same getLinePrice().amount that wasPrice formatted.
        val lineTotal = item.getLinePrice().amount
        // This replace group, closed after the price suffix, spans the quantity value, the
        // unit-price division and the optional per-gram suffix.
        composer.startReplaceGroup(-1973194106)
        // Count kinds convert their Int quantity with fromInt. Gram kinds already hold a decimal
        // quantity.
        val quantityValue: com.ionspin.kotlin.bignum.decimal.BigDecimal = when (item) {
            is BatchTrackedEachItem -> com.ionspin.kotlin.bignum.decimal.BigDecimal.fromInt(item.quantity)
            is BatchTrackedGram -> item.quantity
            is RegularEachItem -> com.ionspin.kotlin.bignum.decimal.BigDecimal.fromInt(item.quantity)
            is NonStockEachItem -> com.ionspin.kotlin.bignum.decimal.BigDecimal.fromInt(item.quantity)
            is RegularGramItem -> item.quantity
            is IntegratedGiftCardItem -> com.ionspin.kotlin.bignum.decimal.BigDecimal.fromInt(item.quantity)
            is NonStockGramItem -> item.quantity
            else -> {
                Unreachable.noWhenBranch()
                return
            }
        }
        // Unit price = line total / quantity, or zero when the quantity is zero
        val unitPriceValue: Any = if (quantityValue.compareTo(zero) == 0) {
            // A zero quantity skips the division and yields zero at two decimal places.
            DecimalConverter.toJavaDecimal(zero.roundToDigitPositionAfterDecimalPoint(2L, com.ionspin.kotlin.bignum.decimal.RoundingMode.NONE))
        } else {
            try {
                // The quotient is computed to 28 digits of precision at scale 4 with
                // half-away-from-zero rounding, then rounded to two places HALF_UP. Example: 10.00
                // / 3 gives 3.3333, then 3.33. Example: 4.01 / 2 gives 2.0050, then 2.01.
                DecimalConverter.toJavaDecimal(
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
                // Any Throwable from the division or conversion falls back to zero instead of
                // failing the row.
                BigDecimal.ZERO.setScale(2)
            }
        }
        // format receives a java.math.BigDecimal typed as Any, and NumberFormat accepts any
        // Number.
        var priceText = NumberFormat.getCurrencyInstance().format(unitPriceValue)
        if (isWeighed) {
            composer.startReplaceGroup(-1766567401)
            // Weighed items get "/" plus the gram string, so the price reads per gram.
            priceText = priceText + "/" + StringResources.string(composer, R.string.order_module_g)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1766458932)
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
        val priceColor = AppTheme.colors(composer).textPrimary
        val priceStyle = AppTheme.typography(composer).lineItem
        val alignEnd = TextAlign.End
        val priceBase = UiModifier
        // The price cell has weight 0.13 and is end-aligned under the end-aligned price heading.
        TextComponents.text(priceText, TestTags.testTag(RowScopeImpl.weight(priceBase, 0.13f, true), "Price"),
            priceColor, 0L, null, null, null, 0L, null, alignEnd, 0L, 0, false, 0, 0, priceStyle,
            composer, 0, 0, 130040)
        // The line total is formatted as is, not negated, and is passed into the constraint-layout
        // content along with wasPrice.
        val totalText = NumberFormat.getCurrencyInstance().format(DecimalConverter.toJavaDecimal(lineTotal))
        val totalModifier = RowScopeImpl.weight(priceBase, 0.18f, true)
        // This outer replace group, closed after the layout call, wraps all remembered state of
        // the total cell. The empty group opened next closes immediately.
        composer.startReplaceGroup(-1003410150)
        composer.startReplaceGroup(212064437)
        composer.endReplaceGroup()
        // The density is read from the composition local and passed to the measurer factory.
        val density = composer.consume(CompositionLocalKeys.density)
        val emptyMarker = Composer.Empty
        // Each rememberedValue call reads the next slot in order. The sequence measurer, scope,
        // remeasure flag, constraint set, tick, policy, callback and semantics must stay fixed, or
        // recompositions will read the wrong slots.
        val rememberedMeasurer = composer.rememberedValue()
        val measurer = (if (rememberedMeasurer === emptyMarker) ConstraintLayoutFactory.createMeasurer(density, composer)
            else rememberedMeasurer) as androidx.constraintlayout.compose.Measurer2
        val rememberedScope = composer.rememberedValue()
        val layoutScope = (if (rememberedScope === emptyMarker) ConstraintLayoutFactory.createScope(composer)
            else rememberedScope) as androidx.constraintlayout.compose.ConstraintLayoutScope
        var rememberedFlag = composer.rememberedValue()
        if (rememberedFlag === emptyMarker) {
            // The remeasure flag starts false and is stored so that later compositions reuse the
            // same state object.
            rememberedFlag = androidx.compose.runtime.mutableStateOf(false)
            composer.updateRememberedValue(rememberedFlag)
        }
        val remeasureRequested = rememberedFlag as MutableState<Boolean>
        val rememberedSet = composer.rememberedValue()
        val constraintSet = (if (rememberedSet === emptyMarker) ConstraintSets.forScope(layoutScope, composer)
            else rememberedSet) as androidx.constraintlayout.compose.ConstraintSetForInlineDsl
        var rememberedTick = composer.rememberedValue()
        if (rememberedTick === emptyMarker) {
            val unit = Unit
            val neverEqual = androidx.compose.runtime.neverEqualPolicy<Any?>()
            rememberedTick = StateFactory.createState(neverEqual, unit, neverEqual, composer)
        }
        val layoutTick = rememberedTick as MutableState<Unit>
        val measurerChanged = composer.changedInstance(measurer) or composer.changed(257)
        var rememberedPolicy = composer.rememberedValue()
        // The measure policy is rebuilt the first time, or whenever the measurer instance changes.
        // It ties together the tick, the measurer, the constraint set and the remeasure flag.
        if (measurerChanged || rememberedPolicy === emptyMarker) {
            val policy = ConstraintContentMeasurePolicy(layoutTick, measurer, constraintSet, remeasureRequested, 5.toByte())
            composer.updateRememberedValue(policy)
            rememberedPolicy = policy
        }
        val measurePolicy = rememberedPolicy as MeasurePolicyImpl
        var rememberedHelpersCallback = composer.rememberedValue()
        if (rememberedHelpersCallback === emptyMarker) {
            // The callback is created once from the remeasure flag and the constraint set, then
            // reused on every recomposition.
            rememberedHelpersCallback =
                LineItemRowRemeasureLambda(remeasureRequested, constraintSet)
            composer.updateRememberedValue(rememberedHelpersCallback)
        }
        val onHelpersChanged = rememberedHelpersCallback as () -> Unit
        val measurerChangedForSemantics = composer.changedInstance(measurer)
        var rememberedSemantics = composer.rememberedValue()
        // The semantics lambda wraps the measurer, so it is rebuilt whenever the measurer instance
        // changes.
        if (measurerChangedForSemantics || rememberedSemantics === emptyMarker) {
            rememberedSemantics = LineItemRowApplyDesignLambda(measurer)
            composer.updateRememberedValue(rememberedSemantics)
        }
        // The total cell's 0.18-weight modifier gets the semantics from above. The content lambda
        // receives the tick, the scope, the callback, totalText and wasPrice.
        LayoutFunctions.multiMeasureLayout(
            SemanticsModifiers.semantics(totalModifier, false, rememberedSemantics as (Any?) -> Unit),
            ComposableLambdas.composableLambda(
                1200550679,
                LineItemRowConstraintLayout5(
                    layoutTick, layoutScope, onHelpersChanged, totalText, wasPrice,
                ),
                composer,
            ),
            measurePolicy,
            composer,
            48,
        )
        composer.endReplaceGroup()
        // Closes the OrderInfoRow row. The divider then draws below it inside the outer column,
        // which the last endNode closes.
        composer.endNode()
        Dividers.horizontalDivider(null, 0.0f, 0L, composer, 0, 7)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // The restart callback carries all five arguments and changed, so this line can recompose on
    // its own.
    composer.endRestartGroup()?.updateScope(
        DelegatingRenderer(pair, reasonNames, taxMode, promotionInfo, ruleInfo, changed, 3.toByte()) as (Composer, Int) -> Unit)
}

// ── Order details ─────────────────────────────────────────────────────────────

fun OrderDetails(
    reasonNames: (Any?) -> Any?,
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
    composerHandle: Composer,
    changed: Int,
    changed1: Int,
) {
    val composer = composerHandle
    composer.startRestartGroup(-1419531742)
    // The first ten parameters use changed in slots of three bits. The remaining eight use
    // changed1 with the same layout.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(reasonNames)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        // For list and map parameters the caller's extra bit (0x40 here) selects an identity
        // check. Otherwise equals compares contents.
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
    // orderTotal opens changed1's first slot, recorded as 4 or 2 as in changed.
    var dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if (composer.changed(orderTotal)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changed(isPaid)) 32 else 16)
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
        dirty1 = dirty1 or (if (composer.changed(showHoldStatus)) 1048576 else 524288)
    }
    if ((changed1 and 0xc00000) == 0) {
        // holdStatus is compared by ordinal with null mapped to -1. A change from null to a
        // constant counts as changed, while null to null does not.
        dirty1 = dirty1 or (if (composer.changed(holdStatus?.ordinal ?: -1)) 8388608 else 4194304)
    }
    // Both masks keep bit 0 and the low bit of every slot. The body is skipped only when dirty
    // equals 0x12492492 and dirty1 equals 0x492492, meaning all eighteen parameters were recorded
    // as unchanged.
    if (composer.shouldExecute((0x12492493 and dirty) != 306783378 || (dirty1 and 0x492493) != 4793490, dirty and 1)) {
        // All rows are drawn inside AppTheme.wrap, and the body lambda receives every parameter
        // in its own order.
        AppTheme.wrap(
            ComposableLambdas.composableLambda(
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
        // On skip, nothing inside the theme wrapper is recomposed.
        composer.skipToGroupEnd()
    }
    // The callback keeps all eighteen arguments and both changed words, so a restart replays the
    // same inputs.
    composer.endRestartGroup()?.updateScope(OrderDetailsRestart(
        reasonNames, lineItems, lineItemProducts, subtotal, invoiceDiscount, invoiceDiscountReason, invoiceDiscounts,
        loyaltyRewards, taxExemptions, taxLines, orderTotal, isPaid, cardLastDigits, taxMode, promotionInfo,
        ruleInfo, showHoldStatus, holdStatus, changed, changed1,
    ))
}

/**
 * The order details' summary under the name the order detail page calls it (OrderDetailPageContent, after its section
 * and lines): OrderDetails, argument for argument.
 */
fun orderSummary(
    reasonNames: (Any?) -> Any?,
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
    composerHandle: Composer,
    changed: Int,
    changed1: Int,
) = OrderDetails(
    reasonNames, lineItems, lineItemProducts, subtotal, invoiceDiscount, invoiceDiscountReason, invoiceDiscounts, loyaltyRewards,
    taxExemptions, taxLines, orderTotal, isPaid, cardLastDigits, taxMode, promotionInfo, ruleInfo, showHoldStatus, holdStatus,
    composerHandle, changed, changed1,
)

// ── Order total row ───────────────────────────────────────────────────────────


fun OrderTotalRow(totalPaid: BigDecimal, composerHandle: Composer, changed: Int) {
    val composer = composerHandle
    composer.startRestartGroup(-1999148664)
    val applier = composer.applier
    val dirty = if ((changed and 6) == 0) {
        // totalPaid uses equals, and java.math.BigDecimal equality includes scale. A change from
        // 5.0 to 5.00 therefore counts as changed.
        changed or (if (composer.changed(totalPaid)) 4 else 2)
    } else {
        changed
    }
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val end = Alignment.End
        val empty = UiModifier
        val fullWidth = SizeModifiers.fillMaxWidth(empty, 1.0f)
        val top = Arrangement.Top
        // The outer column is full width and end-aligned. The inner column below is 45% wide and
        // start-aligned, holding a divider above the total row.
        val outerPolicy = ColumnPolicies.columnMeasurePolicy(top, end, composer, 48)
        val outerKey = composer.compositeKeyHashCode
        val outerHash = (outerKey xor (outerKey ushr 32)).toInt()
        val outerLocals = composer.currentCompositionLocalMap
        val outerModifier = ModifierMaterializer.materialize(composer, fullWidth)
        val nodes = ComposeUiNode.Companion
        val factory = ComposeUiNode.Constructor
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.setPolicyAndLocals(nodes, composer, outerPolicy, composer, outerLocals)
        NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, outerHash, composer), outerModifier)
        val halfWidth = SizeModifiers.fillMaxWidth(empty, 0.45f)
        val innerPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignment.Start, composer, 0)
        val innerKey = composer.compositeKeyHashCode
        val innerHash = (innerKey xor (innerKey ushr 32)).toInt()
        val innerLocals = composer.currentCompositionLocalMap
        val innerModifier = ModifierMaterializer.materialize(composer, halfWidth)
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.setPolicyAndLocals(nodes, composer, innerPolicy, composer, innerLocals)
        NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, innerHash, composer), innerModifier)
        // The padded divider separates the total from the rows above. It sits inside the 45%
        // column, so it spans only that width.
        Dividers.horizontalDivider(PaddingModifiers.paddingWithDefaults(empty, 0.0f, 8.0f, 0.0f, 8.0f, 5), 0.0f, 0L, composer, 6, 6)
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
        val rowKey = composer.compositeKeyHashCode
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composer.currentCompositionLocalMap
        val rowModifier = ModifierMaterializer.materialize(composer, empty)
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.setPolicyAndLocals(nodes, composer, rowPolicy, composer, rowLocals)
        NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, rowHash, composer), rowModifier)
        val label = StringResources.string(composer, R.string.order_module_order_total)
        val ellipsis = TextOverflows.ELLIPSIS
        val labelColor = AppTheme.colors(composer).textPrimary
        val labelStyle = AppTheme.typography(composer).total
        // The label and value both use the total typography. The label is limited to one line with
        // an ellipsis.
        TextComponents.text(label, TestTags.testTag(empty, "OrderTotalLabel"), labelColor, 0L, null, null,
            null, 0L, null, null, 0L, ellipsis, false, 1, 0, labelStyle, composer, 0, 24960, 110584)
        Spacers.spacer(composer, RowScopeImpl.weight(empty, 1.0f, true))
        // The total is formatted as is. Without TextAlign.End, the weighted spacer alone places
        // the value at the right.
        val valueText = NumberFormat.getCurrencyInstance().format(totalPaid)
        val valueColor = AppTheme.colors(composer).textPrimary
        val valueStyle = AppTheme.typography(composer).total
        TextComponents.text(valueText, TestTags.testTag(empty, "OrderTotalValue"), valueColor, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 131064)
        // Three nodes were opened, so endNode closes the row, the inner column and the outer
        // column in that order.
        composer.endNode()
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // The restart callback carries totalPaid and changed.
    composer.endRestartGroup()?.updateScope(AmountRowRestart(totalPaid, changed, 0.toByte()))
}

// ── Paid status row ───────────────────────────────────────────────────────────

fun PaidStatusRow(cardLastDigits: String?, composerHandle: Composer, changed: Int) {
    val composer = composerHandle
    composer.startRestartGroup(-543489570)
    val dirty = if ((changed and 6) == 0) {
        (if (composer.changed(cardLastDigits)) 4 else 2) or changed
    } else {
        changed
    }
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // The label is built before any node is emitted, uppercased with Locale.ROOT.
        val builder = StringBuilder(StringResources.string(composer, R.string.order_module_paid).uppercase(Locale.ROOT))
        // With "1234" the label becomes the paid string followed by " ****1234". With null only
        // the paid string shows. An empty string still appends " ****".
        if (cardLastDigits != null) {
            builder.append(" ****$cardLastDigits")
        }
        val label = builder.toString()
        val empty = UiModifier
        val fullWidth = SizeModifiers.fillMaxWidth(empty, 1.0f)
        val end = Alignment.End
        // A full-width, end-aligned column places the paid label at the right, like the hold
        // status.
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, end, composer, 48)
        val columnKey = composer.compositeKeyHashCode
        val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = ModifierMaterializer.materialize(composer, fullWidth)
        val nodes = ComposeUiNode.Companion
        val factory = ComposeUiNode.Constructor
        if (composer.applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.setPolicyAndLocals(nodes, composer, columnPolicy, composer, columnLocals)
        NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, columnHash, composer), columnModifier)
        val style = AppTheme.typography(composer).status
        val color = PosTheme.colors(composer).onSurface
        TextComponents.text(label, TestTags.testTag(empty, "PaidStatus"), color, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // The restart callback carries cardLastDigits and changed.
    composer.endRestartGroup()?.updateScope(RenderCallback(cardLastDigits, changed, 0.toByte()) as (Composer, Int) -> Unit)
}

// ── Subtotal row ──────────────────────────────────────────────────────────────

fun SubtotalRow(subtotal: BigDecimal, composerHandle: Composer, changed: Int) {
    val composer = composerHandle
    composer.startRestartGroup(-377218058)
    val applier = composer.applier
    val dirty = if ((changed and 6) == 0) {
        // subtotal uses equals, so a change in scale alone also counts as a change.
        changed or (if (composer.changed(subtotal)) 4 else 2)
    } else {
        changed
    }
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val end = Alignment.End
        val empty = UiModifier
        val fullWidth = SizeModifiers.fillMaxWidth(empty, 1.0f)
        // Unlike the other amount rows, the outer column here carries padding of its own on top of
        // full width.
        val paddedWidth = PaddingModifiers.paddingWithDefaults(fullWidth, 0.0f, 8.0f, 0.0f, 0.0f, 13)
        val outerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, end, composer, 48)
        val outerKey = composer.compositeKeyHashCode
        val outerHash = (outerKey xor (outerKey ushr 32)).toInt()
        val outerLocals = composer.currentCompositionLocalMap
        val outerModifier = ModifierMaterializer.materialize(composer, paddedWidth)
        val nodes = ComposeUiNode.Companion
        val factory = ComposeUiNode.Constructor
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.setPolicyAndLocals(nodes, composer, outerPolicy, composer, outerLocals)
        NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, outerHash, composer), outerModifier)
        val rowModifier = PaddingModifiers.paddingWithDefaults(SizeModifiers.fillMaxWidth(empty, 0.45f), 0.0f, 4.0f, 0.0f, 4.0f, 5)
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
        val rowKey = composer.compositeKeyHashCode
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.setPolicyAndLocals(nodes, composer, rowPolicy, composer, rowLocals)
        NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, rowHash, composer), rowMaterialized)
        val label = StringResources.string(composer, R.string.order_module_subtotal)
        val labelColor = AppTheme.colors(composer).textPrimary
        val labelStyle = PosTheme.typography(composer).bodyMedium
        TextComponents.text(label, TestTags.testTag(empty, "SubtotalLabel"), labelColor, 0L, null, null, null,
            0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131064)
        Spacers.spacer(composer, RowScopeImpl.weight(empty, 1.0f, true))
        // The subtotal is formatted as is, in the default locale's currency format.
        val valueText = NumberFormat.getCurrencyInstance().format(subtotal)
        val valueColor = AppTheme.colors(composer).textPrimary
        val valueStyle = PosTheme.typography(composer).bodyMedium
        val alignEnd = TextAlign.End
        TextComponents.text(valueText, TestTags.testTag(empty, "SubtotalValue"), valueColor, 0L, null, null,
            null, 0L, null, alignEnd, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 130040)
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // The restart callback carries subtotal and changed.
    composer.endRestartGroup()?.updateScope(AmountRowRestart(subtotal, changed, 2.toByte()))
}

// ── Included tax exemptions row ──────────────────────────────────────────────

fun IncludedTaxExemptionsRow(exemption: BigDecimal, composerHandle: Composer, changed: Int) {
    val composer = composerHandle
    composer.startRestartGroup(118893547)
    val applier = composer.applier
    val dirty = if ((changed and 6) == 0) {
        // exemption uses equals, as in SubtotalRow.
        changed or (if (composer.changed(exemption)) 4 else 2)
    } else {
        changed
    }
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val end = Alignment.End
        val empty = UiModifier
        val fullWidth = SizeModifiers.fillMaxWidth(empty, 1.0f)
        val outerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, end, composer, 48)
        val outerKey = composer.compositeKeyHashCode
        val outerHash = (outerKey xor (outerKey ushr 32)).toInt()
        val outerLocals = composer.currentCompositionLocalMap
        val outerModifier = ModifierMaterializer.materialize(composer, fullWidth)
        val nodes = ComposeUiNode.Companion
        val factory = ComposeUiNode.Constructor
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.setPolicyAndLocals(nodes, composer, outerPolicy, composer, outerLocals)
        NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, outerHash, composer), outerModifier)
        val halfWidth = SizeModifiers.fillMaxWidth(empty, 0.45f)
        val rowModifier = PaddingModifiers.paddingWithDefaults(halfWidth, 0.0f, 4.0f, 0.0f, 4.0f, 5)
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
        val rowKey = composer.compositeKeyHashCode
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.setPolicyAndLocals(nodes, composer, rowPolicy, composer, rowLocals)
        NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, rowHash, composer), rowMaterialized)
        val label = StringResources.string(composer, R.string.order_module_included_tax_exemptions)
        val ellipsis = TextOverflows.ELLIPSIS
        val labelColor = AppTheme.colors(composer).textPrimary
        TextComponents.text(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0,
            PosTheme.typography(composer).bodyMedium, composer, 0, 24960, 110586)
        Spacers.spacer(composer, RowScopeImpl.weight(empty, 1.0f, true))
        val currencyInstance = NumberFormat.getCurrencyInstance()
        // The exemption is negated, so 1.20 shows as -1.20 in the locale's currency format.
        // Neither text here carries a test tag.
        val negated = exemption.negate()
        val valueText = currencyInstance.format(negated)
        TextComponents.text(valueText, null, AppTheme.colors(composer).discountAmount, 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, PosTheme.typography(composer).bodyMedium, composer, 0, 0, 131066)
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // The restart callback carries exemption and changed.
    composer.endRestartGroup()?.updateScope(AmountRowRestart(exemption, changed, 1.toByte()))
}

// ── Tax row ───────────────────────────────────────────────────────────────────

fun TaxRow(item: TaxLine, composerHandle: Composer, changed: Int) {
    val composer = composerHandle
    composer.startRestartGroup(1376480839)
    val applier = composer.applier
    val dirty = if ((changed and 6) == 0) {
        // The tax line uses equals, unlike the identity checks in NamedDiscountRow and
        // LoyaltyRewardRow.
        changed or (if (composer.changed(item)) 4 else 2)
    } else {
        changed
    }
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val end = Alignment.End
        val empty = UiModifier
        val fullWidth = SizeModifiers.fillMaxWidth(empty, 1.0f)
        val outerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, end, composer, 48)
        val outerKey = composer.compositeKeyHashCode
        val outerHash = (outerKey xor (outerKey ushr 32)).toInt()
        val outerLocals = composer.currentCompositionLocalMap
        val outerModifier = ModifierMaterializer.materialize(composer, fullWidth)
        val nodes = ComposeUiNode.Companion
        val factory = ComposeUiNode.Constructor
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.setPolicyAndLocals(nodes, composer, outerPolicy, composer, outerLocals)
        NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, outerHash, composer), outerModifier)
        val halfWidth = SizeModifiers.fillMaxWidth(empty, 0.45f)
        // The TaxRow test tag sits on the padded row, so tests can find each tax row as a whole.
        val rowModifier = TestTags.testTag(
            PaddingModifiers.paddingWithDefaults(halfWidth, 0.0f, 4.0f, 0.0f, 4.0f, 5),
            "TaxRow",
        )
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
        val rowKey = composer.compositeKeyHashCode
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.setPolicyAndLocals(nodes, composer, rowPolicy, composer, rowLocals)
        NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, rowHash, composer), rowMaterialized)
        val taxName = item.name
        val ellipsis = TextOverflows.ELLIPSIS
        val nameColor = AppTheme.colors(composer).textPrimary
        val nameStyle = PosTheme.typography(composer).bodyMedium
        TextComponents.text(taxName, TestTags.testTag(empty, "TaxName"), nameColor, 0L, null, null, null, 0L,
            null, null, 0L, ellipsis, false, 1, 0, nameStyle, composer, 0, 24960, 110584)
        Spacers.spacer(composer, RowScopeImpl.weight(empty, 1.0f, true))
        // Tax amounts are shown positive, not negated like the discount rows.
        val valueText = NumberFormat.getCurrencyInstance().format(item.amount)
        val valueColor = AppTheme.colors(composer).textPrimary
        val valueStyle = PosTheme.typography(composer).bodyMedium
        TextComponents.text(valueText, TestTags.testTag(empty, "TaxValue"), valueColor, 0L, null, null, null,
            0L, null, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 131064)
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // The restart callback carries the tax line and changed.
    composer.endRestartGroup()?.updateScope(ComposeLambdaWrapper(item, changed, 6.toByte()) as (Composer, Int) -> Unit)
}

/**
 * Returns a fresh range from zero up to maxValue when enabled and a range exists. Otherwise the
 * input is returned unchanged, so a null range stays null even when enabled.
 */
fun rangeUpTo(range: ProductFilterRange?, enabled: Boolean, maxValue: Float): ProductFilterRange? {
    return if (enabled && range != null) {
        // Converting through toString keeps the float's short decimal form. Example: 2.1f becomes
        // exactly 2.1, not the long binary expansion BigDecimal(Double) would give.
        ProductFilterRange(BigDecimal.ZERO, BigDecimal(maxValue.toString()))
    } else {
        range
    }
}

/**
 * Prints one bound, or two bounds joined by " - ", each followed by suffix, with prefix added only
 * when there is text. Example: min 1.50, max 3.0, suffix "x", prefix "~" gives "~1.5x - 3x".
 */
fun formatRange(min: BigDecimal?, max: BigDecimal?, prefix: String, suffix: String): String {
    val text: String
    // Equality uses compareTo, so 2.0 and 2.00 count as the same bound and print once, as "2" plus
    // the suffix.
    if (min != null && max != null && min.compareTo(max) == 0) {
        // Zero is printed as "0". Other values drop trailing zeros, and toPlainString avoids the
        // exponent form, so 100.00 prints "100" rather than "1E+2".
        text = StringConcatenator.concat(
            (if (min.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else min.stripTrailingZeros()).toPlainString(),
            suffix,
        )
    } else {
        // listOfNotNull drops a missing bound, so only min 1.5 gives "1.5" plus the suffix, with
        // no dash.
        text = (listOfNotNull(*
                arrayOf<String?>(
                    if (min != null) {
                        // Formats min the same way as the equal-bounds case.
                        StringConcatenator.concat(
                            (if (min.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else min.stripTrailingZeros())
                                .toPlainString(),
                            suffix,
                        )
                    } else {
                        null
                    },
                    if (max != null) {
                        // Formats max the same way.
                        StringConcatenator.concat(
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
    // When both bounds are null the text is empty and returned without the prefix.
    return if (text.length > 0) prefix + text else text
}


/** The order line's price (its LinePrice: the amount the line row shows as its price and total). */
private fun LineItemBase.price(): LinePrice = getLinePrice()

/** A line price's amount, as the line row reads it. */
private val LinePrice.value: com.ionspin.kotlin.bignum.decimal.BigDecimal
    get() = amount

/** One loyalty amount taken off an order line, as the line row's loyalty total sums them. */
private class LineLoyaltyAmount(@JvmField val amount: com.ionspin.kotlin.bignum.decimal.BigDecimal)

/** The order line's own loyalty discount: order lines carry their loyalty only as the redemption lists below. */
private fun LineItemBase.loyaltyDiscount(): LineLoyaltyAmount? = null

/** The loyalty programme's point redemptions on the line (their calculated dollar amounts). */
private fun LineItemBase.rewardDiscounts(): List<LineLoyaltyAmount> =
    getCovaLoyaltyRedemptions().map { LineLoyaltyAmount((it as LoyaltyRedemptionItem).calculatedDollarAmount) }

/** The AlpineIQ redemptions on the line (their dollar values). */
private fun LineItemBase.adjustments(): List<LineLoyaltyAmount> =
    getAlpineIqRedemptions().map { LineLoyaltyAmount((it as AlpineIqRedemptionItem).dollarValue) }

/** The Springbig redemptions on the line (their dollar values). */
private fun LineItemBase.rewardAdjustments(): List<LineLoyaltyAmount> =
    getSpringBigRedemptions().map { LineLoyaltyAmount((it as SpringbigRedemptionItem).dollarValue) }


/*
 * buildDiscountPairs is the cart check "a line's price is below the taxes it includes" (CartSyncFunction kind 0, under
 * tax-inclusive pricing; LegacyOrderErrors' PriceBelowTaxes): its lines are the cart's RecordBase lines, each line's
 * allocations are its taxes (RecordBase.entries, LineTax2), and it fails with the products (key and name) of such lines.
 */
private typealias DiscountNamesResult = CovaResult<Unit, List<Pair<ProductKey, ProductName>>>

/** The check's success value. */
private val UnitMarker: Unit = Unit

/**
 * Reads a line's price for buildDiscountPairs. discountTotalOf returns linePrice.amount, the value
 * compared against the sum of the line's LineTax2 amounts.
 */
private object PriceBelowTaxesReads {
    /** The line's price, with the taxes it includes. */
    fun discountTotalOf(line: DiscountLine): DollarValue = line.linePrice.amount
}

/** The line's taxes. */
private fun DiscountLine.allocations(): List<LineTax2> = entries.orEmpty().filterIsInstance<LineTax2>()

/** The line's product (the key of the products map). */
private fun DiscountLine.productId(): Uuid = uuid
