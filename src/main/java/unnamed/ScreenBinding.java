/*
 * Holds typed references to the printer-editing dialog's views, one final field per view and none
 * computed. The constructor only stores what it is given; it inflates, looks up and checks
 * nothing. getButtonTwo returns the delete button under a second name, and the class keeps no
 * other state.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformEditText;
import com.dorlelia.pos.controls.PlatformMaxSizeLinearLayout;
import com.dorlelia.pos.controls.PlatformSwitch;
import com.dorlelia.pos.controls.PlatformTextView;

/**
 * View binding of dialog_fragment_edit_printer (EditPrinterFragment looks the views up and builds
 * it); each field is named after its view's id. Every reference is final and fixed when the
 * binding is built, and getRoot exposes the top-level layout.
 */
public final class ScreenBinding implements RootViewHolder {
    /**
     * The only field of type PlatformMaxSizeLinearLayout; all other containers are plain
     * LinearLayouts.
     */
    @NonNull
    public final PlatformMaxSizeLinearLayout rootView;
    /**
     * Each auto-print option is a LinearLayout row with its own PlatformSwitch: one pair for all
     * labels, one for the receipt.
     */
    @NonNull
    public final LinearLayout autoPrintAllLabelsLayout;
    @NonNull
    public final PlatformSwitch autoPrintAllLabelsSwitch;
    @NonNull
    public final LinearLayout autoPrintReceiptLayout;
    @NonNull
    public final PlatformSwitch autoPrintReceiptSwitch;
    /**
     * Back arrow and back label are separate text views, so each must be updated on its own.
     */
    @NonNull
    public final PlatformTextView backArrow;
    @NonNull
    public final PlatformTextView backText;
    /**
     * Delete, save and test are the only PlatformButton fields; delete is also returned by
     * getButtonTwo.
     */
    @NonNull
    public final PlatformButton btnDeletePrinter;
    @NonNull
    public final PlatformButton btnSave;
    @NonNull
    public final PlatformButton btnTestPrinter;
    /**
     * cancel is a LinearLayout, not a button, so it differs in type from the three actions above.
     */
    @NonNull
    public final LinearLayout cancel;
    /**
     * Row for the cloud printer model; its value is shown in txtCloudPrinterModel.
     */
    @NonNull
    public final LinearLayout cloudPrinterModelLayout;
    /**
     * Row and switch for the default order printer; defaultPrinterSwitch below has no row field of
     * its own.
     */
    @NonNull
    public final LinearLayout defaultOrderPrinterLayout;
    @NonNull
    public final PlatformSwitch defaultOrderPrinterSwitch;
    @NonNull
    public final PlatformSwitch defaultPrinterSwitch;
    /**
     * Text view for the default printer type, kept apart from the switches.
     */
    @NonNull
    public final PlatformTextView defaultTypePrinterTextView;
    /**
     * Two connection rows, one for a Bluetooth device and one for an IP address; their values are
     * in txtBluetoothDeviceName and txtIPAddress.
     */
    @NonNull
    public final LinearLayout printerDeviceBluetooth;
    @NonNull
    public final LinearLayout printerDeviceIp;
    /**
     * Chevron text view, separate from printerModelLayout and txtPrinterModel.
     */
    @NonNull
    public final PlatformTextView printerModelChevron;
    @NonNull
    public final LinearLayout printerModelLayout;
    /**
     * Row for printer usage; its value is shown in txtPrinterUsage.
     */
    @NonNull
    public final LinearLayout printerUsageLayout;
    /**
     * Dialog title text view.
     */
    @NonNull
    public final PlatformTextView title;
    @NonNull
    public final PlatformTextView txtBluetoothDeviceName;
    @NonNull
    public final PlatformTextView txtCloudPrinterModel;
    /**
     * txtIPAddress, txtPrinterCopies and txtPrinterName are the only PlatformEditText fields; the
     * other txt fields are PlatformTextView.
     */
    @NonNull
    public final PlatformEditText txtIPAddress;
    @NonNull
    public final PlatformEditText txtPrinterCopies;
    @NonNull
    public final PlatformTextView txtPrinterModel;
    @NonNull
    public final PlatformEditText txtPrinterName;
    @NonNull
    public final PlatformTextView txtPrinterUsage;

