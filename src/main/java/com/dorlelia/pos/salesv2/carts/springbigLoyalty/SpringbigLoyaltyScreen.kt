package com.dorlelia.pos.salesv2.carts.springbigLoyalty

import androidx.compose.runtime.Composable
import unnamed.ApplyDiscountResult
import unnamed.CustomerAccount4
import unnamed.DollarValue
import unnamed.IGetSpringbigLoyaltyForCustomer
import unnamed.OfferBase
import unnamed.SpringbigRepository

/**
 * The cart's Springbig panel under the name the cart screen's compiled panel content
 * (LoyaltyPanelContent) calls it by: SpringbigCartView for the cart's customer, the location's name,
 * the cart's Springbig discount, the rewards and offers the cart holds, the customer's loyalty lookup
 * and the apply step that puts a chosen offer or reward on the cart.
 */
object SpringbigLoyaltyScreen {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun show(
        customer: CustomerAccount4?,
        locationName: String,
        cartDiscount: DollarValue,
        cartOffers: List<*>,
        loyalty: IGetSpringbigLoyaltyForCustomer,
        onApply: suspend (OfferBase, Long) -> ApplyDiscountResult,
    ) = SpringbigCartView(customer, locationName, cartDiscount, cartOffers as List<OfferBase>, loyalty as SpringbigRepository, onApply)
}
