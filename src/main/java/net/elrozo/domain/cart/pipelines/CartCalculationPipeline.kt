/*
 * Prices, discounts, taxes, rounds, limits and totals a cart in a fixed order, carrying checkout
 * messages beside the cart in each ValueWithList. calculate first loads products and store data
 * (active promotions, category closure, override authority), then rebuilds the cart's settings
 * from CurrentSettings and drops missing items. It then computes line items and applies promotion
 * rules, manual line discounts, cart discounts, loyalty rewards, the Alpine IQ discount, taxes,
 * post-tax rewards, rounding, purchase limits and totals. The two taxApplication branches decide
 * whether the loyalty cart calculation runs before or after taxes. Dialog results are appended
 * after all stage messages.
 */
package net.elrozo.domain.cart.pipelines

import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.LoyaltyCalculationsKt
import net.elrozo.domain.cart.models.TaxApplication
import unnamed.AlpineCart
import unnamed.AlpineIqDiscountStrategy
import unnamed.Cart
import unnamed.CalculatedCart
import unnamed.CartDiscountStrategy
import unnamed.CartItemsSource
import unnamed.DialogConfig
import unnamed.IProvideSalesOverrides
import unnamed.CartOnly
import unnamed.CartPipeline
import unnamed.CartWithPurchaseLimits
import unnamed.CurrentSettings
import net.elrozo.domain.cart.pipelines.CartDialogResults as DialogResults
import unnamed.ExtraDiscountStage
import unnamed.ExtraLimitsStage
import unnamed.ExtraLoyaltyStage
import unnamed.ExtraTaxStage
import unnamed.ExtraTotalsStage
import unnamed.GraphClosure
import unnamed.LineItemsCalculator
import unnamed.LoyaltyRewardStrategy
import unnamed.ManualLineDiscountApplier
import unnamed.PostTaxCart
import unnamed.PostTaxRewardCart
import unnamed.PriceCalculator
import unnamed.PromotedCart
import unnamed.PromotionsSource
import unnamed.PurchaseLimitsChecker
import unnamed.RewardCart
import unnamed.RoundedCart
import unnamed.RoundingStage
import unnamed.Settings
import unnamed.TaxApplierStrategy
import unnamed.TaxCalculator
import unnamed.TaxRounding
import unnamed.TaxedCart
import unnamed.TotalsCalculator
import unnamed.ValueWithList

