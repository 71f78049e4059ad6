/*
 * Mutable, serializable printer configuration that the printer models fill with defaults and copy
 * through clone; getUsage folds the three usage flags into one number.
 */
package com.dorlelia.pos.models.printing;

import com.dorlelia.pos.constants.enums.PrinterEnums;

import java.io.Serializable;

public class PrinterSettings implements Cloneable, Serializable {

    public String IPAddress;
    public PrinterEnums.PrinterType type;
    public int WidthInPx;
    public int FontSize;
    public int Margin;
    public boolean isFullSizePrinter;
    public boolean isReceiptPrinter;
    public boolean isLabelPrinter;
    public String cloudPrinterModelId;
    public String cloudPrinterModelName;
    public int Copies;
    public String BTMAC;
    public String BTName;
    public String CustomName;

    /**
     * Adds the value of each usage whose flag is set. For example, receipt and label both true
     * give the ReceiptPrinter value plus the LabelPrinter value, and no flags set gives 0.
     */
    public int getUsage() {
        int usage = 0;
        if(this.isReceiptPrinter) {
            usage += PrinterEnums.PrinterUsage.ReceiptPrinter.getValue();
        }

        if(this.isLabelPrinter) {
            usage += PrinterEnums.PrinterUsage.LabelPrinter.getValue();
        }

        if(this.isFullSizePrinter) {
            usage += PrinterEnums.PrinterUsage.FullSizePrinter.getValue();
        }

        return usage;
    }

    public PrinterSettings clone() {
        try {
            // Field-by-field copy. The reference fields are strings and an enum constant, which
            // are never changed in place, so the copy can be edited on its own.
            return (PrinterSettings)super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }
}
