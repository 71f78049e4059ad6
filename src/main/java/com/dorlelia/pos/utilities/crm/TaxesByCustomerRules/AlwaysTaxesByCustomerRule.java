/*
 * Rule that returns the data's id for every customer, null included, so the engine stops here
 * unless that id is null.
 */
package com.dorlelia.pos.utilities.crm.TaxesByCustomerRules;

import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.customer.ITaxesByCustomerRule;
import com.dorlelia.pos.models.customer.ITaxesByCustomerRuleData;

import java.util.UUID;

public final class AlwaysTaxesByCustomerRule implements ITaxesByCustomerRule {
    public static final int $stable = 0;

    @Override
    public UUID evaluate(Customer customer, ITaxesByCustomerRuleData data) {
        return data.getTaxesByCustomerId();
    }
}
