/*
 * Inflates or attaches the cart change notification dialog's layout and exposes the dismiss button
 * and error list views. The overloads without a component each forward to the matching overload
 * that takes one, passing DataBindingUtil's default component. Those overloads call
 * ViewDataBinding with the one layout id. A concrete subclass supplies setDialog for the dialog
 * variable.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformButton;

/**
 * The cart change notification dialog's layout binding: the dismiss button and the error list, bound
 * to the dialog that the button dismisses.
 */
public abstract class CartChangeNotificationDialogBinding extends ViewDataBinding {
    public final PlatformButton dismissButton;

    public final RecyclerView errorList;

    /**
     * Public and not final, unlike the view fields, because the dialog is set after the binding is
     * built rather than passed to the constructor.
     */
    public DialogFragment dialog;

    protected CartChangeNotificationDialogBinding(Object bindingComponent, View root, PlatformButton dismissButton, RecyclerView errorList) {
        // The trailing 0 is ViewDataBinding's count of observed local fields, so this binding
        // registers none.
        super(bindingComponent, root, 0);
        this.dismissButton = dismissButton;
        this.errorList = errorList;
    }

    public abstract void setDialog(DialogFragment dialog);

    public static CartChangeNotificationDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartChangeNotificationDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root; the generic call casts
        // the result to this binding type.
        return ViewDataBinding.<CartChangeNotificationDialogBinding>inflateInternal(inflater, R.layout.cart_change_notification_dialog, root, attachToRoot, component);
    }

    public static CartChangeNotificationDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartChangeNotificationDialogBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is passed, so the view is inflated detached and no parent layout params are
        // applied.
        return ViewDataBinding.<CartChangeNotificationDialogBinding>inflateInternal(inflater, R.layout.cart_change_notification_dialog, null, false, component);
    }

    public static CartChangeNotificationDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartChangeNotificationDialogBinding bind(View view, Object component) {
        // The view must have been inflated from cart_change_notification_dialog, because the
        // binding is looked up by that layout id.
        return (CartChangeNotificationDialogBinding) bind(component, view, R.layout.cart_change_notification_dialog);
    }
}
