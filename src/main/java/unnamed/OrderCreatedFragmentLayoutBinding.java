/*
 * Maps the order created layout's views onto typed fields. The static id map gives done_button
 * slot 1 and title_text slot 2. mapBindings fills a three-slot array from the root view, and the
 * private constructor casts slot 0 to the root layout and the other two slots to the button and
 * the title. The layout has no variables or observed fields, so dirtyFlags only records whether a
 * rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings clears it.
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
import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformTextView;

/**
 * Data binding of order_created_fragment_layout (the save-cart-as-order flow's order created step,
 * OrderCreatedFragment): its title and the Done button that closes the wizard.
 */
public final class OrderCreatedFragmentLayoutBinding extends ViewDataBinding {
    /**
     * Gives each view id its slot in the bindings array. Slot 0 is left for the root.
     */
    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY;

    static {
        VIEW_ID_SPARSE_ARRAY = new SparseIntArray();
        VIEW_ID_SPARSE_ARRAY.put(R.id.done_button, 1);
        VIEW_ID_SPARSE_ARRAY.put(R.id.title_text, 2);
    }

    /** The layout's root view (bound view 0). */
    public final ConstraintLayout root;
    public final PlatformButton doneButton;
    public final PlatformTextView titleText;
    /**
     * Starts as -1, with every bit set, so hasPendingBindings is true even before invalidateAll
     * narrows the flags to bit 0.
     */
    public long dirtyFlags = -1L;

    public OrderCreatedFragmentLayoutBinding(View root) {
        this(null, root);
    }

    public OrderCreatedFragmentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_ID_SPARSE_ARRAY));
    }

    private OrderCreatedFragmentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (ConstraintLayout) bindings[0];
        this.doneButton = (PlatformButton) bindings[1];
        this.titleText = (PlatformTextView) bindings[2];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static OrderCreatedFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.order_created_fragment_layout, root, attachToRoot);
    }

    public static OrderCreatedFragmentLayoutBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.order_created_fragment_layout, null, false);
    }

    public static OrderCreatedFragmentLayoutBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public final void invalidateAll() {
        // The write is under the instance lock because hasPendingBindings reads the flags and
        // executeBindings clears them under the same lock.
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
        // No variables exist in this layout, so every id is rejected.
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
