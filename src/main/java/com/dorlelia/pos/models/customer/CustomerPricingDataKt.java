package com.dorlelia.pos.models.customer;

import com.dorlelia.pos.models.pricing.PricingGroup;

public final class CustomerPricingDataKt {
   /**
    * Returns an empty string when the cache has no group for the id; otherwise GroupName as
    * stored.
    */
   public static final String getPricingGroupName(CustomerPricingData data) {
      PricingGroup pricingGroup = CustomerCacheUtility.getPricingGroupById(data.getPricingGroupId());
      if (pricingGroup == null) {
         return "";
      } else {
         return pricingGroup.GroupName;
      }
   }
}