class CartCalculationPipeline(
    private val pricingStage: DialogConfig,
    private val cartItemsSource: CartItemsSource,
    private val lineItemsCalculator: LineItemsCalculator,
    extraDiscountStage: ExtraDiscountStage,
    private val cartDiscounts: CartDiscountStrategy,
    private val loyaltyDiscounts: LoyaltyRewardStrategy,
    private val loyaltyPoints: AlpineIqDiscountStrategy,
    extraLoyaltyStage: ExtraLoyaltyStage,
    private val taxApplier: TaxApplierStrategy,
    internal val taxCalculator: TaxCalculator,
    private val totalsCalculator: TotalsCalculator,
    private val cartLoader: IProvideSalesOverrides,
    private val purchaseLimits: PurchaseLimitsChecker,
    internal val roundingStage: RoundingStage,
    private val taxRounding: TaxRounding,
    private val promotionsCache: PromotionsSource,
    extraTotalsStage: ExtraTotalsStage,
    extraTaxStage: ExtraTaxStage,
    extraLimitsStage: ExtraLimitsStage,
) : CartPipeline {
    override suspend fun calculate(
        cart: Cart,
        currentSettings: CurrentSettings
    ): CalculatedCart {
        // Products are looked up once and reused by missing-item removal, line items, promotions,
        // taxes, purchase limits and dialogs.
        val products = lookupProductFullForCart(cart, pricingStage)

        //fetch dynamic store data
        val promotions = promotionsCache.getActive()
        val categoryMap = cartItemsSource.getCategoryList()
        // The closure of the category list is computed on every call and is used only by the
        // promotion rules.
        val graph = GraphClosure.computeClosure(categoryMap)
        val overrides = cartLoader.getCurrentOverrideAuthority()

        val roundCartTotal = currentSettings.roundCartTotal
        val roundLineItems = currentSettings.roundLineItems
        val loyaltyTaxApplication = currentSettings.loyaltyTaxApplication
        val taxApplication = currentSettings.springbigTaxApplication
        // Only the pricing type and the two tax application values are stored on the cart; the
        // rounding, decimal and limit options are read from currentSettings at each stage instead.
        val updatedSettings = Settings(currentSettings.pricingType, loyaltyTaxApplication, taxApplication)

        //compile list of initial messages
        val initialMessages = if (cart.settings != updatedSettings) listOf(CheckoutNotification.SettingsChanged) else emptyList()
        // SettingsChanged is added only when the stored settings differ from the rebuilt ones, and
        // the cart is always copied with the rebuilt settings, so every later stage sees current
        // values.
        val (cartOnly, settingsMessages) = CartOnly(cart.copy(settings = updatedSettings)) to initialMessages
        // Messages keep stage order: the settings change first, then missing items, then line-item
        // messages.
        val (pricedCartHolder, missingItemMessages) = withoutMissingItems(cartOnly.cart, products)
        val messages = settingsMessages + missingItemMessages

        val (lineItemCart, lineItemMessages) = lineItemsCalculator.calculateLineItems(pricedCartHolder.cart, products)
        val allMessages = messages + lineItemMessages

        //promotion pipeline
        val pricedCart = PriceCalculator.applyPromotionRules(promotions, graph, products, lineItemCart.cart)
        // Manual line discounts run after the promotion rules, so they act on already promoted
        // prices.
        val promotionCart = ValueWithList(ManualLineDiscountApplier().invoke(PromotedCart(pricedCart)), allMessages)

        val afterCart = cartDiscounts.applyDiscounts(promotionCart.value.cart)

        // The reward uses loyaltyTaxApplication, while the branch below uses the separate
        // springbig taxApplication setting.
        val rewardCart = loyaltyDiscounts.applyLoyaltyReward(afterCart, loyaltyTaxApplication)
        // Each TaxApplication value triggers applyToCart in exactly one of this when and the one
        // after taxes. For example, PreTax applies it here and passes the taxed cart through
        // later, so the calculation runs once per call.
        val afterPreTax = when (taxApplication) {
            TaxApplication.PreTax -> LoyaltyCalculationsKt.applyToCart(rewardCart, taxApplication)
            TaxApplication.PostTax -> rewardCart
        }
        val rewardStage = ValueWithList(RewardCart(afterPreTax), promotionCart.list)

        // The Alpine IQ discount is applied to the cart after loyalty rewards and before taxes.
        val alpineIqCart = ValueWithList(
            AlpineCart(loyaltyPoints.applyAlpineIqDiscount(rewardStage.value.cart, loyaltyTaxApplication)),
            rewardStage.list
        )

        //calculate taxed cart
        val taxedCart = alpineIqCart
            // The customer's tax exemption group's taxes are put on the cart as its automatic
            // exemptions first, so the tax-applying stage marks them exempt.
            .mapSuspend { taxCalculator.calculate(ApplyTaxExemptionsStep(this@CartCalculationPipeline).invoke(it.cart).cart) }
            .mapResult { TaxedCart(taxApplier.applyTaxes(it, products, currentSettings)) }
        // This mirrors the pre-tax branch: PostTax applies the loyalty calculation only now, on
        // the taxed cart.
        val afterPostTax = when (taxApplication) {
            TaxApplication.PreTax -> taxedCart.value.cart
            TaxApplication.PostTax -> LoyaltyCalculationsKt.applyToCart(taxedCart.value.cart, taxApplication)
        }
        // The post-tax reward runs after any post-tax loyalty calculation.
        val postTaxCart = ValueWithList(PostTaxCart(afterPostTax), taxedCart.list)
            .mapResult { PostTaxRewardCart(loyaltyDiscounts.applyPostTaxReward(it.cart, loyaltyTaxApplication)) }

        // Rounding comes after every discount and tax, and before purchase limits are enforced.
        val roundedCart = ValueWithList(
            RoundedCart(
                roundingStage.round(
                    postTaxCart.value.cart,
                    roundCartTotal,
                    roundLineItems,
                    currentSettings.roundingRule,
                    currentSettings.roundUp
                )
            ),
            postTaxCart.list
        )

        //enforce sale purchase limits
        val limitedCart = roundedCart.mapSuspend { CartWithPurchaseLimits(purchaseLimits.enforce(it.cart, products)) }

        // Totals are computed from the limited cart, using the overrides loaded at the start
        // together with the tax rounding, decimal and tax-inclusive settings.
        val calculatedCart = totalsCalculator.calculateTotals(
            limitedCart.value.cart,
            overrides,
            taxRounding,
            currentSettings.taxInclusive,
            currentSettings.priceDecimals,
            currentSettings.taxDecimals,
            currentSettings.roundTaxPerLine,
            currentSettings.allowNegativeTotals
        )

        val dialogs = DialogResults.buildResults(calculatedCart, products, false, currentSettings.calculatePurchaseLimits)

        // Stage messages come before dialog results in the returned list.
        return CalculatedCart(calculatedCart, limitedCart.list + dialogs, products)
    }
}
