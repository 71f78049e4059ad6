/*
 * Customer scope covering every customer, with no data beyond its fixed All tag.
 */
package com.dorlelia.pos.models.notifications.promotions.customer;

public class AllCustomers extends ApplicableToCustomers {
    @Override public ApplicableToCustomers.Tag getTag() { return ApplicableToCustomers.Tag.All; }
}
