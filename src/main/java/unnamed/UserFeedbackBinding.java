/*
 * An abstract data binding for the user_feedback layout, whose concrete subclass supplies
 * setViewModel. Each inflate and bind factory ends in inflateInternal or bind with
 * R.layout.user_feedback. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformEditText;

/**
 * The user feedback dialog's layout binding: its two buttons, the screenshot and the feedback text,
 * bound to the dialog's view model.
 */
public abstract class UserFeedbackBinding extends ViewDataBinding {
    public final PlatformButton subtractButton;

    public final PlatformButton addButton;

    public final ImageView productImage;

    public final PlatformEditText feedbackText;

    /**
     * Holds the model that the subclass's setViewModel stores.
     */
    public ObservableViewModel viewModel;

    protected UserFeedbackBinding(Object bindingComponent, View root, PlatformButton subtractButton, PlatformButton addButton, ImageView productImage, PlatformEditText feedbackText) {
        // ViewDataBinding takes 2 as the number of observable local fields that the binding
        // tracks.
        super(bindingComponent, root, 2);
        this.subtractButton = subtractButton;
        this.addButton = addButton;
        this.productImage = productImage;
        this.feedbackText = feedbackText;
    }

    public abstract void setViewModel(ObservableViewModel viewModel);

    public static UserFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The root is used as the parent, and attachToRoot decides whether the inflated view is
        // added to it.
        return ViewDataBinding.<UserFeedbackBinding>inflateInternal(inflater, R.layout.user_feedback, root, attachToRoot, component);
    }

    public static UserFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserFeedbackBinding inflate(LayoutInflater inflater, Object component) {
        // The view is inflated with no parent, so it is not attached and gets no parent layout
        // params.
        return ViewDataBinding.<UserFeedbackBinding>inflateInternal(inflater, R.layout.user_feedback, null, false, component);
    }

    public static UserFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserFeedbackBinding bind(View view, Object component) {
        // Binds an existing view, which must have been inflated from user_feedback, and casts the
        // result to this type.
        return (UserFeedbackBinding) bind(component, view, R.layout.user_feedback);
    }
}
