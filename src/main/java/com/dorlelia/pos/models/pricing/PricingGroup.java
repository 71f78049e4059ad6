/*
 * Describes a customer pricing group and the price it sets for an item.
 */
package com.dorlelia.pos.models.pricing;

import java.io.Serializable;
import java.math.BigDecimal;

import unnamed.AppContext;

public class PricingGroup implements Serializable {

	public BigDecimal tierLowerBound;
	public boolean IsDeleted;
	public int Id;
	public int CompanyId;
	public String GroupName;
	public String Description;
	public BigDecimal GroupPrice;
	public BigDecimal AtTierPrice;

	/**
	 * Reads the company id from the shared app context, so a company must be set there before this
	 * constructor runs.
	 */
	public PricingGroup(int i, String newGroupName, String description) {
        Id = i;
        CompanyId = AppContext.instance.getCompany().Id;
        GroupName = newGroupName;
		Description = description;
    }

    public PricingGroup() {}
}
