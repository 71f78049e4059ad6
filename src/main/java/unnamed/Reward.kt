/*
 * Decodes one location reward. get maps each one into a LoyaltyReward, turning discount type and
 * amount into a reward value.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dorlelia.pos.dataservices.SpringbigDataService.Reward")
data class Reward(val id: Long,
                  val name: String,
                  val value: Long,
                  val discountAmount: String?,
                  val discountType: String?
) {
}
