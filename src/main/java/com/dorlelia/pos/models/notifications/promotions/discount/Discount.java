/*
 * Base for a promotion discount, whose kind getTag reports as Dollar or Percentage.
 */
package com.dorlelia.pos.models.notifications.promotions.discount;

public abstract class Discount {
    public abstract Discount.Tag getTag();

    public enum Tag {
        Dollar,
        Percentage,
    }
}
