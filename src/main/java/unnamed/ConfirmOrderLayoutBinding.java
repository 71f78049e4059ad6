/*
 * Binds the confirm_order_layout views to a dialog and a view model. The setters and LiveData
 * changes each OR a bit into dirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the parts whose bits are set. The adapter is
 * attached before the lines are pushed into it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.orders.confirm.ConfirmOrderDialog;
import com.dorlelia.pos.fragments.orders.confirm.ConfirmOrderFragmentViewModel;
import java.util.List;

/**
 * Data binding of confirm_order_layout (ConfirmOrderDialog): the skip-all, confirm and cancel buttons
 * the dialog wires by id, and its two variables: the dialog gives the lines list its adapter
 * (getAdapter), the view model its items (lines, observed in slot 1) and the error text under it
 * (errorMessage, observed in slot 0). dirtyFlags bits: 0x1 view model, 0x2 dialog, 0x4 full rebind,
 * 0x8 error message, 0x10 lines.
 */
public final class ConfirmOrderLayoutBinding extends ViewDataBinding {
    /**
     * Maps each view id to its index in the array mapBindings returns; index 0 is the root, which
     * has no entry here.
     */
    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY;

    static {
        VIEW_ID_SPARSE_ARRAY = new SparseIntArray();
        VIEW_ID_SPARSE_ARRAY.put(R.id.skip_all_button, 1);
        VIEW_ID_SPARSE_ARRAY.put(R.id.confirm_button, 2);
        VIEW_ID_SPARSE_ARRAY.put(R.id.cancel_button, 3);
        VIEW_ID_SPARSE_ARRAY.put(R.id.item_list, 4);
        VIEW_ID_SPARSE_ARRAY.put(R.id.error_message_text, 5);
    }

    /** The layout's root view (bound view 0). */
    public final ConstraintLayout root;
    public final Button skipAllButton;
    public final Button confirmButton;
    public final Button cancelButton;
    public final RecyclerView itemList;
    public final TextView errorMessageText;
    public ConfirmOrderFragmentViewModel viewModel;
    public ConfirmOrderDialog dialog;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    public ConfirmOrderLayoutBinding(View root) {
        this(null, root);
    }

    public ConfirmOrderLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array: the root plus the five ids in VIEW_ID_SPARSE_ARRAY.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_ID_SPARSE_ARRAY));
    }

    private ConfirmOrderLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots that updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 2);
        this.root = (ConstraintLayout) bindings[0];
        this.skipAllButton = (Button) bindings[1];
        this.confirmButton = (Button) bindings[2];
        this.cancelButton = (Button) bindings[3];
        this.itemList = (RecyclerView) bindings[4];
        this.errorMessageText = (TextView) bindings[5];
        this.root.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings fills every view once the variables
        // are set.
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
        // Uses the same id, 1, that setVariable accepts for the view model.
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
            // Assigns rather than ORs, since 0x4 falls inside every mask executeBindings tests
            // (0x6, 0xd and 0x17), so it alone forces every part to refresh.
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
        // localFieldId is the slot given to updateLiveDataRegistration: 0 error message, 1 lines.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            case 1:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing the bits inside the lock means a change made while binding sets
            // fresh bits for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ConfirmOrderFragmentViewModel mViewModel = this.viewModel;
        ConfirmOrderDialog mDialog = this.dialog;
        // The adapter first, so the lines below land on the adapter now attached.
        if ((flags & 0x6L) != 0 && mDialog != null) {
            itemList.setAdapter(mDialog.getAdapter());
        }
        // 0xd covers a new view model, a full rebind or an error message change; a change to the
        // lines alone (0x10) skips this block, since 0x10 & 0xd is 0.
        if ((flags & 0xdL) != 0) {
            LiveData errorMessage = mViewModel != null ? mViewModel.getErrorMessage() : null;
            // Points slot 0 at the current view model's LiveData, or at nothing when there is no
            // view model, so onFieldChange keeps hearing the right source.
            updateLiveDataRegistration(0, errorMessage);
            TextViewBindingAdapter.setText(errorMessageText, errorMessage != null ? (String) errorMessage.getValue() : null);
        }
        // 0x17 also includes the dialog bit, because a newly attached adapter starts without the
        // lines and must be given them again.
        if ((flags & 0x17L) != 0) {
            LiveData lines = mViewModel != null ? mViewModel.getLines() : null;
            updateLiveDataRegistration(1, lines);
            List value = lines != null ? (List) lines.getValue() : null;
            RecyclerView.Adapter adapter = itemList.getAdapter();
            // When the adapter is not a ListAdapterBase or the list is null, the shown items stay
            // unchanged; otherwise the whole list is replaced and every row is redrawn.
            if (adapter instanceof ListAdapterBase && value != null) {
                ((ListAdapterBase) adapter).items = value;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
