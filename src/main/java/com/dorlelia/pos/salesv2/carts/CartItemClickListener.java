/*
 * Connects the cart list's generic click callback to the cart fragment. Each clicked value is cast
 * to ShoppingCartContentItem and passed to the fragment's suspending onClickedItem. That call runs
 * in a coroutine on the main dispatcher inside the fragment's view lifecycle scope, so the work is
 * cancelled once that view is destroyed.
 */
package com.dorlelia.pos.salesv2.carts;

import unnamed.OnClickedListener;
import unnamed.ShoppingCartContentItem;
import unnamed.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;

public final class CartItemClickListener implements OnClickedListener {
    public final ShoppingCartContentV2 cart;

    public CartItemClickListener(ShoppingCartContentV2 cart) {
        this.cart = cart;
    }

    @Override
    public final void onClicked(Object p0) {
        // A clicked value that is not a ShoppingCartContentItem fails here with
        // ClassCastException.
        onClicked((ShoppingCartContentItem) p0);
    }

    public final void onClicked(ShoppingCartContentItem item) {
        // A null item throws NullPointerException here, before any coroutine starts.
        item.getClass();
        ShoppingCartContentV2 shoppingCartContentV2 = cart;
        androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(shoppingCartContentV2.getViewLifecycleOwner());
        CoroutineBuilders.launch(scope, Dispatchers.getMain(), null, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (launched, continuation) -> shoppingCartContentV2.onClickedItem(item, continuation), 2);
    }
}
