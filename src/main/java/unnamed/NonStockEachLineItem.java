/*
 * Holds one counted line of a non-stock product as an immutable value. The constructor hands
 * price, catalog id, taxes and calculated discounts to RecordBase and also keeps all seven values
 * in its own final fields, which the overriding getters return under the base class's names.
 * equals, hashCode and toString walk the fields in one fixed order, linePrice first and quantity
 * last. withCalculatedDiscounts returns a new line instead of changing this one.
 */
package unnamed;

import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value type for a line item sold by count of a product not tracked in stock. Equality, hashing and string form cover all seven fields.
 */
public final class NonStockEachLineItem extends RecordBase {
    public final ItemCopier calculatedDiscounts;
    public final DollarValue calculatedTaxTotalIncludedInPrice;
    public final Uuid catalogId;
    public final EachQuantity2 quantity;
    public final PriceInfo linePrice;
    public final ManualDiscount2 manualDiscount;
    public final List taxes;

    /**
     * Parameters come in a different order from NonStockGramLineItem's constructor (discounts
     * first, catalog id last), so a call written for one class must be reordered for the other.
     */
    public NonStockEachLineItem(ItemCopier calculatedDiscounts, DollarValue calculatedTaxTotalIncludedInPrice, ManualDiscount2 manualDiscount, PriceInfo linePrice, EachQuantity2 quantity, List taxes, Uuid catalogId) {
        // RecordBase receives four of the values; the getters below return this class's own
        // fields, which are set from the same arguments.
        super(linePrice, catalogId, taxes, calculatedDiscounts);
        this.linePrice = linePrice;
        this.calculatedTaxTotalIncludedInPrice = calculatedTaxTotalIncludedInPrice;
        this.catalogId = catalogId;
        this.taxes = taxes;
        this.manualDiscount = manualDiscount;
        this.calculatedDiscounts = calculatedDiscounts;
        this.quantity = quantity;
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

    /**
     * linePrice and quantity are dereferenced directly here and must be non-null. The tax total is
     * allowed to be null on both sides.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NonStockEachLineItem) {
                NonStockEachLineItem other = (NonStockEachLineItem) obj;
                // linePrice is compared first and dereferenced without a null check, so a null
                // linePrice throws NullPointerException instead of returning false.
                if (this.linePrice.equals(other.linePrice)) {
                    DollarValue ownTax = this.calculatedTaxTotalIncludedInPrice;
                    DollarValue otherTax = other.calculatedTaxTotalIncludedInPrice;
                    // The tax totals match when both are null or both are equal. catalogId, taxes
                    // and both discounts go through the null-safe Intrinsics.areEqual, and
                    // quantity is dereferenced last, so it must be non-null.
                    if (((ownTax == null ? otherTax == null : otherTax != null && ownTax.equals(otherTax)) && Intrinsics.areEqual(this.catalogId, other.catalogId) && Intrinsics.areEqual(this.taxes, other.taxes) && Intrinsics.areEqual(this.manualDiscount, other.manualDiscount) && Intrinsics.areEqual(this.calculatedDiscounts, other.calculatedDiscounts)) && this.quantity.equals(other.quantity)) {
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
        // The tax adds its value's hash, or 0 when it is absent. For example, a linePrice hash of
        // 1 and no tax give (1 * 31 + 0) * 31 = 961 before catalogId is mixed in.
        int withTax = (hashCode + (tax == null ? 0 : tax.value.hashCode())) * 31;
        int withCatalog = HashUtil.combine(this.catalogId, withTax, 31);
        int withTaxes = HashUtil.combine(this.taxes, withCatalog, 31);
        ManualDiscount2 discount = this.manualDiscount;
        // A null manualDiscount adds 0. calculatedDiscounts and quantity must be non-null here.
        return this.quantity.hashCode() + ((this.calculatedDiscounts.hashCode() + (((discount != null ? discount.hashCode() : 0) + withTaxes) * 31)) * 31);
    }

    @Override
    public String toString() {
        DollarValue tax = this.calculatedTaxTotalIncludedInPrice;
        String format = tax == null ? "null" : tax.toString();
        // catalogId is printed through ProductUuidKey's string form rather than the raw Uuid's.
        String catalogKey = new ProductUuidKey(this.catalogId).toString();
        StringBuilder builder = new StringBuilder("NonStockEach(linePrice=");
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
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(')');
        return builder.toString();
    }

    /** The same line with other calculated discounts (every other field kept). */
    @Override
    public RecordBase withCalculatedDiscounts(ItemCopier calculatedDiscounts) {
        // Each other field is passed through as the same reference, so the new line shares its
        // taxes list and price objects with this one.
        return new NonStockEachLineItem(calculatedDiscounts, this.calculatedTaxTotalIncludedInPrice, this.manualDiscount, this.linePrice, this.quantity, this.taxes, this.catalogId);
    }

    /** The line's quantity (a count). */
    @Override
    public UtilityBase getLineQuantity() {
        return this.quantity;
    }
}
