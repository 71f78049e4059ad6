/*
 * Keeps the values one discount row's apply needs and, when the coroutine scope invokes it, runs a
 * new ApplyDiscount built from them on the caller's continuation. What that call returns, a result
 * or the coroutine suspension marker, is returned unchanged, so this block adds no logic of its
 * own between the launch and ApplyDiscount.
 */
package com.dorlelia.pos.salesv2.carts.springbigLoyalty;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import unnamed.ComposeLambda4;
import unnamed.OfferBase;

/**
 * The Springbig discount row's apply coroutine, as ApplyDiscountAction launches it: a suspend block of the scope
 * that runs ApplyDiscount (ApplyDiscount.kt) with the six values it was built with.
 */
public final class SpringbigOffersOrRewardsDialogKt$DiscountRow$onApplyDiscount$1$1$1 implements Function2<Object, Continuation<? super Object>, Object> {
    /**
     * The selected-discount function, the offer or reward and its points, and the row's three
     * Compose states for the error dialog, its message id and the applying flag are passed to
     * ApplyDiscount exactly as received.
     */
    private final ComposeLambda4 onDiscountSelected;
    private final OfferBase offerOrReward;
    private final long points;
    private final MutableState showDiscountErrorDialog;
    private final MutableState errorMessageId;
    private final MutableState isApplyingDiscount;

    public SpringbigOffersOrRewardsDialogKt$DiscountRow$onApplyDiscount$1$1$1(ComposeLambda4 onDiscountSelected, OfferBase offerOrReward,
            long points, MutableState showDiscountErrorDialog, MutableState errorMessageId, MutableState isApplyingDiscount,
            Continuation<?> completion) {
        this.onDiscountSelected = onDiscountSelected;
        this.offerOrReward = offerOrReward;
        this.points = points;
        this.showDiscountErrorDialog = showDiscountErrorDialog;
        this.errorMessageId = errorMessageId;
        this.isApplyingDiscount = isApplyingDiscount;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        // A fresh ApplyDiscount is built on each invocation, so repeated launches never share an
        // instance; the continuation is cast to the raw type that ApplyDiscount.invoke takes.
        return new ApplyDiscount(onDiscountSelected, offerOrReward, points, showDiscountErrorDialog, errorMessageId,
                isApplyingDiscount).invoke((Continuation) continuation);
    }
}
