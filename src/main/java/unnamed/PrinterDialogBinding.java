/*
 * Keeps the printer dialog's list and message views in step with a PrinterDialogViewModel through
 * dirty bits. setList, LiveData changes (onFieldChange) and invalidateAll each set a bit and ask
 * for a rebind. executeBindings then takes and clears the bits under the lock and refreshes only
 * the parts whose bits are set. Bit 0x1 is the printer list, 0x2 the message, 0x4 a new view model
 * and 0x8 everything.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.utilities.printing.PrinterDialogViewModel;

import java.util.List;

/**
 * Generated-form binding of printer_dialog_layout (the printer choice dialog), variable list: the
 * dialog's PrinterDialogViewModel. The printer list takes the view model's adapter and its
 * printers (printerListState); the message view shows the print flow's message (emptyStateVisible), gone while it
 * is empty.
 */
public final class PrinterDialogBinding extends ViewDataBinding {
    /** The id of the list variable. */
    private static final int BR_LIST = 1;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1L;
    public final RecyclerView printerList;
    public final PlatformTextView printerDialogMessage;
    public PrinterDialogViewModel mList;

    public PrinterDialogBinding(View root) {
        this(null, root);
    }

    public PrinterDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private PrinterDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two LiveData registrations, ids 0 and 1, that onFieldChange and
        // executeBindings use. bindings holds the root layout, the list and the message view at
        // indexes 0 to 2.
        super(bindingComponent, root, 2);
        this.printerList = (RecyclerView) bindings[1];
        this.printerDialogMessage = (PlatformTextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        this.printerList.setTag(null);
        this.printerDialogMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, and 0x8 falls inside every mask executeBindings tests,
            // so a full pass follows.
            dirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR_LIST == variableId) {
            setList((PrinterDialogViewModel) variable);
        } else {
            // Any other id is not bound here, and the caller gets false.
            variableSet = false;
        }
        return variableSet;
    }

    public final void setList(PrinterDialogViewModel list) {
        this.mList = list;
        synchronized (this) {
            // 0x4 is in all three masks executeBindings tests, so a new view model re-registers
            // both LiveData sources and sets a fresh adapter.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR_LIST);
        super.requestRebind();
    }

    public final PrinterDialogViewModel getList() {
        return mList;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Registration 0 is list.printerListState (bit 0x1), 1 is list.emptyStateVisible, the message (bit 0x2).
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // A change of the printer list sets 0x1, a change of the message sets 0x2.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Copying and then zeroing under the lock lets a change that arrives during this pass
            // mark a fresh bit for the next one.
            dirtyFlags2 = dirtyFlags;
            dirtyFlags = 0;
        }
        PrinterDialogViewModel list = mList;
        List printers = null;
        String message = null;
        // 0xd is 0x1, 0x4 and 0x8. A message-only change (0x2) therefore leaves the printer list
        // and its registration untouched.
        if ((dirtyFlags2 & 0xdL) != 0) {
            LiveData printerListState = list != null ? list.printerListState : null;
            updateLiveDataRegistration(0, printerListState);
            printers = printerListState != null ? (List) printerListState.getValue() : null;
        }
        if ((dirtyFlags2 & 0xeL) != 0) {
            LiveData emptyStateVisible = list != null ? list.emptyStateVisible : null;
            updateLiveDataRegistration(1, emptyStateVisible);
            message = emptyStateVisible != null ? (String) emptyStateVisible.getValue() : null;
        }
        // A new view model brings a new adapter (getAdapter builds one on each call).
        if ((dirtyFlags2 & 0xcL) != 0 && list != null) {
            this.printerList.setAdapter(list.getAdapter());
        }
        // If printers is null, or the adapter is not a BaseRecyclerAdapter, the list keeps its
        // current items.
        if ((dirtyFlags2 & 0xdL) != 0 && printers != null && this.printerList.getAdapter() instanceof BaseRecyclerAdapter) {
            ((BaseRecyclerAdapter) this.printerList.getAdapter()).setItems(printers);
        }
        if ((dirtyFlags2 & 0xeL) != 0) {
            this.printerDialogMessage.setText(message);
            // 0 is View.VISIBLE, 8 is View.GONE.
            this.printerDialogMessage.setVisibility(message == null || message.isEmpty() ? 8 : 0);
        }
    }
}