    /**
     * Takes all twenty-nine views in field order: rootView first, then the rest alphabetically.
     * Swapping two arguments of the same type still compiles but binds the wrong views.
     */
    public ScreenBinding(
            @NonNull PlatformMaxSizeLinearLayout rootView,
            @NonNull LinearLayout autoPrintAllLabelsLayout,
            @NonNull PlatformSwitch autoPrintAllLabelsSwitch,
            @NonNull LinearLayout autoPrintReceiptLayout,
            @NonNull PlatformSwitch autoPrintReceiptSwitch,
            @NonNull PlatformTextView backArrow,
            @NonNull PlatformTextView backText,
            @NonNull PlatformButton btnDeletePrinter,
            @NonNull PlatformButton btnSave,
            @NonNull PlatformButton btnTestPrinter,
            @NonNull LinearLayout cancel,
            @NonNull LinearLayout cloudPrinterModelLayout,
            @NonNull LinearLayout defaultOrderPrinterLayout,
            @NonNull PlatformSwitch defaultOrderPrinterSwitch,
            @NonNull PlatformSwitch defaultPrinterSwitch,
            @NonNull PlatformTextView defaultTypePrinterTextView,
            @NonNull LinearLayout printerDeviceBluetooth,
            @NonNull LinearLayout printerDeviceIp,
            @NonNull PlatformTextView printerModelChevron,
            @NonNull LinearLayout printerModelLayout,
            @NonNull LinearLayout printerUsageLayout,
            @NonNull PlatformTextView title,
            @NonNull PlatformTextView txtBluetoothDeviceName,
            @NonNull PlatformTextView txtCloudPrinterModel,
            @NonNull PlatformEditText txtIPAddress,
            @NonNull PlatformEditText txtPrinterCopies,
            @NonNull PlatformTextView txtPrinterModel,
            @NonNull PlatformEditText txtPrinterName,
            @NonNull PlatformTextView txtPrinterUsage
    ) {
        // Plain assignments; the NonNull marks are annotations only, and nothing here rejects a
        // null.
        this.rootView = rootView;
        this.autoPrintAllLabelsLayout = autoPrintAllLabelsLayout;
        this.autoPrintAllLabelsSwitch = autoPrintAllLabelsSwitch;
        this.autoPrintReceiptLayout = autoPrintReceiptLayout;
        this.autoPrintReceiptSwitch = autoPrintReceiptSwitch;
        this.backArrow = backArrow;
        this.backText = backText;
        this.btnDeletePrinter = btnDeletePrinter;
        this.btnSave = btnSave;
        this.btnTestPrinter = btnTestPrinter;
        this.cancel = cancel;
        this.cloudPrinterModelLayout = cloudPrinterModelLayout;
        this.defaultOrderPrinterLayout = defaultOrderPrinterLayout;
        this.defaultOrderPrinterSwitch = defaultOrderPrinterSwitch;
        this.defaultPrinterSwitch = defaultPrinterSwitch;
        this.defaultTypePrinterTextView = defaultTypePrinterTextView;
        this.printerDeviceBluetooth = printerDeviceBluetooth;
        this.printerDeviceIp = printerDeviceIp;
        this.printerModelChevron = printerModelChevron;
        this.printerModelLayout = printerModelLayout;
        this.printerUsageLayout = printerUsageLayout;
        this.title = title;
        this.txtBluetoothDeviceName = txtBluetoothDeviceName;
        this.txtCloudPrinterModel = txtCloudPrinterModel;
        this.txtIPAddress = txtIPAddress;
        this.txtPrinterCopies = txtPrinterCopies;
        this.txtPrinterModel = txtPrinterModel;
        this.txtPrinterName = txtPrinterName;
        this.txtPrinterUsage = txtPrinterUsage;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns rootView typed as View, as RootViewHolder requires.
        return this.rootView;
    }

    /** The delete-printer button, under the name the delete click (ClickDispatcher kind 7) reads. */
    public final PlatformButton getButtonTwo() {
        // Returns the same object as the btnDeletePrinter field.
        return this.btnDeletePrinter;
    }
}
