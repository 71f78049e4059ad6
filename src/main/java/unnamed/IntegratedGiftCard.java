/*
 * An immutable gift-card sale line holding its price, the tax already included in that price, a
 * quantity, a catalog id, taxes, an optional manual discount, calculated discounts and an
 * activation flag. The RecordBase accessors hand these fields out under the base class's names.
 * copy and withCalculatedDiscounts build new instances instead of changing one. equals and
 * hashCode use all eight constructor values.
 */
package unnamed;

import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class IntegratedGiftCard extends RecordBase {
    public final PriceInfo linePrice;
    /**
     * May be null: equals, hashCode and toString each test for null before using it.
     */
    public final DollarValue calculatedTaxTotalIncludedInPrice;
    /**
     * hashCode reads only its count field, while equals compares the whole object.
     */
    public final EachQuantity2 quantity;
    public final Uuid catalogId;
    public final List taxes;
    /**
     * May be null: equals uses Intrinsics.areEqual and hashCode uses 0 for it.
     */
    public final ManualDiscount2 manualDiscount;
    public final ItemCopier calculatedDiscounts;
    public final boolean isActivated;
    /** The sale record's name of [isActivated] (CovaSalesSaleMapper's IsReload): an already activated card's line reloads it. */
    public final boolean isReload;

    public IntegratedGiftCard(PriceInfo price, DollarValue calculatedTaxTotalIncludedInPrice, EachQuantity2 quantity, Uuid catalogId, List taxes, ManualDiscount2 manualDiscount, ItemCopier calculatedDiscounts, boolean isActivated) {
        super(price, catalogId, taxes, calculatedDiscounts);
        // The three getClass calls throw NullPointerException on a null argument (the superclass
        // constructor checks the same three first).
        catalogId.getClass();
        taxes.getClass();
        calculatedDiscounts.getClass();
        this.linePrice = price;
        this.calculatedTaxTotalIncludedInPrice = calculatedTaxTotalIncludedInPrice;
        this.quantity = quantity;
        this.catalogId = catalogId;
        this.taxes = taxes;
        this.manualDiscount = manualDiscount;
        this.calculatedDiscounts = calculatedDiscounts;
        this.isActivated = isActivated;
        // Always set from isActivated, so the two never differ; equals and hashCode therefore skip
        // this field.
        this.isReload = isActivated;
    }

    /**
     * Bit k of i set means field k is taken from integratedGiftCard instead of the argument, in
     * this order: price, tax total, quantity, catalogId, taxes, manual discount, calculated
     * discounts. For example, i = 65 (1 + 64) keeps the source's price and calculated discounts
     * and uses the other five arguments.
     */
    public static IntegratedGiftCard copy(IntegratedGiftCard integratedGiftCard, PriceInfo priceValue, DollarValue decimalValue, EachQuantity2 intCount, Uuid uuid, List list, ManualDiscount2 amountEntry, ItemCopier itemDetails, int i) {
        if ((i & 1) != 0) {
            priceValue = integratedGiftCard.linePrice;
        }
        PriceInfo price = priceValue;
        if ((i & 2) != 0) {
            decimalValue = integratedGiftCard.calculatedTaxTotalIncludedInPrice;
        }
        DollarValue calculatedTaxTotalIncludedInPrice = decimalValue;
        if ((i & 4) != 0) {
            intCount = integratedGiftCard.quantity;
        }
        EachQuantity2 quantity = intCount;
        if ((i & 8) != 0) {
            uuid = integratedGiftCard.catalogId;
        }
        Uuid catalogId = uuid;
        if ((i & 16) != 0) {
            list = integratedGiftCard.taxes;
        }
        List taxes = list;
        if ((i & 32) != 0) {
            amountEntry = integratedGiftCard.manualDiscount;
        }
        ManualDiscount2 amountEntry2 = amountEntry;
        if ((i & 64) != 0) {
            itemDetails = integratedGiftCard.calculatedDiscounts;
        }
        ItemCopier calculatedDiscounts = itemDetails;
        // No parameter or bit covers this flag, so a copy always has the source's activation
        // state.
        boolean isActivated = integratedGiftCard.isActivated;
        // These checks run after the defaults are applied, so a null argument whose bit is set has
        // already been replaced.
        catalogId.getClass();
        taxes.getClass();
        calculatedDiscounts.getClass();
        return new IntegratedGiftCard(price, calculatedTaxTotalIncludedInPrice, quantity, catalogId, taxes, amountEntry2, calculatedDiscounts, isActivated);
    }

    /**
     * The overrides below map the base names to fields: getConfig returns the calculated
     * discounts, getSource the included tax, getUuid the catalog id, getState the price and
     * getStatus the manual discount.
     */
    @Override
    public final ItemCopier getConfig() {
        return this.calculatedDiscounts;
    }

    @Override
    public final DollarValue getSource() {
        return this.calculatedTaxTotalIncludedInPrice;
    }

    @Override
    public final Uuid getUuid() {
        return this.catalogId;
    }

    @Override
    public final PriceInfo getState() {
        return this.linePrice;
    }

    @Override
    public final ManualDiscount2 getStatus() {
        return this.manualDiscount;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntegratedGiftCard)) {
            return false;
        }
        IntegratedGiftCard integratedGiftCard = (IntegratedGiftCard) other;
        if (!this.linePrice.equals(integratedGiftCard.linePrice)) {
            return false;
        }
        DollarValue decimalValue = this.calculatedTaxTotalIncludedInPrice;
        DollarValue decimalValue2 = integratedGiftCard.calculatedTaxTotalIncludedInPrice;
        // Two null tax totals count as equal, and exactly one null counts as unequal, so equals()
        // is never called on null.
        boolean taxIncludedEqual = decimalValue == null ? decimalValue2 == null : decimalValue2 != null && decimalValue.equals(decimalValue2);
        return taxIncludedEqual && this.quantity.equals(integratedGiftCard.quantity) && Intrinsics.areEqual(this.catalogId, integratedGiftCard.catalogId) && Intrinsics.areEqual(this.taxes, integratedGiftCard.taxes) && Intrinsics.areEqual(this.manualDiscount, integratedGiftCard.manualDiscount) && Intrinsics.areEqual(this.calculatedDiscounts, integratedGiftCard.calculatedDiscounts) && this.isActivated == integratedGiftCard.isActivated;
    }

    /**
     * getEntries is the base-class name for the tax list.
     */
    @Override
    public final List getEntries() {
        return this.taxes;
    }

    public final int hashCode() {
        int hashCode = this.linePrice.hashCode() * 31;
        DollarValue decimalValue = this.calculatedTaxTotalIncludedInPrice;
        // Each step multiplies the running value by 31 and adds the next field: price, then the
        // tax total's inner value (0 when the total is null), then quantity.count. The helpers
        // then fold in catalogId here, followed by the taxes.
        int hashCodeImpl = CommonUtils3.hashUuid(this.catalogId, (Integer.hashCode(this.quantity.count) + ((hashCode + (decimalValue == null ? 0 : decimalValue.value.hashCode())) * 31)) * 31, 31);
        ManualDiscount2 amountEntry = this.manualDiscount;
        // The manual discount counts as 0 when null; the calculated discounts and isActivated are
        // added last.
        return Boolean.hashCode(this.isActivated) + ((this.calculatedDiscounts.hashCode() + ((HashUtil.combine(this.taxes, hashCodeImpl, 31) + (amountEntry != null ? amountEntry.hashCode() : 0)) * 31)) * 31);
    }

    public final String toString() {
        DollarValue decimalValue = this.calculatedTaxTotalIncludedInPrice;
        // The catalog id is printed by wrapping it in a ProductUuidKey rather than printing the
        // raw Uuid.
        return "IntegratedGiftCard(linePrice=" + this.linePrice + ", calculatedTaxTotalIncludedInPrice=" + (decimalValue == null ? "null" : decimalValue.toString()) + ", quantity=" + this.quantity + ", catalogId=" + new ProductUuidKey(this.catalogId).toString() + ", taxes=" + this.taxes + ", manualDiscount=" + this.manualDiscount + ", calculatedDiscounts=" + this.calculatedDiscounts + ", isActivated=" + this.isActivated + ")";
    }

    /** The same line with other calculated discounts (every other field kept). */
    @Override
    public RecordBase withCalculatedDiscounts(ItemCopier calculatedDiscounts) {
        return new IntegratedGiftCard(this.linePrice, this.calculatedTaxTotalIncludedInPrice, this.quantity, this.catalogId, this.taxes, this.manualDiscount, calculatedDiscounts, this.isActivated);
    }

    /** The line's quantity (a count). */
    @Override
    public UtilityBase getLineQuantity() {
        return this.quantity;
    }
}
