package com.dorlelia.pos.salesv2.carts

import unnamed.AlpineIqDiscountContent
import unnamed.LineItemContent
import unnamed.LoyaltyRewardContent
import unnamed.OutcomeFailure
import unnamed.OutcomeSuccess
import unnamed.RemoveSpringbigOfferFromCart
import unnamed.RemoveSpringbigOfferFromCartResult
import unnamed.ShoppingCartContentItem
import unnamed.SpringBigDiscountContent
import unnamed.SpringbigOffer
import unnamed.SpringbigRewardOrOffer

/**
 * Used as an expression with no else branch, so every item type has to be handled here.
 */
suspend fun CartRemovalHandler.onSwipedItem(item: ShoppingCartContentItem) = when (item) {
    is LineItemContent -> deleteLineItem(item)
    is LoyaltyRewardContent -> deleteLoyaltyReward(item)
    is SpringBigDiscountContent -> removeSpringbigRewardOrOffer(item)
    is AlpineIqDiscountContent -> deleteAlpineIqDiscount(item)
}

/** Sends the Springbig offer to the cart's removal handler; either successful outcome notifies the listener. */
suspend fun CartRemovalHandler.removeSpringbigOfferFromCart(
    fragment: ShoppingCartContentV2,
    rewardOrOffer: SpringbigRewardOrOffer
) {
    // Throws ClassCastException if the reward-or-offer is not a SpringbigOffer.
    val command = RemoveSpringbigOfferFromCart(rewardOrOffer as SpringbigOffer)
    when (val result = fragment.iHandleRemoveSpringbigOfferFromCart.handle(command)) {
        is OutcomeSuccess -> when (result.value) {
            RemoveSpringbigOfferFromCartResult.Removed -> onRewardOrOfferRemoved()
            // Nothing to remove still notifies the listener, the same as a removal. A failure
            // notifies no one.
            RemoveSpringbigOfferFromCartResult.NothingToRemove -> onRewardOrOfferRemoved()
        }
        is OutcomeFailure -> Unit
    }
}
