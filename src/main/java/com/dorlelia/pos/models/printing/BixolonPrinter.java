/*
 * Bixolon printer model that names itself after its enum constant, hands out a
 * BixolonPrinterUtility bound to its settings, and defaults to a label layout.
 */
package com.dorlelia.pos.models.printing;

import com.dorlelia.pos.constants.enums.PrinterEnums;
import com.dorlelia.pos.utilities.printing.BixolonPrinterUtility;

import java.io.Serializable;

public class BixolonPrinter extends POSPrinterBase implements Serializable {

    public BixolonPrinter() {
        Name = PrinterEnums.PrinterModel.Bixolon.toString();
        Model = PrinterEnums.PrinterModel.Bixolon;
    }

    @Override
    public IPrinterUtility getUtility() {
            return new BixolonPrinterUtility(getSettings());
    }

    @Override
    public void initSettings() {
        // Starts from the base defaults, which give a fresh settings object with one copy, then
        // switches to a 450 px width, a 0 margin and label-only usage.
        super.initSettings();

        Settings.WidthInPx = 450;
        Settings.FontSize = 15;
        Settings.Margin = 0;
        Settings.isLabelPrinter = true;
        Settings.isFullSizePrinter = false;
        Settings.isReceiptPrinter = false;
    }
}
