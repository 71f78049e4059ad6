/*
 * Holds one sold line: sold price, quantity, catalog id, SKU, name, unit, package and batch
 * details, discounts, taxes, unit price, unit abbreviation, product type and net weight. The full
 * constructor null-checks the required fields and stores the rest as given; the shorter one
 * derives the unit price when asked and the abbreviation from the unit id, then delegates.
 * Accessors expose some fields under other names, getExtendedPrice recomputes quantity times unit
 * price, and getRewardAdjustments filters the discounts; equals, hashCode and toString cover all
 * sixteen fields.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.RoundingMode;

import java.util.ArrayList;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class LineItem2 {
    public final DollarValue soldAtPrice;
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal quantity;
    public final Uuid catalogId;
    public final String sku;
    public final String name;
    public final UnitId unitId;
    public final String packageDetails;
    public final String batchDetails;
    public final List<SaleLineDiscount> discounts;
    public final List<LineTax> taxes;
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal unitPrice;
    public final String unitAbbreviation;
    public final ProductType2 type;
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal netWeightAmount;
    public final String netWeightUnit;
    public final String retailMarijuanaProductType;

    public LineItem2(DollarValue soldAtPrice, com.ionspin.kotlin.bignum.decimal.BigDecimal quantity, Uuid catalogId, String sku,
            String name, UnitId unitId, String packageDetails, String batchDetails, List discounts, List taxes,
            com.ionspin.kotlin.bignum.decimal.BigDecimal unitPrice, String unitAbbreviation, ProductType2 type,
            com.ionspin.kotlin.bignum.decimal.BigDecimal netWeightAmount, String netWeightUnit,
            String retailMarijuanaProductType) {
        // Six fields are required and throw NullPointerException when null; quantity, catalogId,
        // sku, unitId, the detail strings, the abbreviation, the type and the last two strings may
        // be null, and equals compares those null-safely.
        soldAtPrice.getClass();
        name.getClass();
        discounts.getClass();
        taxes.getClass();
        unitPrice.getClass();
        netWeightAmount.getClass();
        this.soldAtPrice = soldAtPrice;
        this.quantity = quantity;
        this.catalogId = catalogId;
        this.sku = sku;
        this.name = name;
        this.unitId = unitId;
        this.packageDetails = packageDetails;
        this.batchDetails = batchDetails;
        this.discounts = discounts;
        this.taxes = taxes;
        this.unitPrice = unitPrice;
        this.unitAbbreviation = unitAbbreviation;
        this.type = type;
        this.netWeightAmount = netWeightAmount;
        this.netWeightUnit = netWeightUnit;
        this.retailMarijuanaProductType = retailMarijuanaProductType;
    }

    // Bit 0x400 of defaults means the unit price is derived from the sold price and quantity.
    public LineItem2(DollarValue soldAtPrice, com.ionspin.kotlin.bignum.decimal.BigDecimal quantity, Uuid catalogId, String sku,
            String name, UnitId unitId, String packageDetails, String batchDetails, ArrayList discounts,
            ArrayList taxes, com.ionspin.kotlin.bignum.decimal.BigDecimal unitPrice, ProductType2 type,
            com.ionspin.kotlin.bignum.decimal.BigDecimal netWeightAmount, String netWeightUnit,
            String retailMarijuanaProductType, int defaults) {
        // Example: sold at 10.00 for quantity 3 gives 10/3 rounded to scale 2 = 3.33, and 2.00 for
        // 3 gives 0.67; an exact tie such as 0.125 would give 0.13. The division needs a non-zero
        // quantity. The abbreviation is "g" only for unit id 103; any other unit, or a null one,
        // gets an empty string, since this constructor takes no abbreviation.
        this(soldAtPrice, quantity, catalogId, sku, name, unitId, packageDetails, batchDetails, discounts, taxes,
                (defaults & 0x400) != 0
                        ? soldAtPrice.value.divide(quantity,
                                new com.ionspin.kotlin.bignum.decimal.DecimalMode(28L, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO, 2L))
                        : unitPrice,
                unitId != null && unitId.value == 103 ? "g" : "", type, netWeightAmount, netWeightUnit,
                retailMarijuanaProductType);
    }

    /** The line's adjustments: its discounts, surcharges, taxes and zero-rated shares (AdjustmentBase kinds). */
    public final List<AdjustmentBase> getAdjustments() {
        // Returns the discounts list object itself, cast to a wider element type, without copying
        // or filtering.
        return (List) discounts;
    }

    /** The package the line was sold from (its package details), if any. */
    public final String getPackageId() {
        return packageDetails;
    }

    /** The batch the line was sold from (its batch details), if any. */
    public final String getBatchNumber() {
        return batchDetails;
    }

    /** The unit the line's quantity is counted in ("g" for the gram unit, else empty). */
    public final String getUnitOfMeasure() {
        return unitAbbreviation;
    }

    /** The product text the receipts print beside the line's name: its SKU (empty when it has none). */
    public final String getCategory() {
        // A null SKU comes back as an empty string.
        return sku != null ? sku : "";
    }

    /** The line's price before its adjustments: the quantity sold at the unit price. */
    public final DollarValue getExtendedPrice() {
        // Computed anew on each call from quantity and unitPrice, not from soldAtPrice: quantity 3
        // at 3.33 gives 9.99 even when the line sold at 10.00.
        return new DollarValue(quantity.multiply(unitPrice));
    }

    /** The loyalty rewards' shares of the line (its LoyaltyDiscountAdjustment adjustments). */
    public final List<LoyaltyDiscountAdjustment> getRewardAdjustments() {
        // Builds a new list on each call, keeping the discounts' order; it is empty when no
        // discount is a LoyaltyDiscountAdjustment.
        List<LoyaltyDiscountAdjustment> rewards = new ArrayList<>();
        // Only the discounts are scanned; the taxes list is never read here.
        for (Object adjustment : discounts) {
            if (adjustment instanceof LoyaltyDiscountAdjustment) {
                rewards.add((LoyaltyDiscountAdjustment) adjustment);
            }
        }
        return rewards;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LineItem2)) return false;
        LineItem2 other = (LineItem2) o;
        // Fields are compared in declaration order, returning false at the first difference.
        if (!Intrinsics.areEqual(soldAtPrice, other.soldAtPrice)) return false;
        if (!Intrinsics.areEqual(quantity, other.quantity)) return false;
        if (!Intrinsics.areEqual(catalogId, other.catalogId)) return false;
        // Nullable strings are compared with explicit null checks, so two nulls count as equal.
        if (sku == null ? other.sku != null : !sku.equals(other.sku)) return false;
        if (!Intrinsics.areEqual(name, other.name)) return false;
        if (!Intrinsics.areEqual(unitId, other.unitId)) return false;
        if (packageDetails == null ? other.packageDetails != null : !packageDetails.equals(other.packageDetails))
            return false;
        if (batchDetails == null ? other.batchDetails != null : !batchDetails.equals(other.batchDetails))
            return false;
        if (!Intrinsics.areEqual(discounts, other.discounts)) return false;
        if (!Intrinsics.areEqual(taxes, other.taxes)) return false;
        if (!Intrinsics.areEqual(unitPrice, other.unitPrice)) return false;
        if (!Intrinsics.areEqual(unitAbbreviation, other.unitAbbreviation)) return false;
        if (!Intrinsics.areEqual(type, other.type)) return false;
        if (!Intrinsics.areEqual(netWeightAmount, other.netWeightAmount)) return false;
        if (!Intrinsics.areEqual(netWeightUnit, other.netWeightUnit)) return false;
        if (retailMarijuanaProductType == null
                ? other.retailMarijuanaProductType != null
                : !retailMarijuanaProductType.equals(other.retailMarijuanaProductType))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash to the running total and multiplies by 31, folding all
        // sixteen fields in declaration order; the nullable strings and the type add 0 when null.
        int result = soldAtPrice.value.hashCode() * 31;
        int quantityHash = HashMath.addHash(quantity, result, 31);
        int catalogHash = HashSupport.addHash(catalogId, quantityHash, 31);
        int nameHash = StringHash.addHash((catalogHash + (sku == null ? 0 : sku.hashCode())) * 31, 31, name);
        // unitId contributes its int value rather than a hashCode, so unit 103 adds 103; a null
        // unit adds 0.
        int unitHash = (nameHash + (unitId == null ? 0 : unitId.value)) * 31;
        int packageHash = (unitHash + (packageDetails == null ? 0 : packageDetails.hashCode())) * 31;
        int batchHash = (packageHash + (batchDetails == null ? 0 : batchDetails.hashCode())) * 31;
        int discountsHash = ListHash.addHash(discounts, batchHash, 31);
        int taxesHash = ListHash.addHash(taxes, discountsHash, 31);
        int abbreviationHash = StringHash.addHash(HashMath.addHash(unitPrice, taxesHash, 31), 31, unitAbbreviation);
        int typeHash = ((type == null ? 0 : type.hashCode()) + abbreviationHash) * 31;
        int weightUnitHash = StringHash.addHash(HashMath.addHash(netWeightAmount, typeHash, 31), 31, netWeightUnit);
        // The last field is added without a final multiply by 31.
        return weightUnitHash + (retailMarijuanaProductType != null ? retailMarijuanaProductType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Ids print in wrapped forms such as "Sku(value=A1)" for SKU A1, while a null one prints
        // as "null"; the class prints as LineItem.
        String quantityText = QuantityText.format(quantity);
        String catalogIdText = MiscHelpers.concatWithUuid("CatalogId(value=", ")", catalogId);
        String skuText = sku == null ? "null" : StringJoins.concat3("Sku(value=", sku, ")");
        String packageText = packageDetails == null ? "null" : StringJoins.concat3("Package(value=", packageDetails, ")");
        String batchText = batchDetails == null ? "null" : StringJoins.concat3("Batch(value=", batchDetails, ")");
        String productTypeText = retailMarijuanaProductType != null
                ? StringJoins.concat3("RetailMarijuanaProductType(value=", retailMarijuanaProductType, ")")
                : "null";
        StringBuilder builder = new StringBuilder("LineItem(soldAtPrice=");
        builder.append(soldAtPrice);
        builder.append(", quantity=");
        builder.append(quantityText);
        builder.append(", catalogId=");
        StringJoins.append4(builder, catalogIdText, ", sku=", skuText, ", name=");
        builder.append(name);
        builder.append(", unitId=");
        builder.append(unitId);
        builder.append(", packageDetails=");
        StringJoins.append4(builder, packageText, ", batchDetails=", batchText, ", discounts=");
        BuilderHelpers.appendFour(builder, discounts, ", taxes=", taxes, ", unitPrice=");
        return MiscHelpers.appendFourStrings(builder.append(unitPrice).append(", unitAbbreviation=").append(unitAbbreviation)
                .append(", type=").append(type).append(", netWeightAmount=").append(netWeightAmount)
                .append(", netWeightUnit="), netWeightUnit, ", retailMarijuanaProductType=", productTypeText, ")");
    }
}
