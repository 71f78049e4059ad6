/*
 * Holds the counted total for one non-cash payment method.
 */
package com.dorlelia.pos.models.cashmanagement;

import java.io.Serializable;
import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class NonCashCount implements Serializable {
    public BigDecimal CountedTotal;
    /**
     * Gson writes PaymentMethodID but also accepts PaymentMethodId when reading.
     */
    @SerializedName(alternate = "PaymentMethodId", value = "PaymentMethodID")
    public int PaymentMethodID;
}
