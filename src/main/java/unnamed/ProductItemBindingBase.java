/*
 * Binds the multi-product error row layout to its two views, the root ConstraintLayout and the
 * product name text. Every inflate and bind overload ends in ViewDataBinding's internal inflate or
 * bind with that one layout resource. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformTextView;

/**
 * The multi-product error list row's layout binding: the row and the product's name.
 */
public abstract class ProductItemBindingBase extends ViewDataBinding {
    public final ConstraintLayout boundView0;

    public final PlatformTextView productName;

    /**
     * Subclasses pass in the root layout and the name view that were already found in the row.
     */
    protected ProductItemBindingBase(Object bindingComponent, View root, ConstraintLayout boundView0, PlatformTextView productName) {
        super(bindingComponent, root, 0);
        this.boundView0 = boundView0;
        this.productName = productName;
    }

    public static ProductItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ProductItemBindingBase>inflateInternal(inflater, R.layout.multi_product_single_error_recycler_adapter_holder, root, attachToRoot, component);
    }

    public static ProductItemBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductItemBindingBase inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the row is inflated detached, and the caller must
        // add it to a parent itself.
        return ViewDataBinding.<ProductItemBindingBase>inflateInternal(inflater, R.layout.multi_product_single_error_recycler_adapter_holder, null, false, component);
    }

    public static ProductItemBindingBase bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductItemBindingBase bind(View view, Object component) {
        // The view must have been inflated from this row layout, since the result is cast to this
        // base type.
        return (ProductItemBindingBase) bind(component, view, R.layout.multi_product_single_error_recycler_adapter_holder);
    }
}
