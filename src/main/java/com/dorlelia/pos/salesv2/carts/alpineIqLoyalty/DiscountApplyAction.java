/*
 * Starts the work of applying one loyalty discount when called as a no-argument callback. Calling
 * invoke first sets the shared applying state to true. It then builds a coroutine body from the
 * captured discounts callback, repository, discount id and the points, error and applying states,
 * and launches that body in the captured scope. It returns Unit.
 */
package com.dorlelia.pos.salesv2.carts.alpineIqLoyalty;

import kotlin.uuid.Uuid;

import kotlinx.coroutines.CoroutineScope;

import unnamed.AlpineIqDiscount2;
import unnamed.CheckoutSupportUtils;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DiscountApplyAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState applying;
    public final Function2 discounts;
    public final AlpineIqDiscount2 discountRepository;
    public final Uuid discountId;
    public final MutableState pointsState;
    public final MutableState errorState;

    public DiscountApplyAction(CoroutineScope scope, MutableState applying, Function2 discounts, AlpineIqDiscount2 discountRepository, Uuid discountId, MutableState pointsState, MutableState errorState) {
        this.scope = scope;
        this.applying = applying;
        this.discounts = discounts;
        this.discountRepository = discountRepository;
        this.discountId = discountId;
        this.pointsState = pointsState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        Boolean value = Boolean.TRUE;
        MutableState state = applying;
        state.setValue(value);
        // The applying flag is already true before this body is built or launched, so observers
        // see it at once. The body gets the same MutableState object, not a copy of its value.
        AlpineIqDiscountsDialogKt$DiscountRow$onApplyDiscount$1$1$1 action = new AlpineIqDiscountsDialogKt$DiscountRow$onApplyDiscount$1$1$1(discounts, discountRepository, discountId, pointsState, errorState, state, null);
        CheckoutSupportUtils.launchInScopeWithDefaults(scope, null, null, action, 3);
        return Unit.INSTANCE;
    }
}
