package com.dorlelia.pos.models.cashmanagement;

import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

/**
 * One cash drawer of a safe. It is cashed in (open) while IsActive is true. Identity is the Id
 * alone, so a drawer loaded again still equals the one held by the session.
 */
public class Drawer extends CashManagementState {
    public UUID Id;
    public String Name;
    public String Description;
    public boolean Enabled;
    public boolean IsActive;
    public List<AuditableValue> Values;
    public BigDecimal CashBackTotal;

    public UUID getId() {
        return Id;
    }

    @Override
    public String getName() {
        return Name;
    }

    public String getDescription() {
        return Description;
    }

    @Override
    public boolean getIsActive() {
        return IsActive;
    }

    public boolean isDrawerOpen() {
        return IsActive;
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

    /**
     * This drawer when the id is its own, otherwise null.
     */
    @Override
    public Drawer getDrawer(UUID g) {
        return Id != null && Id.equals(g) ? this : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Drawer)) return false;
        Drawer other = (Drawer) o;
        return Id != null && Id.equals(other.Id);
    }

    @Override
    public int hashCode() {
        return Id != null ? Id.hashCode() : 0;
    }
}
