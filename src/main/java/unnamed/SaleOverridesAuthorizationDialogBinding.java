/*
 * Declares the views of the authorization dialog layout and the two variables it binds, and leaves
 * setHandler and setViewModel to a subclass. Every inflate and bind overload ends at the same
 * layout resource. The overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated ones that take it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.salesv2.carts.saleoverrides.SaleOverridesDialogHandler;

/**
 * The sale overrides authorization dialog's layout binding: its buttons, the close text, the message,
 * the name and code inputs, the progress bar and the required overrides list, bound to the dialog's
 * handler and view model.
 */
public abstract class SaleOverridesAuthorizationDialogBinding extends ViewDataBinding {
    public final Button authorizeButton;

    public final Button cancelButton;

    public final PlatformTextView closeTextView;

    public final ConstraintLayout messageLayout;

    public final TextView messageTextView;

    public final EditText inputEditText;

    public final ProgressBar progressBar;

    public final RecyclerView requiredOverridesList;

    public final AutoCompleteTextView nameAutoCompleteTextView;

    /**
     * Set only through setHandler, which a subclass implements, and null until then.
     */
    public SaleOverridesDialogHandler handler;

    public DialogBindingState viewModel;

    protected SaleOverridesAuthorizationDialogBinding(Object bindingComponent, View root, Button authorizeButton, Button cancelButton, PlatformTextView closeTextView, ConstraintLayout messageLayout, TextView messageTextView, EditText inputEditText, ProgressBar progressBar, RecyclerView requiredOverridesList, AutoCompleteTextView nameAutoCompleteTextView) {
        // The 5 is the number of observed local fields the base class reserves for this layout's
        // expressions.
        super(bindingComponent, root, 5);
        this.authorizeButton = authorizeButton;
        this.cancelButton = cancelButton;
        this.closeTextView = closeTextView;
        this.messageLayout = messageLayout;
        this.messageTextView = messageTextView;
        this.inputEditText = inputEditText;
        this.progressBar = progressBar;
        this.requiredOverridesList = requiredOverridesList;
        this.nameAutoCompleteTextView = nameAutoCompleteTextView;
    }

    public abstract void setHandler(SaleOverridesDialogHandler handler);

    public abstract void setViewModel(DialogBindingState viewModel);

    /**
     * With attachToRoot false, root only supplies layout params for the inflated view.
     */
    public static SaleOverridesAuthorizationDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SaleOverridesAuthorizationDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout and returns the binding created for it, typed as this class.
        return ViewDataBinding.<SaleOverridesAuthorizationDialogBinding>inflateInternal(inflater, R.layout.sale_overrides_authorization_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    public static SaleOverridesAuthorizationDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SaleOverridesAuthorizationDialogBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<SaleOverridesAuthorizationDialogBinding>inflateInternal(inflater, R.layout.sale_overrides_authorization_dialog, null, false, component);
    }

    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static SaleOverridesAuthorizationDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SaleOverridesAuthorizationDialogBinding bind(View view, Object component) {
        // Looks up the binding for view against this layout id and casts the result to this class.
        return (SaleOverridesAuthorizationDialogBinding) bind(component, view, R.layout.sale_overrides_authorization_dialog);
    }
}
