/*
 * Prices a quantity tier as a PriceDetails variant that can fall back to the base item's regular
 * price through BaseRegularPrice. When the tier has its own regular price, the inherited
 * lowest-price logic applies. Otherwise the applied price comes from the group and sale prices
 * alone.
 */
package com.dorlelia.pos.models.pricing;

import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.notifications.ASBPricingInformation;

import java.math.BigDecimal;

public class TierPrice extends PriceDetails {
	public PricingTier PricingTier;
	public BigDecimal AtTierPrice;
	public BigDecimal BaseRegularPrice;

	@Override
	public BigDecimal getAppliedPrice(Customer customer) {
		if (super.RegularPrice != null)
			return super.getAppliedPrice(customer);

		BigDecimal groupPrice = getGroupPrice(customer);
		BigDecimal salePrice = getSalePrice();

		// The lower of group and sale wins, and a tie goes to the sale. listPriceOverride is not
		// consulted on this path.
		if (groupPrice == null && salePrice == null)
			return BaseRegularPrice;
		else if (groupPrice == null)
			return salePrice;
		else if (salePrice == null || groupPrice.compareTo(salePrice) < 0)
			return groupPrice;
		else
			return salePrice;
	}

	@Override
	public String getName() {
		if (PricingTier == null)
			return "";
		else
			return PricingTier.tierName;
	}

	public BigDecimal getQuantityLowerBound() {
		if (PricingTier == null) {
			return null;
		}
		return PricingTier.quantityLowerBound;
	}

	@Override
	public BigDecimal getRegularPrice() {
		// Overriding this also changes the inherited getDefaultPrice, which calls it when no sale
		// is current.
		return RegularPrice == null ? BaseRegularPrice : RegularPrice;
	}

	/**
	 * Copies the id, tier, regular price, tier price and sales from the notification. Group prices
	 * and BaseRegularPrice keep their existing values.
	 */
	public void setTierPriceValue(ASBPricingInformation priceValue) {
		this.Id = priceValue.pricingId;
		this.PricingTier = priceValue.PricingTier;
		this.RegularPrice = priceValue.regularPrice;
		this.AtTierPrice = priceValue.atTierPrice;
		this.SalePrices = priceValue.salePrices;
	}

}
