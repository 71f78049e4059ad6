/*
 * Builds the Compose UI for a sale or invoice line and compares line items by reference and
 * variant. isSameLine and isSameReference are plain checks. The other functions each take the
 * composer and a changed bitmask, and all follow one pattern: open a restart group, compute dirty
 * bits, skip when no input changed or otherwise emit content, close the group and register a
 * lambda that calls the function again with the same arguments. InvoiceLineDetails builds a column
 * that turns a line's discounts, promotion and exempt taxes into text rows. ProductQuantityRow
 * builds a row with the quantity and an optional exempt-tax card. The three lowercase functions
 * forward unchanged to these composables.
 */
@file:OptIn(ExperimentalUuidApi::class, InternalCoroutinesApi::class, androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:JvmName("AmountDistributor")
// Functions moved whole and unchanged out of AmountDistributor.kt (no app code calls them,
// only their own restart blocks, and classes their bodies use exist nowhere in the tree). This file stays out of the build.
package unnamed
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer as ComposerApi
import androidx.compose.runtime.Composer as ComposerImplementation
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
import unnamed.InvoiceSkuLambda as LineSummaryLambda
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

// from AmountDistributor.kt (isSameLine, line 194)
fun isSameLine(item: LineItem, other: LineItem): Boolean =
    isSameReference(item.itemReference(), other.itemReference()) && item.variantKey() == other.variantKey()

/**
 * Two references match when both are non-null, have equal ids and pass the kind check below, or
 * when they compare equal. For example, two TypeMatchedKind references with the same id match even
 * if their other fields differ.
 */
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

// from AmountDistributor.kt (ToggleRow, line 194)
fun ToggleRow(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: UiModifier,
    enabled: Boolean,
    composer: ComposerApi,
    changed: Int,
) {
    // ComposerApi and ComposerImplementation both alias androidx.compose.runtime.Composer, so this
    // cast only renames the parameter.
    val c = composer as ComposerImplementation
    c.startRestartGroup(201369306)
    // The composer is asked about checked only when the caller left bits 1 and 2 of changed clear.
    // For example, with changed = 0 and a new checked value, dirty becomes 4. With an unchanged
    // value it becomes 2.
    var dirty = if ((changed and 6) == 0) (if (c.changed(checked)) 4 else 2) or changed else changed
    // The modifier slot is never asked of the composer: 0x180 is always ORed in, and only its 128
    // bit survives the 0x493 mask below.
    dirty = (if ((changed and 0x30) == 0) dirty or (if (c.changedInstance(onCheckedChange)) 32 else 16) else dirty) or 0x180
    // The enabled slot uses bits 0xc00, with 1024 for unchanged and 2048 for changed, unless the
    // caller already set them.
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (c.changed(enabled)) 2048 else 1024)
    }
    val resolvedModifier: UiModifier
    // With every asked slot unchanged, dirty and 0x493 is 2 + 16 + 128 + 1024 = 1170. The body is
    // skipped only in that case, and only if shouldExecute also permits it given the low bit of
    // dirty.
    if (c.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val defaultModifier: UiModifier = UiModifier
        // The content lambda captures the bare Modifier, checked, onCheckedChange and enabled. The
        // passed modifier does not reach the content on this path.
        AppTheme.wrap(
            ComposableLambdas.composableLambda(
                -139997471,
                ToggleContentLambda(defaultModifier, checked, onCheckedChange, enabled, 1.toByte()),
                c,
            ),
            c,
            6,
        )
        // The value recorded for the next restart depends on the path taken. It is the bare
        // Modifier when the body ran, and the caller's modifier when it was skipped.
        resolvedModifier = defaultModifier
    } else {
        c.skipToGroupEnd()
        resolvedModifier = modifier
    }
    // endRestartGroup returns null when nothing in the group read state, and then no restart
    // lambda is registered. The lambda receives the caller's original changed value, not dirty, so
    // the next call works out its own bits again.
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ToggleRestartLambda(checked, onCheckedChange, resolvedModifier, enabled, changed))
    }
}

