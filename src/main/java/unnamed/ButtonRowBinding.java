/*
 * Data-binding class for the cart_name_fragment_v2_layout layout. It exposes the layout's two
 * buttons, text input and button container as final fields, plus a bindable cart item whose
 * setItem is left to the concrete subclass. Each inflate and bind factory passes that layout id to
 * ViewDataBinding.inflateInternal or bind. The short overloads fill in DataBindingUtil's default
 * component.
 */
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

public abstract class ButtonRowBinding extends ViewDataBinding {
    public static final int FLAG_NONE = 0;

    public final PlatformButton firstButton;

    public final PlatformEditText inputField;

    public final LinearLayoutCompat buttonContainer;

    public final PlatformButton secondButton;

    public CartItem item;

    protected ButtonRowBinding(Object component, View view2, PlatformButton firstButton, PlatformButton secondButton, PlatformEditText inputField, LinearLayoutCompat buttonContainer) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(component, view2, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.inputField = inputField;
        this.buttonContainer = buttonContainer;
    }

    public abstract void setItem(CartItem item);

    public static ButtonRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the row is added to root at once; with false, root only supplies
        // layout params.
        return ViewDataBinding.<ButtonRowBinding>inflateInternal(inflater, R.layout.cart_name_fragment_v2_layout, root, attachToRoot, component);
    }

    public static ButtonRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonRowBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is passed, so the root view gets no container layout params until something
        // adds it.
        return ViewDataBinding.<ButtonRowBinding>inflateInternal(inflater, R.layout.cart_name_fragment_v2_layout, null, false, component);
    }

    public static ButtonRowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonRowBinding bind(View view, Object component) {
        // The view must be the root of a cart_name_fragment_v2_layout inflation for this cast to
        // hold.
        return (ButtonRowBinding) bind(component, view, R.layout.cart_name_fragment_v2_layout);
    }
}
