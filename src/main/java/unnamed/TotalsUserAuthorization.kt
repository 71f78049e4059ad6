package unnamed

/**
 * The cart module's UserAuthorization (CartModule.createUserAuthorization): the cart's totals
 * worked out under the override authority given, by the cart calculation's totals stage
 * (TotalsCalculator, CartTotalsCalculator) with the same eight arguments in the same order; the
 * pricing context is the totals stage's tax rounding.
 */
class TotalsUserAuthorization(private val totals: TotalsCalculator) : UserAuthorization {
    override suspend fun calculate(
        cart: Cart,
        authority: OverrideAuthority?,
        pricingContext: Any?,
        recalculateTaxes: Boolean,
        lineLimit: Int,
        pageSize: Int,
        recalculatePromos: Boolean,
        includeClosed: Boolean,
    ): Cart = totals.calculateTotals(
        cart,
        authority,
        pricingContext as TaxRounding,
        recalculateTaxes,
        lineLimit,
        pageSize,
        recalculatePromos,
        includeClosed
    )
}
