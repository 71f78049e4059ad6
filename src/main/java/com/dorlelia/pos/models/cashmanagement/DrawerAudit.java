/*
 * Public-field payload for a drawer audit: identity and descriptive fields plus counted cash and
 * per-method non-cash counts.
 */
package com.dorlelia.pos.models.cashmanagement;

import java.io.Serializable;
import java.util.List;

public class DrawerAudit implements Serializable {
    public int EntityId;
    public String DrawerId;
    public String Notes;
    public Boolean Enabled;
    public String Name;
    public String Description;

    public CashCount CashCount;
    public List<NonCashCount> NonCashCount;
}
