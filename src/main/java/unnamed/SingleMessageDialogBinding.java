/*
 * Binds the single message dialog's layout to two variables, the hosting dialog and the message
 * text, and redraws only what changed. Each setter records a dirty bit under the lock, then asks
 * for a rebind. executeBindings takes and clears the bits, sets the text when the message or
 * full-rebind bit is set, and attaches the click callback only on a full rebind. A click comes
 * back through the OnClickListener to _internalCallbackOnClick, which dismisses the dialog.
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
import androidx.fragment.app.DialogFragment;

import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.generated.callback.OnClickListener;

/**
 * Data binding of single_message_dialog (SingleMessageDialog): the message and the one button, whose
 * click dismisses the dialog. Variables: dialog (id 2) and message (id 3).
 * Dirty bits: 1 dialog, 2 message, 4 full rebind.
 */
public final class SingleMessageDialogBinding extends ViewDataBinding implements OnClickListener.Listener {
    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY = null;

    public final ConstraintLayout root;
    public final PlatformTextView messageText;
    public final PlatformButton dismissButton;
    public DialogFragment dialog;
    public String message;
    public final OnClickListener callback;
    /**
     * Starts with every bit set, so bindings count as pending until the constructor's
     * invalidateAll narrows them to the full-rebind bit.
     */
    public long dirtyFlags = -1L;

    public SingleMessageDialogBinding(View root) {
        this(null, root);
    }

    public SingleMessageDialogBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 3 bound views, and the private constructor reads slots
        // 0, 1 and 2 as root, message text and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_ID_SPARSE_ARRAY));
    }

    private SingleMessageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (ConstraintLayout) bindings[0];
        this.messageText = (PlatformTextView) bindings[1];
        this.dismissButton = (PlatformButton) bindings[2];
        this.root.setTag(null);
        this.messageText.setTag(null);
        this.dismissButton.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick; this one listener serves the
        // single button.
        this.callback = new OnClickListener(this, 1);
        // Replaces the starting -1 with bit 4, so the first executeBindings sets both the text and
        // the listener.
        invalidateAll();
    }

    public static SingleMessageDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.single_message_dialog, root, attachToRoot);
    }

    public static SingleMessageDialogBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.single_message_dialog, null, false);
    }

    public static SingleMessageDialogBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public void setDialog(DialogFragment dialog) {
        this.dialog = dialog;
        synchronized (this) {
            // Set under the same lock executeBindings uses to read and clear the bits; no view
            // depends on bit 1, because the click reads the dialog field directly.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    public void setMessage(String message) {
        this.message = message;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (2 == variableId) {
            setDialog((DialogFragment) variable);
            return true;
        } else if (3 == variableId) {
            setMessage((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (0 in the super call), so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // 6 is the message bit 2 plus the full-rebind bit 4; for example, flags 0x1 (only the
        // dialog changed) skip setText.
        if ((flags & 6) != 0) {
            TextViewBindingAdapter.setText(this.messageText, this.message);
        }
        // The callback object never changes, so attaching it once on a full rebind is enough.
        if ((flags & 4) != 0) {
            this.dismissButton.setOnClickListener(this.callback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Clicking does nothing while no dialog is set.
        DialogFragment current = this.dialog;
        // The dialog is read at click time, so a dialog set after binding is still dismissed.
        if (current != null) {
            current.dismiss();
        }
    }
}
