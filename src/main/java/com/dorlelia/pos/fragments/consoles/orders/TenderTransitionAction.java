/*
 * Wraps a call to mapViewModelItemsForDisplay on the held OrdersConsoleFragment as a no-argument
 * Function0 whose invoke returns that call's result.
 */
package com.dorlelia.pos.fragments.consoles.orders;

import kotlin.jvm.functions.Function0;

public final class TenderTransitionAction implements Function0 {
    public final OrdersConsoleFragment fragment;

    public TenderTransitionAction(OrdersConsoleFragment ordersConsoleFragment) {
        this.fragment = ordersConsoleFragment;
    }

    @Override
    public final Object invoke() {
        return OrdersConsoleFragment$tryTransitionToTender$1$1.mapViewModelItemsForDisplay(this.fragment);
    }
}
