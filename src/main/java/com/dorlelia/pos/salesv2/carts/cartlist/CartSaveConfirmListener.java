/*
 * Handles the two message boxes of the save-cart flow; the mode byte picks the step. In mode 0, a
 * TRUE answer opens a CartItem dialog tagged "cartName" whose listener is a new instance in mode
 * 1, and any other answer goes to handleCartSaveError. In mode 1, a TRUE answer passes the box's
 * extra value to getNameAndSave, and any other answer dismisses the fragment.
 */
package com.dorlelia.pos.salesv2.carts.cartlist;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

import unnamed.CartItem;
import unnamed.CheckoutSupportUtils;
import unnamed.ExecutorHolder2;

public final class CartSaveConfirmListener implements MessageBoxCallback {
    // 0 handles the save error prompt, 1 the follow-up name dialog
    public final byte mode;
    public final CartListFragmentV2 fragment;

    public CartSaveConfirmListener(CartListFragmentV2 fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue value, Object o1) {
        byte currentMode = this.mode;
        CartListFragmentV2 fragment1 = this.fragment;
        // Any mode other than 0 takes the default branch, so 2 would act like 1.
        switch (currentMode) {
            case 0:
                int sentinel;
                {
                    if (value == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE) {
                        fragment1.getClass();
                        CartItem dialog = new CartItem();
                        // The chained listener keeps the same fragment, so both steps act on one
                        // list.
                        dialog.listener = new CartSaveConfirmListener(fragment1, (byte) 1);
                        FragmentManager childFragmentManager = fragment1.getChildFragmentManager();
                        childFragmentManager.getClass();
                        dialog.show(childFragmentManager, "cartName");
                    } else {
                        // The closed value itself is passed on, so the fragment can tell FALSE
                        // from other answers.
                        fragment1.handleCartSaveError(value);
                    }
                    return;
                }
            default:
                {
                    if (value == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE) {
                        fragment1.getNameAndSave(o1);
                    } else {
                        fragment1.dismiss();
                    }
                    return;
                }
        }
    }
}
