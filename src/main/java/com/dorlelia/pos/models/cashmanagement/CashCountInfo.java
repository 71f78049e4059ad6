/*
 * Bundles a CashCount with a location id and notes; construction starts with an empty count and
 * the location of the current AppContext.
 */
package com.dorlelia.pos.models.cashmanagement;

import java.io.Serializable;

import unnamed.AppContext;

public class CashCountInfo implements Serializable {
    private CashCount cashCount;

    public CashCount getCashCount() {
        return cashCount;
    }

    public void setCashCount(CashCount cashCount) {
        this.cashCount = cashCount;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    private int locationId;
    private String notes;

    /**
     * Reads getLocation().Id, so AppContext must already hold a location whenever this or a
     * subclass such as CashOut is created.
     */
    public CashCountInfo() {
        cashCount = new CashCount();
        locationId = AppContext.getInstance().getLocation().Id;
    }
}
