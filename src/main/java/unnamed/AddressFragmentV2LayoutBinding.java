/*
 * Binds the inflated address editor layout to typed view fields. The static id table gives each
 * view a slot, and mapBindings fills a 17-slot array from the view tree, with slot 0 for the root.
 * The private constructor casts every slot to its field, so a slot number and its cast must agree.
 * setVariable and onFieldChange accept nothing. invalidateAll sets dirtyFlags, and the rebind it
 * requests runs executeBindings, which clears them again; hasPendingBindings reads the flags
 * between those two points. Instances come from the inflate and bind factories through
 * DataBindingUtil.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorlelia.pos.R;

/**
 * Data binding of address_fragment_v2_layout (AddressFragmentV2, the delivery address editor of the save-cart-as-order
 * flow): the views the fragment reads, found by id. The layout has no variables.
 */
public final class AddressFragmentV2LayoutBinding extends ViewDataBinding {
    /**
     * Maps a view id to its slot in the bindings array. Slots start at 1 because slot 0 holds the
     * root.
     */
    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY;

    static {
        VIEW_ID_SPARSE_ARRAY = new SparseIntArray();
        VIEW_ID_SPARSE_ARRAY.put(R.id.cancel_button, 1);
        VIEW_ID_SPARSE_ARRAY.put(R.id.close_button, 2);
        VIEW_ID_SPARSE_ARRAY.put(R.id.country_code, 3);
        VIEW_ID_SPARSE_ARRAY.put(R.id.country_spinner, 4);
        VIEW_ID_SPARSE_ARRAY.put(R.id.delete_button, 5);
        VIEW_ID_SPARSE_ARRAY.put(R.id.error_text, 6);
        VIEW_ID_SPARSE_ARRAY.put(R.id.phone_number, 7);
        VIEW_ID_SPARSE_ARRAY.put(R.id.progress_bar, 8);
        VIEW_ID_SPARSE_ARRAY.put(R.id.save_button, 9);
        VIEW_ID_SPARSE_ARRAY.put(R.id.state_spinner, 10);
        VIEW_ID_SPARSE_ARRAY.put(R.id.first_name, 11);
        VIEW_ID_SPARSE_ARRAY.put(R.id.last_name, 12);
        VIEW_ID_SPARSE_ARRAY.put(R.id.company, 13);
        VIEW_ID_SPARSE_ARRAY.put(R.id.line1, 14);
        VIEW_ID_SPARSE_ARRAY.put(R.id.line2, 15);
        VIEW_ID_SPARSE_ARRAY.put(R.id.postal, 16);
    }

    /** The layout's root view (bound view 0). */
    public final ConstraintLayout root;
    public final Button cancelButton;
    public final Button closeButton;
    public final EditText countryCode;
    public final AppCompatSpinner countrySpinner;
    public final Button deleteButton;
    public final TextView errorText;
    public final EditText phoneNumber;
    public final ProgressBar progressBar;
    public final Button saveButton;
    public final AppCompatSpinner stateSpinner;
    public final EditText firstName;
    public final EditText lastName;
    public final EditText company;
    public final EditText line1;
    public final EditText line2;
    public final EditText postal;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll. Every later read and write holds the lock on this.
     */
    public long dirtyFlags = -1L;

    public AddressFragmentV2LayoutBinding(View root) {
        this(null, root);
    }

    public AddressFragmentV2LayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the root plus the 16 mapped views. It must exceed the largest slot in
        // VIEW_ID_SPARSE_ARRAY, or mapBindings has no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, VIEW_ID_SPARSE_ARRAY));
    }

    private AddressFragmentV2LayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0);
        this.root = (ConstraintLayout) bindings[0];
        this.cancelButton = (Button) bindings[1];
        this.closeButton = (Button) bindings[2];
        this.countryCode = (EditText) bindings[3];
        this.countrySpinner = (AppCompatSpinner) bindings[4];
        this.deleteButton = (Button) bindings[5];
        this.errorText = (TextView) bindings[6];
        this.phoneNumber = (EditText) bindings[7];
        this.progressBar = (ProgressBar) bindings[8];
        this.saveButton = (Button) bindings[9];
        this.stateSpinner = (AppCompatSpinner) bindings[10];
        this.firstName = (EditText) bindings[11];
        this.lastName = (EditText) bindings[12];
        this.company = (EditText) bindings[13];
        this.line1 = (EditText) bindings[14];
        this.line2 = (EditText) bindings[15];
        this.postal = (EditText) bindings[16];
        // Clears the root's tag before setRootTag ties this binding to the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The save click's names (SaveAddressClickListener) for the phone field, the progress and the error shown. */
    public EditText getPhone() {
        return phoneNumber;
    }

    /**
     * Hands back the ProgressBar itself, typed as View, for a caller that shows or hides it.
     */
    public View getProgressLayout() {
        return progressBar;
    }

    /**
     * Hands back the error TextView, typed as View, under the status-layout name.
     */
    public View getAddressStatusLayout() {
        return errorText;
    }

    /**
     * The generic result is inferred from the return type, so R.layout.address_fragment_v2_layout
     * must be the layout this class binds.
     */
    public static AddressFragmentV2LayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.address_fragment_v2_layout, root, attachToRoot);
    }

    public static AddressFragmentV2LayoutBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.address_fragment_v2_layout, null, false);
    }

    public static AddressFragmentV2LayoutBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this layout uses. Any nonzero value makes hasPendingBindings
            // true until executeBindings runs.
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
        // Returns false for every variable id, which tells callers that the id is not a variable
        // of this layout.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is never a change to report.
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
