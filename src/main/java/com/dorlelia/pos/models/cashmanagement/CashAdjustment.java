/*
 * Mutable serializable record of a cash adjustment, holding an amount, the cash payment method id,
 * an entity id and notes behind getter and setter pairs.
 */
package com.dorlelia.pos.models.cashmanagement;

import java.io.Serializable;
import java.math.BigDecimal;

public class CashAdjustment implements Serializable {

    public BigDecimal getAmount() {
        return Amount;
    }

    public int getCashPaymentMethodId() {
        return CashPaymentMethodId;
    }

    public int getEntityId() {
        return EntityId;
    }

    public void setAmount(BigDecimal amount) {
        Amount = amount;
    }

    public void setCashPaymentMethodId(int cashPaymentMethodId) {
        CashPaymentMethodId = cashPaymentMethodId;
    }

    public void setEntityId(int entityId) {
        EntityId = entityId;
    }

    public String getNotes() {
        return Notes;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    /**
     * Amount may be null and has no sign or scale rule here; the ints start at 0 until set.
     */
    private BigDecimal Amount;
    private int CashPaymentMethodId;
    private int EntityId;
    private String Notes;

}
