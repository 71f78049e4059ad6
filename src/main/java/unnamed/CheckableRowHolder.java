/*
 * Data-binding class for the sale_override_authorization_list_view layout that exposes its check
 * box. The inflate and bind overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads. Those deprecated overloads do the actual inflation or
 * binding against that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelia.pos.R;

public abstract class CheckableRowHolder extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final AppCompatCheckBox checkBox;

    protected CheckableRowHolder(Object bindingComponent, View view, AppCompatCheckBox appCompatCheckBox) {
        // The trailing 0 is the count of observable local fields, so this binding tracks none.
        super(bindingComponent, view, 0);
        this.checkBox = appCompatCheckBox;
    }

    public static CheckableRowHolder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckableRowHolder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CheckableRowHolder>inflateInternal(inflater, R.layout.sale_override_authorization_list_view, root, attachToRoot, component);
    }

    public static CheckableRowHolder inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckableRowHolder inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the returned root view is attached nowhere and
        // its layout params are not resolved against a parent.
        return ViewDataBinding.<CheckableRowHolder>inflateInternal(inflater, R.layout.sale_override_authorization_list_view, null, false, component);
    }

    public static CheckableRowHolder bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckableRowHolder bind(View view, Object component) {
        return (CheckableRowHolder) bind(component, view, R.layout.sale_override_authorization_list_view);
    }
}
