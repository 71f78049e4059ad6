/*
 * Supplies the taxes-by-customer UUID that a rule receives as its data.
 */
package com.dorlelia.pos.models.customer;

import java.util.UUID;

public interface ITaxesByCustomerRuleData {
   UUID getTaxesByCustomerId();
}
