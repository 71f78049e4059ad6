package com.dorlelia.pos.salesv2.carts.cartlist;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

import unnamed.CartItem;
import unnamed.CartModel;
import unnamed.CheckoutSupportUtils;
import unnamed.ExecutorHolder2;

/**
 * One callback class serves two dialogs, chosen by mode. The two constructors differ only in
 * argument order: cart first gives mode 0, fragment first gives mode 1.
 */
public final class CartSelectConfirmListener implements MessageBoxCallback {
    // 0 handles the save prompt, 1 the follow-up name dialog
    public final byte mode;
    public final CartListFragmentV2 fragment;
    public final CartModel cart;

    public CartSelectConfirmListener(CartModel cart, CartListFragmentV2 fragment) {
        mode = 0;
        this.cart = cart;
        this.fragment = fragment;
    }

    @Override
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue value, Object o1) {
        byte currentMode = mode;
        CartModel cart = this.cart;
        CartListFragmentV2 fragment = this.fragment;
        switch (currentMode) {
            case 0:
                int sentinel;
                {
                    sentinel = CartListFragmentV2.sentinel;
                    // Confirming opens the name dialog, whose listener runs in mode 1 for the same
                    // cart and fragment.
                    if (value == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE) {
                        CartItem dialog = new CartItem();
                        dialog.listener = new CartSelectConfirmListener(fragment, cart);
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        childFragmentManager.getClass();
                        dialog.show(childFragmentManager, "shouldSave");
                    } else {
                        // Declining skips the save and continues setting the selected cart in a
                        // coroutine on ExecutorHolder2's dispatcher.
                        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                        ExecutorHolder2.INSTANCE.getClass();
                        CheckoutSupportUtils.launchInScopeWithDefaults(lifecycleScope, ExecutorHolder2.dispatcher, null, new CartListFragmentV2$handleCartSelected$handleSetCurrentCartError$1$1(fragment, cart, null), 2);
                    }
                    return;
                }
            default:
                {
                    sentinel = CartListFragmentV2.sentinel;
                    if (value == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE) {
                        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                        ExecutorHolder2.INSTANCE.getClass();
                        // o1, the result from the name dialog, goes with the cart to the coroutine
                        // that takes the name and sets the cart.
                        CheckoutSupportUtils.launchInScopeWithDefaults(lifecycleScope, ExecutorHolder2.dispatcher, null, new CartListFragmentV2$handleCartSelected$getNameAndSet$1$1(fragment, o1, cart, null), 2);
                    } else {
                        // Cancelling the name dialog closes this fragment and launches nothing.
                        fragment.dismiss();
                    }
                    return;
                }
        }
    }

    /**
     * Mode 1 constructor, used only for the name dialog opened in mode 0.
     */
    public CartSelectConfirmListener(CartListFragmentV2 fragment, CartModel cart) {
        this.mode = 1;
        this.fragment = fragment;
        this.cart = cart;
    }
}
