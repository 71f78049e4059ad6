/*
 * An invoice-level tax with an identifier, a display name, a compound flag and a total. Instances
 * sort by tax id. The display title appends a localized compound marker from the application's
 * string resources. The total is read as two decimals and treated as zero until it is set.
 */
package com.dorlelia.pos.models.taxes;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;

import java.io.Serializable;
import java.math.BigDecimal;

import unnamed.CommonUtils2;
import unnamed.UuidConstants;

public class InvoiceTax implements Comparable<InvoiceTax>, Serializable, ITaxData {

    /**
     * Boxed, but always set from the constructor's primitive argument, so it is non-null.
     */
    private Boolean isCompoundTax;
    /**
     * Starts as none until other code assigns a source.
     */
    public TaxExemptionSource exemptionSource = TaxExemptionSource.none;
    private BigDecimal _totalTax;
    private final String _taxId;
    private final String _displayName;


    public InvoiceTax(String taxId, String displayName, boolean isCompoundTax) {
        _taxId = taxId;
        _displayName = displayName;
        this.isCompoundTax = isCompoundTax;
    }

    @Override
    public int compareTo(InvoiceTax other) {
        // Orders by tax id string. A null id on either side throws NullPointerException.
        return this.getTaxId().compareTo(other.getTaxId());
    }

    @Override
    public String getDisplayString() {
        return _displayName;
    }

    public String getTaxDisplayString() {
        String taxName = this.getDisplayString();
        String title = taxName;
        if (this.isCompoundTax()) {
            // For a compound tax the title becomes the name followed by the localized compound
            // word in parentheses.
            StringBuilder str = new StringBuilder(taxName).append(" (" + POSApplication.getInstance().getString(R.string.sales_compound) + ")");
            title = str.toString();
        }
        return title;
    }

    @Override
    public String getTaxId() {
        return _taxId;
    }

    /**
     * A null total is replaced by ZERO and stored. The returned value is always set to two
     * decimals, while the stored value keeps its scale.
     */
    public BigDecimal getTotalTax() {
        BigDecimal tax = _totalTax;
        if (tax == null) {
            tax = BigDecimal.ZERO;
            _totalTax = tax;
        }
        return tax.setScale(2, UuidConstants.ROUNDING_MODE);
    }

    public Boolean isCompoundTax() {
        return isCompoundTax;
    }

    /**
     * Stores the value as given. Rounding happens only when the total is read.
     */
    public void setTotalTax(BigDecimal totalTax) {
        _totalTax = totalTax;
    }
}
