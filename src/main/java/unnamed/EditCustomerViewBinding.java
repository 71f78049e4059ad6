/*
 * Ties the edit-customer form's views to an EditCustomerViewModel through the data-binding
 * runtime. The constructor collects the views into slots via VIEW_ID_SPARSE_ARRAY, wires the
 * age-verified box back to the model and marks everything dirty. After that, setViewModel or any
 * change in an observed live data sets bits in dirtyFlags and requests a rebind. executeBindings
 * then re-registers the six live data sources and pushes their values into the groups and check
 * boxes. Until a view model is set, executeBindings leaves the views as inflated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.dialogs.EditCustomerViewModel;

/**
 * Data binding of edit_customer_view (EditCustomerFragment inflates it, the data binding mapper
 * builds it from the view). The one variable is viewModel: the age-verified box follows and sets
 * its ageVerifiedLiveData, the medical box follows isMedicalLiveData, and the groups follow its
 * visibilities (the contact and identity groups formVisible, the medical box ageVisible, the
 * medical card group medicalVisible, the temporary-licence group licenseTemporaryVisible). The
 * form's text fields and buttons are read by the fragment.
 */
public final class EditCustomerViewBinding extends EditCustomerBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
     * layout, which is not in this table, and slots 1 to 10 go to the superclass constructor.
     */
    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY;

    static {
        VIEW_ID_SPARSE_ARRAY = new SparseIntArray();
        VIEW_ID_SPARSE_ARRAY.put(R.id.title_view, 1);
        VIEW_ID_SPARSE_ARRAY.put(R.id.subtitle_view, 2);
        VIEW_ID_SPARSE_ARRAY.put(R.id.age_verified_check_box, 3);
        VIEW_ID_SPARSE_ARRAY.put(R.id.email_group, 4);
        VIEW_ID_SPARSE_ARRAY.put(R.id.phone_group, 5);
        VIEW_ID_SPARSE_ARRAY.put(R.id.address_group, 6);
        VIEW_ID_SPARSE_ARRAY.put(R.id.loyalty_group, 7);
        VIEW_ID_SPARSE_ARRAY.put(R.id.medical_group, 8);
        VIEW_ID_SPARSE_ARRAY.put(R.id.license_temporary_group, 9);
        VIEW_ID_SPARSE_ARRAY.put(R.id.medical_check_box, 10);
        VIEW_ID_SPARSE_ARRAY.put(R.id.first_name_text, 11);
        VIEW_ID_SPARSE_ARRAY.put(R.id.last_name_text, 12);
        VIEW_ID_SPARSE_ARRAY.put(R.id.date_of_birth_text, 13);
        VIEW_ID_SPARSE_ARRAY.put(R.id.id_number_text, 14);
        VIEW_ID_SPARSE_ARRAY.put(R.id.id_expiry_text, 15);
        VIEW_ID_SPARSE_ARRAY.put(R.id.email_text, 16);
        VIEW_ID_SPARSE_ARRAY.put(R.id.phone_text, 17);
        VIEW_ID_SPARSE_ARRAY.put(R.id.med_card_number_text, 18);
        VIEW_ID_SPARSE_ARRAY.put(R.id.med_card_expiry_text, 19);
        VIEW_ID_SPARSE_ARRAY.put(R.id.license_temporary_check_box, 20);
        VIEW_ID_SPARSE_ARRAY.put(R.id.scan_id_button, 21);
        VIEW_ID_SPARSE_ARRAY.put(R.id.save_button, 22);
    }

    public final ConstraintLayout rootLayout;
    public final EditText firstNameText;
    public final EditText lastNameText;
    public final EditText dateOfBirthText;
    public final EditText idNumberText;
    public final EditText idExpiryText;
    public final EditText emailText;
    public final EditText phoneText;
    public final EditText medCardNumberText;
    public final EditText medCardExpiryText;
    public final AppCompatCheckBox licenseTemporaryCheckBox;
    public final Button scanIdButton;
    public final Button saveButton;
    /**
     * Bits 0 to 5 mark the six live data fields, 0x40 marks a new view model and 0x80 a full
     * refresh. Starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll
     * narrows the flags to 0x80.
     */
    public long dirtyFlags = -1L;

    public EditCustomerViewBinding(View root) {
        // There are 23 slots: the root plus the 22 mapped ids.
        this(null, root, mapBindings(null, root, 23, null, VIEW_ID_SPARSE_ARRAY));
    }

    private EditCustomerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (AppCompatCheckBox) bindings[3],
                (Group) bindings[4], (Group) bindings[5], (Group) bindings[6], (Group) bindings[7], (Group) bindings[8],
                (Group) bindings[9], (AppCompatCheckBox) bindings[10]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.firstNameText = (EditText) bindings[11];
        this.lastNameText = (EditText) bindings[12];
        this.dateOfBirthText = (EditText) bindings[13];
        this.idNumberText = (EditText) bindings[14];
        this.idExpiryText = (EditText) bindings[15];
        this.emailText = (EditText) bindings[16];
        this.phoneText = (EditText) bindings[17];
        this.medCardNumberText = (EditText) bindings[18];
        this.medCardExpiryText = (EditText) bindings[19];
        this.licenseTemporaryCheckBox = (AppCompatCheckBox) bindings[20];
        this.scanIdButton = (Button) bindings[21];
        this.saveButton = (Button) bindings[22];
        // Clears the tag the layout put on the root, which mapBindings has already used;
        // setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        // The age-verified box writes back to the view model's ageVerifiedLiveData (two-way).
        this.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                EditCustomerViewModel model = viewModel;
                // A plain LiveData cannot be written, so in that case the change stays only in the
                // box. The inequality check stops executeBindings' own setChecked from writing the
                // same value back and looping.
                if (model != null && model.getAgeVerifiedLiveData() instanceof MutableLiveData) {
                    MutableLiveData<Boolean> ageVerified = (MutableLiveData<Boolean>) model.getAgeVerifiedLiveData();
                    if (!Boolean.valueOf(isChecked).equals(ageVerified.getValue())) {
                        ageVerified.setValue(isChecked);
                    }
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    public static EditCustomerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.edit_customer_view, root, attachToRoot);
    }

    public static EditCustomerViewBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.edit_customer_view, null, false);
    }

    public static EditCustomerViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public EditCustomerViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(EditCustomerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The bit is ORed in, so pending live data bits survive; notifyPropertyChanged(1) uses
            // the same id that setVariable accepts.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed, so any earlier bits are replaced. This does no
            // harm because executeBindings rebinds every view whichever bits are set.
            dirtyFlags = 0x80L;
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
        // Only variable id 1, the view model, is known; any other id returns false and is ignored.
        if (1 == variableId) {
            setViewModel((EditCustomerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0 to 5 are the view model's live data read in executeBindings.
        if (localFieldId >= 0 && localFieldId <= 5 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the values are read, so a change that arrives during
            // this pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = 0;
        }
        EditCustomerViewModel model = viewModel;
        if (model == null) {
            // With no view model the pass does nothing, and the views keep their current state.
            return;
        }
        // Each call re-registers one source under its fixed local field id, matching the bits
        // onFieldChange sets; a null value leaves the matching view untouched.
        Integer ageVisible = observed(0, model.getAgeVisible());
        Integer formVisible = observed(1, model.getFormVisible());
        Integer medicalVisible = observed(2, model.getMedicalVisible());
        Integer licenseTemporaryVisible = observed(3, model.getLicenseTemporaryVisible());
        Boolean ageVerified = observed(4, model.getAgeVerifiedLiveData());
        Boolean isMedical = observed(5, model.getIsMedicalLiveData());
        if (ageVisible != null) {
            secondCheckBox.setVisibility(ageVisible);
        }
        if (formVisible != null) {
            emailGroup.setVisibility(formVisible);
            phoneGroup.setVisibility(formVisible);
            addressGroup.setVisibility(formVisible);
            loyaltyGroup.setVisibility(formVisible);
        }
        if (medicalVisible != null) {
            extraGroup.setVisibility(medicalVisible);
        }
        if (licenseTemporaryVisible != null) {
            extraGroup2.setVisibility(licenseTemporaryVisible);
        }
        // The Boolean unboxes for the comparison, and only a differing value is set, so the check
        // box listener sees nothing to write back.
        if (ageVerified != null && checkBox.isChecked() != ageVerified) {
            checkBox.setChecked(ageVerified);
        }
        if (isMedical != null && secondCheckBox.isChecked() != isMedical) {
            secondCheckBox.setChecked(isMedical);
        }
    }

    private <T> T observed(int localFieldId, LiveData<T> liveData) {
        // A null live data yields null, so the caller skips its view.
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }
}
