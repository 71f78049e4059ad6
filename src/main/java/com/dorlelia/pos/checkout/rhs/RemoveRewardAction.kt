/*
 * Removes a reward by casting the injected handler to RemoveRewardFromCartHandler and sending it a
 * command for that reward. The cast throws if the handler is another type. The failure is mapped
 * to Unit, so callers only learn success or failure.
 */
package com.dorlelia.pos.checkout.rhs

import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands.RemoveRewardFromCartCmd
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands.RemoveRewardFromCartHandler
import net.elrozo.domain.covaresult.mapError

import unnamed.IHandleRemoveRewardFromCart
import unnamed.Reward2

internal class RemoveRewardAction(private val iHandleRemoveRewardFromCart: IHandleRemoveRewardFromCart) {
	suspend operator fun invoke(reward: Reward2) =
		(iHandleRemoveRewardFromCart as RemoveRewardFromCartHandler).handle(cmd = RemoveRewardFromCartCmd(reward = reward))
			.mapError(UnitResultHandler)
}
