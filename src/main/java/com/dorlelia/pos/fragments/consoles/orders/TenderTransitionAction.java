package com.dorlelia.pos.fragments.consoles.orders;

import unnamed.NoArgFunction;

/**
 * Callback bound to one fragment. Each invoke runs mapViewModelItemsForDisplay on it and returns
 * its result.
 */
public final class TenderTransitionAction implements NoArgFunction {
    public final OrdersConsoleFragment fragment;

    public TenderTransitionAction(OrdersConsoleFragment ordersConsoleFragment) {
        this.fragment = ordersConsoleFragment;
    }

    @Override
    public final Object invoke() {
        return OrdersConsoleFragment$tryTransitionToTender$1$1.mapViewModelItemsForDisplay(this.fragment);
    }
}
