/*
 * Routes every clickable row of the edit printer dialog through one listener class, chosen by a
 * kind byte. Kinds 0 to 3 each build a fresh selection list and attach a callback that copies the
 * pick into the fragment's printer or its settings. They then show the list as a popup through
 * showList, and the callback calls setControlValues so the dialog redraws from the edited printer.
 * Any other kind runs the cancel path. The fragment's printer is read when the pick is made, not
 * when the row is clicked.
 */
package unnamed;

import android.view.View;

import com.dorlelia.pos.constants.enums.PrinterEnums;
import com.dorlelia.pos.fragments.settings.EditPrinterFragment;
import com.dorlelia.pos.fragments.settings.SettingsContentPrintersCloudPrinterModel;
import com.dorlelia.pos.fragments.settings.SettingsContentPrintersDevicesList;
import com.dorlelia.pos.fragments.settings.SettingsContentPrintersPrinterModel;
import com.dorlelia.pos.fragments.settings.SettingsContentPrintersPrinterUsage;
import com.dorlelia.pos.models.printing.CloudPrinterModel;
import com.dorlelia.pos.models.printing.IPOSPrinter;
import com.dorlelia.pos.models.printing.PrinterSettings;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The edit printer dialog's row clicks (EditPrinterFragment.onViewCreated): kind 0 the printer model,
 * 1 the cloud printer model, 2 the usage (receipt or label printer), 3 the bluetooth device, each
 * opening its settings list as a popup (as the printers pane opens the add-printer flow) whose pick
 * goes into the printer being edited and is shown again (setControlValues); kind 4 cancel closes the
 * dialog as its cancel does (the cancel callback, then dismiss).
 */
public final class EditPrinterClickListener implements View.OnClickListener {
    private final EditPrinterFragment fragment;
    /**
     * Chooses the branch in onClick: 0 to 3 open a list, and every other value cancels.
     */
    private final byte kind;

    public EditPrinterClickListener(EditPrinterFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // A new list is built on each click, so listeners from earlier clicks never pile
                // up on the same list.
                SettingsContentPrintersPrinterModel list = new SettingsContentPrintersPrinterModel();
                list.addSelectionChangedListener(new ScannerCallbackBase() {
                    @Override
                    public void onSelectionChanged(Object item) {
                        IPOSPrinter printer = fragment.printer;
                        // A pick made with no printer being edited, or a null pick, is dropped
                        // without redrawing.
                        if (printer != null && item != null) {
                            printer.setModel((PrinterEnums.PrinterModel) item);
                            fragment.setControlValues();
                        }
                    }
                });
                showList(list);
                return;
            }
            case 1: {
                SettingsContentPrintersCloudPrinterModel list = new SettingsContentPrintersCloudPrinterModel();
                list.addSelectionChangedListener(new ScannerCallbackBase() {
                    @Override
                    public void onSelectionChanged(Object item) {
                        // The settings are read when the pick is made; a null printer or null
                        // settings drops the pick.
                        PrinterSettings settings = fragment.printer != null ? fragment.printer.getSettings() : null;
                        if (settings != null && item != null) {
                            CloudPrinterModel model = (CloudPrinterModel) item;
                            settings.cloudPrinterModelId = model.getId();
                            settings.cloudPrinterModelName = model.getName();
                            fragment.setControlValues();
                        }
                    }
                });
                showList(list);
                return;
            }
            case 2: {
                SettingsContentPrintersPrinterUsage list = new SettingsContentPrintersPrinterUsage();
                list.addSelectionChangedListener(new ScannerCallbackBase() {
                    @Override
                    public void onSelectionChanged(Object item) {
                        PrinterSettings settings = fragment.printer != null ? fragment.printer.getSettings() : null;
                        if (settings != null && item != null) {
                            // Both flags are set from the one pick, so a receipt pick clears the
                            // label flag and the reverse; any other usage value clears both.
                            settings.isReceiptPrinter = item == PrinterEnums.PrinterUsage.ReceiptPrinter;
                            settings.isLabelPrinter = item == PrinterEnums.PrinterUsage.LabelPrinter;
                            fragment.setControlValues();
                        }
                    }
                });
                showList(list);
                return;
            }
            case 3: {
                SettingsContentPrintersDevicesList list = SettingsContentPrintersDevicesList.newInstance(PrinterEnums.PrinterType.BLUETOOTH);
                list.addSelectionChangedListener(new ScannerCallbackBase() {
                    @Override
                    public void onSelectionChanged(Object item) {
                        PrinterSettings settings = fragment.printer != null ? fragment.printer.getSettings() : null;
                        if (settings != null && item != null) {
                            // A device row reads "[name  :  address]", as the add-printer flow splits it.
                            String desc = StringsKt.replace(StringsKt.replace((String) item, "[", "", false), "]", "", false);
                            // Limit 2 splits on the first separator only: "[Printer1  :  AA:BB]"
                            // becomes "Printer1  :  AA:BB", giving the name Printer1 and the
                            // address AA:BB. Brackets anywhere in the row are removed, and a row
                            // without the separator keeps all of it as the name with a null
                            // address.
                            List<String> parts = StringsKt.split(desc, new String[]{"  :  "}, true, 2);
                            settings.BTName = parts.get(0);
                            settings.BTMAC = parts.size() > 1 ? parts.get(1) : null;
                            fragment.setControlValues();
                        }
                    }
                });
                showList(list);
                return;
            }
            default:
                // The cancel callback is optional; dismiss runs either way.
                if (fragment.cancelCallback != null) {
                    fragment.cancelCallback.invoke();
                }
                fragment.dismiss();
        }
    }

    private void showList(com.dorlelia.pos.fragments.SelectListFragmentBase<?> list) {
        // Opens the list as a popup hosted by the dialog fragment, passing 675 dp converted to
        // pixels for this device.
        PopupFragmentManager.showPopup(list, fragment, PosViewUtils.dpToPixels(675));
    }
}
