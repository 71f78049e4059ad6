package unnamed

/*
 * The names CartModule gives the cart calculation's stages (its provideCartPipeline parameters and
 * the providers that build them), each standing for the stage type CartCalculationPipeline takes in
 * that position.
 */

/** Position 2: the product library's category forest (TaggedHolder). */
typealias IProductLibraryLookup = CartItemsSource

/** Position 3: prices the cart's lines (LineItemSourceImpl2). */
typealias ILineItemSource = LineItemsCalculator

/** Position 4 (SalesTax). */
typealias ISalesTax = ExtraDiscountStage

/** Position 8 (FlatDiscounts). */
typealias IFlatDiscountStrategy = ExtraLoyaltyStage

/** Position 9: applies the worked-out taxes (DiscountStrategy). */
typealias IDiscountStrategy = TaxApplierStrategy

/** Position 10: works out the taxes of the cart's lines. */
typealias ITotalsSource = TaxCalculator

/** Position 11: the cart's totals (CartTotalsCalculator). */
typealias ICartTotals = TotalsCalculator

/** Position 13: the customer's remaining purchase limits (RemainingPurchaseLimitCalculator). */
typealias IPurchaseLimitCalculator = PurchaseLimitsChecker

/** Position 14: rounds the line amounts and the cart total (TaxCalculation). */
typealias ITaxCalculator = RoundingStage

/** Position 17 (DefaultCalculation). */
typealias IDefaultCalculation = ExtraTotalsStage

/** Position 18 (SingletonObject). */
typealias IDefaultDiscounts = ExtraTaxStage

/** Position 19 (NoDiscount). */
typealias INoDiscount = ExtraLimitsStage
