/*
 * Holds one sale price with optional UTC start and stop date strings, and builds a readable date
 * range from them for display.
 */
package com.dorlelia.pos.models.pricing;

import com.dorlelia.pos.R;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.log4j.Logger;

import unnamed.StringUtils;
import unnamed.DateUtils;

public class SalePrice implements Serializable {

	public BigDecimal SalePrice;
	public String StartDateUTC;
	public String StopDateUTC;
	public int Id;
	public BigDecimal AtTierSalePrice;

	protected transient Logger logger = Logger.getLogger(this.getClass());

	public SalePrice() {
	}

	public SalePrice(BigDecimal price) {
		SalePrice = price;
	}

	/**
	 * Returns an empty string when either date is missing, or when conversion throws and the
	 * failure is logged. Otherwise both converted dates fill the two placeholders of the localized
	 * range template.
	 */
	public String getDateRange() {
		if ((StartDateUTC == null) || (StopDateUTC == null)) {
			return "";
		}

		String startDateLocal;
		String stopDateLocal;

		try {
			startDateLocal = DateUtils.convertDateFormat(StartDateUTC, "MMM dd, yyyy, h:mm aa");
			stopDateLocal = DateUtils.convertDateFormat(StopDateUTC, "MMM dd, yyyy, h:mm aa");
		} catch (Exception e) {
			Logger.getLogger(this.getClass()).error("Failed to convert sale date range. StartDate[" + StartDateUTC + "]  StopDate["
					+ StopDateUTC + "]");
			return "";
		}
		return String.format(StringUtils.getString2(R.string.all_on_X_to_X), startDateLocal, stopDateLocal);
	}
}
