/*
 * Immutable result of tax-inclusive pricing for one line. It bundles the taxable line, the base
 * price-list tax amounts, the full product, the intermediate pre-tax prices and two layer-ordered
 * tax categorizations, one with exemptions applied and one without. equals compares all six
 * fields, and toString prints all six.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class TaxInclusiveLineWithCalculations {
    public final TaxableLineItem lineItem;
    /**
     * A LinkedHashMap keeps insertion order, which shows in toString. Its equals ignores order, so
     * maps with the same entries in a different order still let two records compare equal.
     */
    public final LinkedHashMap basePriceListPriceTaxAmounts;
    public final ProductFull productFull;
    public final PreTaxPrices intermediatePreTaxPrices;
    public final CategorizedTaxes categorizedTaxesOrderedByLayerWithExemptions;
    public final CategorizedTaxes categorizedTaxesOrderedByLayerWithoutExemptions;

    public TaxInclusiveLineWithCalculations(TaxableLineItem lineItem, LinkedHashMap basePriceListPriceTaxAmounts, ProductFull productFull, PreTaxPrices intermediatePreTaxPrices, CategorizedTaxes categorizedTaxesOrderedByLayerWithExemptions, CategorizedTaxes categorizedTaxesOrderedByLayerWithoutExemptions) {
        this.lineItem = lineItem;
        this.basePriceListPriceTaxAmounts = basePriceListPriceTaxAmounts;
        this.productFull = productFull;
        this.intermediatePreTaxPrices = intermediatePreTaxPrices;
        this.categorizedTaxesOrderedByLayerWithExemptions = categorizedTaxesOrderedByLayerWithExemptions;
        this.categorizedTaxesOrderedByLayerWithoutExemptions = categorizedTaxesOrderedByLayerWithoutExemptions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TaxInclusiveLineWithCalculations)) {
                return false;
            }
            TaxInclusiveLineWithCalculations taxInclusiveLineWithCalculations = (TaxInclusiveLineWithCalculations) obj;
            // Every field here is dereferenced for equals, so none may be null on this side.
            if (!this.lineItem.equals(taxInclusiveLineWithCalculations.lineItem) || !this.basePriceListPriceTaxAmounts.equals(taxInclusiveLineWithCalculations.basePriceListPriceTaxAmounts) || !this.productFull.equals(taxInclusiveLineWithCalculations.productFull) || !this.intermediatePreTaxPrices.equals(taxInclusiveLineWithCalculations.intermediatePreTaxPrices) || !this.categorizedTaxesOrderedByLayerWithExemptions.equals(taxInclusiveLineWithCalculations.categorizedTaxesOrderedByLayerWithExemptions) || !this.categorizedTaxesOrderedByLayerWithoutExemptions.equals(taxInclusiveLineWithCalculations.categorizedTaxesOrderedByLayerWithoutExemptions)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the hashes with multiplier 31 in field order from lineItem through
        // intermediatePreTaxPrices. It then mixes in the with-exemptions taxes list through
        // MiscUtils.hashListWith and adds the without-exemptions taxes hash last. Only the taxes
        // lists of the two CategorizedTaxes enter the hash, not the whole objects.
        return this.categorizedTaxesOrderedByLayerWithoutExemptions.taxes.hashCode() + MiscUtils.hashListWith(this.categorizedTaxesOrderedByLayerWithExemptions.taxes, (this.intermediatePreTaxPrices.hashCode() + ((this.productFull.hashCode() + ((this.basePriceListPriceTaxAmounts.hashCode() + (this.lineItem.hashCode() * 31)) * 31)) * 31)) * 31, 31);
    }

    public final String toString() {
        return "TaxInclusiveLineWithCalculations(lineItem=" + this.lineItem + ", basePriceListPriceTaxAmounts=" + this.basePriceListPriceTaxAmounts + ", productFull=" + this.productFull + ", intermediatePreTaxPrices=" + this.intermediatePreTaxPrices + ", categorizedTaxesOrderedByLayerWithExemptions=" + this.categorizedTaxesOrderedByLayerWithExemptions + ", categorizedTaxesOrderedByLayerWithoutExemptions=" + this.categorizedTaxesOrderedByLayerWithoutExemptions + ")";
    }
}
