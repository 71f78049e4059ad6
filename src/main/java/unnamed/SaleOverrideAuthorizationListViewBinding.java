/*
 * Binds a row layout that has no expressions, so its only state is dirtyFlags: invalidateAll sets
 * it to 1 and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * The sale override row's binding: the row's check box, which the adapter wires itself; the layout
 * binds no expressions.
 */
public final class SaleOverrideAuthorizationListViewBinding extends CheckableRowHolder {
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public SaleOverrideAuthorizationListViewBinding(DataBindingComponent bindingComponent, View root) {
        // Maps two views from root: index 0 is the root layout, whose tag is cleared, and index 1
        // is the check box handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private SaleOverrideAuthorizationListViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatCheckBox) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
