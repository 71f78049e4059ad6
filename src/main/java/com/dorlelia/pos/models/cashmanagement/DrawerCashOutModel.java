/*
 * Pairs a Drawer with the CashOut recorded for it, so ICashOutModel users read state and cash-out
 * figures together.
 */
package com.dorlelia.pos.models.cashmanagement;

import java.io.Serializable;

import unnamed.InvoiceRecord;

public class DrawerCashOutModel implements ICashOutModel, Serializable, InvoiceRecord {

    private Drawer drawer;
    private CashOut cashOut;

    public DrawerCashOutModel(Drawer drawer) {
        this.drawer = drawer;
        // The one-argument constructor starts a fresh CashOut, which takes the current location.
        cashOut = new CashOut();
    }

    public DrawerCashOutModel(Drawer drawer, CashOut cashOut) {
        this.drawer = drawer;
        this.cashOut = cashOut;
    }

    public Drawer getCashManagementState() {
        return drawer;
    }

    public CashOut getCashOut(){
        return cashOut;
    }

}
