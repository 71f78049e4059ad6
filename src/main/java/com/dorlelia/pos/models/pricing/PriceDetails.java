/*
 * Holds one item's prices and picks the one to charge: a regular price, per-group prices, dated or
 * open-ended sales, and an optional list-price override. getAppliedPrice starts from the override
 * or the regular price. It then lowers that to the customer's group price and the current sale
 * price, keeping the lowest. Sale lookup goes through getSalePrice into getCurrentSalePrice, which
 * checks the sale dates against the device clock on each call. Equality and hashing use only Id.
 */
package com.dorlelia.pos.models.pricing;

import com.dorlelia.pos.R;
import com.dorlelia.pos.models.customer.Customer;

import java.util.Objects;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

import unnamed.StringUtils;
import unnamed.DateUtils;

public class PriceDetails implements Serializable {
	public int Id;

	public BigDecimal RegularPrice;

	public List<PricingGroup> GroupPrices;
	public List<SalePrice> SalePrices;

	protected transient Logger logger = Logger.getLogger(this.getClass());
	/**
	 * When set, getAppliedPrice returns it at once and ignores regular, group and sale prices.
	 */
	public BigDecimal listPriceOverride;

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof PriceDetails)) {
			return false;
		}
		return this.Id == ((PriceDetails) obj).Id;
	}

	/**
	 * Example: regular 10, group 8 and sale 9 give 8, while sale 7 gives 7. Returns null when
	 * there is neither an override nor a regular price.
	 */
	public BigDecimal getAppliedPrice(Customer customer) {
		if (listPriceOverride != null){
			return listPriceOverride;
		}
		if (RegularPrice == null){
			return null;
		}
		BigDecimal appliedPrice = RegularPrice;

		BigDecimal groupPrice = getGroupPrice(customer);
		if ((groupPrice != null) && (groupPrice.compareTo(RegularPrice) < 0)) {
			// do not add group discounts on top of sales
			appliedPrice = groupPrice;
		}

		BigDecimal salePrice = getSalePrice();

		if ((salePrice != null) && (salePrice.compareTo(appliedPrice) < 0)) {
			// sale price is the lowest price
			appliedPrice = salePrice;
		}

		return appliedPrice;
	}

	public SalePrice getCurrentSalePrice() {
		Date currentDate;
		Date startDate;
		Date stopDate;
		if (SalePrices == null) {
			return null;
		}

		SalePrice genericSale = null;
		currentDate = new Date();
		for (SalePrice price : SalePrices) {
			// A sale missing either date counts as open-ended and is kept only as a fallback. A
			// later open-ended entry replaces an earlier one.
			if (StringUtils.isBlank(price.StartDateUTC) || StringUtils.isBlank(price.StopDateUTC)) {
				genericSale = price;
				continue;
			}
			try {

				startDate = DateUtils.parseDate(
						DateUtils.convertDateFormat(price.StartDateUTC, "yyyy-MM-dd'T'HH:mm:ss"), "yyyy-MM-dd'T'HH:mm:ss");
				stopDate = DateUtils.parseDate(
						DateUtils.convertDateFormat(price.StopDateUTC, "yyyy-MM-dd'T'HH:mm:ss"), "yyyy-MM-dd'T'HH:mm:ss");
			} catch (ParseException e) {
				Logger.getLogger(this.getClass()).error("bad sale date format. StartDate [" + price.StartDateUTC + "]  StopDate ["
						+ price.StopDateUTC + "]");
				// A sale whose dates fail to parse is logged and skipped, not treated as
				// open-ended.
				continue;
			}

			// Both bounds are inclusive, and the first dated sale that covers now wins over any
			// open-ended sale.
			if ((currentDate.compareTo(startDate) >= 0) && (currentDate.compareTo(stopDate) <= 0)) {
				return price;
			}
		}
		return genericSale;
	}

	public BigDecimal getDefaultPrice() {
		if (getSalePrice() == null) {
			return getRegularPrice();
		}
		return getSalePrice();
	}

	public BigDecimal getGroupPrice(Customer customer) {
		if ((customer == null) || (GroupPrices == null)) {
			return null;
		}

		int pricingGrpId = customer.getPricingData().getPricingGroupId();
		// A group id of 0 means the customer has no pricing group.
		if (pricingGrpId == 0) {
			return null;
		}

		for (PricingGroup pg : GroupPrices) {
			if (pg.Id == pricingGrpId) {
				return pg.GroupPrice;
			}
		}
		return null;
	}

	public String getName() {
		return StringUtils.getString2(R.string.all_base_price);
	}

	public BigDecimal getRegularPrice() {
		return RegularPrice;
	}

	public BigDecimal getSalePrice() {
		if ((SalePrices == null) || (SalePrices.size() == 0)) {
			return null;
		}

		SalePrice curSale = getCurrentSalePrice();
		if (curSale == null) {
			return null;
		}

		return curSale.SalePrice;
	}

	@Override
	public int hashCode() {
		return Objects.hash(Id);
	}

	public boolean isOnSale(Customer customer) {
		// True when the current sale price is at or below the applied price, so a tie with the
		// applied price still counts as on sale.
		return (getSalePrice() != null) && (getAppliedPrice(customer) != null) && (getSalePrice().compareTo(getAppliedPrice(customer)) <= 0);
	}

	public void setRegularPrice(BigDecimal regularPrice) {
		this.RegularPrice = regularPrice;
	}
}
