/*
 * Decodes the status and id returned when a customer reward is redeemed, with the same shape as
 * the offer response.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dorlelia.pos.dataservices.SpringbigDataService.CustomerRewardRedemptionResponse")
data class CustomerRewardRedemptionResponse(val status: String,
                                            val id: Long) {
}