// from AmountDistributor.kt (VisibilityPanel, line 218)
fun VisibilityPanel(visible: Boolean, content: (ComposerApi, Int) -> Unit, composer: ComposerApi, changed: Int) {
    val c = composer as ComposerImplementation
    c.startRestartGroup(1818896922)
    // Unlike ToggleRow, both parameters are always asked of the composer, and the caller's bits
    // are ORed in without checking them first.
    val dirty = (if (c.changed(visible)) 4 else 2) or changed or (if (c.changedInstance(content)) 32 else 16)
    // Skipped only when both slots read unchanged, the force bit is clear, and the composer is
    // skipping.
    if ((dirty and 0x13) == 18 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        // Masking with 0x7e keeps bits 1 to 6, the two parameter slots, and clears bit 0 before
        // passing the mask on to VisibilityHost.render.
        VisibilityHost.render(visible, content, c, dirty and 0x7e)
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PanelRestartLambda(visible, content, changed))
    }
}

// Left out at function level: the invoice SKU row (ThemedLineSummary and its content lambda InvoiceSkuLambda, itself left out
// whole) is called by nothing but its own restart blocks; InvoiceLineDetails' reason-code click (ReasonCodeLambda) and
// ProductQuantityRow's exempt-tax card content (TaxCardLambda) exist nowhere.

// from AmountDistributor.kt (ThemedLineSummary, line 198)
fun ThemedLineSummary(
    line: InvoiceLine?,
    invoice: InvoiceContext?,
    content: (ComposerApi, Int) -> Unit,
    composer: ComposerApi,
    changed: Int,
) {
    val c = composer as ComposerImplementation
    c.startRestartGroup(1705549439)
    // All three parameters use changedInstance, so line and invoice count as changed whenever a
    // different object arrives, even one that compares equal.
    val dirty = (if (c.changedInstance(line)) 4 else 2) or changed or
        (if (c.changedInstance(invoice)) 32 else 16) or
        (if (c.changedInstance(content)) 256 else 128)
    // 0x92 has all three parameter slots reading unchanged; the body is skipped only then.
    if (c.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The wrapped content gets line, invoice and content captured in a composable lambda. The
        // restart below builds the same type again but also passes the caller's changed.
        AppTheme.wrap(ComposableLambdas.composableLambda(-1668327400, LineSummaryLambda(line, invoice, content), c), c, 6)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LineSummaryLambda(line, invoice, content, changed) as (ComposerApi, Int) -> Unit)
    }
}

