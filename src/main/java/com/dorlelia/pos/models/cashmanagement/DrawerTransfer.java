/*
 * Mutable record naming a drawer id with an amount, a cash payment method id and notes, each
 * behind a getter and setter.
 */
package com.dorlelia.pos.models.cashmanagement;

import java.io.Serializable;
import java.math.BigDecimal;

public class DrawerTransfer implements Serializable {

    public String getDrawerId() {
        return DrawerId;
    }

    public BigDecimal getAmount() {
        return Amount;
    }

    public int getCashPaymentMethodId() {
        return CashPaymentMethodId;
    }

    public void setAmount(BigDecimal amount) {
        Amount = amount;
    }

    public void setCashPaymentMethodId(int cashPaymentMethodId) {
        CashPaymentMethodId = cashPaymentMethodId;
    }

    public void setDrawerId(String drawerId) {
        DrawerId = drawerId;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public String getNotes() {
        return Notes;
    }

    /**
     * The drawer id is a String, unlike the int entity ids elsewhere in this package; fields start
     * null or 0 until set.
     */
    private String DrawerId;
    private BigDecimal Amount;
    private int CashPaymentMethodId;
    private String Notes;
}
