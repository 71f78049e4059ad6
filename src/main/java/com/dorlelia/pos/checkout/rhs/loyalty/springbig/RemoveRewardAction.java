/*
 * Handles confirming a reward removal. Invoking it first updates two shared Compose states
 * synchronously: it hides the confirmation and sets isRemoving. It then launches a coroutine in
 * the given scope that receives the remove callback, the reward, isRewardDeleted and isRemoving.
 * Those two states are shared with the caller.
 */
package com.dorlelia.pos.checkout.rhs.loyalty.springbig;

import kotlinx.coroutines.CoroutineScope;

import unnamed.CheckoutSupportUtils;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import unnamed.Reward2;

public final class RemoveRewardAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState showConfirm;
    public final MutableState isRemoving;
    public final Function2 removeCallback;
    public final Reward2 reward;
    public final MutableState isRewardDeleted;

    public RemoveRewardAction(CoroutineScope scope, MutableState showConfirm, MutableState isRemoving, Function2 removeCallback, Reward2 reward, MutableState isRewardDeleted) {
        this.scope = scope;
        this.showConfirm = showConfirm;
        this.isRemoving = isRemoving;
        this.removeCallback = removeCallback;
        this.reward = reward;
        this.isRewardDeleted = isRewardDeleted;
    }

    @Override
    public final Object invoke() {
        // The states change before the launch, so the UI shows the removing state even before the
        // coroutine starts.
        this.showConfirm.setValue(Boolean.FALSE);
        this.isRemoving.setValue(Boolean.TRUE);
        // Null context and start arguments leave the launch defaults in place, and the value from
        // the launch helper is returned to the caller.
        return CheckoutSupportUtils.launchInScopeWithDefaults(this.scope, null, null, new RewardRowKt$RewardRow$1$removeReward$1$1$1(this.removeCallback, this.reward, this.isRewardDeleted, this.isRemoving, null), 3);
    }
}