// from AmountDistributor.kt (InvoiceLineDetails, line 198)
fun InvoiceLineDetails(
    line: InvoiceLine?,
    invoice: InvoiceContext?,
    modifier: UiModifier,
    composer: ComposerApi,
    changed: Int,
) {
    val c = composer as ComposerImplementation
    c.startRestartGroup(787936192)
    // Unlike line and invoice, which are compared by identity, modifier is compared with changed,
    // which uses equality.
    val dirty = changed or (if (c.changedInstance(line)) 4 else 2) or
        (if (c.changedInstance(invoice)) 32 else 16) or
        (if (c.changed(modifier)) 256 else 128)
    if (c.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The measure policy comes from the composer, so it is read before the node opens. Every
        // row below is stacked top to bottom in the column this node becomes.
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignments.COLUMN_ALIGNMENT, c, 0)
        val keyHash = c.compositeKeyHashCode
        // Folds the 64-bit hash to 32 bits by XORing its high half with its low half.
        val compositeKey = ((keyHash ushr 32) xor keyHash).toInt()
        // The composition locals and the materialized modifier are read here, before the node
        // opens, and are then set on it below.
        val localMap = c.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(c, modifier)
        val factory = ComposeUiNode.Constructor
        // Fails before any node is created when no applier is attached.
        if (c.applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        // When inserting, a new UI node is created. Otherwise the node from the previous
        // composition is reused. The set calls that follow apply to whichever node is current, so
        // they must come after this choice.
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

        val productName = line?.productName
        // Both branches open a group under a key of its own, so the composer can tell which branch
        // ran in the previous composition.
        if (productName == null) {
            c.startReplaceGroup(379719236)
            c.endReplaceGroup()
        } else {
            c.startReplaceGroup(379719237)
            // Color, style and font size are all read from the composer inside this group, so the
            // group's contents change with the branch taken.
            val color = PosTheme.colorScheme(c).onSurface
            val style = AppTheme.typography(c).titleStyle
            val fontSize = TextUnits.sp(18)
            TextComponents.text(
                productName,
                TestTags.testTag(PaddingModifiers.paddingWithDefaults(UiModifier, 0.0f, 5.0f, 0.0f, 0.0f, 13), "ProductName"),
                color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, style, c, 24576, 24576, 114664,
            )
            c.endReplaceGroup()
        }

        val packageNumber = line?.packageNumber
        if (packageNumber == null) {
            c.startReplaceGroup(380161730)
            c.endReplaceGroup()
        } else {
            c.startReplaceGroup(380161731)
            val color = PosTheme.colorScheme(c).onSurface
            val style = AppTheme.typography(c).titleStyle
            val fontSize = TextUnits.sp(17)
            TextComponents.text(
                packageNumber,
                TestTags.testTag(PaddingModifiers.paddingWithDefaults(UiModifier, 0.0f, 5.0f, 0.0f, 0.0f, 13), "PackageNumber"),
                color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, style, c, 24576, 24576, 114664,
            )
            c.endReplaceGroup()
        }

        // Totals of line discounts, invoice discounts and promotions
        val totals: Triple<DollarValue, DollarValue, DollarValue>
        val discounts = line?.discounts
        // The totals are zero when there is no line or the line has no discount list, and the rows
        // that depend on them are then hidden or show zero-based text. For example, one
        // LineItemDiscount of 2.00 and one InvoiceReasonDiscount of 1.00 give the Triple (2.00,
        // 1.00, 0).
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
            val adjusted = if (invoice?.invoiceType == InvoiceType.Refund) first.asRefundAmount() else first
            totals = Triple(adjusted, acc.second, acc.third)
        } else {
            totals = Triple(DollarValue.ZERO, DollarValue.ZERO, DollarValue.ZERO)
        }
        val (lineDiscountTotal, invoiceDiscountTotal, promotionTotal) = totals

        // With no line, only an empty group is emitted. With a line, the discount sentence appears
        // only when the line-discount total, after any refund conversion, is nonzero.
        if (line == null) {
            c.startReplaceGroup(382548110)
            c.endReplaceGroup()
        } else {
            c.startReplaceGroup(382548111)
            if (lineDiscountTotal.value.compareTo(DecimalConverter.fromJava(BigDecimal.ZERO)) != 0) {
                c.startReplaceGroup(1223540481)
                val template = POSApplication.getInstance().getString(R.string.all_discount_was)
                val text = String.format(
                    template,
                    CommonUtilsKt.formatCurrency(DecimalConverter.toJavaDecimal(lineDiscountTotal.value.negate())),
                    "\$" + DecimalConverter.toJavaDecimal(
                        line.subtotal.add(lineDiscountTotal).value.add(invoiceDiscountTotal.value).add(promotionTotal.value)
                    ),
                )
                val color = PosTheme.colorScheme(c).onSurface
                val fontSize = TextUnits.sp(14)
                TextComponents.text(
                    text,
                    TestTags.testTag(PaddingModifiers.paddingWithDefaults(UiModifier, 0.0f, 5.0f, 0.0f, 0.0f, 13), "InvoiceLineDiscount"),
                    color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, c, 24576, 24576, 245736,
                )
                c.endReplaceGroup()
            } else {
                c.startReplaceGroup(1224254504)
                c.endReplaceGroup()
            }
            c.endReplaceGroup()
        }

        // Discounts that carry a reason code
        val reasonDiscounts: ArrayList<LineDiscount>?
        val allDiscounts = line?.discounts
        if (line != null && allDiscounts != null) {
            // A new list is built on every composition, and it is null, not empty, when there is
            // no line or no discount list.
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
                // The reason-code store is read once per listed discount, inside the loop.
                val codes: Iterable<ReasonCode> = ReasonCodeStore.instance.reasonCodes()
                // ReasonCode ids are java.util.UUID, so the Uuid is rebuilt from its two 64-bit
                // halves before comparing. A null reasonId matches no code.
                val code = codes.firstOrNull { candidate ->
                    candidate.id == reasonId?.toLongs { mostSignificantBits, leastSignificantBits ->
                        UUID(mostSignificantBits, leastSignificantBits)
                    }
                }
                // When no code matches, the name falls back to the all_discount_reason_unavailable
                // string, and a reason id is still present, so the row is still shown.
                val name = code?.name ?: StringUtils.getString(R.string.all_discount_reason_unavailable)
                // A discount without a reason id, or with an empty name, renders only an empty
                // group.
                if (reasonId != null && name.length > 0) {
                    c.startReplaceGroup(384456595)
                    val color: Long
                    // A code missing from the store shows the unavailable text in primaryColor
                    // instead of onSurfaceColor.
                    if (code == null) {
                        c.startReplaceGroup(1536426609)
                        color = PosTheme.colorScheme(c).primary
                        c.endReplaceGroup()
                    } else {
                        c.startReplaceGroup(1536429526)
                        color = PosTheme.colorScheme(c).onSurface
                        c.endReplaceGroup()
                    }
                    val style = AppTheme.typography(c).bodyStyle
                    val fontSize = TextUnits.sp(14)
                    val tagged = TestTags.testTag(
                        PaddingModifiers.paddingWithDefaults(UiModifier, 0.0f, 5.0f, 0.0f, 0.0f, 13),
                        "InvoiceDiscountReasonCode",
                    )
                    // changedInstance is called before rememberedValue so that both read their
                    // slots in the same order on every composition.
                    val codeChanged = c.changedInstance(code)
                    var onClick = c.rememberedValue()
                    // The click handler is rebuilt only when the code instance changes.
                    if (codeChanged || onClick === Composer.Empty) {
                        onClick = ReasonCodeLambda(code, 9.toByte())
                        c.updateRememberedValue(onClick)
                    }
                    TextComponents.text(
                        name,
                        Clickables.clickable(15, onClick as () -> Any?, tagged, null, false),
                        color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, style, c, 24576, 24576, 114664,
                    )
                    c.endReplaceGroup()
                    // The continue skips the empty group below, so a shown row emits only its own
                    // group.
                    continue
                }
                // This empty group marks a discount with no row, keeping one group per discount in
                // the loop.
                c.startReplaceGroup(385586328)
                c.endReplaceGroup()
            }
            c.endReplaceGroup()
        } else {
            c.startReplaceGroup(385611128)
            c.endReplaceGroup()
        }

        // This row reads the invoice total, which is always passed through asRefundAmount before
        // formatting, whatever the invoice type. It appears only when the raw total is nonzero.
        if (invoiceDiscountTotal.value.compareTo(DecimalConverter.fromJava(BigDecimal.ZERO)) != 0) {
            c.startReplaceGroup(385742971)
            val template = POSApplication.getInstance().getString(R.string.all_invoice_discount_amount)
            val text = String.format(
                template,
                CommonUtilsKt.formatCurrency(DecimalConverter.toJavaDecimal(invoiceDiscountTotal.asRefundAmount().value)),
            )
            val color = PosTheme.colorScheme(c).onSurface
            val style = AppTheme.typography(c).bodyStyle
            val fontSize = TextUnits.sp(14)
            TextComponents.text(
                text,
                TestTags.testTag(PaddingModifiers.paddingWithDefaults(UiModifier, 0.0f, 5.0f, 0.0f, 0.0f, 13), "InvoiceDiscount"),
                color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, style, c, 24576, 24576, 114664,
            )
            c.endReplaceGroup()
        } else {
            c.startReplaceGroup(386334296)
            c.endReplaceGroup()
        }

        // First promotion on the line
        val promotion: LineDiscount?
        val promotionCandidates = line?.discounts
        if (line != null && promotionCandidates != null) {
            // The loop stops at the first PromotionDiscount. A MiscInvoiceDiscount is passed over,
            // and the four other kinds are skipped explicitly.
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
            c.endReplaceGroup()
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
            // The two branches open groups under different keys, so the string-resource lookup is
            // kept in a group of its own.
            if (title == null) {
                c.startReplaceGroup(1764445554)
                title = StringResources.string(c, R.string.all_promo)
            } else {
                c.startReplaceGroup(1764430891)
            }
            c.endReplaceGroup()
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
            val text = StringBuilder(NumberFormat.getCurrencyInstance().format(DecimalConverter.toJavaDecimal(amount.value))).append(" ").append(StringResources.string(c, R.string.all_off)).append(" - ").append(title).toString()
            val color = PosTheme.colorScheme(c).secondary
            val style = AppTheme.typography(c).labelStyle
            // Unlike the other rows, this text has no padding modifier, and its color is the
            // scheme's secondary.
            TextComponents.text(
                text, TestTags.testTag(UiModifier, "PromotionDiscountTextView"), color, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, style, c, 0, 0, 131064,
            )
            c.endReplaceGroup()
        }

        // Exempt taxes are summed only under tax-inclusive pricing. The sum is shown negated, and
        // only when it is positive.
        if (invoice?.pricingScheme == PricingScheme.TaxInclusive) {
            c.startReplaceGroup(388463128)
            // exemptTotal stays null, hiding this block, when there is no line or the line has no
            // tax list.
            var exemptTotal: BigDecimal? = null
            val taxes = line?.taxes
            if (line != null && taxes != null) {
                val exemptTaxes = ArrayList<LineTax>()
                for (tax in taxes) {
                    if (tax.isExempt) {
                        exemptTaxes.add(tax)
                    }
                }
                // An empty exempt list sums to zero, which fails the positive check below and
                // emits only an empty group. For example, exempt taxes of 0.30 and 0.20 sum to
                // 0.50, which is shown by formatting -0.50 with a "-" argument.
                var sum = IonBigDecimal.ZERO
                for (tax in exemptTaxes) {
                    sum = sum.add(tax.amount.value)
                }
                exemptTotal = DecimalConverter.toJavaDecimal(sum)
            }
            if (exemptTotal == null) {
                c.startReplaceGroup(388589669)
                c.endReplaceGroup()
            } else {
                c.startReplaceGroup(388589670)
                if (exemptTotal.compareTo(BigDecimal.ZERO) > 0) {
                    c.startReplaceGroup(1757728641)
                    val template = POSApplication.getInstance().getString(R.string.all_tax_exemptions_amount)
                    val text = String.format(template, StringUtils.formatCurrency("-", exemptTotal.negate()).toString())
                    val color = PosTheme.colorScheme(c).tertiary
                    val style = AppTheme.typography(c).bodyStyle
                    val fontSize = TextUnits.sp(14)
                    TextComponents.text(
                        text,
                        TestTags.testTag(PaddingModifiers.paddingWithDefaults(UiModifier, 0.0f, 5.0f, 0.0f, 0.0f, 13), "InvoiceAllTaxExemptions"),
                        color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, style, c, 24576, 24576, 114664,
                    )
                    c.endReplaceGroup()
                } else {
                    c.startReplaceGroup(1758403821)
                    c.endReplaceGroup()
                }
                c.endReplaceGroup()
            }
            c.endReplaceGroup()
        } else {
            c.startReplaceGroup(389354936)
            c.endReplaceGroup()
        }
        // Closes the node group opened by startReusableNode.
        c.endNode()
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartCallback(line, invoice, modifier, changed, 12.toByte()))
    }
}

