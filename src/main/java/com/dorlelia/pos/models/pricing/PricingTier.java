package com.dorlelia.pos.models.pricing;

import java.io.Serializable;
import java.math.BigDecimal;

import unnamed.JsonName;

/**
 * quantityLowerBound is the value PricingInformation and TierPrice sort and report by.
 */
public class PricingTier implements Serializable {
	@JsonName("Id")
	public int pricingId;
	@JsonName("TierName")
	public String tierName;
	@JsonName("CompanyId")
	public int companyId;
	@JsonName("QuantityLowerBound")
	public BigDecimal quantityLowerBound;
	@JsonName("AtTierPriceAppliesUpTo")
	public BigDecimal atTierPriceAppliesUpTo;
}
