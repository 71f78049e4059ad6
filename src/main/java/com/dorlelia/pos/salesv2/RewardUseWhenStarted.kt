/*
 * Called by RewardUseLauncher. Inside whenStarted, it builds a TryAddRewardToCurrentCartHandler
 * from the backend's cart module, a new CachedLoyaltyRewardsProvider, and the backend's room
 * store, sales facade and persistence helper. It then handles a TryAddRewardCommand for the id.
 * The error branch maps the LoyaltyResult to a string resource and shows it on
 * ExecutorHolder2.dispatcher. The success check runs on the result afterwards.
 */
package com.dorlelia.pos.salesv2

import androidx.lifecycle.whenStarted
import com.dorlelia.pos.R
import com.dorlelia.pos.salesv2.carts.persistence.CachedLoyaltyRewardsProvider
import kotlinx.coroutines.withContext
import net.elrozo.domain.cart.commands.loyalty.LoyaltyResult
import net.elrozo.domain.cart.commands.loyalty.TryAddRewardToCurrentCartHandler
import net.elrozo.domain.covaresult.mapErrorSuspend
import unnamed.CommonUtils
import unnamed.ExecutorHolder2
import unnamed.MiscUtils
import unnamed.SalesServiceLocator
import unnamed.SingleErrorDialog
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.TryAddRewardCommand

/**
 * Once the dialog is started, tries to add the reward to the current cart.
 * Shows an error dialog on failure and dismisses this dialog on success.
 */
internal suspend fun RewardDetailsContentV2.useRewardWhenStarted(loyaltyId: Int) {
    // The block runs only while the lifecycle is at least STARTED, so the fragment calls below see
    // a started fragment.
    whenStarted {
        suspend fun showLoyaltyError(error: LoyaltyResult) {
            // Skips the error when the fragment is detached, because getString and
            // childFragmentManager need an attached fragment.
            if ((activity == null) || (!isAdded)) {
                return
            }
            // Any result other than the listed singletons throws IllegalStateException instead of
            // showing a message.
            val errorMessage = getString(
                when (error) {
                    LoyaltyResult.NoReward.INSTANCE -> R.string.sales_duplicate_loyalty_reward
                    LoyaltyResult.RewardExpired.INSTANCE -> R.string.sales_loyalty_points_not_enough
                    LoyaltyResult.RewardNotApplicable.INSTANCE -> R.string.sales_cart_is_in_an_invalid_state
                    LoyaltyResult.RewardLimit.INSTANCE -> R.string.sales_reward_not_found
                    LoyaltyResult.RewardUnknown.INSTANCE -> R.string.sales_note_reward_values_cannot_exceed_invoice_total
                    LoyaltyResult.RewardConflict.INSTANCE -> R.string.sales_reward_values_cannot_take_line_below_zero
                    LoyaltyResult.RewardApplied.INSTANCE -> R.string.sales_reward_not_applicable_to_lines
                    else -> throw IllegalStateException("Unknown loyalty result: $error")
                }
            )
            val dialog = SingleErrorDialog.newInstance(errorMessage, null)
            MiscUtils.showDialogFragment(
                    childFragmentManager,
                    SingleErrorDialog::class.java,
                    dialog,
                    childFragmentManager
            )
        }

        // The cast throws ClassCastException if the backend is not a SalesServiceLocator, and the
        // handler cast does the same if the cart module returns another type.
        val backend = CommonUtils.getBackend(this@useRewardWhenStarted) as SalesServiceLocator
        (backend.cartModule.provideLoyaltyDiscountCommand(CachedLoyaltyRewardsProvider(), backend.createCartRoomStore(),
                backend.createCartSalesFacade(), backend.createCartPersistenceHelper())
                as TryAddRewardToCurrentCartHandler)
                .handle(TryAddRewardCommand(loyaltyId))
                .mapErrorSuspend { error ->
                    withContext(ExecutorHolder2.dispatcher) { showLoyaltyError(error as LoyaltyResult) }
                }
                .also {
                    // Only a Success result dismisses this dialog, so an error leaves it open.
                    if (it is Success) dismiss()
                }
    }
}
