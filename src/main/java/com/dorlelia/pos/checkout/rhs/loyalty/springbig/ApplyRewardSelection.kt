/*
 * Applies a chosen reward by awaiting onRewardSelected with the selection's item. An ErrorResult
 * sets showRewardErrorDialog, a SuccessResult changes nothing, and isApplyingRewardOrOffer is set
 * to false after either result.
 */
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import kotlinx.coroutines.CoroutineScope
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.MutableValue
import unnamed.OfferOrReward
import net.elrozo.domain.covaresult.Result2
import unnamed.Reward
import net.elrozo.domain.covaresult.SuccessResult

suspend fun CoroutineScope.applyRewardSelection(onRewardSelected: suspend (Reward) -> Result2,
                                         offerOrReward: OfferOrReward,
                                         showRewardErrorDialog: MutableValue<Boolean>,
                                         isApplyingRewardOrOffer: MutableValue<Boolean>) {
        // Precondition: offerOrReward.item must be a Reward; an Offer or any other type makes the
        // cast throw ClassCastException before either flag is written.
        val result: Result2 = onRewardSelected(offerOrReward.item as Reward)
        when (result) {
            is ErrorResult -> showRewardErrorDialog.value = true
            is SuccessResult -> Unit
        }

        isApplyingRewardOrOffer.value = false
}
