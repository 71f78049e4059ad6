/*
 * Turns the device entry the user picked into a configured printer and opens the edit screen for
 * it. The entry string has its square brackets removed and is split on the first "  :  " into at
 * most two parts. The printer type chosen on the previous screen and the text of the second part
 * decide which printer class is built. Its settings are filled from the parts, and an
 * EditPrinterFragment replaces the flow's container. When editing finishes, that fragment's
 * callback dismisses the add-printer flow with the same printer object.
 */
package com.dorlelia.pos.fragments.settings;

import com.dorlelia.pos.R;
import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.constants.enums.PrinterEnums;
import com.dorlelia.pos.models.printing.BixolonPrinter;
import com.dorlelia.pos.models.printing.POSPrinterBase;
import com.dorlelia.pos.models.printing.PrintNodePrinter;
import com.dorlelia.pos.models.printing.StarIOPrinter;
import com.dorlelia.pos.models.printing.StarMCPrint3Printer;
import com.dorlelia.pos.models.printing.ZebraPrinter;

import java.util.List;

import kotlin.Unit;
import unnamed.MiscUtils;
import unnamed.ScannerCallbackBase;
import kotlin.text.StringsKt;

public final class PrinterDeviceSelectionHandler extends ScannerCallbackBase {
    
    /**
     * Fixed at construction; it selects the branch that interprets the device entry.
     */
    public final PrinterEnums.PrinterType printerType;
    /**
     * Supplies the child fragment manager, the logger and the current dialog that is dismissed
     * once editing ends.
     */
    public final SettingsContentPrintersAddPrinterFlow addPrinterFlow;
    
    public PrinterDeviceSelectionHandler(PrinterEnums.PrinterType printerType,
                                         SettingsContentPrintersAddPrinterFlow addPrinterFlow) {
        super();
        this.printerType = printerType;
        this.addPrinterFlow = addPrinterFlow;
    }
    
    @Override
    public final void onSelectionChanged(Object printerNameAddress) {
        // Worked example: "[Kitchen  :  TSP143]" becomes "Kitchen  :  TSP143". The limit of 2 in
        // the split below keeps any further colons, such as those in a MAC address, inside the
        // second part.
        String desc = StringsKt.replace(StringsKt.replace((String)printerNameAddress, "[", "", false), "]", "", false);
        desc.getClass();
        // The separator match ignores case. An entry without the separator gives a one-element
        // list.
        final List<String> parts = StringsKt.split(desc, new String[]{"  :  "}, true, 2);
        
        final POSPrinterBase printer;
        // Bluetooth entries are read as "name  :  MAC", so this branch needs both parts.
        if (printerType == PrinterEnums.PrinterType.BLUETOOTH) {
            printer = new StarIOPrinter();
            printer.getSettings().BTName = parts.get(0);
            printer.getSettings().BTMAC = parts.get(1);
        }
        else if (printerType == PrinterEnums.PrinterType.TCP) {
            if (parts.size() <= 1) {
                if (printerType == PrinterEnums.PrinterType.USB) {
                    printer = new StarIOPrinter();
                }
                else {
                    printer = new StarIOPrinter();
                }
            }
            else if (StringsKt.startsWith(parts.get(1), "MCP3", false)) {
                printer = new StarMCPrint3Printer();
            }
            else if (StringsKt.startsWith(parts.get(1), "TSP", false)) {
                printer = new StarIOPrinter();
            }
            else if (StringsKt.startsWith(parts.get(1), "Bixolon", false)) {
                printer = new BixolonPrinter();
            }
            else {
                printer = new ZebraPrinter();
            }
            
            String IPAddress = POSApplication.getInstance().getString(R.string.settings_add_ip_address);
            IPAddress.getClass();
            
            // When the first part contains the localized settings_add_ip_address text, no address
            // is copied, and the printer keeps whatever its settings already hold.
            if (!StringsKt.contains(parts.get(0), IPAddress, false)) {
                printer.getSettings().IPAddress = parts.get(0);
            }
        }
        else if (printerType == PrinterEnums.PrinterType.CLOUD) {
            printer = new PrintNodePrinter();
            printer.getSettings().BTMAC = parts.get(1);
        }
        else {
            // Any other type is logged, and a StarIOPrinter is used so the edit screen can still
            // open.
            addPrinterFlow.logger.error("Internal error: Unsupported printer type [" + printerType + "]");
            printer = new StarIOPrinter();
        }
        
        // The type is set last, so every branch, including the fallback, records the chosen type.
        printer.getSettings().type = printerType;
        
        FragmentManager childFragmentManager = addPrinterFlow.getChildFragmentManager();
        final androidx.fragment.app.FragmentTransaction assetId = MiscUtils.beginTransaction(childFragmentManager, childFragmentManager);
        assetId.replace(R.id.fragmentContainer, EditPrinterFragment.Companion.newInstance(printer, () -> {
            // When the edit finishes, the add-printer flow closes with the new printer.
            addPrinterFlow.current.dismiss(printer);
            return Unit.INSTANCE;
        }), null);
        // Pressing back from the edit screen returns to the device list.
        assetId.addToBackStack("edit printer");
        assetId.commit();
    }
}
