package unnamed;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * The data-binding library's CompoundButton adapters under the names the generated bindings call:
 * the checked state (set only when it changes) and the two-way checked listener.
 */
public final class CompoundButtonBindings {
    private CompoundButtonBindings() {
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    public static void setListener(CompoundButton view, InverseBindingListener attrChanged) {
        CompoundButtonBindingAdapter.setListeners(view, null, attrChanged);
    }
}
