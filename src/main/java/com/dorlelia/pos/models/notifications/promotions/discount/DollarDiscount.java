/*
 * Discount given as a fixed BigDecimal amount, reported with the Dollar tag.
 */
package com.dorlelia.pos.models.notifications.promotions.discount;

import java.math.BigDecimal;

public class DollarDiscount extends Discount {
    public BigDecimal Dollar;

    @Override public Discount.Tag getTag() { return Discount.Tag.Dollar; }
}
