/*
 * Binds the general settings layout. A static table maps 29 view ids to slot numbers, mapBindings
 * walks the inflated tree into a 30-slot array, and the private constructor casts each slot into a
 * typed final field. The static inflate and bind helpers return what DataBindingUtil gives for the
 * layout. setVariable and onFieldChange accept nothing, and a rebind only resets the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorlelia.pos.R;

/**
 * Data binding of settings_content_general (SettingsContentGeneral): the device, version, camera,
 * scanner, lockout, category filter, product display and location rows and the buttons the
 * fragment reads, found by id. The layout has no variables.
 */
public final class SettingsContentGeneralBinding extends ViewDataBinding {
    /**
     * Slot numbers start at 1 because slot 0 is the root; each number must match the index the
     * constructor reads for that view.
     */
    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY;

    static {
        VIEW_ID_SPARSE_ARRAY = new SparseIntArray();
        // Entries are in id-name order, and their numbers run from 1 to 29 without gaps.
        VIEW_ID_SPARSE_ARRAY.put(R.id.app_version_text, 1);
        VIEW_ID_SPARSE_ARRAY.put(R.id.barcode_scanner_radio_group, 2);
        VIEW_ID_SPARSE_ARRAY.put(R.id.camera_type_label, 3);
        VIEW_ID_SPARSE_ARRAY.put(R.id.camera_type_radio_group, 4);
        VIEW_ID_SPARSE_ARRAY.put(R.id.camera_type_text, 5);
        VIEW_ID_SPARSE_ARRAY.put(R.id.category_filter_row, 6);
        VIEW_ID_SPARSE_ARRAY.put(R.id.category_filter_row_text, 7);
        VIEW_ID_SPARSE_ARRAY.put(R.id.category_filter_text, 8);
        VIEW_ID_SPARSE_ARRAY.put(R.id.device_name_text, 9);
        VIEW_ID_SPARSE_ARRAY.put(R.id.hidden_option_status_view, 10);
        VIEW_ID_SPARSE_ARRAY.put(R.id.hidden_option_view, 11);
        VIEW_ID_SPARSE_ARRAY.put(R.id.install_update_button, 12);
        VIEW_ID_SPARSE_ARRAY.put(R.id.ip_address_text, 13);
        VIEW_ID_SPARSE_ARRAY.put(R.id.location_row, 14);
        VIEW_ID_SPARSE_ARRAY.put(R.id.location_row_text, 15);
        VIEW_ID_SPARSE_ARRAY.put(R.id.location_text, 16);
        VIEW_ID_SPARSE_ARRAY.put(R.id.product_display_row, 17);
        VIEW_ID_SPARSE_ARRAY.put(R.id.product_display_row_text, 18);
        VIEW_ID_SPARSE_ARRAY.put(R.id.product_display_text, 19);
        VIEW_ID_SPARSE_ARRAY.put(R.id.release_notes_button, 20);
        VIEW_ID_SPARSE_ARRAY.put(R.id.screen_lockout_row, 21);
        VIEW_ID_SPARSE_ARRAY.put(R.id.screen_lockout_row_text, 22);
        VIEW_ID_SPARSE_ARRAY.put(R.id.screen_lockout_text, 23);
        VIEW_ID_SPARSE_ARRAY.put(R.id.send_report_button, 24);
        VIEW_ID_SPARSE_ARRAY.put(R.id.survey_button, 25);
        VIEW_ID_SPARSE_ARRAY.put(R.id.update_available_label, 26);
        VIEW_ID_SPARSE_ARRAY.put(R.id.update_available_text, 27);
        VIEW_ID_SPARSE_ARRAY.put(R.id.whats_new_button, 28);
        VIEW_ID_SPARSE_ARRAY.put(R.id.workstation_id_text, 29);
    }

