/*
 * Returns data's taxes-by-customer ID only when the customer is a medical patient and their
 * medical data holds both a non-blank card expiry and a non-blank card number. A null customer,
 * missing medical data or any blank field returns null.
 */
package com.dorlelia.pos.utilities.taxrules;

import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.customer.ITaxesByCustomerRule;
import com.dorlelia.pos.models.customer.ITaxesByCustomerRuleData;

import java.util.UUID;

import kotlin.text.StringsKt;

public final class ValidStateMedIdTaxesRule implements ITaxesByCustomerRule {
    public static final int $stable = 0;

    // A state medical ID is valid when both its expiry date and card number are non-blank.
    private boolean hasValidStateMedicalId(final Customer customer) {
        final var medicalData = customer != null ? customer.getMedicalData() : null;
        final var expiryDate = medicalData != null ? medicalData.getMedCardExpiryDate() : null;
        final var cardNumber = medicalData != null ? medicalData.getMedCardNumber() : null;
        // Null fields become empty strings, so a missing value fails the blank test instead of
        // throwing.
        final var expiry = expiryDate != null ? expiryDate : "";
        final var medicalCardNumber = cardNumber != null ? cardNumber : "";

        // Despite its name, this only tests for blank strings and parses no date. For example, a
        // non-blank expiry with a blank card number gives true, so the method returns false.
        final var isExpired = StringsKt.isBlank(expiry) ||
                StringsKt.isBlank(medicalCardNumber);

        return !isExpired;
    }

    @Override
    public UUID evaluate(final Customer customer, final ITaxesByCustomerRuleData data) {
        final var medicalData = customer != null ? customer.getMedicalData() : null;
        // hasValidStateMedicalId reads the medical data from the customer again. Both checks must
        // pass, so a patient with a blank card number gets null.
        if (medicalData != null && medicalData.isMedPatient() && this.hasValidStateMedicalId(customer)) {
            return data.getTaxesByCustomerId();
        }
        return null;
    }
}
