/*
 * Public-field payload for a safe audit: counted cash, per-method non-cash counts, retained float
 * and deposit number.
 */
package com.dorlelia.pos.models.cashmanagement;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class SafeAudit implements Serializable {
    public int EntityId;
    public String Notes;
    public CashCount CashCount;
    public List<NonCashCount> NonCashCount;
    public BigDecimal FloatRetained;
    public String DepositNumber;
}
