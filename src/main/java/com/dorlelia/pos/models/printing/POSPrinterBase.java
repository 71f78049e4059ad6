/*
 * Shared base for printer models, holding identity, model, name, a connection flag, settings and a
 * cached utility. Settings are created on first read through initSettings, which subclasses
 * override to set their own defaults. The utility is built on first request through the abstract
 * getUtility and then reused. setSettings keeps a cached utility in step with the printer, and
 * clone gives the copy its own settings and no utility, so the original and the copy never share
 * one.
 */
package com.dorlelia.pos.models.printing;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.constants.enums.PrinterEnums;

import java.io.Serializable;
import java.util.UUID;

public abstract class POSPrinterBase implements IPOSPrinter, Cloneable, Serializable {
    protected PrinterEnums.PrinterModel Model;
    protected String Name;
    protected PrinterSettings Settings;
    protected UUID Id;
    protected boolean isConnected;
    protected IPrinterUtility Utility;

    /**
     * Equality goes by ID alone: any IPOSPrinter with the same non-null ID matches, and a printer
     * with a null ID equals only itself.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj != null && obj instanceof IPOSPrinter) {
            UUID otherId = ((IPOSPrinter)obj).getID();
            return obj == this || (otherId != null && otherId.equals(this.getID()));
        }

        return false;
    }
    @Override
    public int hashCode() {
        return Id == null ? 0 : Id.hashCode();
    }
    public UUID getID(){
        return this.Id;
    }
    @Override
    public boolean isConnected() {
        return isConnected;
    }
    @Override
    public void setConnected(boolean connected) {
        isConnected = connected;
    }
    public String getName(){
        return this.Name;
    }

    public abstract IPrinterUtility getUtility();

    @Override
    public void setID(UUID id) {
        Id = id;
    }

    public PrinterEnums.PrinterModel getModel() {
        return this.Model;
    }

    @Override
    public void setModel(PrinterEnums.PrinterModel model) {
        Model = model;
    }

    /**
     * Builds the utility once and reuses it; if getUtility returns null, it is called again on the
     * next request.
     */
    public IPrinterUtility getPrinterUtility() {
        if(Utility == null)
            Utility = getUtility();

        return Utility;
    }

    public PrinterSettings getSettings(){
        if(Settings == null) {
            initSettings();
        }
        return Settings;
    }
    @Override
    public void setSettings(PrinterSettings settings) {
        this.Settings = settings;

        // Pushes the new settings into a utility that is already built, so that utility does not
        // keep printing with the old settings.
        if(this.Utility != null)
            this.Utility.setSettings(this.Settings);
    }

    @Override
    public String getTemplatePath(){
        // Reading through getSettings may first create the default settings; label printers get
        // the label template, and all others get the receipt template.
        if(getSettings().isLabelPrinter)
            return POSApplication.getInstance().mainActivity.getFilesDir() + "/reports/templates/LabelPrinterTemplate.html";
        else
            return POSApplication.getInstance().mainActivity.getFilesDir() + "/reports/templates/ReceiptPrinterTemplate.html";

    }

    @Override
    public String toString() {
        return this.getName();
    }

    /**
     * Replaces any existing settings with defaults: one copy, a 575 px width, font size 15, a 10
     * margin, and receipt-only usage.
     */
    public void initSettings(){
        Settings = new PrinterSettings();
        Settings.Copies = 1;
        Settings.WidthInPx = 575;
        Settings.FontSize = 15;
        Settings.Margin = 10;
        Settings.isLabelPrinter = false;
        Settings.isFullSizePrinter = false;
        Settings.isReceiptPrinter = true;
    }

    public void initSetup(){

    }

    public IPOSPrinter clone() {
        try {
            // Shallow copy; the clone drops the cached utility and builds its own when needed.
            POSPrinterBase cloned =(POSPrinterBase) super.clone();
            // Cleared before setSettings, so the clone's new settings are not pushed into the
            // original's utility, which the shallow copy still references.
            cloned.Utility = null;
            cloned.setSettings(getSettings().clone());
            return cloned;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }
}
