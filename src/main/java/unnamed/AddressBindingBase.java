/*
 * Data-binding base for one delivery address selector row, holding the address text, the selection
 * radio and the row layout. Every inflate and bind overload targets
 * delivery_address_selector_row_layout. They differ only in parent, attach flag and binding
 * component. Overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones that take it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformRadioButton;
import com.dorlelia.pos.controls.PlatformTextView;

/**
 * The delivery address selector row's layout binding: the address text, the selection radio and the row.
 */
public abstract class AddressBindingBase extends ViewDataBinding {
    public final PlatformTextView editAddressTextView;

    public final PlatformRadioButton rdoSelected;

    public final ConstraintLayout boundView0;

    protected AddressBindingBase(Object bindingComponent, View root, PlatformTextView editAddressTextView, PlatformRadioButton rdoSelected, ConstraintLayout boundView0) {
        // The 0 is the count of observable local fields, so this row registers no observable data
        // of its own.
        super(bindingComponent, root, 0);
        this.editAddressTextView = editAddressTextView;
        this.rdoSelected = rdoSelected;
        this.boundView0 = boundView0;
    }

    public static AddressBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddressBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the row layout and returns it already bound, typed as this base
        // class.
        return ViewDataBinding.<AddressBindingBase>inflateInternal(inflater, R.layout.delivery_address_selector_row_layout, root, attachToRoot, component);
    }

    public static AddressBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddressBindingBase inflate(LayoutInflater inflater, Object component) {
        // With no parent and attach false, the row is inflated detached and without parent layout
        // params; the caller adds it to a list itself.
        return ViewDataBinding.<AddressBindingBase>inflateInternal(inflater, R.layout.delivery_address_selector_row_layout, null, false, component);
    }

    public static AddressBindingBase bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddressBindingBase bind(View view, Object component) {
        // ViewDataBinding.bind returns the base binding type, so the cast narrows it to this row's
        // binding.
        return (AddressBindingBase) bind(component, view, R.layout.delivery_address_selector_row_layout);
    }
}
