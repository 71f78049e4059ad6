package com.dorlelia.pos.models.cashmanagement;

import java.io.Serializable;
import java.math.BigDecimal;

import unnamed.PropertyAlias;

public class NonCashCount implements Serializable {
    public BigDecimal CountedTotal;
    /**
     * Annotated with both spellings of the key, PaymentMethodID and PaymentMethodId.
     */
    @PropertyAlias(alternate = "PaymentMethodId", value = "PaymentMethodID")
    public int PaymentMethodID;
}
