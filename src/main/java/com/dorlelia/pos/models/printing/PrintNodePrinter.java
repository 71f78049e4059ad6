/*
 * PrintNode printer model that names itself after its enum constant, keeps the base receipt
 * defaults, and creates a PrintNodePrintUtility over its settings when one is first requested.
 */
package com.dorlelia.pos.models.printing;

import com.dorlelia.pos.constants.enums.PrinterEnums;
import com.dorlelia.pos.utilities.printing.PrintNodePrintUtility;

import java.io.Serializable;

public class PrintNodePrinter extends POSPrinterBase implements Serializable {
    public PrintNodePrinter() {
        Name = PrinterEnums.PrinterModel.PrintNode.toString();
        Model = PrinterEnums.PrinterModel.PrintNode;
    }

    @Override
    public IPrinterUtility getUtility() {
        return new PrintNodePrintUtility(getSettings());
    }
}
