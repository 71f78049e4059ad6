/*
 * Shows a dialog for creating or editing one printer's settings. The printer arrives wrapped in a
 * PrinterSerializationHolder under the "POSPrinter" key, either from the arguments built by
 * Companion.newInstance or from saved state, and onCreate keeps the clone() of it as the working
 * printer. onCreateView binds every required view into a ScreenBinding, and onViewCreated fills
 * those views through setControlValues and wires the listeners; text edits then write straight
 * into the working printer's settings. The usage row's tag, a PrinterUsage, is shared state:
 * setControlValues sets it, and setDefaultPrinter, getPrinterForUsage, applyDefaultSwitches and
 * the switch logic read it, so it must be set before they run.
 */
package com.dorlelia.pos.fragments.settings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.constants.enums.PrinterEnums;
import com.dorlelia.pos.constants.enums.SettingsPanes;
import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformEditText;
import com.dorlelia.pos.controls.PlatformMaxSizeLinearLayout;
import com.dorlelia.pos.controls.PlatformSwitch;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.fragments.dialogs.LoadingContent;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.models.printing.IPOSPrinter;
import com.dorlelia.pos.models.printing.PrinterSerializationHolder;
import com.dorlelia.pos.models.printing.PrinterSettings;
import com.dorlelia.pos.utilities.settings.device.DeviceSettings;

import java.util.UUID;

