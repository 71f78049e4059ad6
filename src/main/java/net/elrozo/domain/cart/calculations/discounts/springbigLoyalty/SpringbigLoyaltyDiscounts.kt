package net.elrozo.domain.cart.calculations.discounts.springbigLoyalty

import unnamed.Cart
import unnamed.DollarValue
import unnamed.LoyaltyDiscountBase

/**
 * The cart's Springbig discount as the cart's Springbig panel shows it: the values of the rewards
 * and offers the cart holds, summed; no amount while the cart holds none.
 */
object SpringbigLoyaltyDiscounts {
    class Total(@JvmField val amount: DollarValue?)

    @JvmStatic
    fun calculate(cart: Cart): Total =
        Total(cart.springbigLoyaltyRewardsAndOffers.filterIsInstance<LoyaltyDiscountBase>().map { it.value }.reduceOrNull { a, b -> a + b })
}
