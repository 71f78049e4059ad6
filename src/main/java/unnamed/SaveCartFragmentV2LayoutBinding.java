/*
 * Binds a layout that has no variables or expressions. It maps only the root view and marks itself
 * dirty when built. Binding just clears that mark, and it refuses every variable and field change.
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
import com.dorlelia.pos.R;

/**
 * Data binding of save_cart_fragment_v2_layout. No code in the tree reads a view or variable of it,
 * so it binds the root only.
 */
public final class SaveCartFragmentV2LayoutBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY;

    static {
        // The map stays empty because no view besides the root needs an id lookup.
        VIEW_ID_SPARSE_ARRAY = new SparseIntArray();
    }

    /** The layout's root view (bound view 0). */
    public final ConstraintLayout root;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first binding pass.
     */
    public long dirtyFlags = -1L;

    public SaveCartFragmentV2LayoutBinding(View root) {
        this(null, root);
    }

    public SaveCartFragmentV2LayoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a one-slot array, and slot 0 holds the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, VIEW_ID_SPARSE_ARRAY));
    }

    private SaveCartFragmentV2LayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (ConstraintLayout) bindings[0];
        // The root's marker tag is cleared, then setRootTag stores this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SaveCartFragmentV2LayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.save_cart_fragment_v2_layout, root, attachToRoot);
    }

    public static SaveCartFragmentV2LayoutBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.save_cart_fragment_v2_layout, null, false);
    }

    public static SaveCartFragmentV2LayoutBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, and requestRebind schedules executeBindings to clear it.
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
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout binds no expressions: binding only clears the dirty flags. */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
