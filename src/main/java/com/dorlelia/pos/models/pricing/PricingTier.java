/*
 * Describes a quantity tier. The Gson annotations map the capitalized JSON keys onto these
 * camel-case fields, so renaming a field leaves its JSON key unchanged.
 */
package com.dorlelia.pos.models.pricing;

import java.io.Serializable;
import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class PricingTier implements Serializable {
	@SerializedName("Id")
	public int pricingId;
	@SerializedName("TierName")
	public String tierName;
	@SerializedName("CompanyId")
	public int companyId;
	@SerializedName("QuantityLowerBound")
	public BigDecimal quantityLowerBound;
	@SerializedName("AtTierPriceAppliesUpTo")
	public BigDecimal atTierPriceAppliesUpTo;
}
