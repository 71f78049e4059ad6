/*
 * Passes a reward id from the callback to useRewardWhenStarted in a coroutine on the dialog's
 * lifecycleScope, with ExecutorHolder2.primaryExecutor as its context.
 */
package com.dorlelia.pos.salesv2

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.ExecutorHolder2
import unnamed.LoyaltyId

internal class RewardUseLauncher(
    private val dialog: RewardDetailsContentV2
) : unnamed.RewardCallback {

    override fun invoke(id: LoyaltyId) {
        dialog.lifecycleScope.launch(ExecutorHolder2.primaryExecutor) { dialog.useRewardWhenStarted(id.value) }
    }
}
