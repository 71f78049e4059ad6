/*
 * Data binding for a dialog layout with a title, a tip and two action buttons; it binds no
 * variables. A single dirty flag records whether a rebind is pending, and executeBindings only
 * clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlelia.pos.R;

public final class DialogBinding extends ViewDataBinding {
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is the root
     * ConstraintLayout, which gives 5 slots in all.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        idToIndex.put(R.id.title, 1);
        idToIndex.put(R.id.tip, 2);
        idToIndex.put(R.id.btnAction1, 3);
        idToIndex.put(R.id.btnAction2, 4);
    }

    public DialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, idToIndex));
    }

    private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0);
        // Starts fully dirty; invalidateAll then sets the flag to 1 and requests a rebind.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private DialogBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @Override
    protected final void executeBindings() {
        // Every read and write of dirtyFlags locks this object, so the pending check and the reset
        // never interleave.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }
}
