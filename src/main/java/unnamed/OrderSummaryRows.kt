@file:OptIn(ExperimentalUuidApi::class)

package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import java.math.BigDecimal
import kotlin.uuid.ExperimentalUuidApi
import net.elrozo.domain.order.models.HoldStatus

/*
 * The rows of the order summary list (OrderSummaryContent, the LazyColumn content of OrderDisplayUtils'
 * OrderDetails body): the compiled item and items content lambdas it builds, each showing one of
 * OrderDisplayUtils' row composables, and the content types of its items(list) calls.
 */

/** The content type of a list's items keeping the library default (null for every item), for LambdaBlock kind 0's MappedListFunction. */
object OrderItemsType {
    @JvmField val instance: (Any?) -> Any? = { null }
}

/** The content type of the summary's line items: the library default, null for every item. */
object TopItemContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

/** The content type of the summary's line-applied loyalty totals: the library default, null for every item. */
object LineItemContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

/** The content type of the summary's tax lines: the library default, null for every item. */
object AdjustmentContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

/** The content type of the summary's order-level loyalty items: the library default, null for every item. */
object GroupContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

/**
 * LazyListScope.item with no key and no content type, for the Java list content: [content] is the compiled composable
 * lambda it builds (ComposableLambdaKt.composableLambdaInstance), run as the item's content with the item scope. (A
 * Kotlin cast of it to the item's function type fails: the cast checks the arity, and a composable lambda object, which
 * is a function of every arity, reports the first.)
 */
object ListScopeItems {
    @JvmStatic
    fun item(scope: LazyListScope, content: Any) {
        val lambda = content as ComposableLambda
        scope.item(null, null) { lambda.invoke(this, currentComposer, 0) }
    }
}

/** Whether a single item's content runs: not when its flags say unchanged and the composer skips. */
private fun runsItem(composer: Composer, changed: Int): Boolean {
    if ((changed and 17) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
        return false
    }
    return true
}

/** Whether a list item's content runs, from the changed flags of its scope and index. */
private fun runsListItem(scope: LazyItemScope, index: Int, composer: Composer, changed: Int): Boolean {
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = dirty or (if (composer.changed(scope)) 4 else 2)
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.changed(index)) 32 else 16)
    }
    if ((dirty and 147) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
        return false
    }
    return true
}

/**
 * One line item of the summary: the line with its product (the products are keyed by the catalog id
 * each line carries), shown by LineItemRow with the discount reason names, the tax display mode and
 * the promotion and rule names.
 */
class SummaryItemContent(
    private val items: List<*>,
    private val products: Map<*, *>,
    private val reasonNames: (Any?) -> Any?,
    private val taxMode: TaxDisplayMode,
    private val promotionInfo: Map<*, *>,
    private val ruleInfo: Map<*, *>,
    private val kind: Byte,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        if (!runsListItem(scope, index, composer, changed)) return
        val line = items[index] as LineItemBase
        LineItemRow(
            Pair(line, products[line.getCatalogId()]), reasonNames, taxMode,
            promotionInfo as Map<kotlin.uuid.Uuid, PromotionRecord>, ruleInfo as Map<kotlin.uuid.Uuid, PromotionTypedRecord>,
            composer, 0,
        )
    }
}

/** A summary amount row: kind 0 the subtotal, 1 the included tax exemptions, 2 the order total. */
class AmountRowContent(private val amount: BigDecimal, private val kind: Byte) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (!runsItem(composer, changed)) return
        when (kind.toInt()) {
            0 -> SubtotalRow(amount, composer, 0)
            1 -> IncludedTaxExemptionsRow(amount, composer, 0)
            else -> OrderTotalRow(amount, composer, 0)
        }
    }
}

/** The invoice discount row: the discount total and its reason name. */
class DiscountRowContent(
    private val discount: com.ionspin.kotlin.bignum.decimal.BigDecimal,
    private val reasonName: String?,
    private val kind: Byte,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (!runsItem(composer, changed)) return
        InvoiceDiscountRow(discount, reasonName, composer, 0)
    }
}

/** A summary list's row: kind 1 a tax line (TaxRow), 2 a line-applied loyalty total (LoyaltyRewardRow). */
class ListRowContent(private val items: List<*>, private val kind: Byte) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        if (!runsListItem(scope, index, composer, changed)) return
        val item = items[index]
        if (kind.toInt() == 1) {
            TaxRow(item as TaxLine, composer, 0)
        } else {
            LoyaltyRewardRow(item as CovaLineAppliedLoyaltyTotal, composer, 0)
        }
    }
}

/** One order-level loyalty item of the summary, named with its amount (NamedDiscountRow). */
class MemoizationExtensions(private val items: List<*>, private val kind: Byte) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        if (!runsListItem(scope, index, composer, changed)) return
        NamedDiscountRow(items[index] as NamedItem, composer, 0)
    }
}

/** The paid row: the card's last digits (PaidStatusRow). */
class MessageRowContent(private val cardLastDigits: String?, private val kind: Byte) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (!runsItem(composer, changed)) return
        PaidStatusRow(cardLastDigits, composer, 0)
    }
}

/** The hold status row (HoldStatusRow). */
class HoldStatusRowContent(private val status: HoldStatus, private val kind: Byte) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (!runsItem(composer, changed)) return
        HoldStatusRow(status, composer, 0)
    }
}
