/*
 * Attaches an ItemAdapter and an item-click listener to a RecyclerView. When a new adapter is
 * given, the items list is read from the adapter attached now, or is an empty list if there is
 * none. The new adapter is then attached, given that list, and a ScreenshotLoadTask is posted for
 * it. After that, a non-null handler is wrapped into the click listener of whatever adapter is
 * attached.
 */
package com.dorlelia.pos.binding;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.salesv2.carts.cartlist.CartRetrieveListener;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.ItemAdapter;
import unnamed.ScreenshotLoadTask;

public abstract class RecyclerViewBindings {

    public static final void bindRecyclerView(RecyclerView receiver, ItemAdapter adapter, CartRetrieveListener handler) {
        // Throws NullPointerException at once if receiver is null.
        receiver.getClass();
        if (adapter != null) {
            // Carry the items of the previous adapter over to the new one
            ItemAdapter existingAdapter = (ItemAdapter) receiver.getAdapter();
            List existingCartItems;
            if (existingAdapter != null && existingAdapter.items != null) {
                existingCartItems = existingAdapter.items;
            } else {
                existingCartItems = EmptyList.INSTANCE;
            }
            // The old items must be read before this call replaces the adapter.
            receiver.setAdapter(adapter);

            ItemAdapter newAdapter = (ItemAdapter) receiver.getAdapter();
            newAdapter.getClass();
            existingCartItems.getClass();
            newAdapter.items = existingCartItems;
            // A no-argument Handler binds to the calling thread's Looper, so the call needs a
            // looper thread; the task runs after this method returns.
            new Handler().post(new ScreenshotLoadTask(newAdapter, (byte) 5));
        }

        // This runs even when adapter is null, so a listener can be set on the adapter already
        // attached; with no adapter attached it does nothing.
        if (handler != null) {
            ItemAdapter existingAdapter = (ItemAdapter) receiver.getAdapter();
            if (existingAdapter != null) {
                existingAdapter.itemClickListener = new BindingAdaptersKt$handleRecyclerViewOnItemClicked$1(handler);
            }
        }
    }
}
