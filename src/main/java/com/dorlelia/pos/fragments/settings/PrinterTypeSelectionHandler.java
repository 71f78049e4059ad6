/*
 * Reacts to the user picking a printer type in the add-printer flow. It builds the device list for
 * that type, attaches a PrinterDeviceSelectionHandler so the chosen device goes on to the edit
 * screen, and swaps the list into the flow's container.
 */
package com.dorlelia.pos.fragments.settings;

import com.dorlelia.pos.R;
import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.constants.enums.PrinterEnums;
import com.dorlelia.pos.fragments.SelectListFragmentBase;

import unnamed.ScannerCallbackBase;

public final class PrinterTypeSelectionHandler extends ScannerCallbackBase {
    
    public final SettingsContentPrintersAddPrinterFlow addPrinterFlow;
    
    public PrinterTypeSelectionHandler(SettingsContentPrintersAddPrinterFlow addPrinterFlow) {
        super();
        this.addPrinterFlow = addPrinterFlow;
    }
    
    @Override
    public final void onSelectionChanged(Object printerTypeInfo) {
        // A null selection is ignored and nothing is shown.
        if (printerTypeInfo != null) {
            PrinterEnums.PrinterType printerType = (PrinterEnums.PrinterType)printerTypeInfo;
            SelectListFragmentBase list = SettingsContentPrintersDevicesList.Companion.create(printerType);
            // The handler receives the same type, so the device entry is parsed according to the
            // list it came from.
            list.addSelectionChangedListener(
                    new PrinterDeviceSelectionHandler(printerType, addPrinterFlow)
            );
            
            final FragmentManager fm = addPrinterFlow.getChildFragmentManager();
            final androidx.fragment.app.FragmentTransaction tx = fm.beginTransaction();
            tx.replace(R.id.fragmentContainer, list, (String) null);
            // Pressing back returns to the type choice.
            tx.addToBackStack("device list");
            tx.commit();
        }
    }
}
