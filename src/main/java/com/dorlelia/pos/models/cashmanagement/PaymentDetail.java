/*
 * Amount and payment type id for one payment line, as CashOut sums and lists them.
 */
package com.dorlelia.pos.models.cashmanagement;

import java.io.Serializable;
import java.math.BigDecimal;

public class PaymentDetail implements Serializable {
    public BigDecimal getAmount() {
        // A null amount reads as zero, so totals can add every detail without null checks.
        if (amount != null) {
            return amount;
        }
        return BigDecimal.ZERO;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public int getPaymentTypeId() {
        return paymentTypeId;
    }

    public void setPaymentTypeId(int paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    private BigDecimal amount;
    private int paymentTypeId;
}
