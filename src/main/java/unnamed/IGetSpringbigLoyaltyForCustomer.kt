package unnamed

import androidx.compose.runtime.MutableState
import com.dorlelia.pos.salesv2.carts.springbigLoyalty.SpringbigPanelState

/**
 * The Springbig loyalty of the cart's customer as the cart's Springbig panel (SpringbigCartView)
 * loads it: her points and what she can take, written into the panel's state holders.
 * SpringbigRepository serves it over the Springbig data service.
 */
interface IGetSpringbigLoyaltyForCustomer {
    suspend fun loadPoints(
        customer: CustomerAccount4,
        cartOffers: List<OfferBase>,
        state: MutableState<SpringbigPanelState>,
        pointBalance: MutableState<Long>,
        availableDiscounts: MutableState<List<OfferBase>>,
    )
}
