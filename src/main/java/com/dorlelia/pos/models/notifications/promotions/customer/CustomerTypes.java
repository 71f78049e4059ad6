/*
 * Customer scope restricted to the listed customer types, reported with the CustomerTypes tag.
 */
package com.dorlelia.pos.models.notifications.promotions.customer;

public class CustomerTypes extends ApplicableToCustomers {
    public CustomerType[] CustomerTypes;

    @Override public ApplicableToCustomers.Tag getTag() { return ApplicableToCustomers.Tag.CustomerTypes; }
}
