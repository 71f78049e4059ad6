/*
 * Contract for a rule that maps a customer plus rule data to a UUID.
 */
package com.dorlelia.pos.models.customer;

import java.util.UUID;

public interface ITaxesByCustomerRule {
   UUID evaluate(Customer customer, ITaxesByCustomerRuleData ruleData);
}
