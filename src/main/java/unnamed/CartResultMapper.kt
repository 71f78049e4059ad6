package unnamed

/**
 * The cart with a Springbig item just redeemed (the add-offer command's kind 0, the add-reward
 * command's kind 1): the redemption the data service gives back (a SpringbigOffer or a Reward2,
 * valued by the loyalty calculations on the cart's next pass) is added to the cart's rewards and
 * offers.
 */
class CartResultMapper(private val cart: Cart, private val kind: Int) : (Any?) -> Cart {
    override fun invoke(redeemed: Any?): Cart =
        cart.copy(springbigLoyaltyRewardsAndOffers = cart.springbigLoyaltyRewardsAndOffers + redeemed)
}

