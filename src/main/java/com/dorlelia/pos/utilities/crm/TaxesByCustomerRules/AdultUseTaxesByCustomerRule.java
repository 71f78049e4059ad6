/*
 * Rule that returns its configured id for any non-null customer not flagged as a medical patient,
 * including one with no medical data at all. A null customer or a medical patient yields null.
 */
package com.dorlelia.pos.utilities.crm.TaxesByCustomerRules;

import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.customer.ITaxesByCustomerRule;
import com.dorlelia.pos.models.customer.ITaxesByCustomerRuleData;

import java.util.UUID;

public final class AdultUseTaxesByCustomerRule implements ITaxesByCustomerRule {
    public static final int $stable = 0;

    @Override
    public UUID evaluate(Customer customer, ITaxesByCustomerRuleData data) {
        if (customer == null || (customer.getMedicalData() != null && customer.getMedicalData().isMedPatient())) {
            return null;
        }
        return data.getTaxesByCustomerId();
    }
}
