/*
 * Binds the clock_error_dialog layout's message and two buttons through the DualButtonPanel base,
 * tracking pending work in dirtyFlags. The constructor maps the views and calls invalidateAll,
 * which sets bit 0x2 and requests a rebind; setTimeChecker sets bit 0x1 and also requests one.
 * executeBindings only zeroes the mask, so hasPendingBindings turns false after the next binding
 * pass.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.timeChecker.ClockErrorDialog;

/**
 * Generated-form binding of clock_error_dialog (ClockErrorDialog), on the DualButtonPanel base: the
 * message and the two buttons, variable timeChecker (the dialog). The layout binds no expression
 * to the dialog, so setting it only stores it.
 */
public final class ClockErrorDialogBinding extends DualButtonPanel {
    /** The id of the timeChecker variable. */
    private static final int BR_TIME_CHECKER = 1;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public ClockErrorDialogBinding(View root) {
        this(null, root);
    }

    public ClockErrorDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: index 0 the root LinearLayout, 1 the message text, 2 and 3 the
        // buttons, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ClockErrorDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PlatformButton) bindings[2], (PlatformButton) bindings[3], (AppCompatTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.errorMessage.setTag(null);
        this.button1.setTag(null);
        this.button2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        if (BR_TIME_CHECKER == variableId) {
            setTimeChecker((ClockErrorDialog) variable);
        } else {
            // Any id other than 1 is reported as not set, so callers learn this layout lacks that
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTimeChecker(ClockErrorDialog timeChecker) {
        this.timeChecker = timeChecker;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR_TIME_CHECKER);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
