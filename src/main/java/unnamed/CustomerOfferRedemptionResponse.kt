/*
 * Decodes the status and id returned when a customer offer is redeemed, under a
 * SpringbigDataService-qualified serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dorlelia.pos.dataservices.SpringbigDataService.CustomerOfferRedemptionResponse")
data class CustomerOfferRedemptionResponse(val status: String,
                                           val id: Long) {
}
