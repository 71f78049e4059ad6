package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformEditText;

/**
 * The cart name dialog's layout binding: its two buttons, the name field and the root, with the dialog
 * as the presenter whose clicks the buttons run.
 */
public abstract class CartItemBindingBase extends ViewDataBinding {
    public final PlatformButton firstButton;

    public final PlatformButton secondButton;

    public final PlatformEditText cartNameTextView;

    public final LinearLayoutCompat boundView0;

    public CartItem presenter;

    protected CartItemBindingBase(Object bindingComponent, View root, PlatformButton firstButton, PlatformButton secondButton, PlatformEditText cartNameTextView, LinearLayoutCompat boundView0) {
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.cartNameTextView = cartNameTextView;
        this.boundView0 = boundView0;
    }

    public abstract void setPresenter(CartItem presenter);

    public static CartItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CartItemBindingBase>inflateInternal(inflater, R.layout.cart_name_fragment_v2_layout, root, attachToRoot, component);
    }

    public static CartItemBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartItemBindingBase inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<CartItemBindingBase>inflateInternal(inflater, R.layout.cart_name_fragment_v2_layout, null, false, component);
    }

    public static CartItemBindingBase bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartItemBindingBase bind(View view, Object component) {
        return (CartItemBindingBase) bind(component, view, R.layout.cart_name_fragment_v2_layout);
    }
}
