/*
 * Mutable serializable holder for one bank deposit: the cash payment method id, deposit amount,
 * deposit number, entity id and notes, each exposed through a plain getter and setter pair.
 */
package com.dorlelia.pos.models.cashmanagement;

import java.io.Serializable;
import java.math.BigDecimal;

public class BankDepositDetails implements Serializable {
    public int getCashPaymentMethodId() {
        return CashPaymentMethodId;
    }

    public BigDecimal getDepositAmount() {
        return DepositAmount;
    }

    public String getDepositNumber() {
        return DepositNumber;
    }

    public int getEntityId() {
        return EntityId;
    }

    public void setCashPaymentMethodId(int cashPaymentMethodId) {
        CashPaymentMethodId = cashPaymentMethodId;
    }

    public void setDepositAmount(BigDecimal depositAmount) {
        DepositAmount = depositAmount;
    }

    public void setDepositNumber(String depositNumber) {
        DepositNumber = depositNumber;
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
     * The int ids start at 0 and the object fields at null until set, and nothing here checks
     * sign, scale or presence of any value.
     */
    private int CashPaymentMethodId;
    private BigDecimal DepositAmount;
    private String DepositNumber;
    private int EntityId;
    private String Notes;
}
