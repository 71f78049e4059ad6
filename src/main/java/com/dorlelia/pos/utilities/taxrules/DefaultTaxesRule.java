/*
 * Implements the taxes-by-customer rule that ignores the customer and always returns data's
 * taxes-by-customer ID, even for a null customer.
 */
package com.dorlelia.pos.utilities.taxrules;

import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.customer.ITaxesByCustomerRule;
import com.dorlelia.pos.models.customer.ITaxesByCustomerRuleData;

import java.util.UUID;

/**
 * Always applies the taxes by customer, regardless of the customer.
 */
public final class DefaultTaxesRule implements ITaxesByCustomerRule {
    public static final int $stable = 0;

    @Override
    public UUID evaluate(final Customer customer, final ITaxesByCustomerRuleData data) {
        return data.getTaxesByCustomerId();
    }
}
