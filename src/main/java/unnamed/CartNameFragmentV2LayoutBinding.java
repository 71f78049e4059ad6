/*
 * Data binding for a layout with two buttons, a text field and a container, which wires the
 * buttons' click listeners to the bound CartItem. Setting the item or invalidating marks dirty
 * bits and requests a rebind. executeBindings then reads and clears those bits under the object's
 * lock and, when either bit is set, installs listeners that carry the current item. The two
 * listener objects are created once and reused, and later rebinds only update the field that holds
 * the target.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformEditText;

public final class CartNameFragmentV2LayoutBinding extends ButtonRowBinding
{
    /**
     * Maps view ids that have no binding field to their slot in the bindings array;
     * cartNameTextView lands in slot 4, which the private constructor casts to the edit text.
     */
    public static final SparseIntArray VIEW_ID_INDEX;
    public DismissClickListener mPrimaryClickListener;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full invalidation; executeBindings acts
     * when either bit is set.
     */
    public long mDirtyFlags;
    public SecondaryClickHandler mSecondaryClickListener;

    public CartNameFragmentV2LayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are collected from the view tree, and slot 3 (Title) gets no field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_ID_INDEX));
    }

    private CartNameFragmentV2LayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (PlatformButton) bindings[1], (PlatformButton) bindings[2], (PlatformEditText) bindings[4], (LinearLayoutCompat) bindings[0]);
        // All bits are set so a rebind counts as pending, though invalidateAll right below
        // replaces the value with 2.
        this.mDirtyFlags = -1L;
        // Drops the view tags that were used when collecting the bindings.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.buttonContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private CartNameFragmentV2LayoutBinding(final DataBindingComponent dataBindingComponent, final View view, final PlatformButton platformButton, final PlatformButton platformButton2, final PlatformEditText platformEditText, final LinearLayoutCompat linearLayoutCompat) {
        super(dataBindingComponent, view, platformButton, platformButton2, platformEditText, linearLayoutCompat);
    }

    @Override
    protected final void executeBindings() {
        long n;
        // Reading and zeroing the flags under the lock means a setItem call that races with this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CartItem presenter = super.item;
        // Masks both bits; with flags 0x1 (item set) or 0x2 (invalidateAll), n2 is non-zero and
        // the listeners are rewired.
        final long n2 = n & 0x3L;
        SecondaryClickHandler mSecondaryClickListener;
        DismissClickListener mPrimaryClickListener;
        // With a null item both listeners become null, so the buttons' listeners are cleared
        // instead of still pointing at an earlier item.
        if (n2 != 0L && presenter != null) {
            if ((mSecondaryClickListener = this.mSecondaryClickListener) == null) {
                mSecondaryClickListener = (this.mSecondaryClickListener = new SecondaryClickHandler());
            }
            // Both listeners receive the same item object.
            mSecondaryClickListener.value = presenter;
            if ((mPrimaryClickListener = this.mPrimaryClickListener) == null) {
                mPrimaryClickListener = (this.mPrimaryClickListener = new DismissClickListener());
            }
            mPrimaryClickListener.fragment = presenter;
        } else {
            mSecondaryClickListener = null;
            mPrimaryClickListener = null;
        }
        // Runs even when the item is null, so a null item still replaces the old listeners.
        if (n2 != 0L) {
            super.firstButton.setOnClickListener(mPrimaryClickListener);
            super.secondButton.setOnClickListener(mSecondaryClickListener);
        }
    }

    @Override
    public final void setItem(CartItem presenter) {
        this.item = presenter;
        synchronized (this) {
            // Set under the same lock executeBindings uses, so the bit is either seen by the
            // current pass or kept for the next one.
            this.mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout's one variable; its id is not in the tree.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so any pending item bit is overwritten; bit 0x2 alone
            // still makes executeBindings rewire the listeners.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Nothing here is observed, so a field change never requests a rebind.
        return false;
    }

    static {
        VIEW_ID_INDEX = new SparseIntArray();
        // Title lands in slot 3, which no field reads.
        CartNameFragmentV2LayoutBinding.VIEW_ID_INDEX.put(R.id.Title, 3);
        CartNameFragmentV2LayoutBinding.VIEW_ID_INDEX.put(R.id.cartNameTextView, 4);
    }
}
