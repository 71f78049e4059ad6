/*
 * StarIO printer model that names itself after its enum constant, keeps the base receipt defaults,
 * and builds a StarPrinterUtility over its settings when one is first requested.
 */
package com.dorlelia.pos.models.printing;

import com.dorlelia.pos.constants.enums.PrinterEnums;
import com.dorlelia.pos.utilities.printing.StarPrinterUtility;

import java.io.Serializable;

public class StarIOPrinter extends POSPrinterBase implements Serializable {

    public StarIOPrinter() {
        Name = PrinterEnums.PrinterModel.STARIO.toString();
        Model = PrinterEnums.PrinterModel.STARIO;
    }

    @Override
    public IPrinterUtility getUtility() {
        return new StarPrinterUtility(getSettings());
    }
}
