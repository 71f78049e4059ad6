/*
 * For one purchase type, holds separate medical and recreational limits, each an amount with its
 * own unit string.
 */
package com.dorlelia.pos.models.sales;

import java.io.Serializable;
import java.math.BigDecimal;

public class ServicePurchaseLimitType implements Serializable {
    public BigDecimal MedicalLimit;
    public String MedicalUnit;
    public String PurchaseType;
    public BigDecimal RecreationalLimit;
    public String RecreationalUnit;
}
