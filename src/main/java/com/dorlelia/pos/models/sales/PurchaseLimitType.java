/*
 * Recreational and medical purchase limits with their units; they start at zero and empty strings,
 * and setValue overwrites all four from a ServicePurchaseLimitType.
 */
package com.dorlelia.pos.models.sales;

import java.io.Serializable;
import java.math.BigDecimal;

public class PurchaseLimitType implements Serializable {
    public BigDecimal RecreationalLimit;
    public String RecreationalUnit;
    public BigDecimal MedicalLimit;
    public String MedicalUnit;

    public PurchaseLimitType() {
        this.RecreationalLimit = BigDecimal.ZERO;
        this.RecreationalUnit = "";
        this.MedicalLimit = BigDecimal.ZERO;
        this.MedicalUnit = "";
    }

    /**
     * Checks only the two limits for null; units and zero values do not matter. A fresh instance
     * therefore counts as set up, while setValue with null limits makes this false.
     */
    public boolean isSetup() {
        return (this.RecreationalLimit != null && this.MedicalLimit != null);
    }

    public void setValue(ServicePurchaseLimitType servicePurchaseLimitType) {
        this.MedicalLimit = servicePurchaseLimitType.MedicalLimit;
        this.RecreationalLimit = servicePurchaseLimitType.RecreationalLimit;
        this.MedicalUnit = servicePurchaseLimitType.MedicalUnit;
        this.RecreationalUnit = servicePurchaseLimitType.RecreationalUnit;
    }
}
