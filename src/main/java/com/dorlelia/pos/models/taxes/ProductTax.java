/*
 * One tax applied to a product line, with rate, type, amount, exemption details and a layer used
 * to order compound taxes. Getters fill in defaults. A null amount reads as 0.00, a null type
 * reads as Percentage, and a null exemption type reads as None. Amounts are rounded to two
 * decimals only when read, and payable tax is the amount minus the exempt amount. ProductTaxes
 * groups these objects and uses layer to find the taxes a compound tax sits on.
 */
package com.dorlelia.pos.models.taxes;

import com.dorlelia.pos.constants.enums.TaxExemptionType;
import com.dorlelia.pos.models.productlibrary.TaxTypes;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;

import unnamed.StringUtils;
import unnamed.UuidConstants;

public class ProductTax implements Cloneable, Serializable, ITaxData {

    private String taxId;
    private String taxName;
    public TaxTypes taxType;
    private BigDecimal taxRate;
    private BigDecimal taxAmount;
    private BigDecimal exemptAmount;
    private boolean enabled;
    private TaxExemptionType taxExemptionType;
    private TaxExemptionSource exemptionSource;
    private String taxExemptionReason;
    private String taxAuthorityType;
    public boolean isLineExempted;
    /**
     * Stays 0 unless the layer constructor is used. ProductTaxes treats 1 or more as compound, and
     * lower layers as the sub-taxes of a higher one.
     */
    public int layer;
    public TaxCalculatedOn taxCalculatedOn;
    public OriginalTaxDataForRefunds originalTaxDataForRefunds;

    /**
     * enabled starts false and exemptionSource starts null, so a new tax is left out of
     * ProductTaxes.getTotal until setEnabled(true) is called.
     */
    public ProductTax(String taxId, TaxTypes taxType, BigDecimal taxRate, BigDecimal taxAmount) {
        this.taxType = taxType;
        this.taxRate = taxRate;
        this.taxAmount = taxAmount;
        taxExemptionType = TaxExemptionType.None;
        isLineExempted = false;
        this.taxId = taxId;
    }

    /**
     * Leaves taxAmount null, which getTaxAmount reports as 0.00.
     */
    public ProductTax(String taxId, TaxTypes taxType, BigDecimal taxRate) {
        this.taxType = taxType;
        this.taxRate = taxRate;
        taxExemptionType = TaxExemptionType.None;
        isLineExempted = false;
        this.taxId = taxId;
    }

    public ProductTax(String taxId, TaxTypes taxType, BigDecimal taxRate, int layer) {
        // Delegates with a null amount, then sets the layer.
        this(taxId, taxType, taxRate, null);
        this.layer = layer;
    }

    /**
     * Makes a shallow copy through Object.clone. The class implements Cloneable, so the exception
     * branch is not reached for this class. Mutable fields such as originalTaxDataForRefunds are
     * shared between the copies.
     */
    public ProductTax Clone() {
        try {
            return (ProductTax) this.clone();
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }

    /**
     * Prefers the authority type, and falls back to the tax name when the authority type is null
     * or blank.
     */
    public String getDisplayName() {
        if (StringUtils.isBlank(getTaxAuthorityType()))
            return getTaxName();
        else
            return getTaxAuthorityType();
    }

    @Override
    public String getDisplayString() {
        // Joins the display name and the formatted rate, for example a name followed by "5.000%".
        return getDisplayName() + " " + getValueString();
    }

    public boolean getEnabled() {
        return enabled;
    }

    /**
     * Null reads as a new 0.00. Any other value is set to two decimals with the shared rounding
     * mode.
     */
    public BigDecimal getExemptAmount() {
        if (exemptAmount == null) {
            return new BigDecimal("0.00");
        }else{
            return exemptAmount.setScale(2, UuidConstants.ROUNDING_MODE);
        }
    }
    public TaxExemptionSource getExemptionSource() {
        return exemptionSource;
    }

    public BigDecimal getRate() {
        return taxRate;
    }

    public BigDecimal getTaxAmount() {
        if (taxAmount == null) {
            return new BigDecimal("0.00");
        }else{
            return taxAmount.setScale(2, UuidConstants.ROUNDING_MODE);
        }
    }

    public String getTaxAuthorityType() {
        return taxAuthorityType;
    }

    public String getTaxExemptionReason() {
        return taxExemptionReason;
    }

    public TaxExemptionType getTaxExemptionType() {
        // A null type, which setTaxExemptionType allows, is replaced by None and stored.
        TaxExemptionType type = taxExemptionType;
        if (type == null) {
            type = TaxExemptionType.None;
            taxExemptionType = type;
        }
        return type;
    }

    @Override
    public String getTaxId() {
        return taxId;
    }

    public String getTaxName() {
        return taxName;
    }

    /**
     * Both operands are already two-decimal values, so for example 1.25 - 0.25 gives 1.00.
     */
    public BigDecimal getTaxPayable() {
        return getTaxAmount().subtract(getExemptAmount());
    }

    public TaxTypes getType() {
        // A null type is stored as Percentage, so getValueString and callers see a non-null type.
        TaxTypes type = taxType;
        if (type == null) {
            type = TaxTypes.Percentage;
            taxType = type;
        }
        return type;
    }

    public String getValueString() {
        // A null rate, or a type matched by neither case, gives an empty string.
        if(taxRate!=null) {
            switch (getType()) {
                case Percentage:
                    // The percent pattern multiplies by 100 and keeps three decimals, so a rate of
                    // 0.05 formats as 5.000%.
                    DecimalFormat df = new DecimalFormat("0.000%");
                    return df.format(taxRate);
                case FlatRate:
                    String currencySymbol = "-";
                    // A flat rate is rounded to two decimals and formatted with "-" passed as the
                    // currency symbol.
                    return StringUtils.formatCurrency(currencySymbol, taxRate.setScale(2, UuidConstants.ROUNDING_MODE));
            }
        }
        return "";
    }

    public boolean isFullyExempt() {
        // True only for FullExemption. A null exemption type counts as None.
        return getTaxExemptionType().equals(TaxExemptionType.FullExemption);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The setters store values unrounded; the getters apply scaling and defaults.
     */
    public void setExemptAmount(BigDecimal amount) {
        exemptAmount = amount;
    }

    public void setExemptionSource(TaxExemptionSource exemptionSource) {
        this.exemptionSource = exemptionSource;
    }

    public void setTaxAmount(BigDecimal amount) {
        taxAmount = amount;
    }

    public void setTaxAuthorityType(String taxAuthorityType) {
        this.taxAuthorityType = taxAuthorityType;
    }

    public void setTaxExemptionReason(String taxExemptionReason) {
        this.taxExemptionReason = taxExemptionReason;
    }

    public void setTaxExemptionType(TaxExemptionType type) {
        taxExemptionType = type;
    }

    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }
}
