/*
 * One tax applied to a line: authority, ID, layer, rate, taxable base, total and unit tax, with
 * optional exemptions and an enabled flag. Gson accepts several fields under either their own name
 * or an alternate key. getExemptAmount sums exemption amounts to two decimal places, and
 * getExemptions creates an empty exemptions object on first access.
 */
package com.dorlelia.pos.models.sales;

import com.dorlelia.pos.models.productlibrary.TaxTypes;
import com.dorlelia.pos.models.taxes.PointOfSaleTaxExemption;
import com.dorlelia.pos.models.taxes.TaxCalculatedOn;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Iterator;

import com.google.gson.annotations.SerializedName;
import unnamed.StringUtils;
import unnamed.UuidConstants;

public class TaxServiceTaxDetails implements Serializable, Cloneable {
    /**
     * Gson reads either key when deserializing and writes the value name when serializing; the
     * same applies to Id, Name, Total and Type below.
     */
    @SerializedName(alternate = "TaxAuthorityType", value = "AuthorityType")
    public String AuthorityType;
    public PointOfSaleTaxExemptions Exemptions;
    @SerializedName(alternate = "TaxId", value = "Id")
    public String Id;
    public int Layer;
    @SerializedName(alternate = "TaxName", value = "Name")
    public String Name;
    public BigDecimal Rate;
    public TaxCalculatedOn TaxCalculatedOn;
    public BigDecimal Taxable;
    @SerializedName(alternate = "Tax", value = "Total")
    public BigDecimal Total;
    @SerializedName(alternate = "TaxType", value = "Type")
    public String Type;
    public BigDecimal UnitTax;
    /**
     * Starts true; TaxResultLineItem.getLineTotal adds only enabled taxes.
     */
    public boolean Enabled = true;

    private String getRateString() {
        // Enum valueOf throws IllegalArgumentException for a Type that matches no TaxTypes
        // constant, and NullPointerException for a null Type.
        switch (TaxTypes.valueOf(this.Type)) {
            case FlatRate:
                // Flat-rate taxes show the rate as a currency amount at two decimal places.
                return StringUtils.formatCurrency("-", this.Rate.setScale(2, UuidConstants.ROUNDING_MODE));
            default:
                // Other types treat Rate as a fraction and show it as a percentage with three
                // decimals: 0.0625 formats as 6.250%.
                return new DecimalFormat("0.000%").format(this.Rate);
        }
    }

    public TaxServiceTaxDetails Clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the clone shares the same Exemptions object; the
        // BigDecimal fields are immutable and can be shared.
        return (TaxServiceTaxDetails) super.clone();
    }

    public BigDecimal getExemptAmount() {
        BigDecimal exemptAmount = BigDecimal.ZERO;
        // Reads the field directly, so it does not create the exemptions object the way
        // getExemptions does.
        if (this.Exemptions != null) {
            Iterator<PointOfSaleTaxExemption> it = this.Exemptions.getDetails().iterator();
            while (it.hasNext()) {
                PointOfSaleTaxExemption exemption = it.next();
                exemptAmount = exemptAmount.add(exemption.getAmount());
            }
        }
        // Rounds once after summing; with no exemptions the result is 0.00.
        return exemptAmount.setScale(2, UuidConstants.ROUNDING_MODE);
    }

    public PointOfSaleTaxExemptions getExemptions() {
        // Created on demand so callers can add exemption details without a null check.
        if (this.Exemptions == null) {
            this.Exemptions = new PointOfSaleTaxExemptions();
        }
        return this.Exemptions;
    }
}
