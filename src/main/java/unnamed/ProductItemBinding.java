package unnamed;

import com.dorlelia.pos.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorlelia.pos.controls.PlatformTextView;

public final class ProductItemBinding extends ProductItemBindingBase {

    // View ids mapped to their binding indices.
    public static final SparseIntArray idToViewIndex = new SparseIntArray();

    /**
     * Nonzero means a rebind is pending. Every read and write is synchronized on this binding.
     */
    public long dirtyFlags;

    static {
        // Ids not put into this map have no binding index.
        idToViewIndex.put(R.id.bullet, 1);
        idToViewIndex.put(R.id.productName, 2);
    }

    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, idToViewIndex));
    }

    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (PlatformTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private ProductItemBinding(DataBindingComponent component, View v, ConstraintLayout layout, PlatformTextView textView) {
        super(component, v, layout, textView);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, but requestRebind() is called after the lock is released.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int var1, Object var3, int var2) {
        // Always returns false, so no field change is ever handled here.
        return false;
    }
}