// from AmountDistributor.kt (itemDetailsCell, line 254)
/** The invoice SKU row's cells and restart under the names its content lambda (InvoiceSkuLambda) calls. */
fun itemDetailsCell(line: InvoiceLine?, invoice: InvoiceContext?, modifier: UiModifier, composer: ComposerApi, changed: Int) =
    InvoiceLineDetails(line, invoice, modifier, composer, changed)

// from AmountDistributor.kt (editableCell, line 256)
fun editableCell(line: InvoiceLine?, invoice: InvoiceContext?, modifier: UiModifier, content: (ComposerApi, Int) -> Unit, composer: ComposerApi, changed: Int) =
    ProductQuantityRow(line, invoice, modifier, content, composer, changed)

// from AmountDistributor.kt (invoiceSkuRow, line 261)
fun invoiceSkuRow(line: InvoiceLine?, invoice: InvoiceContext?, content: (ComposerApi, Int) -> Unit, composer: ComposerApi, changed: Int) =
    ThemedLineSummary(line, invoice, content, composer, changed)

// from AmountDistributor.kt (ProductQuantityRow, line 264)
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
    // With four slots unchanged, the masked value is 2 + 16 + 128 + 1024 = 1170, matching the
    // check used in ToggleRow.
    if (c.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val alignment = Alignments.ROW_ALIGNMENT
        // Content in this row is laid out from the start edge and placed with
        // Alignments.ROW_ALIGNMENT.
        val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, alignment, c, 54)
        val keyHash = c.compositeKeyHashCode
        val compositeKey = ((keyHash ushr 32) xor keyHash).toInt()
        val localMap = c.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(c, modifier)
        val factory = ComposeUiNode.Constructor
        val applier = c.applier
        // noDecimal is a typed null, used below when no exempt amount was remembered.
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
        NodeUpdater.set(c, ComposeUiNode.SetMeasurePolicy, measurePolicy)
        NodeUpdater.set(c, ComposeUiNode.SetResolvedCompositionLocals, localMap)
        NodeUpdater.set(c, ComposeUiNode.SetCompositeKeyHash, compositeKey)
        NodeUpdater.reconcile(c, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(c, ComposeUiNode.SetModifier, materialized)
        // Without a line, the quantity text is empty, but the text node is still emitted.
        val quantityText = if (line != null) {
            AmountFormatter.quantityWithUnit(DecimalConverter.toJavaDecimal(line.quantity), LineCalculations.unitSuffix(line))
        } else {
            ""
        }
        val color = PosTheme.colorScheme(c).onSurface
        val style = AppTheme.typography(c).titleStyle
        val fontSize = TextUnits.sp(18)
        val base: UiModifier = UiModifier
        val tagged = TestTags.testTag(PaddingModifiers.paddingWithDefaults(base, 0.0f, 5.0f, 0.0f, 0.0f, 13), "ProductQuantity")
        val align = TextAlign.End
        TextComponents.text(
            quantityText, tagged, color, fontSize, null, null, null, 0L, null, align, 0L, 0, false, 2, 0,
            style, c, 24576, 24576, 113640,
        )
        // Recomputed only when invoice or line compares unequal. No invoice gives null, and no
        // card is shown.
        val inputsChanged = c.changed(invoice) or c.changed(line)
        var remembered = c.rememberedValue()
        if (inputsChanged || remembered === Composer.Empty) {
            // LineCalculations.exemptTaxAmount receives a possibly null line, and a null invoice
            // never reaches it.
            remembered = if (invoice != null) LineCalculations.exemptTaxAmount(invoice, line) else null
            c.updateRememberedValue(remembered)
        }
        val taxAmount = remembered as IonBigDecimal?
        val taxDecimal = if (taxAmount != null) DecimalConverter.toJavaDecimal(taxAmount) else noDecimal
        // A null amount emits only an empty group. A zero or negative amount emits an inner empty
        // group, so the group structure shows which case applied.
        if (taxDecimal == null) {
            c.startReplaceGroup(-410556697)
            c.endReplaceGroup()
        } else {
            c.startReplaceGroup(-410556696)
            // The card appears only for a positive exempt amount.
            if (taxDecimal.compareTo(BigDecimal.ZERO) > 0) {
                c.startReplaceGroup(-874547392)
                // defaults 28 sets the colors, elevation and border bits, so only padding, shape
                // and content come from here.
                CardContainer(
                    PaddingModifiers.paddingWithDefaults(base, 25.0f, 0.0f, 0.0f, 0.0f, 14),
                    PosTheme.shapes(c).medium,
                    null,
                    null,
                    null,
                    ComposableLambdas.composableLambda(-146745728, TaxCardLambda(taxDecimal, line, content, invoice, 3.toByte()), c)
                        as (Any?, ComposerApi, Int) -> Unit,
                    c,
                    196614,
                    28,
                )
                c.endReplaceGroup()
            } else {
                c.startReplaceGroup(-873548913)
                c.endReplaceGroup()
            }
            c.endReplaceGroup()
        }
        c.endNode()
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        // The restart lambda stores all four arguments and the caller's changed, so recomposition
        // calls this row again with the same inputs.
        scope.updateScope(QuantityRowRestart(line, invoice, modifier, content, changed))
    }
}
