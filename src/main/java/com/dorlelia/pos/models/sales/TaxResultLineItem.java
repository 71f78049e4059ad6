/*
 * Tax result for one invoice line: taxable, exempt and total amounts with rate and quantity, plus
 * a per-tax breakdown in TaxDetails. getLineTotal rebuilds the line's tax from that breakdown
 * instead of reading Total.
 */
package com.dorlelia.pos.models.sales;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.UuidConstants;

public class TaxResultLineItem implements Serializable {
    public BigDecimal ExemptAmount;
    public int LineNumber;
    public BigDecimal Qty;
    public BigDecimal Rate;
    public ArrayList<TaxServiceTaxDetails> TaxDetails;
    public BigDecimal Taxable;
    public BigDecimal Total;

    public BigDecimal getLineTotal() {
        BigDecimal sum;
        BigDecimal sum2 = BigDecimal.ZERO;
        ArrayList<TaxServiceTaxDetails> arrayList = this.TaxDetails;
        // A null breakdown yields zero.
        if (arrayList != null) {
            Iterator<TaxServiceTaxDetails> it = arrayList.iterator();
            while (it.hasNext()) {
                TaxServiceTaxDetails taxIt = it.next();
                if (taxIt.Enabled) {
                    // Each enabled tax is rounded to two places before it is added, so the result
                    // is a sum of rounded amounts; with a half-up mode, taxes of 0.125 and 0.125
                    // give 0.13 + 0.13 = 0.26, not 0.25. An enabled entry with a null Total throws
                    // NullPointerException.
                    sum = taxIt.Total.setScale(2, UuidConstants.ROUNDING_MODE);
                } else {
                    // Disabled taxes add nothing to the total.
                    sum = BigDecimal.ZERO;
                }
                sum2 = sum2.add(sum);
            }
        }
        return sum2;
    }

    /**
     * A null Taxable reads as zero.
     */
    public BigDecimal getTaxable() {
        BigDecimal taxable = this.Taxable;
        if (taxable != null) {
            return taxable;
        }
        return BigDecimal.ZERO;
    }
}
