package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.elrozo.refunds.RefundScreenComponents

/*
 * The rows of the refund cart column (OrderReceiptContent, the lazy list of RefundScreenComponents.showCheckoutCartColumn):
 * each is the item content of one LazyListScope.items call and draws its item with the refund screen's own rows.
 */

/** Whether a lazy item's content runs (the changed flags of (scope, index) not both "same"); else the group is skipped. */
private fun runsItem(composer: Composer, changed: Int): Boolean {
    if (changed and 0x91 == 0x90 && composer.skipping) {
        composer.skipToGroupEnd()
        return false
    }
    return true
}

/**
 * Kind 3: a refunded line (RefundCalculationLine) drawn with the sold line it comes from (the completed invoice's line at
 * its original index), the invoice's pricing scheme and the discount reason loader. No row without the invoice.
 */
class LineItemRowLambda(
    private val lines: List<*>,
    private val invoice: CompletedInvoice?,
    private val loadDiscountName: Function2<*, *, *>,
    private val kind: Byte,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        if (kind.toInt() != 3) throw NoWhenBranchMatchedException()
        if (!runsItem(composer, changed)) return
        val line = lines[index] as RefundCalculationLine
        val invoice = invoice ?: return
        RefundScreenComponents.showInvoiceLineView(
            line, invoice.lineItems[line.originalLineIndex], invoice.pricingScheme, loadDiscountName, composer, 0,
        )
    }
}

/** Kind 0: a loyalty program's total on the refund (name, amount) as a discount subtotal (shown negative). */
class DiscountRowLambda(private val totals: List<*>, private val kind: Byte) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        if (kind.toInt() != 0) throw NoWhenBranchMatchedException()
        if (!runsItem(composer, changed)) return
        val total = totals[index] as Pair<*, *>
        val amount = total.second as DollarValue
        RefundScreenComponents.showSubtotalRow(
            (total.first as String?) ?: "", RefundScreenComponents.negated(amount), null, null, null, composer, 0, 28,
        )
    }
}

/**
 * Kind 6: a tax of the refund (RefundTaxTotal: its name and amount, shown negative); kind 5: an invoice discount given back
 * (RefundAppliedDiscount: its name and amount, shown negative). Each as a subtotal row.
 */
class ListRowLambda(private val items: List<*>, private val kind: Byte) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        if (!runsItem(composer, changed)) return
        when (kind.toInt()) {
            6 -> {
                val tax = items[index] as RefundTaxTotal
                // As the first commit's tax row draws a refund's tax (RewardItemContentUnbuiltCases, kind 6): negated like the
                // refund's other amounts, an exempt tax as zero.
                val amount = if (tax.isExempt) DollarValue.ZERO else RefundScreenComponents.negated(tax.amount)
                RefundScreenComponents.showSubtotalRow(tax.name, amount, "TaxValue", "TaxName", "TaxLayout", composer, 0, 0)
            }
            5 -> {
                val discount = items[index] as RefundAppliedDiscount
                RefundScreenComponents.showSubtotalRow(
                    discount.name, RefundScreenComponents.negated(discount.amount), null, null, null, composer, 0, 28,
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/**
 * A refund payment already added (ItemAmount), as the payment row: its select and click callbacks, whether the
 * column shows its controls, and the amount still open on the refund (the same for every row).
 */
class TenderRowLambda(
    private val payments: List<*>,
    private val onSelected: Function1<*, *>,
    private val onClick: Function1<*, *>,
    private val showControls: Boolean,
    private val remaining: DollarValue,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        if (!runsItem(composer, changed)) return
        RefundScreenComponents.showPaymentRow(
            payments[index] as ItemAmount, onSelected, onClick, showControls, remaining, composer, 0,
        )
    }
}

/** Kind 5: the sale's manual cart discount as far as it goes back (CartDiscountLine), with its reason name. */
class ExemptionRowLambda(
    private val cartDiscount: CartDiscountLine,
    private val loadDiscountName: Function2<*, *, *>,
    private val kind: Byte,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (kind.toInt() != 5) throw NoWhenBranchMatchedException()
        if (changed and 0x11 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        RefundScreenComponents.showCartDiscountRow(cartDiscount, loadDiscountName, composer, 0)
    }
}

/** The content type of item [index] of [items], through [contentType] (kind 1: the loyalty totals). */
class PairContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
    private val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = contentType(items[(index as Number).toInt()])
}

/** The content type of the refund column's loyalty totals: the library default, null for every item. */
object DiscountContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

/** The content type of the refund column's taxes: the library default, null for every item. */
object ChargeContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

/** The content type of the refund column's payments: the library default, null for every item. */
object TenderContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

/** The refund column's fixed items: the divider before the summary row, and the payments header before the payments. */
object ReceiptComposableSingletons {
    @JvmField
    val beforeSummaryContent: ComposableLambda = composableLambdaInstance(-1430172421, false) { _: LazyItemScope, composer: Composer, changed: Int ->
        if (changed and 0x11 == 0x10 && composer.skipping) composer.skipToGroupEnd()
        else composer.emit { HorizontalDivider(Modifier.padding(vertical = 8.dp)) }
    }

    @JvmField
    val beforeTendersContent: ComposableLambda = composableLambdaInstance(1108742915, false) { _: LazyItemScope, composer: Composer, changed: Int ->
        if (changed and 0x11 == 0x10 && composer.skipping) composer.skipToGroupEnd()
        else RefundScreenComponents.showPaymentsHeader(composer, 0)
    }
}

/**
 * The tracked composable lambda of an items() call's item content (the compiled composableLambdaInstance), typed as
 * LazyListScope.items takes it, for the Java column (OrderReceiptContent).
 */
@Suppress("UNCHECKED_CAST")
fun itemsContent(key: Int, block: Any): (LazyItemScope, Int, Composer, Int) -> Unit =
    composableAs(composableLambdaInstance(key, true, block))
