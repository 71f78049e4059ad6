package com.dorlelia.pos.models.cashmanagement;

import java.io.Serializable;

/**
 * A cash-in count for one drawer; the count and its location start as in CashCountInfo.
 */
public class DrawerCashInModel extends CashCountInfo implements Serializable {
    private final Drawer drawer;

    public DrawerCashInModel(Drawer drawer) {
        this.drawer = drawer;
    }

    public Drawer getDrawer() {
        return drawer;
    }
}
