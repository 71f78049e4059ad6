/*
 * Plain serializable record of a printer's id, name, numeric model, company and location, with
 * Settings created eagerly so it is never null after construction.
 */
package com.dorlelia.pos.models.printing;

import java.io.Serializable;
import java.util.UUID;

public class APIPrinter implements Serializable {

    public UUID Id;
    public String Name;
    public int Model;
    public int CompanyId;
    public int LocationId;
    public APIPrinterSettings Settings = new APIPrinterSettings();
}
