package net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands

import com.dorlelia.pos.dataservices.SpringbigDataService
import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.map
import unnamed.ItemTypeB
import unnamed.Reward

/**
 * Redeems the customer's Springbig reward as the loyalty panel lists it (the domain reward, as AddRewardToCartCmd passes it):
 * the data service redeems it by its id (the redeem request carries only the id and the session) and the reward redeemed
 * is handed back for the cart.
 */
internal suspend fun SpringbigDataService.redeemReward(customerId: Uuid, reward: ItemTypeB, session: String?): CovaResult<ItemTypeB, Unit> =
    redeemReward(customerId, Reward(reward.id, reward.name, reward.pointsNeeded, null, null), session).map { reward }