import unnamed.AppContext;
import unnamed.DefaultPrinterCheckedListener;
import unnamed.DevicePosService;
import unnamed.EditPrinterClickListener;
import androidx.core.widget.TextViewKt;
import kotlin.Unit;
import kotlin.text.StringsKt;
import androidx.fragment.app.DialogFragment;
import unnamed.FragmentDialogController;
import kotlin.jvm.functions.Function0;
import unnamed.SalesServiceLocator;
import unnamed.ScreenBinding;
import kotlin.text.StringsKt;
import unnamed.ThrowHelpers;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog fragment that provides the UI to create or edit a printer.
 * <p>
 * To create an instance of this fragment use {@link Companion#newInstance} providing a printer and a cancel callback.
 */
public final class EditPrinterFragment extends DialogFragment {

    /**
     * Holds the newInstance factory, which is the intended way to build this fragment with its
     * arguments and cancel callback.
     */
    public static final Companion Companion = new Companion();

    /**
     * Resolved once in the constructor from the application's component, before any lifecycle
     * method runs.
     */
    public DevicePosService configStore;

    /**
     * Built with this fragment as its owner; onStart attaches it to the root view and the Save
     * button.
     */
    public final FragmentDialogController controller = new FragmentDialogController(this);

    /**
     * Stays null until onCreateView has found every required view, which is why later methods
     * check it before use.
     */
    public ScreenBinding binding;
    /**
     * onLoadingEnd hands this dialog the callback, dismisses it and clears it to null, so a later
     * call takes the posting branch instead.
     */
    public LoadingContent progressDialog;

    /**
     * Becomes true in onViewCreated just before the superclass call, and is never reset in this
     * class.
     */
    public boolean viewCreated;

    /**
     * The working copy being edited: the text watchers write into its settings, and
     * onSaveInstanceState stores it so the edits survive recreation.
     */
    public IPOSPrinter printer;
    /**
     * Kept only on this instance, not in the arguments bundle, so a fragment recreated by the
     * system has no callback here.
     */
    public Function0 cancelCallback;

    //region creation
    public EditPrinterFragment() {
        // The component is cast to SalesServiceLocator, so a different component type fails with a
        // ClassCastException when the fragment is constructed.
        SalesServiceLocator component = (SalesServiceLocator) POSApplication.getInstance().getComponent();
        configStore = component.devicePosServiceProvider.get();

        SettingsPanes pane = SettingsPanes.General;
    }
    //endregion

    //region fragment life cycle
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state wins over the arguments, so a recreated fragment resumes from the edited
        // printer that onSaveInstanceState stored rather than the one first passed in. With
        // neither bundle present, printer stays null and setControlValues later returns early.
        Bundle data = savedInstanceState != null ? savedInstanceState : this.getArguments();
        if (data == null) return;

        // A bundle without the "POSPrinter" key yields a null holder, which leaves printer null
        // through the two null-checked steps that follow.
        PrinterSerializationHolder serializationHolder = ((PrinterSerializationHolder) data.get("POSPrinter"));
        IPOSPrinter holderPrinter = serializationHolder != null ? serializationHolder.getPrinter() : null;
        // Keeps the result of clone() rather than the holder's printer itself, and that result is
        // the printer every later edit changes.
        printer = holderPrinter != null ? holderPrinter.clone() : null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the dialog fragment adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.dialog_fragment_edit_printer, container, false);
        // Holds the ID of the most recent lookup, so the failure path after the block can name
        // exactly which view was missing.
        int id;
        // Every lookup breaks out of this labeled block on a null result, so only a layout with
        // all required views reaches the return; any gap falls through to the error below.
        bindViews:
        {
            // TitleContainer is checked only for presence; it is not kept and not passed to the
            // binding.
            id = R.id.TitleContainer;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break bindViews;

            id = R.id.auto_print_all_labels_layout;
            LinearLayout autoPrintAllLabelsLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (autoPrintAllLabelsLayout == null) break bindViews;

            id = R.id.autoPrintAllLabelsSwitch;
            PlatformSwitch autoPrintAllLabelsSwitch = (PlatformSwitch) ViewBindings.findChildViewById(view, id);
            if (autoPrintAllLabelsSwitch == null) break bindViews;

            id = R.id.auto_print_receipt_layout;
            LinearLayout autoPrintReceiptLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (autoPrintReceiptLayout == null) break bindViews;

            id = R.id.autoPrintReceiptSwitch;
            PlatformSwitch autoPrintReceiptSwitch = (PlatformSwitch) ViewBindings.findChildViewById(view, id);
            if (autoPrintReceiptSwitch == null) break bindViews;

            id = R.id.backArrow;
            PlatformTextView backArrow = (PlatformTextView) ViewBindings.findChildViewById(view, id);
            if (backArrow == null) break bindViews;

            id = R.id.backText;
            PlatformTextView backText = (PlatformTextView) ViewBindings.findChildViewById(view, id);
            if (backText == null) break bindViews;

            id = R.id.btnDeletePrinter;
            PlatformButton btnDeletePrinter = (PlatformButton) ViewBindings.findChildViewById(view, id);
            if (btnDeletePrinter == null) break bindViews;

            id = R.id.btnSave;
            PlatformButton btnSave = (PlatformButton) ViewBindings.findChildViewById(view, id);
            if (btnSave == null) break bindViews;

            id = R.id.btnTestPrinter;
            PlatformButton btnTestPrinter = (PlatformButton) ViewBindings.findChildViewById(view, id);
            if (btnTestPrinter == null) break bindViews;

            id = R.id.cancel;
            LinearLayout cancel = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (cancel == null) break bindViews;

            id = R.id.cloudPrinterModelLayout;
            LinearLayout cloudPrinterModelLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (cloudPrinterModelLayout == null) break bindViews;

            id = R.id.defaultOrderPrinterLayout;
            LinearLayout defaultOrderPrinterLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (defaultOrderPrinterLayout == null) break bindViews;

            id = R.id.defaultOrderPrinterSwitch;
            PlatformSwitch defaultOrderPrinterSwitch = (PlatformSwitch) ViewBindings.findChildViewById(view, id);
            if (defaultOrderPrinterSwitch == null) break bindViews;

            id = R.id.defaultPrinterSwitch;
            PlatformSwitch defaultPrinterSwitch = (PlatformSwitch) ViewBindings.findChildViewById(view, id);
            if (defaultPrinterSwitch == null) break bindViews;

            id = R.id.defaultTypePrinterTextView;
            PlatformTextView defaultTypePrinterTextView = (PlatformTextView) ViewBindings.findChildViewById(view, id);
            if (defaultTypePrinterTextView == null) break bindViews;

            // The inflated root is cast directly and not null-checked, so a layout whose root is
            // another view type fails here with a ClassCastException.
            PlatformMaxSizeLinearLayout rootLayout = (PlatformMaxSizeLinearLayout) view;

            id = R.id.printerDeviceBluetooth;
            LinearLayout printerDeviceBluetooth = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (printerDeviceBluetooth == null) break bindViews;

            id = R.id.printerDeviceIp;
            LinearLayout printerDeviceIp = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (printerDeviceIp == null) break bindViews;

            id = R.id.printerModelChevron;
            PlatformTextView printerModelChevron = (PlatformTextView) ViewBindings.findChildViewById(view, id);
            if (printerModelChevron == null) break bindViews;

            id = R.id.printerModelLayout;
            LinearLayout printerModelLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (printerModelLayout == null) break bindViews;

            id = R.id.printerUsageLayout;
            LinearLayout printerUsageLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (printerUsageLayout == null) break bindViews;

            id = R.id.title;
            PlatformTextView title = (PlatformTextView) ViewBindings.findChildViewById(view, id);
            if (title == null) break bindViews;

            id = R.id.txtBluetoothDeviceName;
            PlatformTextView txtBluetoothDeviceName = (PlatformTextView) ViewBindings.findChildViewById(view, id);
            if (txtBluetoothDeviceName == null) break bindViews;

            id = R.id.txtCloudPrinterModel;
            PlatformTextView txtCloudPrinterModel = (PlatformTextView) ViewBindings.findChildViewById(view, id);
            if (txtCloudPrinterModel == null) break bindViews;

            id = R.id.txtIPAddress;
            PlatformEditText txtIPAddress = (PlatformEditText) ViewBindings.findChildViewById(view, id);
            if (txtIPAddress == null) break bindViews;

            id = R.id.txtPrinterCopies;
            PlatformEditText txtPrinterCopies = (PlatformEditText) ViewBindings.findChildViewById(view, id);
            if (txtPrinterCopies == null) break bindViews;

            id = R.id.txtPrinterModel;
            PlatformTextView txtPrinterModel = (PlatformTextView) ViewBindings.findChildViewById(view, id);
            if (txtPrinterModel == null) break bindViews;

            id = R.id.txtPrinterName;
            PlatformEditText txtPrinterName = (PlatformEditText) ViewBindings.findChildViewById(view, id);
            if (txtPrinterName == null) break bindViews;

            id = R.id.txtPrinterUsage;
            PlatformTextView txtPrinterUsage = (PlatformTextView) ViewBindings.findChildViewById(view, id);
            if (txtPrinterUsage == null) break bindViews;

            // Built only after every lookup succeeded, so binding is never partly filled.
            binding = new ScreenBinding(rootLayout, autoPrintAllLabelsLayout, autoPrintAllLabelsSwitch,
                    autoPrintReceiptLayout, autoPrintReceiptSwitch, backArrow, backText, btnDeletePrinter,
                    btnSave, btnTestPrinter, cancel, cloudPrinterModelLayout, defaultOrderPrinterLayout,
                    defaultOrderPrinterSwitch, defaultPrinterSwitch, defaultTypePrinterTextView,
                    printerDeviceBluetooth, printerDeviceIp, printerModelChevron, printerModelLayout,
                    printerUsageLayout, title, txtBluetoothDeviceName, txtCloudPrinterModel, txtIPAddress,
                    txtPrinterCopies, txtPrinterModel, txtPrinterName, txtPrinterUsage);
            return rootLayout;
        }

        // Names the missing view by its resource name; for example, if txtIPAddress were absent,
        // id still holds R.id.txtIPAddress and the message ends with that resource's name.
        ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        if (binding != null) {
            // The Save listener is attached before viewCreated is set and before the superclass
            // call; ActionClickListener instances are told apart by their byte code, 0 here and 1
            // for Test.
            binding.btnSave.setOnClickListener(new ActionClickListener(this, (byte) 0));
        }

        this.viewCreated = true;
        super.onViewCreated(view, savedInstanceState);

        if (binding != null) {
            TextView title = binding.title;
            // A working printer without an ID is treated as new. For example, a new printer of
            // type BLUETOOTH gets the new-Bluetooth title, while a missing settings object or a
            // null type falls back to the new-network title.
            if ((printer != null ? printer.getID() : null) == null) {
                PrinterSettings settings = printer != null ? printer.getSettings() : null;
                PrinterEnums.PrinterType type = settings != null ? settings.type : null;

                if (type == null) {
                    title.setText(getString(R.string.settings_new_network_printer));
                } else {
                    switch (type) {
                        case BLUETOOTH:
                            title.setText(getString(R.string.settings_new_bluetooth_printer));
                            break;
                        case USB:
                            title.setText(getString(R.string.settings_new_elo_printer));
                            break;
                        case CLOUD:
                            title.setText(getString(R.string.settings_new_cloud_printer));
                            break;
                        default:
                            title.setText(getString(R.string.settings_new_network_printer));
                    }
                }

                // For a new printer, the Test and Delete buttons are hidden.
                binding.btnTestPrinter.setVisibility(View.GONE);
                binding.btnDeletePrinter.setVisibility(View.GONE);
            } else {
                // For a printer with an ID, the back label reads Cancel and the arrow is hidden.
                binding.backText.setText(getString(R.string.all_cancel));
                binding.backArrow.setVisibility(View.GONE);
            }
        }

        // Fields are filled before the text watchers below are attached, so the setText calls in
        // setControlValues do not fire the watchers and write values back into the printer.
        setControlValues();

        if (binding != null) {
            // EditPrinterClickListener and DefaultPrinterCheckedListener receive this fragment
            // plus a byte code that tells each row's instance apart.
            binding.defaultPrinterSwitch.setOnCheckedChangeListener(
                    new DefaultPrinterCheckedListener(EditPrinterFragment.this, (byte) 1));

            binding.printerModelLayout.setOnClickListener(new EditPrinterClickListener(EditPrinterFragment.this, (byte) 0));

            binding.cloudPrinterModelLayout.setOnClickListener(new EditPrinterClickListener(EditPrinterFragment.this, (byte) 1));

            binding.printerUsageLayout.setOnClickListener(new EditPrinterClickListener(EditPrinterFragment.this, (byte) 2));

            binding.printerDeviceBluetooth.setOnClickListener(new EditPrinterClickListener(EditPrinterFragment.this, (byte) 3));

            binding.btnTestPrinter.setOnClickListener(new ActionClickListener(EditPrinterFragment.this, (byte) 1));

            if (binding != null) {
                // Test is enabled only when the usage tag is non-null, which setControlValues
                // arranges only for printers flagged as receipt or label printers.
                binding.btnTestPrinter.setEnabled(binding.txtPrinterUsage.getTag() != null);
            }

            // The edits go straight into the printer being edited, which the save stores.
            TextViewKt.doAfterTextChanged(binding.txtPrinterName, text -> {
                if (printer != null) {
                    printer.getSettings().CustomName = String.valueOf(text);
                }
                return Unit.INSTANCE;
            });

            TextViewKt.doAfterTextChanged(binding.txtIPAddress, text -> {
                if (printer != null) {
                    printer.getSettings().IPAddress = String.valueOf(text);
                }
                return Unit.INSTANCE;
            });

            // Text that is not a whole number leaves the copies as they were.
            TextViewKt.doAfterTextChanged(binding.txtPrinterCopies, text -> {
                Integer copies = StringsKt.toIntOrNull(String.valueOf(text));
                if (printer != null && copies != null) {
                    printer.getSettings().Copies = copies;
                }
                return Unit.INSTANCE;
            });

            binding.btnDeletePrinter.setOnClickListener(v -> {
                // Delete is disabled before the confirmation shows, so a second dialog can't
                // open; declining the delete enables it again.
                binding.btnDeletePrinter.setEnabled(false);
                MessageBoxFragmentBase confirm = MessageBoxFragmentBase.Factory.newInstanceWithMessage(R.string.settings_delete_printer,
                        getString(R.string.settings_are_you_sure_you_want_to_delete_this_printer), R.string.all_delete, R.string.all_cancel, -1);
                // PrinterDialogListener with code 0 receives the confirmation dialog's result; the
                // delete button is re-enabled there when the user declines.
                confirm.listener = new PrinterDialogListener(EditPrinterFragment.this, (byte) 0);
                confirm.showInParent(EditPrinterFragment.this);
            });

            // The cancel row gets its own EditPrinterClickListener instance with code 4.
            binding.cancel.setOnClickListener(new EditPrinterClickListener(EditPrinterFragment.this, (byte) 4));
        }

        if (binding != null) {
            View chevron = binding.printerModelChevron;
            View modelLayout = binding.printerModelLayout;
            View cloudModelLayout = binding.cloudPrinterModelLayout;
            View ipLayout = binding.printerDeviceIp;

            // Rows are first put back into a base state (IP and cloud rows hidden, model row
            // clickable, chevron shown), and then only the connection type's own row is changed
            // below.
            ipLayout.setVisibility(View.GONE);
            cloudModelLayout.setVisibility(View.GONE);
            modelLayout.setClickable(true);
            chevron.setVisibility(View.VISIBLE);

            // If device settings, the printer or its settings are missing, the base state stays.
            // For example, TCP shows the IP row, while CLOUD shows the cloud-model row and also
            // makes the model row unclickable with its chevron hidden.
            if (AppContext.deviceSettings != null && printer != null && printer.getSettings() != null) {
                // Only the rows that apply to the printer's connection type are shown
                if (printer.getSettings().type == PrinterEnums.PrinterType.BLUETOOTH) {
                    binding.printerDeviceBluetooth.setVisibility(View.VISIBLE);
                } else if (printer.getSettings().type == PrinterEnums.PrinterType.TCP) {
                    ipLayout.setVisibility(View.VISIBLE);
                } else if (printer.getSettings().type == PrinterEnums.PrinterType.CLOUD) {
                    cloudModelLayout.setVisibility(View.VISIBLE);
                    modelLayout.setClickable(false);
                    chevron.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Stores the working printer, with all edits made so far, under the same key that onCreate
        // reads back.
        outState.putSerializable("POSPrinter", new PrinterSerializationHolder(printer));
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // toggleEnabled is set before attach so the controller sees it when attaching; null views
        // are passed if binding was never built.
        controller.toggleEnabled = true;
        controller.attach(binding != null ? binding.rootView : null, binding != null ? binding.btnSave : null);
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The caller's callback runs before the superclass handles the cancel; it is skipped when
        // no callback is set, as on a recreated instance.
        if (cancelCallback != null) {
            cancelCallback.invoke();
        }
        super.onCancel(dialog);
    }
    //endregion

    //region UI

    public final void onLoadingEnd(MessageBoxCallback fn) {
        // With a progress dialog showing, fn is handed to it before dismissal, and the field is
        // cleared so the dialog is not reused.
        if (progressDialog != null) {
            progressDialog.setCallback(fn);
            progressDialog.dismiss();
            progressDialog = null;
        } else {
            // new Handler() binds to the calling thread's Looper, so this must be called on a
            // thread that has one, normally the main thread; posting defers the check until after
            // the current message.
            Handler handler = new Handler();
            handler.post(() -> {
                // The callback fires, with TRUE, only when no progress dialog is set by then.
                if (progressDialog == null) {
                    fn.onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue.TRUE, null);
                }
            });
        }
    }

    /**
     * Reads the usage from the usage row's tag; getClass() throws NullPointerException when the
     * binding or the tag is missing, and a non-PrinterUsage tag fails the cast. Receipt usage sets
     * the default receipt printer, label usage sets the default label printer, and any other usage
     * changes nothing. AppContext.deviceSettings must be non-null for either branch.
     */
    public final void setDefaultPrinter(IPOSPrinter selectedPrinter) {
        View usageView = binding != null ? binding.txtPrinterUsage : null;
        Object tag = usageView != null ? usageView.getTag() : null;
        tag.getClass();
        PrinterEnums.PrinterUsage usage = (PrinterEnums.PrinterUsage) tag;
        if (usage == PrinterEnums.PrinterUsage.ReceiptPrinter) {
            AppContext.deviceSettings.setDefaultReceiptPrinter(selectedPrinter);
        } else if (usage == PrinterEnums.PrinterUsage.LabelPrinter) {
            AppContext.deviceSettings.setDefaultLabelPrinter(selectedPrinter);
        }
    }

    /**
     * Same preconditions as setDefaultPrinter. Receipt usage returns the tertiary printer, label
     * usage returns the secondary printer, and any other usage returns null. setControlValues
     * compares that printer's ID with the working printer's ID to decide the default switch.
     */
    public final IPOSPrinter getPrinterForUsage() {
        View usageView = binding != null ? binding.txtPrinterUsage : null;
        Object tag = usageView != null ? usageView.getTag() : null;
        tag.getClass();
        PrinterEnums.PrinterUsage usage = (PrinterEnums.PrinterUsage) tag;

        if (usage == PrinterEnums.PrinterUsage.ReceiptPrinter) {
            return AppContext.deviceSettings.getTertiaryPrinter();
        } else if (usage == PrinterEnums.PrinterUsage.LabelPrinter) {
            return AppContext.deviceSettings.getSecondaryPrinter();
        }
        return null;
    }

    /**
     * Needs the printer, its settings and the usage tag to be non-null, or getClass() throws. The
     * receipt flag is checked first, so a printer flagged as both only updates receipt
     * auto-printing. Each setting is written only when the usage tag agrees with the flag.
     */
    public final void applyDefaultSwitches() {
        PrinterSettings settings = printer != null ? printer.getSettings() : null;

        settings.getClass();
        if (settings.isReceiptPrinter) {
            View usageView = binding != null ? binding.txtPrinterUsage : null;
            Object usageTag = usageView != null ? usageView.getTag() : null;
            usageTag.getClass();
            if (((PrinterEnums.PrinterUsage) usageTag == PrinterEnums.PrinterUsage.ReceiptPrinter)) {
                if (binding != null) {
                    boolean autoPrintReceipts = binding.autoPrintReceiptSwitch.isChecked();
                    AppContext.deviceSettings.setAutoPrintReceipts(autoPrintReceipts);
                }
            }
        } else {
            PrinterSettings labelSettings = printer != null ? printer.getSettings() : null;
            labelSettings.getClass();

            if (labelSettings.isLabelPrinter) {
                View usageView = binding != null ? binding.txtPrinterUsage : null;
                Object usageTag = usageView != null ? usageView.getTag() : null;
                usageTag.getClass();
                if (((PrinterEnums.PrinterUsage) usageTag == PrinterEnums.PrinterUsage.LabelPrinter)) {
                    if (binding != null) {
                        boolean autoPrintAllLabels = binding.autoPrintAllLabelsSwitch.isChecked();
                        AppContext.deviceSettings.setAutoPrintAllLabels(autoPrintAllLabels);
                    }
                }
            }
        }
    }

    /**
     * Called from onViewCreated; it returns without touching any view when the binding, the
     * printer or its settings are missing.
     */
    public final void setControlValues() {

        if (binding != null) {
            final SwitchCompat switchOne = binding.autoPrintAllLabelsSwitch;
            final View sectionOne = binding.autoPrintAllLabelsLayout;
            final SwitchCompat switchTwo = binding.autoPrintReceiptSwitch;
            final View sectionTwo = binding.autoPrintReceiptLayout;

            IPOSPrinter targetPrinter = printer;
            if (targetPrinter == null || targetPrinter.getSettings() == null) {
                return;
            }

            PrinterSettings nameSettings = printer != null ? printer.getSettings() : null;
            binding.txtPrinterName.setText(nameSettings != null ? nameSettings.CustomName : null);

            PrinterSettings addressSettings = printer != null ? printer.getSettings() : null;
            binding.txtIPAddress.setText(addressSettings != null ? addressSettings.IPAddress : null);

            PrinterSettings copiesSettings = printer != null ? printer.getSettings() : null;
            Integer copies = copiesSettings != null ? copiesSettings.Copies : null;
            // Copies are shown through String.valueOf, and the copies watcher later keeps only
            // whole-number input.
            binding.txtPrinterCopies.setText(String.valueOf(copies));

            targetPrinter = printer;
            if (targetPrinter != null) {
                PrinterEnums.PrinterModel model = targetPrinter.getModel();
                if (model != null) {
                    // The model text is set only for a non-null model; otherwise the layout's own
                    // text stays.
                    binding.txtPrinterModel.setText(model.toString());
                }
            }

            PrinterSettings cloudSettings = printer != null ? printer.getSettings() : null;
            String cloudPrinterModelName = cloudSettings != null ? cloudSettings.cloudPrinterModelName : null;
            // A null or blank cloud model name leaves the cloud-model text as the layout set it.
            if (cloudPrinterModelName != null && !StringsKt.isBlank(cloudPrinterModelName)) {
                binding.txtCloudPrinterModel.setText(cloudPrinterModelName);
            }

            PrinterSettings bluetoothSettings = printer != null ? printer.getSettings() : null;
            binding.txtBluetoothDeviceName.setText(bluetoothSettings != null ? bluetoothSettings.BTName : null);

            targetPrinter = printer;
            // Usage is derived from the flags, with receipt taking precedence over label; a
            // printer with neither flag gets null.
            PrinterEnums.PrinterUsage printerUsage = null;
            if (targetPrinter != null && targetPrinter.getSettings() != null) {
                if (targetPrinter.getSettings().isReceiptPrinter) {
                    printerUsage = PrinterEnums.PrinterUsage.ReceiptPrinter;
                } else if (targetPrinter.getSettings().isLabelPrinter) {
                    printerUsage = PrinterEnums.PrinterUsage.LabelPrinter;
                }
            }

            if (binding != null) {
                PlatformTextView usageTag = binding.txtPrinterUsage;
                usageTag.setText(String.valueOf(printerUsage));
                // This tag is the shared usage state read by the other methods, and it has to be
                // written before getPrinterForUsage runs on the next line.
                usageTag.setTag(printerUsage);
            }

            IPOSPrinter usagePrinter = getPrinterForUsage();
            UUID usagePrinterId = usagePrinter != null ? usagePrinter.getID() : null;
            // Intrinsics.areEqual compares IDs null-safely with equals. For example, a receipt
            // printer whose ID matches getTertiaryPrinter's ID counts as the default.
            boolean isDefaultPrinter = Intrinsics.areEqual(usagePrinterId, printer != null ? printer.getID() : null);

            SwitchCompat defaultPrinterSwitch = binding.defaultPrinterSwitch;
            // As the default, a receipt printer shows the auto-print-receipt row with the device
            // setting and hides and unchecks the label row; a label printer does the reverse with
            // the auto-print-all-labels setting.
            if (isDefaultPrinter) {
                defaultPrinterSwitch.setChecked(true);
                PrinterSettings usageSettings = printer != null ? printer.getSettings() : null;
                if (usageSettings != null && usageSettings.isReceiptPrinter) {
                    sectionTwo.setVisibility(View.VISIBLE);
                    View usageView = binding != null ? binding.txtPrinterUsage : null;
                    Object usageType = usageView != null ? usageView.getTag() : null;
                    // Throws NullPointerException if the tag is null; here it was just set from
                    // the same receipt flag, so it is ReceiptPrinter.
                    usageType.getClass();
                    switchTwo.setChecked((PrinterEnums.PrinterUsage) usageType == PrinterEnums.PrinterUsage.ReceiptPrinter
                            ? AppContext.deviceSettings.isAutoPrintReceipts() : false);
                    sectionOne.setVisibility(View.GONE);
                    switchOne.setChecked(false);
                } else if (printer != null) {
                    PrinterSettings labelSettings = printer.getSettings();
                    if (labelSettings != null && labelSettings.isLabelPrinter) {
                        sectionTwo.setVisibility(View.GONE);
                        switchTwo.setChecked(false);
                        sectionOne.setVisibility(View.VISIBLE);
                        boolean autoPrintAllLabels;
                        if ((binding != null ? binding.txtPrinterUsage.getTag() : null) != null) {
                            Object usage = binding != null ? binding.txtPrinterUsage.getTag() : null;
                            usage.getClass();
                            if ((PrinterEnums.PrinterUsage) usage == PrinterEnums.PrinterUsage.LabelPrinter) {
                                autoPrintAllLabels = AppContext.deviceSettings.isAutoPrintAllLabels();
                            } else {
                                autoPrintAllLabels = false;
                            }
                        } else {
                            autoPrintAllLabels = false;
                        }

                        switchOne.setChecked(autoPrintAllLabels);
                    }
                }
            } else {
                // When not the default, only the default switch is unchecked; the auto-print rows
                // keep the visibility they already have.
                defaultPrinterSwitch.setChecked(false);
            }

            // The tag must be non-null here, so a printer flagged as neither receipt nor label
            // throws NullPointerException at getClass().
            Object selectedTag = binding.txtPrinterUsage.getTag();
            selectedTag.getClass();
            PrinterEnums.PrinterUsage selectedUsage = (PrinterEnums.PrinterUsage) selectedTag;

            // The default order printer only applies to receipt printers
            SwitchCompat defaultOrderPrinterSwitch = binding.defaultOrderPrinterSwitch;
            DeviceSettings deviceSettings = AppContext.deviceSettings;
            boolean isDefaultOrderPrinter;
            // The order-printer switch is on only when a primary printer exists, its ID equals the
            // working printer's ID, and the usage is ReceiptPrinter.
            if (deviceSettings.getPrimaryPrinter() != null) {
                IPOSPrinter primaryPrinter = deviceSettings.getPrimaryPrinter();
                UUID primaryPrinterId = primaryPrinter != null ? primaryPrinter.getID() : null;
                isDefaultOrderPrinter = Intrinsics.areEqual(primaryPrinterId, printer != null ? printer.getID() : null)
                        && selectedUsage == PrinterEnums.PrinterUsage.ReceiptPrinter;
            } else {
                isDefaultOrderPrinter = false;
            }
            defaultOrderPrinterSwitch.setChecked(isDefaultOrderPrinter);

            if (binding != null) {
                View defaultOrderPrinterLayout = binding.defaultOrderPrinterLayout;
                View usageView = binding.txtPrinterUsage;
                // Comparing with == is sound because enum constants are single instances; the row
                // shows only for receipt usage.
                if (usageView.getTag() != null && usageView.getTag() == PrinterEnums.PrinterUsage.ReceiptPrinter) {
                    defaultOrderPrinterLayout.setVisibility(View.VISIBLE);
                } else {
                    defaultOrderPrinterLayout.setVisibility(View.GONE);
                }
            }

            TextView defaultTypeView = binding.defaultTypePrinterTextView;
            String defaultPrinterText = getString(R.string.settings_set_as_default_X_printer);
            // String.format fills the string resource's placeholder with the usage value, for
            // example the ReceiptPrinter constant's string form.
            defaultTypeView.setText(String.format(defaultPrinterText, selectedUsage));
        }
    }

    //endregion

    public static final class Companion {

        private Companion() {
        }

        /**
         * Wraps the printer in the holder under "POSPrinter" so onCreate can read it from the
         * arguments. The cancel callback is set directly on the instance rather than in the
         * bundle.
         */
        public static EditPrinterFragment newInstance(IPOSPrinter printer, Function0 cancelCallback) {
            Bundle data = new Bundle();
            data.putSerializable("POSPrinter", new PrinterSerializationHolder(printer));

            EditPrinterFragment fragment = new EditPrinterFragment();
            fragment.setArguments(data);
            fragment.cancelCallback = cancelCallback;
            return fragment;
        }
    }
}
