package net.elrozo.domain.cart.commands.saleoverrides

import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.ApplyOverrideToCartCommand
import unnamed.Cart
import unnamed.CustomerNotVerifiedOverrideSetting
import unnamed.CustomerNotVerifiedSaleOverride
import unnamed.CustomerPrescriptionOverride
import unnamed.DiscountAuthorityMode
import unnamed.DiscountSaleOverride
import unnamed.DiscountSaleOverrideSetting
import unnamed.FloorPricingSaleOverride
import unnamed.FloorPricingSaleOverrideSetting
import unnamed.MinRequiredAgeOverrideSetting
import unnamed.MinRequiredAgeSaleOverride
import unnamed.OverrideAuthority
import unnamed.PrescriptionOverrideSetting
import unnamed.PurchaseLimitSaleOverride
import unnamed.PurchaseLimitSaleOverrideSetting
import unnamed.SaleOverride
import unnamed.AtThreshold
import unnamed.UserAuthorization

/**
 * Grants one approved sale override on the cart in the approving user's name, when the user's authority allows it, as
 * OverrideReducer grants the approvals: purchase limits, an unverified customer, the minimum age and prescriptions under
 * the purchase-limit permission, a price under the floor under the floor-pricing one, and a discount when the user's
 * discounts need no authorization up to a threshold (the grant carries the threshold; a user whose discounts always need
 * authorization cannot grant one). A grant of a kind the cart already holds is not added twice. The user authorization
 * recalculates the cart when it is checked out; it is not consulted here.
 */
fun applyOverrideToCartCommand(
    cart: Cart,
    saleOverride: ApplyOverrideToCartCommand,
    @Suppress("UNUSED_PARAMETER") authorization: UserAuthorization,
    authority: OverrideAuthority,
): CovaResult<Cart, ApplySaleOverridesForUserError> {
    val by = authority.authorityUserInfo
    val grant: SaleOverride? = when (saleOverride) {
        PurchaseLimitSaleOverrideSetting -> if (authority.canModifyPurchaseLimits) PurchaseLimitSaleOverride(by) else null
        CustomerNotVerifiedOverrideSetting -> if (authority.canModifyPurchaseLimits) CustomerNotVerifiedSaleOverride(by) else null
        MinRequiredAgeOverrideSetting -> if (authority.canModifyPurchaseLimits) MinRequiredAgeSaleOverride(by) else null
        PrescriptionOverrideSetting -> if (authority.canModifyPurchaseLimits) CustomerPrescriptionOverride(by) else null
        FloorPricingSaleOverrideSetting -> if (authority.canIgnoreFloorPricing) FloorPricingSaleOverride(by) else null
        DiscountSaleOverrideSetting -> when (val mode = authority.discountAuthorityMode) {
            is AtThreshold -> DiscountSaleOverride(by, mode.threshold.invoicePercent)
            else -> if (mode == DiscountAuthorityMode.Never) DiscountSaleOverride(by, com.ionspin.kotlin.bignum.decimal.BigDecimal.fromInt(100)) else null
        }
    }
    grant ?: return Failure(ApplySaleOverridesForUserError.OverrideNotApplied)
    if (cart.saleOverrideGrants.any { it != null && it::class == grant::class }) return Success(cart)
    return Success(cart.copy(saleOverrideGrants = cart.saleOverrideGrants + grant))
}
