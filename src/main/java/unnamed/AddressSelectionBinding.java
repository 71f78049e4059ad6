/*
 * Data-binding class for a layout holding a radio button and a text view; it binds no variables,
 * so its only state is mDirtyFlags. invalidateAll sets the flags and requests a rebind,
 * executeBindings clears them, and hasPendingBindings reports whether they are nonzero, each under
 * the instance monitor.
 */
package unnamed;

import com.dorlelia.pos.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorlelia.pos.controls.PlatformRadioButton;
import com.dorlelia.pos.controls.PlatformTextView;

public final class AddressSelectionBinding extends AddressBindingBase {
    /**
     * Maps view ids to slots in the array mapBindings fills: the radio button goes to slot 1, the
     * text view to slot 2, and slot 0 holds the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    protected final boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    static {
        sViewsWithIds.put(R.id.rdoSelected, 1);
        sViewsWithIds.put(R.id.edit_address_text_view, 2);
    }

    public AddressSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root plus the two ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AddressSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (PlatformTextView) bindings[2], (PlatformRadioButton) bindings[1], (ConstraintLayout) bindings[0]);
        // -1 sets every bit, so hasPendingBindings is true from construction until the first
        // executeBindings.
        this.mDirtyFlags = -1L;
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private AddressSelectionBinding(DataBindingComponent bindingComponent, View view, PlatformTextView platformTextView, PlatformRadioButton platformRadioButton, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, platformTextView, platformRadioButton, constraintLayout);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, because this binding declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough for hasPendingBindings to return true.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
