/*
 * Printer entry for emailed receipts that always renders through one fixed HTML email template and
 * supplies no print utility.
 */
package com.dorlelia.pos.models.printing;

import com.dorlelia.pos.POSApplication;

import java.io.Serializable;

public class EmailPrinter extends POSPrinterBase implements Serializable {
    public EmailPrinter() {
        Name = "EMAIL Printer";
    }

    @Override
    public String getTemplatePath() {
        return POSApplication.getInstance().mainActivity.getFilesDir() + "/reports/templates/ReceiptEmailTemplate.html";
    }

    @Override
    public IPrinterUtility getUtility() {
        // Because this returns null, getPrinterUtility caches nothing and returns null on every
        // call.
        return null;
    }

    @Override
    public void initSettings() {
        // Builds the settings directly instead of through the base defaults: a 350 px width, and
        // all usage flags false, so getUsage returns 0.
        Settings = new PrinterSettings();
        Settings.Copies = 1;
        Settings.WidthInPx = 350;
        Settings.FontSize = 15;
        Settings.Margin = 10;
        Settings.isLabelPrinter = false;
        Settings.isFullSizePrinter = false;
        Settings.isReceiptPrinter = false;
    }
}
