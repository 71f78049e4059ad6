/*
 * Carries the optional id of an offer or reward to redeem, Java-serializable.
 */
package unnamed

import java.io.Serializable

data class RedeemOfferOrRewardRequest(val id: String?) : Serializable {
}
