/*
 * Groups the ProductTax entries of one item. It lazily creates the backing list and totals tax
 * amounts with or without exemptions. It also finds the lower-layer taxes beneath a compound tax.
 * Every method reads the list through getProductTaxes, so a null list acts as empty.
 */
package com.dorlelia.pos.models.taxes;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Container class for a group of {@link ProductTax} objects
 */
public class ProductTaxes implements Serializable {

    private List<ProductTax> _taxes;

    public ProductTaxes() {}

    public ProductTaxes(List<ProductTax> taxes) {
        _taxes = taxes;
    }

    public BigDecimal getExemptionTotal() {
        BigDecimal exempted = BigDecimal.ZERO;
        for (ProductTax tax : getProductTaxes())
            exempted = exempted.add(tax.getExemptAmount());
        return exempted;
    }

    /**
     * Creates and stores an empty list on first access. The returned list is the live backing
     * list, so changes made through it are kept.
     */
    public List<ProductTax> getProductTaxes() {
        List<ProductTax> taxes = _taxes;
        if (taxes == null) {
            taxes = new ArrayList<ProductTax>();
            _taxes = taxes;
        }
        return taxes;
    }

    public List<ProductTax> getSubTaxes(ProductTax compoundTax) {
        return getSubTaxes(compoundTax, getProductTaxes());
    }

    /**
     * Collects, in list order, each tax whose layer is strictly below the compound tax's layer.
     * Taxes on the same layer, including the compound tax itself, are excluded. A layer of 0 gives
     * an empty list.
     */
    public static List<ProductTax> getSubTaxes(ProductTax compoundTax, List<ProductTax> taxes) {
        List<ProductTax> subtaxes = new ArrayList<ProductTax>();
        for (ProductTax tax : taxes)
            if (tax.layer < compoundTax.layer) {
                subtaxes.add(tax);
            }
        return subtaxes;
    }

    /**
     * Sums only enabled taxes, using their two-decimal amounts. Exempt amounts are not subtracted.
     */
    public BigDecimal getTotal() {
        BigDecimal total = BigDecimal.ZERO;
        for (ProductTax tax : getProductTaxes())
            if (tax.getEnabled()) {
                total = total.add(tax.getTaxAmount());
            }
        return total;
    }


    /**
     * Unlike getTotal, this includes disabled taxes. For example, taxes of 1.00 and 0.50 with 0.20
     * exempt give 1.30.
     */
    public BigDecimal getTotalAfterExemptions() {
        BigDecimal total = BigDecimal.ZERO;
        for (ProductTax tax : getProductTaxes())
            total = total.add(tax.getTaxAmount()).subtract(tax.getExemptAmount());

        return total;
    }

    public boolean isCompoundTax(ProductTax tax) {
        // Compound status depends only on the tax's layer, not on this group's contents.
        if (tax.layer >= 1)
            return true;

        return false;
    }

    public void setTaxes(List<ProductTax> taxes) {
        _taxes = taxes;
    }

}
