package unnamed

import net.elrozo.domain.cart.pipelines.CartDialogResults

/*
 * The types the checkout's calculated cart (net.elrozo.domain.cart.commands.checkout.createCalculatedCart) works with.
 */

/** The pricing context the cart's totals are worked out under: the tax rounding the totals stage takes. */
typealias CartPricingContext = TaxRounding

/*
 * The sale override kinds under the names the calculated cart gives them (the six kinds, in the order
 * the cart stores them: purchase limit, discount, floor pricing, customer not verified, minimum age, prescription).
 */
typealias PriceOverride = PurchaseLimitSaleOverride
typealias SupervisorOverride = CustomerNotVerifiedSaleOverride
typealias QuantityOverride = MinRequiredAgeSaleOverride

/** A cart after one calculation step. */
data class CartCalculationResult(@JvmField val cart: Cart)

/** Prices a cart: discounts and fees applied when asked, loyalty points accrued under [loyaltySettings], totals rounded when asked. */
interface CartTransformer {
    suspend fun transform(
        cart: Cart,
        applyDiscounts: Boolean,
        applyFees: Boolean,
        loyaltySettings: LoyaltyPointAccrualSettings,
        roundTotals: Boolean,
    ): CartCalculationResult
}

/** Works out the customer's remaining purchase limits on the cart's lines. */
interface PurchaseLimitCalculator {
    suspend fun calculateRemainingLimit(cart: Cart, products: Map<ProductUuidKey, ProductFull>): CartCalculationResult
}

/** The calculated cart, the issues met on the way (missing items first, then dialog results) and the products it was priced against. */
data class CalculatedCartResult(
    @JvmField val cart: Cart,
    @JvmField val issues: List<Any?>,
    @JvmField val missingQuantityLimits: Map<ProductUuidKey, ProductFull>,
)

/** The dialog results of [cart] against [products] (CartDialogResults.buildResults). */
fun collect(
    cart: Cart,
    products: Map<ProductUuidKey, ProductFull>,
    allowOutOfStock: Boolean,
    calculatePurchaseLimits: Boolean,
): List<Any?> = CartDialogResults.buildResults(cart, products, allowOutOfStock, calculatePurchaseLimits)
