/*
 * Holds one weighed line of a non-stock product as an immutable value, with the weight in grams
 * where the counted line keeps a quantity. The constructor passes four values up to RecordBase and
 * keeps all seven in its own fields, which the overriding getters return. equals, hashCode and
 * toString read the fields in the same order as the constructor's parameters.
 * withCalculatedDiscounts builds a new line with every other value carried over.
 */
package unnamed;

import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value type for a weighed line item of a product not tracked in stock. Equality, hashing and string form cover all seven fields.
 */
public final class NonStockGramLineItem extends RecordBase {
    public final ItemCopier calculatedDiscounts;
    public final DollarValue calculatedTaxTotalIncludedInPrice;
    public final Uuid catalogId;
    public final DecimalWrapper grams;
    public final PriceInfo linePrice;
    public final ManualDiscount2 manualDiscount;
    public final List taxes;

    /**
     * Unlike NonStockEachLineItem, the parameter order here matches the order that equals,
     * hashCode and toString use.
     */
    public NonStockGramLineItem(PriceInfo linePrice, DollarValue calculatedTaxTotalIncludedInPrice, Uuid catalogId, List taxes, ManualDiscount2 manualDiscount, ItemCopier calculatedDiscounts, DecimalWrapper grams) {
        super(linePrice, catalogId, taxes, calculatedDiscounts);
        this.linePrice = linePrice;
        this.calculatedTaxTotalIncludedInPrice = calculatedTaxTotalIncludedInPrice;
        this.catalogId = catalogId;
        this.taxes = taxes;
        this.manualDiscount = manualDiscount;
        this.calculatedDiscounts = calculatedDiscounts;
        this.grams = grams;
    }

    @Override
    public ItemCopier getConfig() {
        return this.calculatedDiscounts;
    }

    @Override
    public DollarValue getSource() {
        return this.calculatedTaxTotalIncludedInPrice;
    }

    @Override
    public Uuid getUuid() {
        return this.catalogId;
    }

    @Override
    public PriceInfo getState() {
        return this.linePrice;
    }

    @Override
    public ManualDiscount2 getStatus() {
        return this.manualDiscount;
    }

    @Override
    public List getEntries() {
        return this.taxes;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NonStockGramLineItem) {
                NonStockGramLineItem other = (NonStockGramLineItem) obj;
                // A null linePrice throws NullPointerException here instead of making the lines
                // unequal.
                if (this.linePrice.equals(other.linePrice)) {
                    DollarValue ownTax = this.calculatedTaxTotalIncludedInPrice;
                    DollarValue otherTax = other.calculatedTaxTotalIncludedInPrice;
                    // The tax totals are equal when both are null or equal to each other. Four
                    // fields use the null-safe Intrinsics.areEqual, while grams is dereferenced
                    // directly and must be non-null.
                    if (((ownTax == null ? otherTax == null : otherTax != null && ownTax.equals(otherTax)) && Intrinsics.areEqual(this.catalogId, other.catalogId) && Intrinsics.areEqual(this.taxes, other.taxes) && Intrinsics.areEqual(this.manualDiscount, other.manualDiscount) && Intrinsics.areEqual(this.calculatedDiscounts, other.calculatedDiscounts)) && this.grams.equals(other.grams)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = this.linePrice.hashCode() * 31;
        DollarValue tax = this.calculatedTaxTotalIncludedInPrice;
        // An absent tax adds 0. For example, a linePrice hash of 2 and no tax give (2 * 31) * 31 =
        // 1922.
        int withTax = (hashCode + (tax == null ? 0 : tax.value.hashCode())) * 31;
        int withCatalog = HashUtil.combine(this.catalogId, withTax, 31);
        int withTaxes = HashUtil.combine(this.taxes, withCatalog, 31);
        ManualDiscount2 discount = this.manualDiscount;
        // A null manualDiscount adds 0, but calculatedDiscounts and grams are dereferenced and
        // must be non-null.
        return this.grams.hashCode() + ((this.calculatedDiscounts.hashCode() + (((discount != null ? discount.hashCode() : 0) + withTaxes) * 31)) * 31);
    }

    @Override
    public String toString() {
        DollarValue tax = this.calculatedTaxTotalIncludedInPrice;
        String format = tax == null ? "null" : tax.toString();
        String catalogKey = new ProductUuidKey(this.catalogId).toString();
        StringBuilder builder = new StringBuilder("NonStockGram(linePrice=");
        builder.append(this.linePrice);
        builder.append(", calculatedTaxTotalIncludedInPrice=");
        builder.append(format);
        builder.append(", catalogId=");
        builder.append(catalogKey);
        builder.append(", taxes=");
        builder.append(this.taxes);
        builder.append(", manualDiscount=");
        builder.append(this.manualDiscount);
        builder.append(", calculatedDiscounts=");
        builder.append(this.calculatedDiscounts);
        // The weight is printed under the label quantity, the same label the counted line uses.
        builder.append(", quantity=");
        builder.append(this.grams);
        builder.append(')');
        return builder.toString();
    }

    /** The same line with other calculated discounts (every other field kept). */
    @Override
    public RecordBase withCalculatedDiscounts(ItemCopier calculatedDiscounts) {
        // The new line shares every other value with this one, including the same taxes list
        // reference.
        return new NonStockGramLineItem(this.linePrice, this.calculatedTaxTotalIncludedInPrice, this.catalogId, this.taxes, this.manualDiscount, calculatedDiscounts, this.grams);
    }

    /** The line's quantity (a weight in grams). */
    @Override
    public UtilityBase getLineQuantity() {
        return this.grams;
    }
}
