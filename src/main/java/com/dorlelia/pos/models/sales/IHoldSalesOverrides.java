/*
 * Gives read and write access to a SalesOverrideHolder on any implementing object.
 */
package com.dorlelia.pos.models.sales;

public interface IHoldSalesOverrides {
    SalesOverrideHolder getOverrides();
    void setOverrides(SalesOverrideHolder overrides);
}
