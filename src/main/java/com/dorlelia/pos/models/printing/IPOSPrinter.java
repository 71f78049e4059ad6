/*
 * Contract shared by the printer models: identity, a connection flag, settings, a template path,
 * the model, a print utility obtained through getPrinterUtility, and copying through clone.
 */
package com.dorlelia.pos.models.printing;

import com.dorlelia.pos.constants.enums.PrinterEnums;

import java.io.Serializable;
import java.util.UUID;

public interface IPOSPrinter extends Serializable {
    UUID getID();
    void setID(UUID id);
    boolean isConnected();
    void setConnected(boolean connected);
    String getName();
    PrinterSettings getSettings();
    void setSettings(PrinterSettings settings);
    String getTemplatePath();

    IPrinterUtility getPrinterUtility();
    PrinterEnums.PrinterModel getModel();
    void setModel(PrinterEnums.PrinterModel model);

    IPOSPrinter clone();
    void initSetup();
}
