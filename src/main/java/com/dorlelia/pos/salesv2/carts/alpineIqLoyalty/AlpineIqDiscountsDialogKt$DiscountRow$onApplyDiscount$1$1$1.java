/*
 * Keeps the values one discount row's apply step needs; when the launched coroutine runs, it hands
 * all of them unchanged to applyDiscount together with the coroutine's continuation.
 */
package com.dorlelia.pos.salesv2.carts.alpineIqLoyalty;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

import unnamed.AlpineIqDiscount2;

/**
 * The discount row's apply coroutine, as DiscountApplyAction launches it: a suspend block of the
 * scope that runs {@code applyDiscount} (DiscountRowApplyDiscount.kt) with the six values it was
 * built with.
 */
public final class AlpineIqDiscountsDialogKt$DiscountRow$onApplyDiscount$1$1$1 implements Function2<Object, Continuation<? super Object>, Object> {
    /**
     * The callback that applies the chosen discount; it is held as a raw Function2, so nothing
     * here checks its argument or result types.
     */
    private final Function2 onDiscountSelected;
    private final AlpineIqDiscount2 discount;
    private final Uuid customerId;
    /**
     * The row's three pieces of state that applyDiscount receives: whether the error dialog shows,
     * which message it shows, and whether an apply is still running.
     */
    private final MutableState showDiscountErrorDialog;
    private final MutableState errorMessageId;
    private final MutableState isApplyingDiscount;

    /**
     * The completion passed here is not stored.
     */
    public AlpineIqDiscountsDialogKt$DiscountRow$onApplyDiscount$1$1$1(Function2 onDiscountSelected, AlpineIqDiscount2 discount,
            Uuid customerId, MutableState showDiscountErrorDialog, MutableState errorMessageId, MutableState isApplyingDiscount,
            Continuation<?> completion) {
        this.onDiscountSelected = onDiscountSelected;
        this.discount = discount;
        this.customerId = customerId;
        this.showDiscountErrorDialog = showDiscountErrorDialog;
        this.errorMessageId = errorMessageId;
        this.isApplyingDiscount = isApplyingDiscount;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        // The scope argument is not used; only the continuation is passed on, so applyDiscount
        // suspends and resumes within the launching coroutine.
        return DiscountRowApplyDiscountKt.applyDiscount(onDiscountSelected, discount, customerId, showDiscountErrorDialog,
                errorMessageId, isApplyingDiscount, (Continuation) continuation);
    }
}
