package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.orders.confirm.ConfirmOrderDialog;
import com.dorlelia.pos.fragments.orders.confirm.ConfirmOrderFragmentViewModel;

/**
 * Data binding of confirm_order_layout (ConfirmOrderDialog): the skip-all, confirm and cancel buttons
 * the dialog wires by id, and its two variables, the view model and the dialog, which the layout
 * binds no expression to.
 */
public final class ConfirmOrderLayoutBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY;

    static {
        VIEW_ID_SPARSE_ARRAY = new SparseIntArray();
        VIEW_ID_SPARSE_ARRAY.put(R.id.skip_all_button, 1);
        VIEW_ID_SPARSE_ARRAY.put(R.id.confirm_button, 2);
        VIEW_ID_SPARSE_ARRAY.put(R.id.cancel_button, 3);
    }

    /** The layout's root view (bound view 0). */
    public final ConstraintLayout root;
    public final Button skipAllButton;
    public final Button confirmButton;
    public final Button cancelButton;
    public ConfirmOrderFragmentViewModel viewModel;
    public ConfirmOrderDialog dialog;
    public long dirtyFlags = -1L;

    public ConfirmOrderLayoutBinding(View root) {
        this(null, root);
    }

    public ConfirmOrderLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_SPARSE_ARRAY));
    }

    private ConfirmOrderLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (ConstraintLayout) bindings[0];
        this.skipAllButton = (Button) bindings[1];
        this.confirmButton = (Button) bindings[2];
        this.cancelButton = (Button) bindings[3];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ConfirmOrderLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.confirm_order_layout, root, attachToRoot);
    }

    public static ConfirmOrderLayoutBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.confirm_order_layout, null, false);
    }

    public static ConfirmOrderLayoutBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public ConfirmOrderFragmentViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ConfirmOrderFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    public ConfirmOrderDialog getDialog() {
        return dialog;
    }

    public void setDialog(ConfirmOrderDialog dialog) {
        this.dialog = dialog;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setViewModel((ConfirmOrderFragmentViewModel) variable);
            return true;
        } else if (2 == variableId) {
            setDialog((ConfirmOrderDialog) variable);
            return true;
        }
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
