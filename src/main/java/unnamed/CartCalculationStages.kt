package unnamed

import net.elrozo.domain.cart.models.TaxApplication

/*
 * The stages of the cart calculation, as CartCalculationPipeline runs them, and the cart each stage
 * hands on. CartModule binds the discount stages under its own names (the aliases at the bottom).
 */

/** The product library's category forest, which promotions are matched against. */
interface CartItemsSource {
    suspend fun getCategoryList(): List<ClassificationNode>
}

/** Prices the cart's lines against the looked-up products; the messages say what changed. */
interface LineItemsCalculator {
    suspend fun calculateLineItems(cart: Cart, products: Map<ProductUuidKey, ProductFull>): ValueWithList<CartOnly>
}

/** The cart-wide discount (CartDiscountApplier). */
interface CartDiscountStrategy {
    fun applyDiscounts(cart: Cart): Cart
}

/** The customer's loyalty rewards (LoyaltyRewardDiscountApplier). */
interface LoyaltyRewardStrategy {
    fun applyLoyaltyReward(cart: Cart, taxApplication: TaxApplication): Cart

    fun applyPostTaxReward(cart: Cart, taxApplication: TaxApplication): Cart
}

/** The AlpineIQ discounts (AlpineIqDiscountApplier). */
interface AlpineIqDiscountStrategy {
    fun applyAlpineIqDiscount(cart: Cart, taxApplication: TaxApplication): Cart
}

/** Works out the taxes of the cart's lines. */
interface TaxCalculator {
    suspend fun calculate(cart: Cart): Cart
}

/** Applies the worked-out taxes to the cart under the current settings (exemptions, pricing scheme). */
interface TaxApplierStrategy {
    fun applyTaxes(cart: Cart, products: Map<ProductUuidKey, ProductFull>, currentSettings: CurrentSettings): Cart
}

/** Rounds the line amounts and the cart total. */
interface RoundingStage {
    fun round(cart: Cart, roundCartTotal: Boolean, roundLineItems: Boolean, roundingRule: com.ionspin.kotlin.bignum.decimal.RoundingMode, roundUp: Boolean): Cart
}

/** Checks the cart's lines against the customer's purchase limits. */
interface PurchaseLimitsChecker {
    suspend fun enforce(cart: Cart, products: Map<ProductUuidKey, ProductFull>): Cart
}

/** The cart's totals, with the sale overrides the current user may grant. */
interface TotalsCalculator {
    fun calculateTotals(
        cart: Cart,
        overrideAuthority: OverrideAuthority?,
        taxRounding: TaxRounding,
        taxInclusive: Boolean,
        priceDecimals: Int,
        taxDecimals: Int,
        roundTaxPerLine: Boolean,
        allowNegativeTotals: Boolean,
    ): Cart
}


/** Stages CartModule binds that the calculation takes but does not call. */
interface ExtraDiscountStage
interface ExtraLoyaltyStage
interface ExtraTaxStage
interface ExtraTotalsStage
interface ExtraLimitsStage

/* The cart after each stage. */
data class CartOnly(@JvmField val cart: Cart)
data class PromotedCart(@JvmField val cart: Cart)
data class RewardCart(@JvmField val cart: Cart)
data class AlpineCart(@JvmField val cart: Cart)
data class PostTaxCart(@JvmField val cart: Cart)
data class PostTaxRewardCart(@JvmField val cart: Cart)
data class RoundedCart(@JvmField val cart: Cart)

/** A node of the category forest: its id, sub-categories and the classifications under it. */
data class ClassificationNode(
    @JvmField val id: Int,
    @JvmField val children: List<ClassificationNode>,
    @JvmField val classifications: List<ClassificationId>,
)

/** For every category id, the ids below it (GraphClosure.computeClosure). */
data class ClassificationGraph(@JvmField val closure: Map<Int, Set<Int>>)

/* The names CartModule binds the stages under where it binds them to the appliers above. */
typealias ICartDiscountCalculation = CartDiscountStrategy
typealias ILoyaltyDiscountStrategy = LoyaltyRewardStrategy
typealias IDiscountCalculation = AlpineIqDiscountStrategy
typealias OverrideList = IProvideSalesOverrides
