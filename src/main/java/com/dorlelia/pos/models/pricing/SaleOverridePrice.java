/*
 * Holds a dated sale override for one pricing record. Unlike the other models here, it stores the
 * sale price as a Double.
 */
package com.dorlelia.pos.models.pricing;

import java.io.Serializable;

public class SaleOverridePrice implements Serializable {
	public int PricingInformationId;
	public Double SalePrice;
	public String StartDateUTC; // UTC
	public String StopDateUTC; // UTC
	public int Id;
	public int CompanyId;
	public boolean IsDefault;

}
