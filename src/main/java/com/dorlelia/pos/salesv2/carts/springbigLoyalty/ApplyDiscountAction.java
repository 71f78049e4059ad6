/*
 * Click callback for applying one SpringBig discount. invoke first sets the shared isApplying
 * state to true. It then passes the discount provider, the onApplied callback, the amount and all
 * three state holders to a block launched in the stored scope. invoke never resets the flag
 * itself, and the same isApplying holder is passed into the launched block.
 */
package com.dorlelia.pos.salesv2.carts.springbigLoyalty;

import kotlinx.coroutines.CoroutineScope;

import unnamed.CheckoutSupportUtils;
import unnamed.ComposeLambda4;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import unnamed.OfferBase;
import kotlin.Unit;

/**
 * Marks the discount as being applied and launches a coroutine that applies it.
 */
public final class ApplyDiscountAction implements Function0 {

    /**
     * Scope handed to the launch helper; the apply block runs under it.
     */
    public final CoroutineScope scope;
    public final MutableState isApplying;
    public final ComposeLambda4 discountProvider;
    public final OfferBase onApplied;
    public final long discountAmount;
    public final MutableState rewardState;
    public final MutableState offerState;

    public ApplyDiscountAction(
            CoroutineScope scope,
            MutableState isApplying,
            ComposeLambda4 discountProvider,
            OfferBase onApplied,
            long discountAmount,
            MutableState rewardState,
            MutableState offerState
    ) {
        this.scope = scope;
        this.isApplying = isApplying;
        this.discountProvider = discountProvider;
        this.onApplied = onApplied;
        this.discountAmount = discountAmount;
        this.rewardState = rewardState;
        this.offerState = offerState;
    }

    @Override
    public Object invoke() {
        // Set before the launch call, so the flag is already true by the time the block is
        // created.
        isApplying.setValue(Boolean.TRUE);
        SpringbigOffersOrRewardsDialogKt$DiscountRow$onApplyDiscount$1$1$1 lambda =
                new SpringbigOffersOrRewardsDialogKt$DiscountRow$onApplyDiscount$1$1$1(
                        discountProvider, onApplied, discountAmount, rewardState, offerState, isApplying, null
                );
        CheckoutSupportUtils.launchInScopeWithDefaults$default(
            scope, null, null, lambda, 3
        );
        // The launch result is discarded; invoke always returns Unit.
        return Unit.INSTANCE;
    }
}
