@file:OptIn(ExperimentalUuidApi::class, InternalCoroutinesApi::class, androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:JvmName("AmountDistributor")

package unnamed

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.unit.Dp as DpValue
import com.ionspin.kotlin.bignum.decimal.DecimalMode
import com.ionspin.kotlin.bignum.decimal.RoundingMode
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.platform.testTag
import com.dorlelia.pos.models.sales.discounts.ReasonCode
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.UUID
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.InternalCoroutinesApi
import net.elrozo.domain.completedInvoice.model.InvoiceType
import net.elrozo.domain.completedInvoice.model.PricingScheme
import net.elrozo.refunds.asRefundAmount
import com.ionspin.kotlin.bignum.decimal.BigDecimal as IonBigDecimal
import unnamed.SaleLineDiscount as LineDiscount
import unnamed.SaleManualLineDiscount as LineItemDiscount
import unnamed.SalePromotionDiscount as PromotionDiscount
import unnamed.SaleManualCartDiscount as InvoiceReasonDiscount
import unnamed.SaleAlpineIqDiscount as InvoiceDiscountShare
import unnamed.SaleLoyaltyDiscount as AllocatedReasonDiscount
import unnamed.SaleSpringBigDiscount as MiscInvoiceDiscount
import unnamed.StringHelpers as MiscHelpers
import unnamed.InvoiceReasonCodes as ReasonCodeStore
import unnamed.InvoiceQuantityFormat as AmountFormatter
import unnamed.InvoiceLineReads as LineCalculations

/**
 * Allocates [totalAmount] proportionally across [items] using each item's [getItemAmount].
 *
 * 1. Each included item gets a proportional share rounded toward zero to 2dp.
 * 2. Any remaining amount is handed out one cent at a time until nothing is left.
 *
 * Returns a list the same size as [items], each element being the allocated DollarValue for that
 * item, or null for items that fail the [include] predicate.
 */
fun <T> allocate(
    totalAmount: DollarValue,
    items: List<T>,
    getItemAmount: (T) -> DollarValue?,
    include: (T) -> Boolean,
): List<DollarValue?> {
    // Gather included item amounts
    val amounts = items.map { item ->
        if (include(item)) getItemAmount(item) else null
    }

    // Compute total of included amounts
    var includedTotal = IonBigDecimal.ZERO
    for (amount in amounts) {
        includedTotal = includedTotal.add(amount?.value ?: IonBigDecimal.ZERO)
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
                IonBigDecimal.ZERO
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
    var flooredSum = IonBigDecimal.ZERO
    for (share in shares) {
        flooredSum = flooredSum.add(share?.value ?: IonBigDecimal.ZERO)
    }
    val flooredTotal = DollarValue(flooredSum)

    // Equality means truncation lost nothing, and the shares are returned as they are.
    if (totalAmount != flooredTotal) {
        // The "extra" = original total - sum of floored shares (to be distributed cent by cent)
        var remaining = totalAmount.minus(flooredTotal)
        // The gap for each position is its item amount minus its share. Excluded positions give 0
        // - 0 = 0 and carry a null share, so they never receive a cent.
        val gaps = amounts.zip(shares).map { (amount, share) ->
            (amount ?: DollarValue.ZERO).minus(share ?: DollarValue.ZERO)
        }
        var gapSum = IonBigDecimal.ZERO
        for (gap in gaps) {
            gapSum = gapSum.add(gap.value)
        }
        var current: List<DollarValue?> = shares
        var currentGaps: List<DollarValue> = gaps
        val negative = remaining.value.compareTo(IonBigDecimal.ZERO) < 0
        val cent = if (negative) DollarValue("-0.01") else DollarValue("0.01")

        // When the remainder is negative or the gaps sum to less than it, cents go round-robin to every included
        // share and the gaps are ignored. For example, 10.00 over 1, 1, 1 has gaps of -2.33 each,
        // summing to -6.99, which is below 0.01, so the first share becomes 3.34.
        if (negative || gapSum.compareTo(remaining.value) < 0) {
            // Hand one cent to every non-null share per pass
            while (true) {
                // Each pass walks positions in list order, so earlier items get leftover cents
                // first. Excluded positions pass through as null.
                var pair = Pair(remaining, emptyList<DollarValue?>())
                for (share in current) {
                    val (left, allocated) = pair
                    pair = if (share != null && (if (negative) left.value.compareTo(DollarValue.ZERO.value) < 0 else left.value.compareTo(DollarValue.ZERO.value) > 0)) {
                        Pair(left.minus(cent), allocated + share.plus(cent))
                    } else {
                        Pair(left, allocated + share)
                    }
                }
                // Stops once the remainder is used up, even partway through a pass. It also stops
                // when there is no included share, which would otherwise loop forever without
                // handing anything out.
                if (current.filterNotNull().isNotEmpty() && (if (negative) pair.first.value.compareTo(IonBigDecimal.ZERO) < 0 else pair.first.value.compareTo(IonBigDecimal.ZERO) > 0)) {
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
                    gap.value.compareTo(IonBigDecimal.ZERO) > 0
                ) {
                    Triple(
                        left.minus(DollarValue("0.01")),
                        gapsSoFar + gap.minus(DollarValue("0.01")),
                        sharesSoFar + share.plus(DollarValue("0.01")),
                    )
                } else {
                    Triple(left, gapsSoFar + gap, sharesSoFar + share)
                }
            }
            // A remainder at or below zero ends the loop. One that starts there returns the shares
            // unchanged after a single pass, and one that is not a whole number of cents can
            // finish slightly below zero.
            if (triple.first.value.compareTo(IonBigDecimal.ZERO) <= 0) {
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

/**
 * The line's item total: its sold price (the negative colour when below zero) and, when the line's price before
 * discounts differs from it, that original price struck through; one column in a ConstraintLayout (the body of the
 * compiled content lambda ShowItemTotalContent). The column's constrain block (ItemTotalConstraints) is not in the
 * tree: the column fills the layout and is centred in it.
 */
@androidx.compose.runtime.Composable
fun ShowItemTotal(line: InvoiceLine?, modifier: UiModifier) {
    androidx.constraintlayout.compose.ConstraintLayout(modifier) {
        val ref = createRef()
        androidx.compose.foundation.layout.Column(
            UiModifier.fillMaxSize().constrainAs(ref) { centerTo(parent) },
        ) {
            val colors = AppTheme.colors(androidx.compose.runtime.currentComposer)
            val bodyStyle = AppTheme.typography(androidx.compose.runtime.currentComposer).body
            val soldValue = line?.soldAtPrice?.value
            val itemTotalPrice = StringUtils.formatAmount("-", soldValue?.let { DecimalConverter.toJavaBigDecimal(it) })
            // Only a strictly negative sold value gets the negative colour; zero or none uses primary.
            val totalColor = if (soldValue != null && DecimalConverter.toJavaBigDecimal(soldValue) < BigDecimal.ZERO) colors.negative else colors.primary
            androidx.compose.material3.Text(
                itemTotalPrice,
                UiModifier.testTag("ItemTotal"),
                color = androidx.compose.ui.graphics.Color(totalColor.toULong()),
                fontSize = androidx.compose.ui.unit.TextUnit(18f, androidx.compose.ui.unit.TextUnitType.Sp),
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = bodyStyle,
            )
            val originalPrice = if (line != null) computeLineItem(line) else null
            if (originalPrice != null && originalPrice != line!!.soldAtPrice.value) {
                androidx.compose.material3.Text(
                    StringUtils.formatAmount("-", DecimalConverter.toJavaBigDecimal(originalPrice)),
                    UiModifier.testTag("ItemTotalOriginalPrice"),
                    color = androidx.compose.ui.graphics.Color(colors.secondary.toULong()),
                    fontSize = androidx.compose.ui.unit.TextUnit(18f, androidx.compose.ui.unit.TextUnitType.Sp),
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = bodyStyle.copy(textDecoration = androidx.compose.ui.text.style.TextDecoration.LineThrough),
                )
            }
        }
    }
}

/** The invoice details' line and invoice (InvoiceSkuLambda hands the cells a LineItem2 and its CompletedInvoice). */
typealias InvoiceLine = LineItem2
typealias InvoiceContext = CompletedInvoice

/** The line's fields under the names the invoice-detail cells read: the product name, the package shown under it,
 * the SKU cell's text, the unit suffix, and the line's sold total (discounts already taken off). */
private val InvoiceLine.productName: String get() = name
private val InvoiceLine.packageNumber: String? get() = packageDetails
private val InvoiceLine.displayName: String get() = sku
private val InvoiceLine.unitLabel: String? get() = unitAbbreviation
private val InvoiceLine.subtotal: DollarValue get() = soldAtPrice

fun skuCell(line: InvoiceLine?, modifier: UiModifier, composer: Composer, changed: Int) = ProductDescription(line, modifier, composer, changed)

fun priceCell(line: InvoiceLine?, modifier: UiModifier, composer: Composer, changed: Int) = UnitPriceRow(line, modifier, composer, changed)

@androidx.compose.runtime.Composable
fun totalCell(line: InvoiceLine?, modifier: UiModifier) = ShowItemTotal(line, modifier)

/** The line's price before discounts: its unit price times its quantity (ShowItemTotal's original price). */
fun computeLineItem(line: InvoiceLine): IonBigDecimal? = line.unitPrice.multiply(line.quantity)

fun ProductDescription(line: InvoiceLine?, modifier: UiModifier, composer: Composer, changed: Int) {
    val c = composer
    c.startRestartGroup(1797208294)
    val dirty = changed or (if (c.changedInstance(line)) 4 else 2) or (if (c.changed(modifier)) 32 else 16)
    if (c.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val description = line?.displayName ?: ""
        val color = PosTheme.colorScheme(c).onSurface
        val fontSize = TextUnits.sp(18)
        val align = TextAlign.End
        TextComponents.text(
            description, modifier, color, fontSize, null, null, null, 0L, null, align, 0L, 0, false, 1, 0,
            null, c, (dirty and 0x70) or 0x6000, 24576, 244712,
        )
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LineRestartLambda(line, modifier, changed, 0.toByte()))
    }
}

fun UnitPriceRow(line: InvoiceLine?, modifier: UiModifier, composer: Composer, changed: Int) {
    val c = composer
    c.startRestartGroup(-1978701778)
    val dirty = (if (c.changedInstance(line)) 4 else 2) or changed or (if (c.changed(modifier)) 32 else 16)
    if (c.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val alignment = Alignments.ROW_ALIGNMENT
        val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, alignment, c, 54)
        val keyHash = c.compositeKeyHashCode
        val compositeKey = ((keyHash ushr 32) xor keyHash).toInt()
        val localMap = c.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(c, modifier)
        val factory = ComposeUiNode.Constructor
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
        NodeUpdater.set(c, ComposeUiNode.SetMeasurePolicy, measurePolicy)
        NodeUpdater.set(c, ComposeUiNode.SetResolvedCompositionLocals, localMap)
        NodeUpdater.set(c, ComposeUiNode.SetCompositeKeyHash, compositeKey)
        NodeUpdater.reconcile(c, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(c, ComposeUiNode.SetModifier, materialized)
        c.startReplaceGroup(1376361648)
        c.endReplaceGroup()
        val unitLabel = line?.unitLabel
        // The "/label" suffix is added only for a non-blank label.
        val suffix = if (unitLabel != null && !unitLabel.isBlank()) MiscHelpers.concat("/", line?.unitLabel) else ""
        if (line != null) {
            val price = line.unitPrice
            if (price != null) {
                unitPrice = DecimalConverter.toJavaDecimal(price)
            }
        }
        // A missing unit price shows "-".
        val text = StringConcatenator.concat(StringUtils.formatCurrency("-", unitPrice), suffix)
        val color = PosTheme.colorScheme(c).onSurface
        val style = AppTheme.typography(c).titleStyle
        val fontSize = TextUnits.sp(18)
        TextComponents.text(
            text,
            TestTags.testTag(PaddingModifiers.paddingWithDefaults(UiModifier, 0.0f, 5.0f, 0.0f, 0.0f, 13), "UnitPrice"),
            color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, style, c, 24576, 24576, 114664,
        )
        c.endNode()
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LineRestartLambda(line, modifier, changed, 1.toByte()))
    }
}


/**
 * The name the discount appliers (cart, AlpineIQ, loyalty reward, Springbig) call [allocate] by: the
 * amount spread over the lines in proportion to each included line's amount.
 */
fun <T> distribute(
    totalAmount: DollarValue,
    items: List<T>,
    getItemAmount: (T) -> DollarValue?,
    include: (T) -> Boolean,
): List<DollarValue?> =
    // allocate only hands each line to the two functions, so the appliers' cart lines pass through as they are
    allocate(totalAmount, items, getItemAmount, include)

/** A composable content block under its key, remembered in the composer (the library's composableLambda). */
fun composableLambda(key: Int, block: Any, composer: Composer): androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.composableLambda(composer, key, true, block)

/** The same remembered composable content block, as the order details screen asks for it. */
fun rememberLambda(key: Int, block: Any, composer: Composer): androidx.compose.runtime.internal.ComposableLambda =
    composableLambda(key, block, composer)

/** Discount totals are summed as dollar values. */
private fun DollarValue.add(other: DollarValue): DollarValue = plus(other)

/** A line tax the sale was exempt from. */
private val LineTax.isExempt: Boolean get() = exempt

/** The company's discount reason codes, as the customer cache holds them (the invoice details' reason-code lines). */
private object InvoiceReasonCodes {
    val instance: ReasonCodeStore get() = this

    fun reasonCodes(): Iterable<ReasonCode> = com.dorlelia.pos.models.customer.CustomerCacheUtility.discountReasonCodes
}

private val ReasonCode.id: UUID get() = Id
private val ReasonCode.name: String get() = Name

/** The invoice details' quantity cell: the quantity as a plain number (no trailing zeros), followed by the line's unit when it has one. */
private object InvoiceQuantityFormat {
    fun quantityWithUnit(quantity: BigDecimal, unit: String?): String {
        val number = quantity.stripTrailingZeros().toPlainString()
        return if (unit.isNullOrBlank()) number else "$number $unit"
    }
}

/** The invoice line's unit and the tax it was exempt from, as the quantity cell shows them. */
private object InvoiceLineReads {
    fun unitSuffix(line: InvoiceLine): String? = line.unitLabel

    /** The line's exempt taxes summed; null when the line has none. */
    fun exemptTaxAmount(invoice: InvoiceContext, line: InvoiceLine?): IonBigDecimal? {
        val exempt = line?.taxes.orEmpty().filterIsInstance<LineTax>().filter { it.exempt }
        if (exempt.isEmpty()) return null
        return exempt.fold(IonBigDecimal.ZERO) { sum, tax -> sum.add(tax.amount.value) }
    }
}
