package unnamed

/**
 * Adds a Springbig reward to the current cart, given the customer's loyalty points (see
 * AddRewardToCartHandler; AddOfferToCartCommand is the offer's). The reward is the domain reward
 * (ItemTypeB) the loyalty panel lists, which the calculations measure against the cart.
 */
data class AddRewardToCartCommand(@JvmField val loyaltyPoints: Long, @JvmField val reward: ItemTypeB)
