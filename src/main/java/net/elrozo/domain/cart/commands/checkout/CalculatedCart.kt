/*
 * Builds the priced checkout result for a cart. Product data is looked up and missing items are
 * dropped. The remaining cart is transformed with its grants removed, then purchase limits are
 * applied. Totals are then calculated under the current override authority. A grant produced by
 * that calculation replaces any earlier grant of the same kind. Earlier grants of other kinds are
 * carried over. Issues from missing items and from dialogs are joined into one list.
 */
package net.elrozo.domain.cart.commands.checkout

import net.elrozo.domain.cart.pipelines.lookupProductFullForCart
import net.elrozo.domain.cart.pipelines.withoutMissingItems
import unnamed.Cart
import unnamed.CartPricingContext
import unnamed.CartTransformer
import unnamed.CalculatedCartResult
import unnamed.CustomerPrescriptionOverride
import unnamed.DialogConfig
import unnamed.DiscountSaleOverride
import unnamed.FloorPricingSaleOverride
import unnamed.LoyaltyPointAccrualSettings
import unnamed.PriceOverride
import unnamed.PurchaseLimitCalculator
import unnamed.QuantityOverride
import unnamed.SaleOverride
import com.dorlelia.pos.salesv2.carts.persistence.SaleOverridesProvider
import unnamed.SupervisorOverride
import unnamed.UserAuthorization
import unnamed.collect

// Returns the first grant of the given kind, if any
private inline fun <reified T : SaleOverride?> Iterable<SaleOverride>.findSaleOverride(): SaleOverride?
{
    // Returns the first grant whose runtime type is T, or null when none matches or the collection
    // is empty.
    return this.firstOrNull {
        when(it){
            is T -> true
            else -> false
        }
    }
}

internal suspend fun createCalculatedCart(
    dialogConfig: DialogConfig,
    userAuthorization: UserAuthorization,
    overrides: SaleOverridesProvider,
    cartTransformer: CartTransformer,
    pricingContext: CartPricingContext,
    applyDiscounts: Boolean,
    applyFees: Boolean,
    loyaltySettings: LoyaltyPointAccrualSettings,
    roundTotals: Boolean,
    purchaseLimitCalculator: PurchaseLimitCalculator,
    incomingCart: Cart,
    recalculateTaxes: Boolean,
    lineLimit: Int,
    pageSize: Int,
    recalculatePromos: Boolean,
    includeClosed: Boolean,
    isPreview:Boolean
): CalculatedCartResult {
    val quantityLimits = lookupProductFullForCart(incomingCart, dialogConfig)
    val cartNoMissingItems = withoutMissingItems(incomingCart, quantityLimits)
    val result1 = cartNoMissingItems.first
    val issues1 =  cartNoMissingItems.second

    // Dialog issues are collected from the incoming cart, so items later dropped as missing still
    // count here.
    val dialogResults = collect(incomingCart, quantityLimits, false, isPreview)
    // The grants are captured before the cart is transformed so they can be merged back in at the
    // end.
    val currentOverrides = incomingCart.saleOverrideGrants

    // The transformer receives the cart with an empty grant set; only grants produced by the later
    // calculation count as new.
    val transformedForLimits = cartTransformer.transform(result1.cart.copy(
            saleOverrideGrants = setOf()
    ), applyDiscounts, applyFees, loyaltySettings, roundTotals)

    // Limits are computed on the transformed cart, so they apply after discounts, fees and loyalty
    // settings.
    val transformed = purchaseLimitCalculator.calculateRemainingLimit(transformedForLimits.cart, quantityLimits)

    val authority = overrides.getCurrentOverrideAuthority()

    val cartWithTotals = userAuthorization.calculate(transformed.cart, authority, pricingContext, recalculateTaxes, lineLimit, pageSize, recalculatePromos, includeClosed)

    val newOverrides = cartWithTotals.saleOverrideGrants
    val newDiscount = newOverrides.findSaleOverride<DiscountSaleOverride>()
    val newPriceOverride = newOverrides.findSaleOverride<PriceOverride>()
    val newFloorPricingOverride = newOverrides.findSaleOverride<FloorPricingSaleOverride>()
    val newSupervisorOverride = newOverrides.findSaleOverride<SupervisorOverride>()
    val newQuantityOverride = newOverrides.findSaleOverride<QuantityOverride>()
    val newRxWarning =
        newOverrides.findSaleOverride<CustomerPrescriptionOverride>()

    // Keeps each old grant unless a new grant of the same kind exists. For example, with old
    // {PriceOverride, SupervisorOverride} and new {PriceOverride}, only the SupervisorOverride is
    // kept. Kinds not listed are always kept.
    val duplicateOverrides = currentOverrides
        .filterNot {
            when(it){
                is PriceOverride-> newPriceOverride != null
                is DiscountSaleOverride -> newDiscount != null
                is FloorPricingSaleOverride -> newFloorPricingOverride != null
                is SupervisorOverride -> newSupervisorOverride != null
                is QuantityOverride -> newQuantityOverride != null
                is CustomerPrescriptionOverride -> newRxWarning != null
                else -> false
            }
        }

    // The new grants are joined with the kept old grants as a set union.
    return CalculatedCartResult(
        cart = cartWithTotals.copy(
                 saleOverrideGrants = newOverrides.plus(duplicateOverrides)
        ),
        issues = issues1 + dialogResults,
        missingQuantityLimits = quantityLimits
    )
}
