/*
 * Binds a dialog layout that has an error list and a dismiss button whose click dismisses the
 * bound dialog. mDirtyFlags records pending work: bit 1 marks a new dialog and bit 4 marks the
 * listener to attach. executeBindings reads and clears the flags under the object's lock. Only the
 * button's listener is bound, because the dialog is read when the click happens.
 */
package unnamed;

import com.dorlelia.pos.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.generated.callback.OnClickListener;

public final class ErrorListBinding2 extends CartChangeNotificationDialogBinding implements OnClickListener.Listener {
    /**
     * Maps view ids to their slots in the four-entry bindings array: the title to slot 2 and the
     * error list to slot 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public final OnClickListener clickListener;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 2);
        sViewsWithIds.put(R.id.error_list, 3);
    }

    public ErrorListBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int i, View callbackArg_0) {
        // The dialog is read at click time, so a dialog set after binding is still dismissed; with
        // none set, the click does nothing.
        androidx.fragment.app.DialogFragment hVar = this.dialog;
        if (hVar != null) {
            hVar.dismiss();
        }
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 4 reattaches the listener. The dialog's bit 1 rebinds no view here.
        if ((j & 4) != 0) {
            this.dismissButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than or-ing them in, so any pending bit 1 is replaced by 4.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setDialog(androidx.fragment.app.DialogFragment dialog) {
        this.dialog = dialog;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Property id 1 is the dialog, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable is not part of this
        // binding.
        if (1 == variableId) {
            setDialog((androidx.fragment.app.DialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so no field change asks for a rebind.
        return false;
    }

    private ErrorListBinding2(DataBindingComponent obj, View view, Object[] objArr) {
        // objArr[3] is the error list and objArr[0] the root layout, by the id table's slots.
        super(obj, view, (PlatformButton) objArr[1], (RecyclerView) objArr[3]);
        // Starts with every bit set until invalidateAll narrows the flags to 4.
        this.mDirtyFlags = -1L;
        this.dismissButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        // The listener must exist before invalidateAll, because executeBindings attaches it.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
}
