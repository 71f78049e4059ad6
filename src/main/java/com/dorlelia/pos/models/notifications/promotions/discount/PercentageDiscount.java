/*
 * Discount expressed as a BigDecimal Percentage value, reported with the Percentage tag.
 */
package com.dorlelia.pos.models.notifications.promotions.discount;

import java.math.BigDecimal;

public class PercentageDiscount extends Discount {
    public BigDecimal Percentage;

    @Override public Discount.Tag getTag() { return Discount.Tag.Percentage; }
}
