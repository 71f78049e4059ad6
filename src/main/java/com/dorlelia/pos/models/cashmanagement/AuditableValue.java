/*
 * Pairs a payment method id with an amount, the unit that state totals filter and sum by method.
 */
package com.dorlelia.pos.models.cashmanagement;

import java.io.Serializable;
import java.math.BigDecimal;

public class AuditableValue implements Serializable {
    public int PaymentMethodId;
    public BigDecimal Amount;

    public AuditableValue(int paymentMethodId, BigDecimal amount) {
        PaymentMethodId = paymentMethodId;
        Amount = amount;
    }
}
