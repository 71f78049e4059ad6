/*
 * Handles the two message boxes shown when another cart is selected; the mode byte picks the step.
 * Mode 0 asks whether to save. A TRUE answer opens a CartItem dialog tagged "shouldSave" with a
 * mode 1 listener, and any other answer goes to handleSetCurrentCartError. In mode 1, a TRUE
 * answer passes the returned value and the cart to handleCartSelectedGetNameAndSet, and any other
 * answer dismisses the fragment.
 */
package com.dorlelia.pos.salesv2.carts.cartlist;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

import unnamed.CartItem;
import unnamed.CartSummary;
import unnamed.CheckoutSupportUtils;
import unnamed.ExecutorHolder2;

public final class CartSelectConfirmListener implements MessageBoxCallback {
    // 0 handles the save prompt, 1 the follow-up name dialog
    public final byte mode;
    public final CartListFragmentV2 fragment;
    public final CartSummary cart;

    /**
     * Argument order picks the mode: this cart-first constructor gives mode 0, and the
     * fragment-first one below gives mode 1.
     */
    public CartSelectConfirmListener(CartSummary cart, CartListFragmentV2 fragment) {
        mode = 0;
        this.cart = cart;
        this.fragment = fragment;
    }

    @Override
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue value, Object o1) {
        byte currentMode = mode;
        CartSummary cart = this.cart;
        CartListFragmentV2 fragment = this.fragment;
        switch (currentMode) {
            case 0:
                int sentinel;
                {
                    if (value == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE) {
                        CartItem dialog = new CartItem();
                        // The fragment-first constructor moves the chain to mode 1 and carries the
                        // same cart forward.
                        dialog.listener = new CartSelectConfirmListener(fragment, cart);
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        childFragmentManager.getClass();
                        dialog.show(childFragmentManager, "shouldSave");
                    } else {
                        fragment.handleSetCurrentCartError(cart);
                    }
                    return;
                }
            // Any mode other than 0 lands here, so 2 would act like 1.
            default:
                {
                    if (value == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE) {
                        // o1 is whatever the name dialog returns; it is passed on together with
                        // the cart picked in the first step.
                        fragment.handleCartSelectedGetNameAndSet(o1, cart);
                    } else {
                        fragment.dismiss();
                    }
                    return;
                }
        }
    }

    public CartSelectConfirmListener(CartListFragmentV2 fragment, CartSummary cart) {
        this.mode = 1;
        this.fragment = fragment;
        this.cart = cart;
    }
}
