/*
 * Adds a SpringBig loyalty offer or reward to the cart. It picks a handler held by
 * ShoppingCartContentV2 from the item's runtime type, and the command it builds carries the given
 * loyalty points with the item. A success is reported without any payload. A failure has its
 * domain error translated by toApplyError, which chooses the offer or the reward mapping from the
 * error's own type. Any case that matches no branch calls Unreachable.noBranchMatched and returns
 * null.
 */
package com.dorlelia.pos.salesv2.carts

import com.dorlelia.pos.salesv2.carts.springbigLoyalty.SpringBigApplyError
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands.AddOfferToCartHandler
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands.AddRewardToCartHandler
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands.SpringbigCommandFailure
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands.SpringbigCommandOutcome as SpringbigRewardFailure
import unnamed.AddOfferToCartCommand
import unnamed.AddRewardToCartCommand
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult
import unnamed.Offer
import unnamed.OfferBase
import unnamed.ItemTypeB as Reward
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.Unreachable

// A successful add yields an empty list; a failure is mapped to the UI's apply error.
suspend fun ShoppingCartContentV2.addSpringbigItemToCart(item: OfferBase, loyaltyPoints: Long): CovaResult<*, *>? {
    // Offer is tested first, so an item that is both an Offer and a Reward takes the offer path.
    when (item) {
        is Offer -> {
            // The stored handler is cast to the concrete AddOfferToCartHandler before it is
            // invoked.
            return when (val r = (iHandleAddSpringbigOfferToCart as AddOfferToCartHandler).invoke(AddOfferToCartCommand(loyaltyPoints, item))) {
                is Success -> Success(emptyList<Offer>())
                is Failure -> Failure(r.error.toApplyError())
                else -> null.also { Unreachable.noBranchMatched() }
            }
        }
        is Reward -> {
            // This mirrors the offer path, with the reward handler and AddRewardToCartCommand.
            return when (val r = (iHandleAddSpringbigRewardToCart as AddRewardToCartHandler).invoke(AddRewardToCartCommand(loyaltyPoints, item))) {
                is Success -> Success(emptyList<Reward>())
                is Failure -> Failure(r.error.toApplyError())
                else -> null.also { Unreachable.noBranchMatched() }
            }
        }
        else -> {
            // Any other OfferBase subtype runs no handler, and the caller gets null.
            Unreachable.noBranchMatched()
            return null
        }
    }
}

/**
 * The mapping is chosen by the error's type. A SpringbigCommandFailure goes to the offer mapping,
 * and anything else is cast to the SpringbigCommandOutcome type imported under the alias
 * SpringbigRewardFailure.
 */
private fun Any?.toApplyError(): SpringBigApplyError? = if (this is SpringbigCommandFailure) toOfferApplyError() else (this as SpringbigRewardFailure).toRewardApplyError()

/**
 * Each failure is matched by equality against a singleton INSTANCE. OfferAlreadyOnCart maps to the
 * shared AlreadyOnCart, and the other four keep their names.
 */
private fun SpringbigCommandFailure.toOfferApplyError(): SpringBigApplyError? {
    return when (this) {
        SpringbigCommandFailure.CartInInvalidState.INSTANCE -> SpringBigApplyError.CartInInvalidState.INSTANCE
        SpringbigCommandFailure.DiscountTooLarge.INSTANCE -> SpringBigApplyError.DiscountTooLarge.INSTANCE
        SpringbigCommandFailure.NoCustomer.INSTANCE -> SpringBigApplyError.NoCustomer.INSTANCE
        SpringbigCommandFailure.OfferAlreadyOnCart.INSTANCE -> SpringBigApplyError.AlreadyOnCart.INSTANCE
        SpringbigCommandFailure.RedemptionFailed.INSTANCE -> SpringBigApplyError.RedemptionFailed.INSTANCE
        else -> null.also { Unreachable.noBranchMatched() }
    }
}

/**
 * Reward failures use the same case names as offer failures but are a separate type, so they need
 * their own mapping onto the same five apply errors.
 */
private fun SpringbigRewardFailure.toRewardApplyError(): SpringBigApplyError? {
    return when (this) {
        SpringbigRewardFailure.CartInInvalidState.INSTANCE -> SpringBigApplyError.CartInInvalidState.INSTANCE
        SpringbigRewardFailure.DiscountTooLarge.INSTANCE -> SpringBigApplyError.DiscountTooLarge.INSTANCE
        SpringbigRewardFailure.NoCustomer.INSTANCE -> SpringBigApplyError.NoCustomer.INSTANCE
        SpringbigRewardFailure.OfferAlreadyOnCart.INSTANCE -> SpringBigApplyError.AlreadyOnCart.INSTANCE
        SpringbigRewardFailure.RedemptionFailed.INSTANCE -> SpringBigApplyError.RedemptionFailed.INSTANCE
        else -> null.also { Unreachable.noBranchMatched() }
    }
}
