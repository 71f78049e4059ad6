/*
 * Binds the inflated loyalty redemption root without holding any variable: invalidateAll flags a
 * rebind, and requestRebind schedules executeBindings, which only zeroes dirtyFlags.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The receipt loyalty redemption layout's binding, included by the delivery receipt; the receipt generators fill its
 * texts by id, so it binds no expressions and holds no views.
 */
public final class ReceiptLoyaltyRedemptionConstraintLayoutBinding extends ViewDataBinding {
    public long dirtyFlags = -1L;

    public ReceiptLoyaltyRedemptionConstraintLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ReceiptLoyaltyRedemptionConstraintLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The trailing 0 declares no observed local fields, so onFieldChange is never asked about
        // one and always answers false.
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding as the root's tag so data binding lookups on the view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings so the flag word
        // is read and written consistently across threads.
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
        // Answers true for any id and stores nothing.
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
