/*
 * Holds the views of one inflated layout: the constructor stores a root FragmentContainerView and
 * a named container view, and getRoot hands the root out through RootViewHolder.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.annotation.NonNull;

/**
 * View binding of order_module_purchase_limit_adapter_fragment_container: the root is the
 * container view itself (order_module_interop_fragment_container_view).
 */
public final class OrderModulePurchaseLimitAdapterFragmentContainerBinding implements RootViewHolder {
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView orderModuleInteropFragmentContainerView;

    public OrderModulePurchaseLimitAdapterFragmentContainerBinding(FragmentContainerView rootView, FragmentContainerView orderModuleInteropFragmentContainerView) {
        this.rootView = rootView;
        this.orderModuleInteropFragmentContainerView = orderModuleInteropFragmentContainerView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the root typed as a plain View; callers that need the FragmentContainerView type
        // read the public field instead.
        return rootView;
    }
}
