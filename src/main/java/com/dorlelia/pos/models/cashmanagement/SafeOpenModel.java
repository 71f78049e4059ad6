/*
 * Pairs the current Safe from AppContext with a fresh CashCountInfo that holds the opening count.
 */
package com.dorlelia.pos.models.cashmanagement;

import java.io.Serializable;

import unnamed.AppContext;

public class SafeOpenModel implements Serializable {
    public Safe getSafe() {
        return safe;
    }

    public void setSafe(Safe safe) {
        this.safe = safe;
    }
    private Safe safe;

    public CashCountInfo getCashCountInfo() {
        return cashCountInfo;
    }

    public void setCashCountInfo(CashCountInfo cashCountInfo) {
        this.cashCountInfo = cashCountInfo;
    }

    private CashCountInfo cashCountInfo;

    public SafeOpenModel() {
        setSafe(AppContext.instance.getSafe());
        // Runs after the safe is set; the new CashCountInfo reads the current location from
        // AppContext, so that must be present too.
        createCashIn();
    }

    private void createCashIn() {
        setCashCountInfo(new CashCountInfo());
    }
}
