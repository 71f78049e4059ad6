/*
 * Reacts to a retrieved cart by building a cart-operation analytics event, then handing the cart
 * to the owning cart list fragment.
 */
package com.dorlelia.pos.salesv2.carts.cartlist;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.dorlelia.pos.utilities.analytics.AnalyticEventName;

import unnamed.Analytics;
import unnamed.AnalyticEvent;
import unnamed.CartSummary;
import unnamed.CheckoutSupportUtils;
import unnamed.ExecutorHolder2;
import unnamed.MiscHelpers;
import unnamed.ValueCallback;

public final class CartRetrieveListener implements ValueCallback {
    public final CartListFragmentV2 fragment;

    public CartRetrieveListener(CartListFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValue(Object value) {
        // A value that is not a CartSummary throws ClassCastException here. A null value throws
        // NullPointerException at getClass, before any event is built.
        CartSummary cart = (CartSummary) value;
        cart.getClass();
        Analytics.Companion.getClass();
        Analytics analytics = Analytics.Companion.getInstance();
        AnalyticEvent event = new AnalyticEvent(AnalyticEventName.CartOperationRecorded);
        event.addProperty("Operation", "Retrieve");
        String name = cart.cartName;
        // A cart without a name is reported as "Cart", giving Operation=Retrieve and Name=Cart.
        if (name == null) {
            name = "Cart";
        }
        MiscHelpers.configureBinding(event, "Name", name, analytics, event);
        CartListFragmentV2 fragment = this.fragment;
        // Selection runs only after the analytics call returns.
        fragment.handleCartSelected(cart);
    }
}
