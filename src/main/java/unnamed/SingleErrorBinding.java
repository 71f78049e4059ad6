/*
 * Abstract data binding for the multi-product single-error dialog layout. A concrete subclass
 * receives the four views through the constructor and implements the two setters that feed the
 * fragment and the view model into the bindings. Instances come only from the static inflate and
 * bind methods, and every one of them uses R.layout.multi_product_single_error_dialog.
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
import com.dorlelia.pos.controls.PlatformTextView;

/**
 * The multi-product error dialog's layout binding: the dismiss button, the error list, the message
 * and the title, bound to the dialog and its view model.
 */
public abstract class SingleErrorBinding extends ViewDataBinding {
    /** The platform version the dialog's inlined inflate reads (ViewDataBinding's SDK_INT is package-private). */
    public static final int NO_VIEW_ID = android.os.Build.VERSION.SDK_INT;

    public final PlatformButton dismissButton;

    public final RecyclerView errorList;

    public final PlatformTextView messageText;

    public final PlatformTextView titleText;

    /**
     * Nothing in this class assigns it, so it stays null until a subclass or caller sets it.
     */
    public DialogFragment fragment;

    public TransformStates mViewModel;

    protected SingleErrorBinding(Object bindingComponent, View root, PlatformButton dismissButton, RecyclerView errorList, PlatformTextView messageText, PlatformTextView titleText) {
        // The last argument tells ViewDataBinding how many observable fields this binding tracks,
        // here 2.
        super(bindingComponent, root, 2);
        this.dismissButton = dismissButton;
        this.errorList = errorList;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public abstract void setFragment(DialogFragment fragment);

    public abstract void setViewModel(TransformStates viewModel);

    public static SingleErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component,
        // which is null unless one was set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id is fixed here; the parent and the attach flag pass straight through to
        // inflateInternal.
        return ViewDataBinding.<SingleErrorBinding>inflateInternal(inflater, R.layout.multi_product_single_error_dialog, root, attachToRoot, component);
    }

    public static SingleErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleErrorBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a root that has no parent and takes no
        // layout params from a container.
        return ViewDataBinding.<SingleErrorBinding>inflateInternal(inflater, R.layout.multi_product_single_error_dialog, null, false, component);
    }

    public static SingleErrorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleErrorBinding bind(View view, Object component) {
        return (SingleErrorBinding) bind(component, view, R.layout.multi_product_single_error_dialog);
    }
}
