package unnamed

/**
 * Adds a Springbig reward to the current cart, given the customer's loyalty points (see
 * AddRewardToCartHandler; AddOfferToCartCommand is the offer's).
 */
data class AddRewardToCartCommand(@JvmField val loyaltyPoints: Long, @JvmField val reward: Reward)
