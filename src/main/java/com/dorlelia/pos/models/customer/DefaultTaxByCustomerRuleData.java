/*
 * Minimal ITaxesByCustomerRuleData that holds one UUID. Both getTaxesByCustomerId and getId return
 * it, so the rule data's id is the taxes-by-customer id.
 */
package com.dorlelia.pos.models.customer;

import java.util.UUID;

public final class DefaultTaxByCustomerRuleData implements ITaxesByCustomerRuleData {
   public static final int $stable = 8;
   private final UUID id;

   @Override
   public UUID getTaxesByCustomerId() {
      return this.id;
   }

   public final UUID getId() {
      return this.id;
   }

   public DefaultTaxByCustomerRuleData(UUID id) {
      this.id = id;
   }
}
