package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/*
 * Parts of the checkout list's content (CheckoutScreenContent, the LazyColumn body of the cart panel), as its compiled
 * form builds them: the items' content types and the header and cart-line rows.
 */

/**
 * The content type of the checkout list's items: each `items(list) { }` call without a contentType gets the library's
 * default `{ null }` (LazyListScope.items' default), one object per call site, as the compiler copies the default.
 */
object LineItemKeySelector : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

/** The pre-tax loyalty rewards' content type (library default, null). */
object PreTaxRewardKeySelector : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

/** The tax values' content type (library default, null). */
object TaxValueKeySelector : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

/** The post-tax loyalty rewards' content type (library default, null). */
object PostTaxRewardKeySelector : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

/** The Springbig rewards and offers' content type (library default, null). */
object SpringbigRewardKeySelector : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

/** The Alpine IQ discounts' content type (library default, null). */
object AlpineIqDiscountKeySelector : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

/** The invoice entries' content type (library default, null). */
object EntryKeySelector : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

/**
 * The list's first item, the customer header: CheckoutCartContentV2ViewKt.CustomerView with the invoice, the editable
 * flag and the three cart handlers, in the order CheckoutScreenContent hands them in (CustomerView takes the same types
 * in the same order).
 */
class CartHeaderContent(
    private val invoice: Invoice2,
    private val editable: Boolean,
    private val summaryOptions: IHandleRemoveOfferFromCart,
    private val cartPricing: AddOfferToCartUseCase,
    private val cartRepository: AddRewardToCartUseCase,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skipped only when the caller says nothing changed and the composer may skip.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        CheckoutCartContentV2ViewKt.CustomerView(invoice, editable, summaryOptions, cartPricing, cartRepository, composer, 0)
    }
}

/**
 * The cart's line rows (one item per cart line): CheckoutCartContentV2ViewKt.LineView with the line, the cart's catalog
 * items, the reason code names the panel was given, the cart's pricing scheme and its promotion and v2 promotion
 * details (the values the line row's content captures, in LineView's parameter order).
 */
class LineItemRowsContent(
    private val lines: List<*>,
    private val invoice: Invoice2,
    private val reasonCodeNames: Map<*, *>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        if ((changed and 48) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
        // Skipped only when neither the scope nor the index changed and the composer may skip.
        if ((dirty and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val cart = invoice.cart
        CheckoutCartContentV2ViewKt.LineView(
            lines[index] as RecordBase, cart.catalogItemDetails, reasonCodeNames, cart.settings.pricingScheme,
            cart.promotionDetails, cart.v2PromotionDetails, composer, 0,
        )
    }
}

/**
 * The checkout list's scope as its compiled body adds the item lists to it: LazyListScope.items(count, key,
 * contentType, itemContent), with the remembered composable item content handed over as it is built (a
 * ComposableLambdaImpl, whose Java form is no Function4 returning Unit, and which is every FunctionN at once: an `as`
 * to a function type checks the arity it finds first, 2, so it is handed over unchecked).
 */
class LazyListItems(private val scope: LazyListScope) {
    @Suppress("UNCHECKED_CAST")
    fun items(count: Int, key: Function1<Any?, Any?>?, contentType: Function1<Any?, Any?>, itemContent: Any) =
        scope.items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?, unchecked(itemContent))
}

/** [value] as the type the caller expects, with no arity check (see LazyListItems). */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T
