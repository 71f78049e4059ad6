/*
 * Binds a one-view row layout through Android data binding. The first constructor maps the root's
 * views and keeps the one at index 1. It then clears the root tag, registers this binding on the
 * root and marks everything dirty. activeFlag is the only dirty state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it, each under the
 * instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlelia.pos.R;

import com.dorlelia.pos.controls.PlatformTextView;

/**
 * Data binding of cart_change_notification_without_products_recycler_adapter_holder: the row's one
 * text view (slot 1, by id); the layout has no variables.
 */
public final class PlatformTextViewTransition extends ViewDataBinding {
    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY = new SparseIntArray();
    public static final int DEFAULT_VALUE;
    public long activeFlag;
    public final PlatformTextView textView;

    static {
        DEFAULT_VALUE = 0;
        VIEW_ID_SPARSE_ARRAY.put(R.id.text_view, 1);
    }

    public PlatformTextViewTransition(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 2 views, and VIEW_ID_SPARSE_ARRAY sends text_view to index
        // 1, which becomes textView.
        this(bindingComponent, root, (PlatformTextView) mapBindings(bindingComponent, root, 2, null, VIEW_ID_SPARSE_ARRAY)[1]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public PlatformTextViewTransition(DataBindingComponent bindingComponent, View root, PlatformTextView textView) {
        // Passes 0 as the count of observed local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a rebind only clears the dirty flag.
        synchronized (this) {
            this.activeFlag = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (activeFlag != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.activeFlag = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int mFieldId, Object eventType, int eventKey) {
        return false;
    }

}
