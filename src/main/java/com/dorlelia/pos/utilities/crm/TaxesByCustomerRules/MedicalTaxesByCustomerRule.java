/*
 * Rule that returns its configured id only when the customer's medical data exists and marks them
 * as a medical patient. Otherwise it returns null and the engine moves on. For non-null customers
 * it matches exactly those AdultUseTaxesByCustomerRule rejects.
 */
package com.dorlelia.pos.utilities.crm.TaxesByCustomerRules;

import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.customer.CustomerMedicalData;
import com.dorlelia.pos.models.customer.ITaxesByCustomerRule;
import com.dorlelia.pos.models.customer.ITaxesByCustomerRuleData;

import java.util.UUID;

public final class MedicalTaxesByCustomerRule implements ITaxesByCustomerRule {
    public static final int $stable = 0;

    @Override
    public UUID evaluate(Customer customer, ITaxesByCustomerRuleData data) {
        if (customer != null) {
            CustomerMedicalData medicalData = customer.getMedicalData();
            if (medicalData != null && medicalData.isMedPatient()) {
                return data.getTaxesByCustomerId();
            }
        }
        return null;
    }
}
