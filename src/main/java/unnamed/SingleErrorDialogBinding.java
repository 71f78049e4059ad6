/*
 * Binds the single-error dialog's layout. The setters for the dialog and the view model mark dirty
 * bits and request a rebind, and LiveData changes from the view model set bits through
 * onFieldChange. executeBindings then reads and clears the bits under the instance lock and
 * refreshes only the views whose inputs changed. The button's click reaches
 * _internalCallbackOnClick through a generated OnClickListener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.generated.callback.OnClickListener;

/**
 * Data binding of single_error_dialog (SingleErrorDialog): the title, the message (gone when null or
 * empty) and the one button, whose text the view model holds and whose click dismisses the dialog.
 * Variables: dialog (id 2) and viewModel (id 3).
 * Dirty bits: 1 title, 2 message, 4 button text, 8 dialog, 16 view model, 32 full rebind.
 */
public final class SingleErrorDialogBinding extends ViewDataBinding implements OnClickListener.Listener {
    /** Read by SingleErrorDialog before inflating, which loads this class. */
    public static final int STATIC_INIT = 0;
    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY = null;

    public final ConstraintLayout root;
    public final PlatformTextView titleText;
    public final PlatformTextView messageText;
    public final PlatformButton dismissButton;
    public SingleErrorDialog dialog;
    public SingleErrorViewModel viewModel;
    public final OnClickListener callback;
    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces this with the
     * full-rebind bit 32 alone.
     */
    public long dirtyFlags = -1L;

    public SingleErrorDialogBinding(View root) {
        this(null, root);
    }

    public SingleErrorDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of bound views mapBindings returns, matching the four casts in the
        // next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_SPARSE_ARRAY));
    }

    private SingleErrorDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields; onFieldChange accepts local ids 0 to 2 for the
        // three LiveData.
        super(bindingComponent, root, 3);
        this.root = (ConstraintLayout) bindings[0];
        this.titleText = (PlatformTextView) bindings[1];
        this.messageText = (PlatformTextView) bindings[2];
        this.dismissButton = (PlatformButton) bindings[3];
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.dismissButton.setTag(null);
        setRootTag(root);
        // The source id 1 comes back to _internalCallbackOnClick, which handles any id the same
        // way.
        this.callback = new OnClickListener(this, 1);
        // Setting only bit 32 makes the first executeBindings read all three texts and install the
        // click listener.
        invalidateAll();
    }

    public static SingleErrorDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.single_error_dialog, root, attachToRoot);
    }

    public static SingleErrorDialogBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.single_error_dialog, null, false);
    }

    public static SingleErrorDialogBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public void setDialog(SingleErrorDialog dialog) {
        this.dialog = dialog;
        synchronized (this) {
            // No mask in executeBindings includes 8, so a new dialog changes no view; it only
            // matters when the button is next clicked.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    public void setViewModel(SingleErrorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 makes the next executeBindings re-read all three LiveData from the new model
            // and move the registrations to them.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this layout declares no such variable.
        if (2 == variableId) {
            setDialog((SingleErrorDialog) variable);
            return true;
        } else if (3 == variableId) {
            setViewModel((SingleErrorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: pending bits are replaced by 32, which every mask in
            // executeBindings includes.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /** Re-binds on the next frame (the dialog's setDialog calls it from outside). */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 8 for a dialog change that no view reads.
            return dirtyFlags != 0;
        }
    }

    /** The view model's three live data report through slots 0 (title), 1 (message) and 2 (button text). */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-value change LiveData reports; any other id, or a slot outside 0
        // to 2, is ignored and returns false.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // 1L << localFieldId maps slot 0 to bit 1, slot 1 to bit 2 and slot 2 to bit 4, the
            // title, message and button-text bits.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Taking and clearing the bits together means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = 0;
        }
        // Example: after only the title LiveData changes, flags is 1. Then 1 & 49 is 1, while 1 &
        // 50 and 1 & 52 are 0, so only the title is refreshed.
        SingleErrorViewModel model = this.viewModel;
        String title = null;
        String message = null;
        String buttonText = null;
        // 49 = 1|16|32, 50 = 2|16|32, 52 = 4|16|32: a value is read again when its live data
        // changed, the view model was replaced, or everything is rebound.
        if ((flags & 49) != 0) {
            LiveData<String> data = model != null ? model.title : null;
            // Registering in the same slot replaces the previous observer, so a swapped-out view
            // model stops driving this text; a null LiveData just unregisters it.
            updateLiveDataRegistration(0, data);
            // A missing model or a LiveData with no value yet gives null, which clears the title
            // text.
            title = data != null ? data.getValue() : null;
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((flags & 50) != 0) {
            LiveData<String> data = model != null ? model.message : null;
            updateLiveDataRegistration(1, data);
            message = data != null ? data.getValue() : null;
            TextViewBindingAdapter.setText(this.messageText, message);
            // A null or empty message hides the text (View.GONE).
            this.messageText.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
        }
        if ((flags & 52) != 0) {
            LiveData<String> data = model != null ? model.buttonText : null;
            updateLiveDataRegistration(2, data);
            buttonText = data != null ? data.getValue() : null;
            TextViewBindingAdapter.setText(this.dismissButton, buttonText);
        }
        if ((flags & 32) != 0) {
            // The listener is installed only on a full rebind, since the callback object never
            // changes.
            this.dismissButton.setOnClickListener(this.callback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Clicking does nothing while no dialog is set.
        SingleErrorDialog current = this.dialog;
        // The field is read once into a local so the null check and the dismiss call use the same
        // reference.
        if (current != null) {
            current.dismiss();
        }
    }
}
