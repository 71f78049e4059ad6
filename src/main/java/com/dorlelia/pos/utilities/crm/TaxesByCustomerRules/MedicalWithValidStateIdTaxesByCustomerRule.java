/*
 * Rule that narrows the medical rule. The customer must be a medical patient and also hold both a
 * non-blank card expiry date and a non-blank card number; otherwise it returns null.
 */
package com.dorlelia.pos.utilities.crm.TaxesByCustomerRules;

import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.customer.CustomerMedicalData;
import com.dorlelia.pos.models.customer.ITaxesByCustomerRule;
import com.dorlelia.pos.models.customer.ITaxesByCustomerRuleData;

import java.util.UUID;

import kotlin.text.StringsKt;

public final class MedicalWithValidStateIdTaxesByCustomerRule implements ITaxesByCustomerRule {
    public static final int $stable = 0;

    /**
     * A null customer, missing medical data or a null field becomes an empty string, which counts
     * as blank. An expiry of "  " with any number therefore gives false. The expiry is only
     * checked for content, not parsed or compared with the current date.
     */
    private final boolean hasValidStateMedicalId(Customer customer) {
        CharSequence charSequence;
        CustomerMedicalData medicalData;
        String medCardExpiryDate;
        String medCardNumber;
        CharSequence cardNumber;
        if (customer == null || (medicalData = customer.getMedicalData()) == null
                || (medCardExpiryDate = medicalData.getMedCardExpiryDate()) == null) {
            charSequence = "";
        } else {
            charSequence = medCardExpiryDate;
        }
        boolean expiry = StringsKt.isBlank(charSequence);
        // Medical data is fetched again here, so the null checks are repeated for the card number.
        if (customer == null || (medicalData = customer.getMedicalData()) == null
                || (medCardNumber = medicalData.getMedCardNumber()) == null) {
            cardNumber = "";
        } else {
            cardNumber = medCardNumber;
        }
        return !expiry && !StringsKt.isBlank(cardNumber);
    }

    @Override
    public UUID evaluate(Customer customer, ITaxesByCustomerRuleData data) {
        if (customer != null) {
            CustomerMedicalData medicalData = customer.getMedicalData();
            // Because of the && order, the card checks run only for customers already flagged as
            // patients.
            if (medicalData != null && medicalData.isMedPatient() && hasValidStateMedicalId(customer)) {
                return data.getTaxesByCustomerId();
            }
        }
        return null;
    }
}
