/*
 * Abstract data binding for cart_list_v2_layout. The constructor takes the three views it exposes,
 * and the fragment and view model variables are assigned through the abstract setters. Every
 * static factory without a component argument passes DataBindingUtil's default component to its
 * overload, which inflates or binds the view against the same layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformEditText;
import com.dorlelia.pos.salesv2.carts.cartlist.CartListFragmentV2;

/**
 * The cart list's layout binding: the search box, the action button and the carts list, bound to the
 * cart list fragment and its view model.
 */
public abstract class CartListV2LayoutBinding extends ViewDataBinding {
    public final PlatformEditText searchInput;

    public final AppCompatButton actionButton;

    public final RecyclerView cartsRecycler;

    public CartListFragmentV2 fragment;

    public CartListViewModel viewModel;

    protected CartListV2LayoutBinding(Object bindingComponent, View root, PlatformEditText searchInput, AppCompatButton actionButton, RecyclerView cartsRecycler) {
        // The 3 passed to ViewDataBinding is the count of local observable fields the binding
        // tracks.
        super(bindingComponent, root, 3);
        this.searchInput = searchInput;
        this.actionButton = actionButton;
        this.cartsRecycler = cartsRecycler;
    }

    /**
     * Abstract, so how the fragment is stored and rebound depends on the concrete binding.
     */
    public abstract void setFragment(CartListFragmentV2 fragment);

    public abstract void setViewModel(CartListViewModel viewModel);

    public static CartListV2LayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartListV2LayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<CartListV2LayoutBinding>inflateInternal(inflater, R.layout.cart_list_v2_layout, root, attachToRoot, component);
    }

    public static CartListV2LayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartListV2LayoutBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<CartListV2LayoutBinding>inflateInternal(inflater, R.layout.cart_list_v2_layout, null, false, component);
    }

    public static CartListV2LayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartListV2LayoutBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from cart_list_v2_layout.
        return (CartListV2LayoutBinding) bind(component, view, R.layout.cart_list_v2_layout);
    }
}