    /** The layout's root view (bound view 0). */
    public final ScrollView root;
    public final TextView appVersionText;
    public final RadioGroup barcodeScannerRadioGroup;
    public final TextView cameraTypeLabel;
    public final RadioGroup cameraTypeRadioGroup;
    public final TextView cameraTypeText;
    public final LinearLayout categoryFilterRow;
    public final TextView categoryFilterRowText;
    public final TextView categoryFilterText;
    public final TextView deviceNameText;
    public final TextView hiddenOptionStatusView;
    public final LinearLayout hiddenOptionView;
    public final Button installUpdateButton;
    public final TextView ipAddressText;
    public final LinearLayout locationRow;
    public final TextView locationRowText;
    public final TextView locationText;
    public final LinearLayout productDisplayRow;
    public final TextView productDisplayRowText;
    public final TextView productDisplayText;
    public final Button releaseNotesButton;
    public final LinearLayout screenLockoutRow;
    public final TextView screenLockoutRowText;
    public final TextView screenLockoutText;
    public final Button sendReportButton;
    public final Button surveyButton;
    public final TextView updateAvailableLabel;
    public final TextView updateAvailableText;
    public final Button whatsNewButton;
    public final TextView workstationIdText;
    /**
     * Starts with every bit set, so the binding is pending until the constructor's invalidateAll
     * narrows it to one bit.
     */
    public long dirtyFlags = -1L;

    /**
     * A null component supplies no custom binding adapters, which a layout without expressions
     * does not need.
     */
    public SettingsContentGeneralBinding(View root) {
        this(null, root);
    }

    public SettingsContentGeneralBinding(DataBindingComponent bindingComponent, View root) {
        // 30 slots hold the root plus the 29 table entries; the count has to grow with the table,
        // or the constructor's highest indexes fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, VIEW_ID_SPARSE_ARRAY));
    }

    private SettingsContentGeneralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange always refuses.
        super(bindingComponent, root, 0);
        // Each cast must match the view class in the layout; a mismatch throws ClassCastException
        // when the binding is built.
        this.root = (ScrollView) bindings[0];
        this.appVersionText = (TextView) bindings[1];
        this.barcodeScannerRadioGroup = (RadioGroup) bindings[2];
        this.cameraTypeLabel = (TextView) bindings[3];
        this.cameraTypeRadioGroup = (RadioGroup) bindings[4];
        this.cameraTypeText = (TextView) bindings[5];
        this.categoryFilterRow = (LinearLayout) bindings[6];
        this.categoryFilterRowText = (TextView) bindings[7];
        this.categoryFilterText = (TextView) bindings[8];
        this.deviceNameText = (TextView) bindings[9];
        this.hiddenOptionStatusView = (TextView) bindings[10];
        this.hiddenOptionView = (LinearLayout) bindings[11];
        this.installUpdateButton = (Button) bindings[12];
        this.ipAddressText = (TextView) bindings[13];
        this.locationRow = (LinearLayout) bindings[14];
        this.locationRowText = (TextView) bindings[15];
        this.locationText = (TextView) bindings[16];
        this.productDisplayRow = (LinearLayout) bindings[17];
        this.productDisplayRowText = (TextView) bindings[18];
        this.productDisplayText = (TextView) bindings[19];
        this.releaseNotesButton = (Button) bindings[20];
        this.screenLockoutRow = (LinearLayout) bindings[21];
        this.screenLockoutRowText = (TextView) bindings[22];
        this.screenLockoutText = (TextView) bindings[23];
        this.sendReportButton = (Button) bindings[24];
        this.surveyButton = (Button) bindings[25];
        this.updateAvailableLabel = (TextView) bindings[26];
        this.updateAvailableText = (TextView) bindings[27];
        this.whatsNewButton = (Button) bindings[28];
        this.workstationIdText = (TextView) bindings[29];
        // Clearing the root's tag drops the layout tag that mapBindings read; setRootTag then ties
        // the root to this binding, which is what bind finds later.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so executeBindings runs once on the first rebind.
        invalidateAll();
    }

    /**
     * With attachToRoot false, the caller adds the view itself, as a fragment's onCreateView does.
     */
    public static SettingsContentGeneralBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.settings_content_general, root, attachToRoot);
    }

    /**
     * With no parent, the root's layout parameters from the XML are not resolved against any
     * container.
     */
    public static SettingsContentGeneralBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.settings_content_general, null, false);
    }

    /**
     * Meant for a view inflated from settings_content_general; a binding already tied to the view
     * is returned rather than built again.
     */
    public static SettingsContentGeneralBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit stands for everything changed; requestRebind then schedules executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings resets the flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // False for every variable id, so a caller learns that the layout has no such variable.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is observed, so no field change ever asks for a rebind.
        return false;
    }

    /** The layout binds no expressions: binding only clears the dirty flags. */
    @Override
    protected final void executeBindings() {
        // Takes the same lock as invalidateAll and hasPendingBindings, so the three always read
        // and write the flag one at a time.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
