/*
 * Wraps the list of criteria for one customer search; the list reference is stored as given and
 * returned unchanged by getCriteria.
 */
package com.dorlelia.pos.models.customer;

import java.io.Serializable;
import java.util.List;

public final class CRMSearchRequest implements Serializable {
   public static final int $stable = 8;
   private final List<CRMSearchCriteria> Criteria;

   public CRMSearchRequest(List<CRMSearchCriteria> Criteria) {
      this.Criteria = Criteria;
   }

   public final List<CRMSearchCriteria> getCriteria() {
      return this.Criteria;
   }
}
