/*
 * Holds the twenty views of a barcode scanner new-device settings screen in public final fields,
 * each set once by the constructor and never changed afterwards. The fields are read directly,
 * with no lookup or null check. getRoot exposes the root layout, the view that ViewBinding callers
 * treat as the whole screen.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of settings_content_barcode_scanner_new_device_fragment. The fragment looks the views up itself and hands them to the constructor.
 */
public final class NewDeviceBinding implements ViewBinding {
    /**
     * The root of the layout and the only field that getRoot returns. The other nineteen fields
     * are views inside it.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatRadioButton eloModelRadioButton;
    public final AppCompatRadioButton eloRadioButton;
    public final AppCompatRadioButton hidModelRadioButton;
    public final AppCompatRadioButton hidRadioButton;
    public final RecyclerView scannersRecyclerView;
    public final AppCompatButton backButton;
    public final AppCompatRadioButton bluetoothRadioButton;
    public final RadioGroup connectionTypeRadioGroup;
    public final AppCompatEditText deviceNameEditText;
    public final AppCompatTextView deviceNameTextView;
    public final AppCompatTextView emptyTextView;
    public final AppCompatRadioButton mcprint3RadioButton;
    public final RadioGroup modelTypeRadioGroup;
    public final AppCompatButton saveButton;
    public final AppCompatTextView selectDeviceTextView;
    public final AppCompatTextView selectModelTextView;
    public final AppCompatRadioButton belvoMexRadioButton;
    public final AppCompatRadioButton usbViaPrinterRadioButton;
    public final AppCompatRadioButton zebraRadioButton;

    /**
     * Arguments are stored exactly as given, in the same order as the fields. Many share a type:
     * nine radio buttons, two radio groups, two buttons and four text views. Swapping two
     * arguments of the same type still compiles, but each field then refers to the other view.
     */
    public NewDeviceBinding(ConstraintLayout rootLayout, AppCompatRadioButton eloModelRadioButton,
            AppCompatRadioButton eloRadioButton, AppCompatRadioButton hidModelRadioButton,
            AppCompatRadioButton hidRadioButton, RecyclerView scannersRecyclerView,
            AppCompatButton backButton, AppCompatRadioButton bluetoothRadioButton,
            RadioGroup connectionTypeRadioGroup, AppCompatEditText deviceNameEditText,
            AppCompatTextView deviceNameTextView, AppCompatTextView emptyTextView,
            AppCompatRadioButton mcprint3RadioButton, RadioGroup modelTypeRadioGroup,
            AppCompatButton saveButton, AppCompatTextView selectDeviceTextView,
            AppCompatTextView selectModelTextView, AppCompatRadioButton belvoMexRadioButton,
            AppCompatRadioButton usbViaPrinterRadioButton, AppCompatRadioButton zebraRadioButton) {
        // Each assignment copies one argument into the field of the same name. No argument is
        // checked, so a null lookup result becomes a null field.
        this.rootLayout = rootLayout;
        this.eloModelRadioButton = eloModelRadioButton;
        this.eloRadioButton = eloRadioButton;
        this.hidModelRadioButton = hidModelRadioButton;
        this.hidRadioButton = hidRadioButton;
        this.scannersRecyclerView = scannersRecyclerView;
        this.backButton = backButton;
        this.bluetoothRadioButton = bluetoothRadioButton;
        this.connectionTypeRadioGroup = connectionTypeRadioGroup;
        this.deviceNameEditText = deviceNameEditText;
        this.deviceNameTextView = deviceNameTextView;
        this.emptyTextView = emptyTextView;
        this.mcprint3RadioButton = mcprint3RadioButton;
        this.modelTypeRadioGroup = modelTypeRadioGroup;
        this.saveButton = saveButton;
        this.selectDeviceTextView = selectDeviceTextView;
        this.selectModelTextView = selectModelTextView;
        this.belvoMexRadioButton = belvoMexRadioButton;
        this.usbViaPrinterRadioButton = usbViaPrinterRadioButton;
        this.zebraRadioButton = zebraRadioButton;
    }

    /**
     * Returns the same layout on every call, the one passed first to the constructor, so a caller
     * can attach or inspect the whole screen through it.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
