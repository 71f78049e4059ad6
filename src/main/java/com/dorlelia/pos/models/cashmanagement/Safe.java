package com.dorlelia.pos.models.cashmanagement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The safe of a location (its Id is the location's) and the drawers it holds. It is open while
 * IsActive is true.
 */
public class Safe extends CashManagementState {
    public int Id;
    public String Name;
    public boolean Enabled;
    public boolean IsActive;
    public List<Drawer> Drawers;
    public List<AuditableValue> Values;
    public BigDecimal CashBackTotal;

    @Override
    public String getName() {
        return Name;
    }

    @Override
    public boolean getIsActive() {
        return IsActive;
    }

    public boolean isOpen() {
        return IsActive;
    }

    public List<Drawer> getDrawers() {
        return Drawers;
    }

    /**
     * The drawers whose Enabled flag is set, in the safe's order; empty when there are none.
     */
    public List<Drawer> getEnabledDrawers() {
        List<Drawer> enabled = new ArrayList<>();
        if (Drawers != null) {
            for (Drawer drawer : Drawers) {
                if (drawer.Enabled) {
                    enabled.add(drawer);
                }
            }
        }
        return enabled;
    }

    /**
     * The enabled drawers that are open (cashed in), in the safe's order: the drawers a transfer
     * can go to. Empty when there are none.
     */
    public List<Drawer> getEnabledOpenDrawers() {
        List<Drawer> open = new ArrayList<>();
        for (Drawer drawer : getEnabledDrawers()) {
            if (drawer.isDrawerOpen()) {
                open.add(drawer);
            }
        }
        return open;
    }

    /**
     * The safe's drawer with this id, or null if it holds none.
     */
    @Override
    public Drawer getDrawer(UUID g) {
        if (Drawers != null) {
            for (Drawer drawer : Drawers) {
                if (drawer.Id != null && drawer.Id.equals(g)) {
                    return drawer;
                }
            }
        }
        return null;
    }

    @Override
    public List<AuditableValue> getValues() {
        return Values;
    }

    /**
     * Zero when the service sent no cash back.
     */
    @Override
    public BigDecimal getCashBackTotal() {
        return CashBackTotal != null ? CashBackTotal : BigDecimal.ZERO;
    }
}
