package com.dorlelia.pos.binding;

import com.dorlelia.pos.salesv2.carts.cartlist.CartRetrieveListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The `onItemClicked` binding's row click (RecyclerViewBindings.bindRecyclerView): the clicked row's
 * item goes to the layout's handler.
 */
public final class BindingAdaptersKt$handleRecyclerViewOnItemClicked$1 implements Function1 {
    public final CartRetrieveListener handler;

    public BindingAdaptersKt$handleRecyclerViewOnItemClicked$1(CartRetrieveListener handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object item) {
        this.handler.onValue(item);
        return Unit.INSTANCE;
    }
}
