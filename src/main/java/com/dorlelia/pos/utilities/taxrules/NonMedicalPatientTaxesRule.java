/*
 * Mirrors the medical-patient rule. It returns data's taxes-by-customer ID for a non-null customer
 * who has no medical data or is not flagged as a medical patient, and null otherwise.
 */
package com.dorlelia.pos.utilities.taxrules;

import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.customer.ITaxesByCustomerRule;
import com.dorlelia.pos.models.customer.ITaxesByCustomerRuleData;

import java.util.UUID;

/**
 * Applies the taxes by customer only to customers that are not medical patients.
 */
public final class NonMedicalPatientTaxesRule implements ITaxesByCustomerRule {
    public static final int $stable = 0;

    @Override
    public UUID evaluate(final Customer customer, final ITaxesByCustomerRuleData data) {
        if (customer != null) {
            final var medicalData = customer.getMedicalData();
            // Missing medical data counts as non-patient here. A null customer still returns null,
            // not the ID.
            if (medicalData == null || !medicalData.isMedPatient()) {
                return data.getTaxesByCustomerId();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}
