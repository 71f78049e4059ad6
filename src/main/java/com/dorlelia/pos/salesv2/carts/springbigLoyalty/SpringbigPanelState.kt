package com.dorlelia.pos.salesv2.carts.springbigLoyalty

/**
 * What the cart's Springbig panel shows (SpringbigCartView, PointsDiscountPanel): nothing loaded yet
 * (the empty state), the points load failed (the header with its refresh button), the customer is
 * not a Springbig member, or the customer's points and available discounts.
 */
sealed class SpringbigPanelState {
    object Reset : SpringbigPanelState()

    object Error : SpringbigPanelState()

    object NotFound : SpringbigPanelState()

    object Loaded : SpringbigPanelState()
}
