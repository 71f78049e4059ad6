/*
 * StarMCPrint3 printer model that names itself after its enum constant, keeps the base receipt
 * defaults, and creates a StarMCPrintPrinterUtility over its settings.
 */
package com.dorlelia.pos.models.printing;

import com.dorlelia.pos.constants.enums.PrinterEnums;
import com.dorlelia.pos.utilities.printing.StarMCPrintPrinterUtility;

import java.io.Serializable;
import java.util.Objects;

public final class StarMCPrint3Printer extends POSPrinterBase implements Serializable {
    public static final int $stable = 8;

    public StarMCPrint3Printer() {
        Name = PrinterEnums.PrinterModel.StarMCPrint3.toString();
        Model = PrinterEnums.PrinterModel.StarMCPrint3;
    }

    @Override
    public IPrinterUtility getUtility() {
        // requireNonNull throws NullPointerException instead of handing the utility null settings.
        return new StarMCPrintPrinterUtility(Objects.requireNonNull(this.getSettings()));
    }
}
