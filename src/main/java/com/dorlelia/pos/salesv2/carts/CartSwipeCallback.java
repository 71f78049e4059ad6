/*
 * Lets cart rows be swiped away but never dragged. On a swipe it reads the swiped item from the
 * adapter's current list and at once submits a copy of the line-item flow value without that item.
 * It then launches onSwipedItem with the fragment's removal handler, on the main dispatcher, in
 * the handler's view lifecycle scope.
 */
package com.dorlelia.pos.salesv2.carts;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShoppingCartContentItem;
import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;

public final class CartSwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final ShoppingCartContentV2 cart;

    public CartSwipeCallback(ShoppingCartContentV2 cart) {
        // There are no drag directions, and swipe directions 12 are ItemTouchHelper.LEFT (4) plus
        // RIGHT (8).
        super(0, 12);
        this.cart = cart;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        recyclerView.getClass();
        viewHolder.getClass();
        // Always refuses a move, so rows keep their order.
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        viewHolder.getClass();
        int i = ShoppingCartContentV2.$stable;
        ShoppingCartContentV2 shoppingCartContentV2 = cart;
        // The binding position must index the adapter's current list. The item is read before the
        // filtered list is submitted, because submitting replaces that list.
        ShoppingCartContentItem shoppingCartContentItem = (ShoppingCartContentItem) shoppingCartContentV2.getViewModel().getItemAdapter().getCurrentList().get(viewHolder.getBindingAdapterPosition());
        ListAdapter rVar = shoppingCartContentV2.getViewModel().getItemAdapter();
        Iterable<ShoppingCartContentItem> list2 = (List) shoppingCartContentV2.getViewModel().getLineItemsFlow().getValue();
        // Show the list without the swiped item right away
        ArrayList obj;
        if (list2 != null) {
            obj = new ArrayList();
            for (ShoppingCartContentItem shoppingCartContentItem2 : list2) {
                // Equality, not identity, decides removal, so every item equal to the swiped one
                // is dropped: for [A, B, C], swiping B submits [A, C].
                if (!Intrinsics.areEqual(shoppingCartContentItem2, shoppingCartContentItem)) {
                    obj.add(shoppingCartContentItem2);
                }
            }
        } else {
            // With no flow value, submitList(null) clears the displayed rows.
            obj = null;
        }
        rVar.submitList(obj);
        CartRemovalHandler cartRemovalHandler = shoppingCartContentV2.recyclerViewOnSwipedListener;
        shoppingCartContentItem.getClass();
        cartRemovalHandler.getClass();
        androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(cartRemovalHandler.cartContent.getViewLifecycleOwner());
        CoroutineBuilders.launch(scope, Dispatchers.getMain(), null, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (launched, continuation) -> ShoppingCartContentV2Kt.onSwipedItem(cartRemovalHandler, shoppingCartContentItem, continuation), 2);
    }
}
