/*
 * The two static tables tell mapBindings where each view of the layout goes in a 39-slot array.
 * The constructor casts those slots into the fields, registers the included cart binding and marks
 * everything dirty. dirtyFlags is shared state, read and written under the binding's lock.
 * invalidateAll, onFieldChange, hasPendingBindings and executeBindings all go through it, and each
 * call also reaches cartLayout.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorlelia.pos.R;
import com.dorlelia.pos.salesv2.carts.CustomerIDVerificationViewModel;

/**
 * Data binding of customer_id_verification_popup (CustomerIDVerificationFragment inflates it, the
 * data binding mapper builds it from (component, view)): the scan result's rows, the matched
 * customer's rows, the next-steps spinner and buttons, and the cart section with its included
 * cart_or_invoice_totals layout (cartLayout, slot 1, inside the cart section, slot 2). The one
 * variable is cartModel; the layout binds no expressions to it, so executeBindings only flushes the
 * included cart layout.
 */
public final class CustomerIdVerificationPopupBinding extends ViewDataBinding {
    /**
     * Describes the single include: inside slot 2's view, cart_or_invoice_totals is inflated, and
     * its binding lands in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY;

    static {
        // 39 is the size of the bindings array, slots 0 to 38. It is the same count the public
        // constructor passes to mapBindings, so adding a view means raising both.
        INCLUDES = new ViewDataBinding.IncludedLayouts(39);
        // Arguments in order: the slot of the parent view (2), the included layout names, the
        // slots their bindings take (1) and their layout ids.
        INCLUDES.setIncludes(2, new String[] {"cart_or_invoice_totals"}, new int[] {1}, new int[] {R.layout.cart_or_invoice_totals});
        // Maps a view id found while walking the layout to its slot. Slots 0 and 2 are absent
        // because those views are found by tag, which the constructor clears. Slot 1 comes from
        // INCLUDES.
        VIEW_ID_SPARSE_ARRAY = new SparseIntArray();
        // Each slot here must match the index the constructor casts. For example,
        // R.id.close_button goes to slot 4 and is read back as bindings[4] into closeButton.
        VIEW_ID_SPARSE_ARRAY.put(R.id.title_text, 3);
        VIEW_ID_SPARSE_ARRAY.put(R.id.close_button, 4);
        VIEW_ID_SPARSE_ARRAY.put(R.id.progress_bar, 5);
        VIEW_ID_SPARSE_ARRAY.put(R.id.generic_medical_id_section, 6);
        VIEW_ID_SPARSE_ARRAY.put(R.id.generic_medical_id_raw_data_textview, 7);
        VIEW_ID_SPARSE_ARRAY.put(R.id.age_icon, 8);
        VIEW_ID_SPARSE_ARRAY.put(R.id.age_text, 9);
        VIEW_ID_SPARSE_ARRAY.put(R.id.age_detail_text, 10);
        VIEW_ID_SPARSE_ARRAY.put(R.id.expiry_icon, 11);
        VIEW_ID_SPARSE_ARRAY.put(R.id.expiry_text, 12);
        VIEW_ID_SPARSE_ARRAY.put(R.id.expiry_detail_text, 13);
        VIEW_ID_SPARSE_ARRAY.put(R.id.medical_data_missing_text, 14);
        VIEW_ID_SPARSE_ARRAY.put(R.id.med_rec_ok_text, 15);
        VIEW_ID_SPARSE_ARRAY.put(R.id.med_rec_expired_text, 16);
        VIEW_ID_SPARSE_ARRAY.put(R.id.med_rec_expiry_missing_text, 17);
        VIEW_ID_SPARSE_ARRAY.put(R.id.med_rec_number_missing_text, 18);
        VIEW_ID_SPARSE_ARRAY.put(R.id.state_med_id_ok_text, 19);
        VIEW_ID_SPARSE_ARRAY.put(R.id.state_med_id_message_row, 20);
        VIEW_ID_SPARSE_ARRAY.put(R.id.state_med_id_message_text, 21);
        VIEW_ID_SPARSE_ARRAY.put(R.id.no_customer_found_text, 22);
        VIEW_ID_SPARSE_ARRAY.put(R.id.customer_found_text, 23);
        VIEW_ID_SPARSE_ARRAY.put(R.id.multiple_customers_found_text, 24);
        VIEW_ID_SPARSE_ARRAY.put(R.id.customer_name_text, 25);
        VIEW_ID_SPARSE_ARRAY.put(R.id.customer_info_button, 26);
        VIEW_ID_SPARSE_ARRAY.put(R.id.notes_section, 27);
        VIEW_ID_SPARSE_ARRAY.put(R.id.notes_label, 28);
        VIEW_ID_SPARSE_ARRAY.put(R.id.notes_text, 29);
        VIEW_ID_SPARSE_ARRAY.put(R.id.next_steps_row, 30);
        VIEW_ID_SPARSE_ARRAY.put(R.id.next_steps_spinner, 31);
        VIEW_ID_SPARSE_ARRAY.put(R.id.action_button, 32);
        VIEW_ID_SPARSE_ARRAY.put(R.id.add_customer_button, 33);
        VIEW_ID_SPARSE_ARRAY.put(R.id.primary_button, 34);
        VIEW_ID_SPARSE_ARRAY.put(R.id.secondary_button, 35);
        VIEW_ID_SPARSE_ARRAY.put(R.id.back_button, 36);
        VIEW_ID_SPARSE_ARRAY.put(R.id.done_button, 37);
        VIEW_ID_SPARSE_ARRAY.put(R.id.cancel_button, 38);
    }

    /**
     * Slot 0, the layout's root view.
     */
    public final ConstraintLayout root;
    /**
     * The included binding. This binding forwards lifecycle owner, invalidation, pending state and
     * execution to it.
     */
    public final CartOrInvoiceTotalsBinding cartLayout;
    public final ConstraintLayout cartSection;
    public final AppCompatTextView titleText;
    public final Button closeButton;
    public final ProgressBar progressBar;
    public final ConstraintLayout genericMedicalIdSection;
    public final AppCompatTextView genericMedicalIdRawDataText;
    public final AppCompatTextView ageIcon;
    public final AppCompatTextView ageText;
    public final AppCompatTextView ageDetailText;
    public final AppCompatTextView expiryIcon;
    public final AppCompatTextView expiryText;
    public final AppCompatTextView expiryDetailText;
    public final AppCompatTextView medicalDataMissingText;
    public final AppCompatTextView medRecOkText;
    public final AppCompatTextView medRecExpiredText;
    public final AppCompatTextView medRecExpiryMissingText;
    public final AppCompatTextView medRecNumberMissingText;
    public final AppCompatTextView stateMedIdOkText;
    public final LinearLayout stateMedIdMessageRow;
    public final AppCompatTextView stateMedIdMessageText;
    public final AppCompatTextView noCustomerFoundText;
    public final AppCompatTextView customerFoundText;
    public final AppCompatTextView multipleCustomersFoundText;
    public final AppCompatTextView customerNameText;
    public final Button customerInfoButton;
    public final ConstraintLayout notesSection;
    public final AppCompatTextView notesLabel;
    public final AppCompatTextView notesText;
    public final LinearLayout nextStepsRow;
    public final AppCompatSpinner nextStepsSpinner;
    public final AppCompatButton actionButton;
    public final Button addCustomerButton;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button backButton;
    public final Button doneButton;
    public final Button cancelButton;
    /**
     * Set through setCartModel or through setVariable with id 3. Storing it marks nothing dirty
     * and requests no rebind.
     */
    public CustomerIDVerificationViewModel cartModel;
    /**
     * Any nonzero value means a rebind is pending. -1 sets all bits, invalidateAll sets 0x4,
     * onFieldChange adds 0x1, and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills the 39-element array by tag, by id through
     * VIEW_ID_SPARSE_ARRAY, and by include through INCLUDES.
     */
    public CustomerIdVerificationPopupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, INCLUDES, VIEW_ID_SPARSE_ARRAY));
    }

    /**
     * The 1 passed to super is the number of observable fields the base class tracks for this
     * binding, so onFieldChange only ever sees localFieldId 0.
     */
    private CustomerIdVerificationPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // Each cast must match the view's type in the layout; a mismatch throws ClassCastException
        // while the binding is being built.
        this.root = (ConstraintLayout) bindings[0];
        this.cartLayout = (CartOrInvoiceTotalsBinding) bindings[1];
        this.cartSection = (ConstraintLayout) bindings[2];
        this.titleText = (AppCompatTextView) bindings[3];
        this.closeButton = (Button) bindings[4];
        this.progressBar = (ProgressBar) bindings[5];
        this.genericMedicalIdSection = (ConstraintLayout) bindings[6];
        this.genericMedicalIdRawDataText = (AppCompatTextView) bindings[7];
        this.ageIcon = (AppCompatTextView) bindings[8];
        this.ageText = (AppCompatTextView) bindings[9];
        this.ageDetailText = (AppCompatTextView) bindings[10];
        this.expiryIcon = (AppCompatTextView) bindings[11];
        this.expiryText = (AppCompatTextView) bindings[12];
        this.expiryDetailText = (AppCompatTextView) bindings[13];
        this.medicalDataMissingText = (AppCompatTextView) bindings[14];
        this.medRecOkText = (AppCompatTextView) bindings[15];
        this.medRecExpiredText = (AppCompatTextView) bindings[16];
        this.medRecExpiryMissingText = (AppCompatTextView) bindings[17];
        this.medRecNumberMissingText = (AppCompatTextView) bindings[18];
        this.stateMedIdOkText = (AppCompatTextView) bindings[19];
        this.stateMedIdMessageRow = (LinearLayout) bindings[20];
        this.stateMedIdMessageText = (AppCompatTextView) bindings[21];
        this.noCustomerFoundText = (AppCompatTextView) bindings[22];
        this.customerFoundText = (AppCompatTextView) bindings[23];
        this.multipleCustomersFoundText = (AppCompatTextView) bindings[24];
        this.customerNameText = (AppCompatTextView) bindings[25];
        this.customerInfoButton = (Button) bindings[26];
        this.notesSection = (ConstraintLayout) bindings[27];
        this.notesLabel = (AppCompatTextView) bindings[28];
        this.notesText = (AppCompatTextView) bindings[29];
        this.nextStepsRow = (LinearLayout) bindings[30];
        this.nextStepsSpinner = (AppCompatSpinner) bindings[31];
        this.actionButton = (AppCompatButton) bindings[32];
        this.addCustomerButton = (Button) bindings[33];
        this.primaryButton = (Button) bindings[34];
        this.secondaryButton = (Button) bindings[35];
        this.backButton = (Button) bindings[36];
        this.doneButton = (Button) bindings[37];
        this.cancelButton = (Button) bindings[38];
        // Clears the tags that mapBindings used to find the root and the cart section.
        this.root.setTag(null);
        this.cartSection.setTag(null);
        // Registers cartLayout with the base class as a binding contained in this one.
        setContainedBinding(this.cartLayout);
        // Stores this binding on the root view, which is where DataBindingUtil's bind and
        // getBinding look it up.
        setRootTag(root);
        // Runs last so that every field, cartLayout included, is assigned before invalidateAll
        // touches it.
        invalidateAll();
    }

    /**
     * With attachToRoot false, the parent only supplies layout params and the root is not added to
     * it.
     */
    public static CustomerIdVerificationPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.customer_id_verification_popup, root, attachToRoot);
    }

    /**
     * Without a parent, the root's layout_ attributes from the layout file are not applied.
     */
    public static CustomerIdVerificationPopupBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.customer_id_verification_popup, null, false);
    }

    /**
     * The view must be this layout's root. A binding already stored on it is returned rather than
     * a new one being built.
     */
    public static CustomerIdVerificationPopupBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public CustomerIDVerificationViewModel getCartModel() {
        return cartModel;
    }

    /**
     * Only stores the model: nothing in executeBindings reads it, so no rebind is requested.
     */
    public void setCartModel(CustomerIDVerificationViewModel cartModel) {
        this.cartModel = cartModel;
    }

    /**
     * Replaces any other flags with 0x4 and invalidates the included binding. requestRebind then
     * schedules executeBindings instead of running it at once.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        cartLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks the own flags under the lock and only then asks cartLayout, outside the lock.
     * Example: flags 0 and cartLayout dirty give true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return cartLayout.hasPendingBindings();
    }

    /**
     * Only id 3 is accepted. The cast throws ClassCastException for any other object type, and
     * false for any other id tells the caller this layout has no such variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setCartModel((CustomerIDVerificationViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * The included layout gets the same lifecycle owner, so its LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cartLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only localFieldId 0 with fieldId 0 (every property of the observed field) sets 0x1 and
     * returns true, which lets the base class schedule a rebind. Every other change returns false
     * and is ignored.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the flags under the lock before doing any work, then runs the included binding's
     * pending bindings. Because nothing here is bound to cartModel, 0x1 and 0x4 lead to the same
     * work.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(cartLayout);
    }
}
