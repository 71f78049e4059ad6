/*
 * Shows the screen for adding a barcode scanner or viewing an existing one. onCreateView builds
 * the binding and picks the mode from a serialized ARG_SCANNER, looked up first in saved state and
 * then in the arguments. onViewCreated lays out the views for that mode and attaches the click and
 * radio listeners, which get this fragment. In add mode, views appear step by step through
 * showModelSelection, updateEmptyState and the name watcher, and the device list is filled with
 * bonded Bluetooth devices once the permission request succeeds. In view mode, the stored
 * scanner's connection type and custom name are shown with the inputs disabled.
 */
package com.dorlelia.pos.fragments.settings;

import com.dorlelia.pos.R;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.constants.enums.BarcodeScannerEnums;
import com.dorlelia.pos.models.BarcodeScanner;

import java.util.ArrayList;
import java.util.Map;

import unnamed.BarcodeScannerActions;
import unnamed.NewDeviceBinding;
import unnamed.ScannerListAdapter;
import unnamed.ScannerModelSelectionListener;
import unnamed.ThrowHelpers;
import androidx.viewbinding.ViewBindings;

public final class SettingsContentBarcodeScannerNewDeviceFragment extends Fragment {
    /**
     * Holds no state; the shared instance is built through the int constructor, which ignores its
     * argument.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(int unused) {
            this();
        }
    }

    public static final Companion companion = new Companion(0);

    /**
     * Set in onCreateView and cleared in onDestroyView, so every method that reads it needs the
     * view to exist.
     */
    public NewDeviceBinding binding;
    /**
     * The same list instance is given to ScannerListAdapter, so adding to it and calling
     * notifyDataSetChanged updates the rows on screen.
     */
    public final ArrayList devices = new ArrayList<>();
    /**
     * Set to false when the saved state or the arguments carry a scanner; otherwise it stays at
     * its initial true.
     */
    public boolean isNewScanner = true;
    public BarcodeScanner pendingScanner;
    /**
     * The scanner being viewed, taken from saved state or arguments; it stays null in add mode.
     */
    public BarcodeScanner scanner;
    /**
     * Registered in the constructor because AndroidX accepts result registrations only before the
     * fragment reaches the created state.
     */
    public final ActivityResultLauncher<String[]> requestLauncher;
    public ScannerListAdapter adapter;
    public LinearLayoutManager linearLayoutManager;

