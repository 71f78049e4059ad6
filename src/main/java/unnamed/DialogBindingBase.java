/*
 * Data-binding base for the overridable multi-line notification dialog layout, holding that
 * layout's views and its dialog fragment variable. Each inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this one layout id. The overloads without a
 * component pass DataBindingUtil's default component. setDialogFragment is left to the concrete
 * binding class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformTextView;

/**
 * The overridable multi-line notification dialog's layout binding: its two buttons, the error list and
 * the title, bound to the dialog fragment whose result the buttons set.
 */
public abstract class DialogBindingBase extends ViewDataBinding {
    public final PlatformButton positiveButton;

    public final PlatformButton negativeButton;

    public final RecyclerView errorList;

    public final PlatformTextView title;

    public OverrideDialogFragment dialogFragment;

    protected DialogBindingBase(Object bindingComponent, View root, PlatformButton positiveButton, PlatformButton negativeButton, RecyclerView errorList, PlatformTextView title) {
        // The 0 is the count of local observable fields, so this base tracks none itself.
        super(bindingComponent, root, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.errorList = errorList;
        this.title = title;
    }

    public abstract void setDialogFragment(OverrideDialogFragment dialogFragment);

    public static DialogBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
        // the layout params.
        return ViewDataBinding.<DialogBindingBase>inflateInternal(inflater, R.layout.overridable_multi_line_notification_dialog_fragment, root, attachToRoot, component);
    }

    public static DialogBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBindingBase inflate(LayoutInflater inflater, Object component) {
        // With no parent, the layout's root view comes back detached, and its XML layout params
        // have no container to resolve against.
        return ViewDataBinding.<DialogBindingBase>inflateInternal(inflater, R.layout.overridable_multi_line_notification_dialog_fragment, null, false, component);
    }

    public static DialogBindingBase bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBindingBase bind(View view, Object component) {
        // The layout id selects this layout's binding class, so the cast holds only for a view
        // inflated from this layout.
        return (DialogBindingBase) bind(component, view, R.layout.overridable_multi_line_notification_dialog_fragment);
    }
}
