/*
 * Serializable bag of public fields for one discount: its id, optional loyalty reward and
 * promotion ids, and its value, with type, level and tax details kept as text.
 */
package com.dorlelia.pos.models.sales.discounts;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.UUID;

public class ServiceDiscount implements Serializable {
    public UUID Id;
    public Integer LoyaltyRewardId;
    public UUID PromotionId;
    public String Name;
    public String Type;
    public BigDecimal Value;
    public String Specification;
    public String Level;
    public String TaxApplication;
}
