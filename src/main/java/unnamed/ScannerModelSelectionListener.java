/*
 * One listener class serves two radio groups on the scanner settings fragment, chosen by
 * selectionId. With id 0 it sets the pending scanner's model. With any other id it handles a
 * connection-type choice: it resets the form and then either fills the fragment's devices list
 * from bonded Bluetooth devices or configured printers, or for two fixed types creates the pending
 * scanner directly and shows model selection. It reads and writes the fragment's binding, devices,
 * adapter and pendingScanner directly.
 */
package unnamed;

import com.dorlelia.pos.R;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.constants.enums.BarcodeScannerEnums;
import com.dorlelia.pos.fragments.settings.SettingsContentBarcodeScannerNewDeviceFragment;
import com.dorlelia.pos.models.BarcodeScanner;
import com.dorlelia.pos.models.printing.IPOSPrinter;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class ScannerModelSelectionListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * 0 selects the model-group behaviour; every other value selects the connection-group
     * behaviour.
     */
    public final byte selectionId;

    public final SettingsContentBarcodeScannerNewDeviceFragment settingsFragment;

    public ScannerModelSelectionListener(SettingsContentBarcodeScannerNewDeviceFragment fragment, byte theIdentifier){
        this.selectionId = theIdentifier;
        this.settingsFragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        SettingsContentBarcodeScannerNewDeviceFragment fragment = settingsFragment;
        switch(selectionId) {
            case 0:
                // Scanner model selected
                if (checkedId != -1) {
                    // Any real model pick shows the device-name label and field and empties the
                    // field.
                    fragment.binding.deviceNameTextView.setVisibility(View.VISIBLE);
                    fragment.binding.deviceNameEditText.setVisibility(View.VISIBLE);
                    fragment.binding.deviceNameEditText.setText("");
                    // Each model radio button maps to one model constant. With no pending scanner
                    // the model is not set, though the name fields are still shown; an unmatched
                    // id only shows the fields.
                    if (checkedId == fragment.binding.zebraRadioButton.getId()) {
                        BarcodeScanner scanner = fragment.pendingScanner;
                        if (scanner != null) {
                            scanner.setModel(BarcodeScannerEnums.BarcodeScannerModel.ZEBRA);
                        }
                    } else if (checkedId == fragment.binding.mcprint3RadioButton.getId()) {
                        BarcodeScanner scanner = fragment.pendingScanner;
                        if (scanner != null) {
                            scanner.setModel(BarcodeScannerEnums.BarcodeScannerModel.MCPRINT3);
                        }
                    } else if (checkedId == fragment.binding.belvoMexRadioButton.getId()) {
                        BarcodeScanner scanner = fragment.pendingScanner;
                        if (scanner != null) {
                            scanner.setModel(BarcodeScannerEnums.BarcodeScannerModel.SOCKETMOBILECAPTURESDK);
                        }
                    } else if (checkedId == fragment.binding.eloModelRadioButton.getId()) {
                        BarcodeScanner scanner = fragment.pendingScanner;
                        if (scanner != null) {
                            scanner.setModel(BarcodeScannerEnums.BarcodeScannerModel.ELO);
                        }
                    } else if (checkedId == fragment.binding.hidModelRadioButton.getId()) {
                        BarcodeScanner scanner = fragment.pendingScanner;
                        if (scanner != null) {
                            scanner.setModel(BarcodeScannerEnums.BarcodeScannerModel.HID);
                        }
                    }
                }
                return;
            default: {
                // Connection type selected
                ArrayList devices = fragment.devices;
                // The list is cleared in place, so entries from an earlier connection choice are
                // gone before it is refilled.
                devices.clear();
                // Every connection choice resets the form: the model group, name fields and save
                // button are hidden, and the device list is shown.
                fragment.binding.modelTypeRadioGroup.clearCheck();
                fragment.binding.modelTypeRadioGroup.setVisibility(View.INVISIBLE);
                fragment.binding.selectModelTextView.setVisibility(View.INVISIBLE);
                fragment.binding.deviceNameTextView.setVisibility(View.INVISIBLE);
                fragment.binding.deviceNameEditText.setVisibility(View.INVISIBLE);
                fragment.binding.saveButton.setVisibility(View.INVISIBLE);
                fragment.binding.scannersRecyclerView.setVisibility(View.VISIBLE);
                fragment.binding.deviceNameEditText.setText("");
                ScannerListAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    // A null adapter throws here through Intrinsics, so the following throw is
                    // never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // -1 clears the list's selected row, so no earlier pick carries over to the new
                // list.
                adapter.selectedPosition = -1;
                if (checkedId == fragment.binding.bluetoothRadioButton.getId()) {
                    // On API 31 and up both Bluetooth permissions are required. If either is
                    // missing, both are requested and the list stays empty for this choice; below
                    // API 31 no check is made.
                    if (Build.VERSION.SDK_INT >= 31 && (ContextCompat.checkSelfPermission(fragment.requireContext(),
                            "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(fragment.requireContext(),
                            "android.permission.BLUETOOTH_SCAN") != PackageManager.PERMISSION_GRANTED)) {
                        fragment.requestLauncher.launch(new String[]{"android.permission.BLUETOOTH_CONNECT",
                                "android.permission.BLUETOOTH_SCAN"});
                    } else {
                        for (BluetoothDevice device : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
                            BarcodeScanner scanner = new BarcodeScanner();
                            String name = device.getName();
                            // A bonded device may report no name, in which case the localized
                            // unknown string is used while its address is kept.
                            if (name == null) {
                                name = fragment.getString(R.string.all_unknown);
                            }
                            scanner.setDeviceName(name);
                            scanner.setAddress(device.getAddress());
                            devices.add(scanner);
                        }
                        fragment.updateEmptyState();
                    }
                } else if (checkedId == fragment.binding.usbViaPrinterRadioButton.getId()) {
                    Collection collection = AppContext.deviceSettings.getPrinters().values();
                    for (IPOSPrinter printer : (Collection<IPOSPrinter>) collection) {
                        if (Intrinsics.areEqual(printer.getModel().name(), "StarMCPrint3")) {
                            BarcodeScanner scanner = new BarcodeScanner();
                            scanner.setDeviceName(printer.getSettings().CustomName + " - " + printer.getName()
                                    + " (" + printer.getSettings().IPAddress + ")");
                            scanner.setAddress(printer.getSettings().IPAddress);
                            devices.add(scanner);
                        }
                    }
                    // Called once after the loop, so with no printers configured the empty state
                    // is shown.
                    fragment.updateEmptyState();
                } else if (checkedId == fragment.binding.eloRadioButton.getId()) {
                    // For this fixed type there is no device list; a scanner with a fixed address
                    // and name becomes pendingScanner straight away, and the model choice is shown
                    // instead.
                    BarcodeScanner scanner = new BarcodeScanner();
                    scanner.setAddress("");
                    scanner.setDeviceName("ELO Internal");
                    fragment.pendingScanner = scanner;
                    fragment.showModelSelection();
                    // These visibility changes come after the first showModelSelection call, and
                    // it is called again after them.
                    fragment.binding.modelTypeRadioGroup.setVisibility(View.VISIBLE);
                    fragment.binding.selectModelTextView.setVisibility(View.VISIBLE);
                    fragment.binding.scannersRecyclerView.setVisibility(View.GONE);
                    fragment.binding.selectDeviceTextView.setVisibility(View.GONE);
                    fragment.showModelSelection();
                } else if (checkedId == fragment.binding.hidRadioButton.getId()) {
                    BarcodeScanner scanner = new BarcodeScanner();
                    // This type uses the literal "HID" as its address, where the previous fixed
                    // type used an empty string.
                    scanner.setAddress("HID");
                    scanner.setDeviceName("HID Generic");
                    fragment.pendingScanner = scanner;
                    fragment.showModelSelection();
                    fragment.binding.modelTypeRadioGroup.setVisibility(View.VISIBLE);
                    fragment.binding.selectModelTextView.setVisibility(View.VISIBLE);
                    fragment.binding.scannersRecyclerView.setVisibility(View.GONE);
                    fragment.binding.selectDeviceTextView.setVisibility(View.GONE);
                    fragment.showModelSelection();
                }
                RecyclerView.Adapter listAdapter = fragment.adapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The adapter is refreshed for every connection choice, including the
                // permission-request path, so it redraws from the cleared or refilled list.
                listAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
