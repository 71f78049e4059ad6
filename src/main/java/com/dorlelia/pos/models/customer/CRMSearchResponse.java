/*
 * Holds the customers returned by a customer search.
 */
package com.dorlelia.pos.models.customer;

import java.io.Serializable;
import java.util.List;

public final class CRMSearchResponse implements Serializable {
   public static final int $stable = 8;
   private final List<CRMCustomer> Results;

   public CRMSearchResponse(List<? extends CRMCustomer> Results) {
      // The unchecked cast stores a list of any CRMCustomer subtype as List<CRMCustomer> without
      // copying it.
      this.Results = (List<CRMCustomer>) Results;
   }

   public final List<CRMCustomer> getResults() {
      return this.Results;
   }
}
