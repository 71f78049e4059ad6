/*
 * Enumerates the customer types a promotion can target; MedicalPatient is the only one.
 */
package com.dorlelia.pos.models.notifications.promotions.customer;

public enum CustomerType {
    MedicalPatient,
}
