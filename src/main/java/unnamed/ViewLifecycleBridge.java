/*
 * Ties a node's lifetime to the InsetsHolder of its view. onAttach gets or creates the view's
 * holder, attaches it, computes insets with the factory and keeps the holder. onDetach decrements
 * the holder's accessCount and, once it reaches zero, removes the view's insets listener, its
 * animation callback and the holder's attach-state listener.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Node that keeps the insets holder of its view while it is attached.
 */
public final class ViewLifecycleBridge extends InsetsModifierNode {
    public InsetsHolder holder;
    public Function1 factory;

    @Override
    public final void onDetach() {
        View view = LazyListUtils.requireView(this);
        InsetsHolder insetsHolder = this.holder;
        if (insetsHolder != null) {
            // Only the detach that brings accessCount to zero removes the listeners; earlier
            // detaches leave them in place.
            int count = insetsHolder.accessCount - 1;
            insetsHolder.accessCount = count;
            if (count == 0) {
                WeakHashMap tagMap = ViewCompatSupport.tagMap;
                ViewCompatSupport.Api.setInsetsListener(view, null);
                InsetsAnimationSupport.setCallback(view, null);
                view.removeOnAttachStateChangeListener(insetsHolder.attachListener);
            }
        }
        super.onDetach();
    }

    @Override
    public final void onAttach() {
        View view = LazyListUtils.requireView(this);
        InsetsHolder currentHolder = ViewCompatFactory.getOrCreateFor(view);
        currentHolder.attach(view);
        WindowInsetsValue newInsets = (WindowInsetsValue) factory.invoke(currentHolder);
        // insets is replaced and invalidated only when the factory's result differs by equals, so
        // an unchanged value causes no invalidation.
        if (!Intrinsics.areEqual(newInsets, insets)) {
            insets = newInsets;
            this.invalidateInsets();
        }
        // Kept so that onDetach decrements and tears down the same holder used here.
        holder = currentHolder;
        super.onAttach();
    }
}
