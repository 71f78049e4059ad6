package com.dorlelia.pos.salesv2.carts

import com.dorlelia.pos.salesv2.carts.springbigLoyalty.SpringBigApplyError
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands.AddOfferToCartHandler
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands.AddRewardToCartHandler
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands.SpringbigCommandFailure
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands.SpringbigRewardFailure
import unnamed.AddOfferToCartCommand
import unnamed.AddRewardToCartCommand
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.NonInstantiableBase
import unnamed.Offer
import unnamed.OfferBase
import unnamed.Reward
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.Unreachable

// A successful add yields an empty list; a failure is mapped to the UI's apply error.
suspend fun ShoppingCartContentV2.addSpringbigItemToCart(item: OfferBase, loyaltyPoints: Long): NonInstantiableBase<*>? {
    // Only Offer and Reward are handled. Any other OfferBase subtype goes to noBranchMatched and
    // yields null.
    when (item) {
        is Offer -> {
            // The stored handler is cast to its concrete type, so any other implementation throws
            // ClassCastException. On success the caller gets an empty list.
            return when (val r = (iHandleAddSpringbigOfferToCart as AddOfferToCartHandler).invoke(AddOfferToCartCommand(loyaltyPoints, item))) {
                is Success -> Success(emptyList<Offer>())
                is Failure -> Failure(r.value.toApplyError())
                else -> null.also { Unreachable.noBranchMatched() }
            }
        }
        is Reward -> {
            return when (val r = (iHandleAddSpringbigRewardToCart as AddRewardToCartHandler).invoke(AddRewardToCartCommand(loyaltyPoints, item))) {
                is Success -> Success(emptyList<Reward>())
                is Failure -> Failure(r.value.toApplyError())
                else -> null.also { Unreachable.noBranchMatched() }
            }
        }
        else -> {
            // The null return covers the case where noBranchMatched returns normally.
            Unreachable.noBranchMatched()
            return null
        }
    }
}

/**
 * Offer failures map one-to-one onto the UI's apply errors. OfferAlreadyOnCart becomes
 * AlreadyOnCart.
 */
private fun SpringbigCommandFailure.toApplyError(): SpringBigApplyError? {
    return when (this) {
        SpringbigCommandFailure.CartInInvalidState -> SpringBigApplyError.CartInInvalidState
        SpringbigCommandFailure.DiscountTooLarge -> SpringBigApplyError.DiscountTooLarge
        SpringbigCommandFailure.NoCustomer -> SpringBigApplyError.NoCustomer
        SpringbigCommandFailure.OfferAlreadyOnCart -> SpringBigApplyError.AlreadyOnCart
        SpringbigCommandFailure.RedemptionFailed -> SpringBigApplyError.RedemptionFailed
        else -> null.also { Unreachable.noBranchMatched() }
    }
}

/**
 * Reward failures map onto the same apply errors as offer failures, so the UI cannot tell which
 * kind of item failed.
 */
private fun SpringbigRewardFailure.toApplyError(): SpringBigApplyError? {
    return when (this) {
        SpringbigRewardFailure.CartInInvalidState -> SpringBigApplyError.CartInInvalidState
        SpringbigRewardFailure.DiscountTooLarge -> SpringBigApplyError.DiscountTooLarge
        SpringbigRewardFailure.NoCustomer -> SpringBigApplyError.NoCustomer
        SpringbigRewardFailure.OfferAlreadyOnCart -> SpringBigApplyError.AlreadyOnCart
        SpringbigRewardFailure.RedemptionFailed -> SpringBigApplyError.RedemptionFailed
        else -> null.also { Unreachable.noBranchMatched() }
    }
}
