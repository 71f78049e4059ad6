package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorlelia.pos.R

/*
 * The summary rows of the checkout list (CheckoutScreenContent), as its compiled form builds them, drawn with the
 * checkout panel's own rows (CheckoutCartContentV2ViewKt.SubtotalRow/TotalView/PaymentsHeader/PaymentView), in the
 * order the refund screen's twin list (OrderReceiptContent) draws the same rows.
 */

/** Whether a single item's content runs (the scope's changed flags not "same"); else the group is skipped. */
private fun runsSingleItem(composer: Composer, changed: Int): Boolean {
    if ((changed and 17) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
        return false
    }
    return true
}

/** Whether an items() row's content runs (the changed flags of (scope, index) not both "same"); else it is skipped. */
private fun runsListItem(composer: Composer, changed: Int): Boolean {
    if ((changed and 0x91) == 0x90 && composer.skipping) {
        composer.skipToGroupEnd()
        return false
    }
    return true
}

/**
 * A section row of the checkout list. Kind 0 (tax-exclusive pricing, before the discounts): the subtotal, the sum of
 * the cart's line subtotals (CartTaxKt.sumLineTaxes), as the refund screen's subtotal row. Kind 1 (after the taxes,
 * when the cart has tax exemptions): the cart's exempted tax total, as the refund screen's "included tax exemptions" row.
 */
class CartSectionContent(private val invoice: Invoice2, private val kind: Byte) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (!runsSingleItem(composer, changed)) return
        val cart = invoice.cart
        when (kind.toInt()) {
            0 -> CheckoutCartContentV2ViewKt.SubtotalRow(
                CartLineAccessor.getString(composer, R.string.order_module_subtotal), CartTaxKt.sumLineTaxes(cart),
                "SubtotalValue", null, null, composer, 0, 24,
            )
            1 -> CheckoutCartContentV2ViewKt.SubtotalRow(
                CartLineAccessor.getString(composer, R.string.all_included_tax_exemptions),
                DollarValue(cart.taxValues.exempt.value.abs()), null, null, null, composer, 0, 28,
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/**
 * One tax of the cart (TaxBreakdown of TaxValues.values): the tax's name (the cart's TaxDetail for its id) and the
 * amount taxed under it, as a subtotal row (the refund screen's tax row; the receipt's tax lines). A tax the cart holds
 * no detail for has no row (the receipt drops it too).
 */
class TaxValueContent(private val values: List<*>, private val invoice: Invoice2) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        if (!runsListItem(composer, changed)) return
        val tax = values[index] as TaxBreakdown
        val detail = invoice.cart.taxDetails[TaxKey(tax.taxId)] as TaxDetail? ?: return
        CheckoutCartContentV2ViewKt.SubtotalRow(detail.name, tax.taxed, null, null, null, composer, 0, 28)
    }
}

/** Kind 0: the cart's total (CartTaxKt.computeTotalTaxes) as the invoice total row (TotalView). */
class TotalTaxesContent(private val total: DollarValue, private val kind: Byte) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (kind.toInt() != 0) throw NoWhenBranchMatchedException()
        if (!runsSingleItem(composer, changed)) return
        CheckoutCartContentV2ViewKt.TotalView(total, composer, 0)
    }
}

/**
 * The checkout list's fixed items around the total row: the divider before it and the payments header after it
 * (the refund list's ReceiptComposableSingletons, the same two rows).
 */
object ModifierCache {
    @JvmField
    val leadingItem: ComposableLambda = composableLambdaInstance(-1566347412, false) { _: LazyItemScope, composer: Composer, changed: Int ->
        if (runsSingleItem(composer, changed)) composer.emit { HorizontalDivider(Modifier.padding(vertical = 8.dp)) }
    }

    @JvmField
    val trailingItem: ComposableLambda = composableLambdaInstance(1946521067, false) { _: LazyItemScope, composer: Composer, changed: Int ->
        if (runsSingleItem(composer, changed)) CheckoutCartContentV2ViewKt.PaymentsHeader(composer, 0)
    }
}

/**
 * One payment taken on the invoice (Invoice2.payments), as the payment row (PaymentView): the delete callback the panel
 * was given and the balance the invoice still owes (InvoiceCalculations.balanceDue). The row's card-type lookup
 * (PaymentView's last callback, a Function1 of the card code) is PosViewUtils.findPaymentMethod: the description of
 * the location's integrated payment method of that card type (the list's last slot, the five-argument reward request,
 * is kept here as given).
 */
class EntryContent(
    private val payments: List<*>,
    private val onDeletePayment: Function1<*, *>,
    private val invoice: Invoice2,
    private val onNewRewardRequested: kotlin.Function5<*, *, *, *, *, *>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        if (!runsListItem(composer, changed)) return
        CheckoutCartContentV2ViewKt.PaymentView(
            payments[index] as PaymentResult, onDeletePayment, InvoiceCalculations.balanceDue(invoice), PosViewUtils::findPaymentMethod, composer, 0,
        )
    }
}
