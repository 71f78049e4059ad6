/*
 * Pairs the current Safe with a new CashOut for closing, and exposes the Safe as the
 * ICashManagementState.
 */
package com.dorlelia.pos.models.cashmanagement;

import java.io.Serializable;

import unnamed.AppContext;
import unnamed.InvoiceRecord;

public class SafeCloseModel implements ICashOutModel, Serializable, InvoiceRecord {
    public Safe getSafe() {
        return safe;
    }

    public void setSafe(Safe safe) {
        this.safe = safe;
    }

    public CashOut getCashOut() { return cashOut; }

    public void setCashOut(CashOut cashOut) {
        this.cashOut = cashOut;
    }
    private Safe safe;
    private CashOut cashOut;

    public SafeCloseModel() {
        // Reads the safe from AppContext, and the new CashOut reads its location there too, so
        // both must be present at construction.
        setSafe(AppContext.instance.getSafe());
        cashOut = new CashOut();
    }

    public ICashManagementState getCashManagementState() {
        return getSafe();
    }
}
