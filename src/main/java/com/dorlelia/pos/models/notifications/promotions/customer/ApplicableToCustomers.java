/*
 * Base for a promotion's customer scope; subclasses report their kind through getTag, matching the
 * JSON Tag value.
 */
package com.dorlelia.pos.models.notifications.promotions.customer;

public abstract class ApplicableToCustomers {
    public abstract ApplicableToCustomers.Tag getTag();

    public enum Tag {
        All,
        CustomerTypes,
    }
}
