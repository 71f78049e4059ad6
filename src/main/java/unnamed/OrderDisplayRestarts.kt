@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import java.math.BigDecimal
import net.elrozo.domain.order.models.HoldStatus

/*
 * The restart blocks of the order-details rows in OrderDisplayUtils, as the Compose compiler makes
 * them: each keeps the arguments and changed flags of the first call and, when its scope is
 * invalidated, calls the same composable again with the flags marked as forced.
 */

/** Reruns InvoiceDiscountRow (kind 11) with its discount total and reason name. */
class DecimalAndTextRestart(
    private val kind: Byte,
    private val changed: Int,
    private val value: com.ionspin.kotlin.bignum.decimal.BigDecimal,
    private val text: String?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        InvoiceDiscountRow(value, text, composer, updateChangedFlags(changed or 1))
}

/** Reruns LineItemsHeader (kind 7), which takes no arguments. */
class ChangedOnlyRestart(private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = LineItemsHeader(composer, updateChangedFlags(changed or 1))
}

/** Reruns one amount row: 0 the order total, 1 the included tax exemptions, 2 the subtotal. */
class AmountRowRestart(private val amount: BigDecimal, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind.toInt()) {
            0 -> OrderTotalRow(amount, composer, flags)
            1 -> IncludedTaxExemptionsRow(amount, composer, flags)
            else -> SubtotalRow(amount, composer, flags)
        }
    }
}

/** Reruns OrderDetails with all of its arguments and both changed masks. */
class OrderDetailsRestart(
    private val reasonNames: (Any?) -> Any?,
    private val lineItems: List<*>,
    private val lineItemProducts: Map<*, *>?,
    private val subtotal: BigDecimal?,
    private val invoiceDiscount: com.ionspin.kotlin.bignum.decimal.BigDecimal,
    private val invoiceDiscountReason: String?,
    private val invoiceDiscounts: ArrayList<*>?,
    private val loyaltyRewards: ArrayList<*>?,
    private val taxExemptions: BigDecimal?,
    private val taxLines: List<*>,
    private val orderTotal: BigDecimal?,
    private val isPaid: Boolean,
    private val cardLastDigits: String?,
    private val taxMode: TaxDisplayMode,
    private val promotionInfo: Map<*, *>?,
    private val ruleInfo: Map<*, *>?,
    private val showHoldStatus: Boolean,
    private val holdStatus: HoldStatus?,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = OrderDetails(
        reasonNames, lineItems, lineItemProducts, subtotal, invoiceDiscount, invoiceDiscountReason, invoiceDiscounts,
        loyaltyRewards, taxExemptions, taxLines, orderTotal, isPaid, cardLastDigits, taxMode, promotionInfo, ruleInfo,
        showHoldStatus, holdStatus, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1),
    )
}
