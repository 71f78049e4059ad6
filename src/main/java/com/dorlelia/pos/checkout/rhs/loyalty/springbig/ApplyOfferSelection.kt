/*
 * Applies a chosen offer by awaiting onOfferSelected with the selection's item. An ErrorResult
 * sets showOfferErrorDialog, and isApplyingRewardOrOffer is set to false after either result.
 */
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import kotlinx.coroutines.CoroutineScope
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.MutableValue
import unnamed.Offer
import unnamed.OfferOrReward
import net.elrozo.domain.covaresult.Result2
import net.elrozo.domain.covaresult.SuccessResult

suspend fun CoroutineScope.applyOfferSelection(onOfferSelected: suspend (Offer) -> Result2,
                                        offerOrReward: OfferOrReward,
                                        showOfferErrorDialog: MutableValue<Boolean>,
                                        isApplyingRewardOrOffer: MutableValue<Boolean>) {
        // Precondition: offerOrReward.item must be an Offer, else the cast throws
        // ClassCastException before any flag is written.
        val result: Result2 = onOfferSelected(offerOrReward.item as Offer)
        when (result) {
            is ErrorResult -> showOfferErrorDialog.value = true
            is SuccessResult -> Unit
        }

        isApplyingRewardOrOffer.value = false
}
