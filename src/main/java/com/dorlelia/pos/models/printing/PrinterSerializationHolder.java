/*
 * Stores the model, settings and ID of a printer so the printer can be kept in serialized form and
 * rebuilt later.
 */
package com.dorlelia.pos.models.printing;

import com.dorlelia.pos.constants.enums.PrinterEnums;

import java.io.Serializable;
import java.util.UUID;

public class PrinterSerializationHolder implements Serializable {

    private PrinterEnums.PrinterModel PrinterModel;

    private PrinterSettings Settings;

    private UUID Id;

    private IPOSPrinter instance;

    public PrinterSerializationHolder(IPOSPrinter printer){
        setPrinter(printer);
    }

    public PrinterSerializationHolder() {
    }

    /**
     * On the first call, asks the stored model for a printer object and applies the saved settings
     * and ID; later calls return that same instance.
     */
    public IPOSPrinter getPrinter() {
        if(instance == null) {
            instance = PrinterModel.getPrinterObject();
            instance.setSettings(Settings);
            instance.setID(Id);
        }
        return instance;
    }

    public void setPrinter(IPOSPrinter printer){
        this.PrinterModel = printer.getModel();
        // Stores the reference that getSettings returns; no copy is made here.
        this.Settings = printer.getSettings();
        this.Id = printer.getID();
    }
}
