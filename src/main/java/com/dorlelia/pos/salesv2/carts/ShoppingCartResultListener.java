/*
 * Handles fragment results delivered to the cart, with variant choosing the handler. Variant 0
 * reacts to a boolean "result" entry: when it is true, a coroutine starts on the IO dispatcher in
 * the view lifecycle scope. Any other variant reacts to an order confirmation result for the
 * fragment's pending order. Confirmed and Skipped post that order ID to the session-state event
 * bus, while Cancelled starts a main-dispatcher coroutine with the ID.
 */
package com.dorlelia.pos.salesv2.carts;

import android.os.Bundle;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.fragments.orders.confirm.ConfirmOrderDialog;

import java.util.UUID;

import kotlin.uuid.Uuid;

import unnamed.LoggingEventBus;
import unnamed.Unreachable;
import unnamed.UuidWrapper;
import unnamed.CoroutineBuilders;
import androidx.fragment.app.FragmentResultListener;
import kotlinx.coroutines.Dispatchers;

public final class ShoppingCartResultListener implements FragmentResultListener {
        public final byte variant;
        public final ShoppingCartContentV2 cart;

        public ShoppingCartResultListener(ShoppingCartContentV2 cart, byte variant) {
            this.variant = variant;
            this.cart = cart;
        }

        @Override
        public final void onFragmentResult(String requestKey, Bundle bundle) {
            switch (this.variant) {
            case 0:
                {
                    ShoppingCartContentV2 shoppingCartContentV2 = cart;
                    int i = ShoppingCartContentV2.$stable;
                    requestKey.getClass();
                    // A missing key reads as false, so an absent result does nothing.
                    if (bundle.getBoolean("result")) {
                        androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(shoppingCartContentV2.getViewLifecycleOwner());
                        CoroutineBuilders.launch(scope, Dispatchers.getIO(), null, new ShoppingCartContentV2$onCreate$3$1$1(shoppingCartContentV2, null), 2);
                        return;
                    }
                    return;
                }
            default:
                {
                    ShoppingCartContentV2 fragment = cart;
                    int i2 = ShoppingCartContentV2.$stable;
                    requestKey.getClass();
                    Uuid orderId;
                    // getSerializable returns null for a missing key; a value of another type
                    // throws ClassCastException at this cast.
                    ConfirmOrderDialog.Companion.ConfirmOrderResult valueOf = (ConfirmOrderDialog.Companion.ConfirmOrderResult) bundle.getSerializable("ConfirmOrderResultKey");
                    // Nothing happens unless there is both a result and a pending order ID.
                    if (valueOf != null && (orderId = fragment.pendingOrderId) != null) {
                        switch (valueOf) {
                        case Confirmed:
                            {
                                LoggingEventBus eventBus = POSApplication.getInstance().getSessionState();
                                // The Kotlin Uuid's two 64-bit halves rebuild a java.util.UUID
                                // with the same value, and the wrapper carries it on the bus.
                                UuidWrapper uuidWrapper = new UuidWrapper(new UUID(orderId.getMostSignificantBits(), orderId.getLeastSignificantBits()));
                                eventBus.post(uuidWrapper);
                                return;
                            }
                        case Cancelled:
                            {
                                // This coroutine runs in the fragment's own lifecycle scope, not
                                // the view's, so it keeps going if only the view is destroyed.
                                androidx.lifecycle.LifecycleCoroutineScope scope2 = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment);
                                CoroutineBuilders.launch(scope2, Dispatchers.getMain(), null, new ShoppingCartContentV2$onCreate$6$1$1$1$1(fragment, orderId, null), 2);
                                return;
                            }
                        case Skipped:
                            {
                                LoggingEventBus eventBus2 = POSApplication.getInstance().getSessionState();
                                // Skipped posts exactly what Confirmed posts.
                                UuidWrapper uuidWrapper2 = new UuidWrapper(new UUID(orderId.getMostSignificantBits(), orderId.getLeastSignificantBits()));
                                eventBus2.post(uuidWrapper2);
                                return;
                            }
                        default:
                            Unreachable.throwNoWhenBranchMatched();
                            break;
                        }
                    }
                    return;
                }
            }
        }
    }