    public SettingsContentBarcodeScannerNewDeviceFragment() {
        // The callback gets a map from permission name to granted flag for every permission that
        // was requested.
        ActivityResultLauncher<String[]> launcher = this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> map) -> {
            // Bonded devices are listed only when both BLUETOOTH_CONNECT and BLUETOOTH_SCAN are
            // granted; otherwise the list is left as it is.
            if (Boolean.TRUE.equals(map.get("android.permission.BLUETOOTH_CONNECT")) && Boolean.TRUE.equals(map.get("android.permission.BLUETOOTH_SCAN"))) {
                // Each bonded device becomes a new BarcodeScanner with its name and address,
                // appended to devices without clearing what is already there.
                for (BluetoothDevice bluetoothDevice : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
                    BarcodeScanner barcodeScanner = new BarcodeScanner();
                    String name = bluetoothDevice.getName();
                    // A device without a name gets the localized unknown label.
                    if (name == null) {
                        name = getString(R.string.all_unknown);
                    }
                    barcodeScanner.setDeviceName(name);
                    barcodeScanner.setAddress(bluetoothDevice.getAddress());
                    devices.add(barcodeScanner);
                }
                // Needs adapter and binding, which exist only once onCreateView has run and until
                // onDestroyView.
                adapter.notifyDataSetChanged();
                updateEmptyState();
            }
        });
        this.requestLauncher = launcher;
    }

    // Shows either the device list or the empty message
    public final void updateEmptyState() {
        // For example, if no bonded devices were added, the list is hidden and the empty message
        // is shown instead.
        if(this.devices.isEmpty()) {
            this.binding.scannersRecyclerView.setVisibility(View.GONE);
            this.binding.emptyTextView.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.scannersRecyclerView.setVisibility(View.VISIBLE);
        this.binding.emptyTextView.setVisibility(View.GONE);
    }

    /**
     * A scanner row was chosen (ClickDispatcher kind 0, as ScannerListAdapter's row listener): the
     * connection's views move on to the model choice.
     */
    public final void updateConnectionViews() {
        // Delegates entirely to showModelSelection.
        showModelSelection();
    }

    // Shows the model choices that belong to the selected connection type
    public final void showModelSelection() {
        // Clearing the check drops any model picked for a previous connection type.
        this.binding.modelTypeRadioGroup.clearCheck();
        this.binding.modelTypeRadioGroup.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the name views' space in the layout, so the layout does
        // not jump when they reappear.
        this.binding.deviceNameTextView.setVisibility(View.INVISIBLE);
        this.binding.deviceNameEditText.setVisibility(View.INVISIBLE);
        // Example: with Bluetooth checked, only the zebra and belvoMex model buttons are visible
        // and the other three are gone.
        if(this.binding.bluetoothRadioButton.isChecked()) {
            this.binding.zebraRadioButton.setVisibility(View.VISIBLE);
            this.binding.belvoMexRadioButton.setVisibility(View.VISIBLE);
            this.binding.mcprint3RadioButton.setVisibility(View.GONE);
            this.binding.eloModelRadioButton.setVisibility(View.GONE);
            this.binding.hidModelRadioButton.setVisibility(View.GONE);
        }
        else {
            // USB via printer offers only the mcprint3 model.
            if(this.binding.usbViaPrinterRadioButton.isChecked()) {
                this.binding.zebraRadioButton.setVisibility(View.GONE);
                this.binding.belvoMexRadioButton.setVisibility(View.GONE);
                this.binding.mcprint3RadioButton.setVisibility(View.VISIBLE);
                this.binding.eloModelRadioButton.setVisibility(View.GONE);
                this.binding.hidModelRadioButton.setVisibility(View.GONE);
            }
            else {
                // ELO offers only the ELO model button.
                if(this.binding.eloRadioButton.isChecked()) {
                    this.binding.zebraRadioButton.setVisibility(View.GONE);
                    this.binding.belvoMexRadioButton.setVisibility(View.GONE);
                    this.binding.mcprint3RadioButton.setVisibility(View.GONE);
                    this.binding.eloModelRadioButton.setVisibility(View.VISIBLE);
                    this.binding.hidModelRadioButton.setVisibility(View.GONE);
                }
                else {
                    // If no connection type is checked, the model buttons keep their previous
                    // visibility while the group and its label are still shown.
                    if(this.binding.hidRadioButton.isChecked()) {
                        this.binding.zebraRadioButton.setVisibility(View.GONE);
                        this.binding.belvoMexRadioButton.setVisibility(View.GONE);
                        this.binding.mcprint3RadioButton.setVisibility(View.GONE);
                        this.binding.eloModelRadioButton.setVisibility(View.GONE);
                        this.binding.hidModelRadioButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        this.binding.selectModelTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the binding by looking up each required view in the inflated layout, then decides
     * between add and view mode and attaches the device list.
     */
    @Override  // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.settings_content_barcode_scanner_new_device_fragment, container, false);
        // id always holds the ID of the view looked up last, so on a failed lookup the error
        // message names exactly the missing view.
        int id = R.id.ELOModel_radio_button;
        AppCompatRadioButton eloModelRadioButton = (AppCompatRadioButton)ViewBindings.findChildViewById(view, id);
        if(eloModelRadioButton != null) {
            id = R.id.ELO_radio_button;
            AppCompatRadioButton eloRadioButton = (AppCompatRadioButton)ViewBindings.findChildViewById(view, id);
            if(eloRadioButton != null) {
                id = R.id.HIDModel_radio_button;
                AppCompatRadioButton hidModelRadioButton = (AppCompatRadioButton)ViewBindings.findChildViewById(view, id);
                if(hidModelRadioButton != null) {
                    id = R.id.HID_radio_button;
                    AppCompatRadioButton hidRadioButton = (AppCompatRadioButton)ViewBindings.findChildViewById(view, id);
                    if(hidRadioButton != null) {
                        id = R.id.available_or_paired_scanners_recyclerview;
                        RecyclerView scannersRecyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
                        if(scannersRecyclerView != null) {
                            id = R.id.back_button;
                            AppCompatButton backButton = (AppCompatButton)ViewBindings.findChildViewById(view, id);
                            if(backButton != null) {
                                id = R.id.bluetooth_radio_button;
                                AppCompatRadioButton bluetoothRadioButton = (AppCompatRadioButton)ViewBindings.findChildViewById(view, id);
                                if(bluetoothRadioButton != null) {
                                    id = R.id.connection_type_radio_group;
                                    RadioGroup connectionTypeRadioGroup = (RadioGroup)ViewBindings.findChildViewById(view, id);
                                    if(connectionTypeRadioGroup != null) {
                                        id = R.id.device_name_edit_text;
                                        AppCompatEditText deviceNameEditText = (AppCompatEditText)ViewBindings.findChildViewById(view, id);
                                        if(deviceNameEditText != null) {
                                            id = R.id.device_name_textview;
                                            AppCompatTextView deviceNameTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                            if(deviceNameTextView != null) {
                                                id = R.id.empty_textview;
                                                AppCompatTextView emptyTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                                if(emptyTextView != null) {
                                                    id = R.id.mcprint3_radio_button;
                                                    AppCompatRadioButton mcprint3RadioButton = (AppCompatRadioButton)ViewBindings.findChildViewById(view, id);
                                                    if(mcprint3RadioButton != null) {
                                                        id = R.id.model_type_radio_group;
                                                        RadioGroup modelTypeRadioGroup = (RadioGroup)ViewBindings.findChildViewById(view, id);
                                                        if(modelTypeRadioGroup != null) {
                                                            id = R.id.new_barcode_scanner_label_textview;
                                                            // This view, select_a_connection_type_textview and
                                                            // top_title_constraint_layout are only checked for
                                                            // presence and are not stored in the binding.
                                                            if(((AppCompatTextView)ViewBindings.findChildViewById(view, id)) != null) {
                                                                id = R.id.save_button;
                                                                AppCompatButton saveButton = (AppCompatButton)ViewBindings.findChildViewById(view, id);
                                                                if(saveButton != null) {
                                                                    id = R.id.select_a_connection_type_textview;
                                                                    if(((AppCompatTextView)ViewBindings.findChildViewById(view, id)) != null) {
                                                                        id = R.id.select_a_device_textview;
                                                                        AppCompatTextView selectDeviceTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                                                        if(selectDeviceTextView != null) {
                                                                            id = R.id.select_a_model_textview;
                                                                            AppCompatTextView selectModelTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                                                            if(selectModelTextView != null) {
                                                                                id = R.id.socket_mobile_capture_sdk_model_radio_button;
                                                                                AppCompatRadioButton belvoMexRadioButton = (AppCompatRadioButton)ViewBindings.findChildViewById(view, id);
                                                                                if(belvoMexRadioButton != null) {
                                                                                    id = R.id.top_title_constraint_layout;
                                                                                    if(((ConstraintLayout)ViewBindings.findChildViewById(view, id)) != null) {
                                                                                        id = R.id.usb_via_printer_radio_button;
                                                                                        AppCompatRadioButton usbViaPrinterRadioButton = (AppCompatRadioButton)ViewBindings.findChildViewById(view, id);
                                                                                        if(usbViaPrinterRadioButton != null) {
                                                                                            id = R.id.zebra_model_radio_button;
                                                                                            AppCompatRadioButton zebraRadioButton = (AppCompatRadioButton)ViewBindings.findChildViewById(view, id);
                                                                                            if(zebraRadioButton != null) {
                                                                                                // The inflated root is cast to ConstraintLayout, so
                                                                                                // the layout's root must be one.
                                                                                                this.binding = new NewDeviceBinding(((ConstraintLayout)view), eloModelRadioButton, eloRadioButton, hidModelRadioButton, hidRadioButton, scannersRecyclerView, backButton, bluetoothRadioButton, connectionTypeRadioGroup, deviceNameEditText, deviceNameTextView, emptyTextView, mcprint3RadioButton, modelTypeRadioGroup, saveButton, selectDeviceTextView, selectModelTextView, belvoMexRadioButton, usbViaPrinterRadioButton, zebraRadioButton);
                                                                                                // Saved state wins over the arguments: a scanner
                                                                                                // stored there is used even if the arguments carry a
                                                                                                // different one.
                                                                                                if(savedInstanceState != null && savedInstanceState.getSerializable("ARG_SCANNER") != null) {
                                                                                                    this.scanner = (BarcodeScanner)savedInstanceState.getSerializable("ARG_SCANNER");
                                                                                                    this.isNewScanner = false;
                                                                                                }
                                                                                                else {
                                                                                                    Bundle arguments = this.getArguments();
                                                                                                    // Missing arguments and arguments without
                                                                                                    // ARG_SCANNER both lead to add mode.
                                                                                                    if((arguments != null ? arguments.getSerializable("ARG_SCANNER") : null) == null) {
                                                                                                        this.isNewScanner = true;
                                                                                                    }
                                                                                                    else {
                                                                                                        this.scanner = (BarcodeScanner)arguments.getSerializable("ARG_SCANNER");
                                                                                                        this.isNewScanner = false;
                                                                                                    }
                                                                                                }
                                                                                                // Orientation 1 is vertical, and the rows are not
                                                                                                // reversed.
                                                                                                this.linearLayoutManager = new LinearLayoutManager(POSApplication.getInstance().getApplicationContext(), 1, false);
                                                                                                // The adapter receives this fragment, which lets a
                                                                                                // row click reach updateConnectionViews.
                                                                                                this.adapter = new ScannerListAdapter(this.devices, this);
                                                                                                this.binding.scannersRecyclerView.setLayoutManager(this.linearLayoutManager);
                                                                                                this.binding.scannersRecyclerView.setAdapter(this.adapter);
                                                                                                return this.binding.rootLayout;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is built from the resource name of id, for example the name of save_button
        // if that view was the one not found.
        ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed views be released; later calls that use binding
        // must not run until onCreateView sets it again.
        this.binding = null;
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isNewScanner is decided in onCreateView, which always runs before this method.
        if(this.isNewScanner) {
            // In add mode only the connection-type choice and the back button stay visible; the
            // later steps are hidden until they are reached.
            this.binding.selectDeviceTextView.setVisibility(View.GONE);
            this.binding.scannersRecyclerView.setVisibility(View.GONE);
            this.binding.emptyTextView.setVisibility(View.GONE);
            this.binding.modelTypeRadioGroup.setVisibility(View.INVISIBLE);
            this.binding.selectModelTextView.setVisibility(View.INVISIBLE);
            this.binding.deviceNameTextView.setVisibility(View.INVISIBLE);
            this.binding.deviceNameEditText.setVisibility(View.INVISIBLE);
            this.binding.saveButton.setVisibility(View.INVISIBLE);
            // The watcher is attached only in add mode, so in view mode the save button is never
            // shown.
            this.binding.deviceNameEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                // Save shows once the new scanner has a name.
                @Override
                public void afterTextChanged(Editable editable) {
                    // Spaces alone trim to an empty string, so a name of "   " keeps save hidden
                    // while "A1" shows it.
                    binding.saveButton.setVisibility(editable.toString().trim().isEmpty() ? View.INVISIBLE : View.VISIBLE);
                }
            });
        }
        else {
            BarcodeScanner currentScanner = this.scanner;
            BarcodeScannerEnums.BarcodeScannerModel model = currentScanner != null ? currentScanner.getModel() : null;
            // MCPRINT3 is shown as USB via printer; any other model, and a missing scanner or
            // model, is shown as Bluetooth.
            if(model == BarcodeScannerEnums.BarcodeScannerModel.MCPRINT3) {
                this.binding.usbViaPrinterRadioButton.setChecked(true);
                this.binding.bluetoothRadioButton.setChecked(false);
            }
            else {
                this.binding.usbViaPrinterRadioButton.setChecked(false);
                this.binding.bluetoothRadioButton.setChecked(true);
            }
            // No model choice is shown in view mode; only the connection type and the name are
            // displayed.
            this.binding.modelTypeRadioGroup.setVisibility(View.INVISIBLE);
            this.binding.selectModelTextView.setVisibility(View.INVISIBLE);
            this.binding.scannersRecyclerView.setVisibility(View.VISIBLE);
            TextView nameView = this.binding.deviceNameEditText;
            BarcodeScanner namedScanner = this.scanner;
            // A scanner without a custom name leaves the field empty.
            nameView.setText(namedScanner != null ? namedScanner.getCustomName() : null);
            // Disabling a RadioGroup does not disable its child buttons. That is why the connection
            // type buttons are disabled one by one below.
            this.binding.modelTypeRadioGroup.setEnabled(false);
            // The list and the name field are disabled as well, so the stored scanner cannot be
            // changed from this screen.
            this.binding.scannersRecyclerView.setEnabled(false);
            this.binding.deviceNameEditText.setEnabled(false);
            this.binding.bluetoothRadioButton.setEnabled(false);
            this.binding.usbViaPrinterRadioButton.setEnabled(false);
            this.binding.eloRadioButton.setEnabled(false);
            this.binding.hidRadioButton.setEnabled(false);
            // The device list and its label are hidden again after being made visible above, so
            // the list ends up hidden in view mode.
            this.binding.selectDeviceTextView.setVisibility(View.GONE);
            this.binding.scannersRecyclerView.setVisibility(View.GONE);
            this.binding.saveButton.setVisibility(View.INVISIBLE);
        }
        // Kind 0 is wired to the back button and kind 1 to the save button. Attaching these
        // listeners only after the setup above means the programmatic setChecked calls in view
        // mode never reach them.
        this.binding.backButton.setOnClickListener(new BarcodeScannerActions(this, (byte) 0));
        this.binding.saveButton.setOnClickListener(new BarcodeScannerActions(this, (byte) 1));
        // Kind 0 handles model changes and kind 1 handles connection-type changes; both get this
        // fragment so they can call back into it.
        this.binding.modelTypeRadioGroup.setOnCheckedChangeListener(new ScannerModelSelectionListener(this, (byte) 0));
        this.binding.connectionTypeRadioGroup.setOnCheckedChangeListener(new ScannerModelSelectionListener(this, (byte) 1));
    }
}
