/*
 * Decodes a customer's loyalty point balance and offers. get passes the offers to
 * buildRewardsAndOffers and the points into LoyaltyResult.
 */
package unnamed

import com.dorlelia.pos.dataservices.Offer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dorlelia.pos.dataservices.SpringbigDataService.CustomerPointsAndOffersResponse")
data class CustomerPointsAndOffersResponse(val loyaltyPoints: Long,
                                           val offers: List<Offer>)
