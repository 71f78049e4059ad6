/*
 * Public-field payment line of a transaction: method id, cash flag and count, and expected,
 * counted and difference totals.
 */
package com.dorlelia.pos.models.cashmanagement;

import java.io.Serializable;
import java.math.BigDecimal;

public class TransactionPayment implements Serializable {
    public int PaymentMethodId;
    public boolean IsCashPayment;
    public CashCount CashCount;
    public BigDecimal ExpectedTotal;
    public BigDecimal CountedTotal;
    public BigDecimal Difference;
}
