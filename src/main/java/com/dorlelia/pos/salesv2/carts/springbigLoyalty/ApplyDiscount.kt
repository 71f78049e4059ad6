package com.dorlelia.pos.salesv2.carts.springbigLoyalty

import com.dorlelia.pos.R
import unnamed.ComposeLambda4
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.OfferBase
import net.elrozo.domain.covaresult.CovaResult.Success
import androidx.compose.runtime.MutableState

/**
 * Applies the selected offer or reward through `onDiscountSelected`.
 *
 * On a `Failure` the error dialog is shown and the error message resource is set;
 * in every case the applying state is cleared afterwards.
 *
 * @param onDiscountSelected Suspend callback that applies the offer or reward.
 * @param offerOrReward The offer or reward to be applied.
 * @param points The points passed along with it.
 * @param showDiscountErrorDialog State controlling the error dialog's visibility.
 * @param errorMessageId State holding the string resource of the error message.
 * @param isApplyingDiscount State telling whether a discount is being applied.
 */
private class ApplyDiscount(
    val onDiscountSelected: ComposeLambda4,
    val offerOrReward: OfferBase,
    val points: Long,
    val showDiscountErrorDialog: MutableState<Boolean>,
    val errorMessageId: MutableState<Int>,
    val isApplyingDiscount: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // Success needs no further state change; only Failure touches the dialog and the message.
        when (val result = onDiscountSelected(offerOrReward, points)) {
            is Success -> {
            }
            is Failure -> {
                showDiscountErrorDialog.value = true
                errorMessageId.value =
                    when (result.error) {
                        SpringBigApplyError.AlreadyOnCart.INSTANCE -> R.string.springbig_fetch_points_error
                        SpringBigApplyError.CartInInvalidState.INSTANCE -> R.string.springbig_fetch_points_error
                        SpringBigApplyError.DiscountTooLarge.INSTANCE -> R.string.springbig_fetch_points_error
                        SpringBigApplyError.NoCustomer.INSTANCE -> R.string.springbig_fetch_points_error
                        SpringBigApplyError.RedemptionFailed.INSTANCE -> R.string.springbig_fetch_points_error
                        else -> throw NoWhenBranchMatchedException()
                    }
            }
        }
        // Reached after both outcomes, so the applying flag is cleared whether the offer applied
        // or not.
        isApplyingDiscount.value = false
    }
}
