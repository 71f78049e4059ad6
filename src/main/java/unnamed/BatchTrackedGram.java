/*
 * Holds one line item as final fields that the constructor sets once: price, BigDecimal quantity,
 * catalog id, package and batch strings, taxes, tax-exemption rebate, manual line and cart
 * discounts, promotion lists and loyalty redemption lists. The six collection arguments go both to
 * the LineItemBase constructor and into this class's own fields, and the overridden getters return
 * those fields. equals compares every field and hashCode folds every field in, so instances behave
 * as values in hashed collections. toString prints all of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class BatchTrackedGram extends LineItemBase {
    public final LinePrice linePrice;
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal quantity;
    public final Uuid catalogId;
    public final String packageId;
    public final String batch;
    public final ArrayList taxes;
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal taxExemptionRebate;
    public final PercentBase manualLineDiscount;
    public final LineManualCartDiscount2 manualCartDiscount;
    public final List promotions;
    public final ArrayList v2Promotions;
    public final ArrayList covaLoyaltyRedemptions;
    public final List alpineIqRedemptions;
    public final List springBigRedemptions;

    /**
     * Each argument reference is stored as given, with no null checks or copies here, so mutating
     * a passed list afterwards changes what equals and hashCode see for this line.
     */
    public BatchTrackedGram(LinePrice linePrice, com.ionspin.kotlin.bignum.decimal.BigDecimal quantity, Uuid catalogId,
            String packageId, String batch, ArrayList taxes, com.ionspin.kotlin.bignum.decimal.BigDecimal taxExemptionRebate,
            PercentBase manualLineDiscount, LineManualCartDiscount2 manualCartDiscount, List promotions,
            ArrayList v2Promotions, ArrayList covaLoyaltyRedemptions, List alpineIqRedemptions,
            List springBigRedemptions) {
        // LineItemBase receives the same taxes, promotions, v2Promotions and redemption list
        // objects that the fields below keep.
        super(taxes, promotions, v2Promotions, covaLoyaltyRedemptions, alpineIqRedemptions, springBigRedemptions);
        this.linePrice = linePrice;
        this.quantity = quantity;
        this.catalogId = catalogId;
        this.packageId = packageId;
        this.batch = batch;
        this.taxes = taxes;
        this.taxExemptionRebate = taxExemptionRebate;
        this.manualLineDiscount = manualLineDiscount;
        this.manualCartDiscount = manualCartDiscount;
        this.promotions = promotions;
        this.v2Promotions = v2Promotions;
        this.covaLoyaltyRedemptions = covaLoyaltyRedemptions;
        this.alpineIqRedemptions = alpineIqRedemptions;
        this.springBigRedemptions = springBigRedemptions;
    }

    @Override
    public final List getAlpineIqRedemptions() {
        return alpineIqRedemptions;
    }

    @Override
    public final Uuid getCatalogId() {
        return catalogId;
    }

    @Override
    public final List getCovaLoyaltyRedemptions() {
        return covaLoyaltyRedemptions;
    }

    @Override
    public final LinePrice getLinePrice() {
        return linePrice;
    }

    @Override
    public final LineManualCartDiscount2 getManualCartDiscount() {
        return manualCartDiscount;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true before any field is read; a null or an object of another class
        // returns false.
        if (this != o) {
            if (o instanceof BatchTrackedGram) {
                BatchTrackedGram other = (BatchTrackedGram) o;
                // linePrice, taxes, v2Promotions and the three redemption lists are dereferenced
                // on this instance, so they must not be null. The other fields go through
                // Intrinsics.areEqual, which also treats two nulls as equal.
                if (linePrice.equals(other.linePrice) && Intrinsics.areEqual(quantity, other.quantity)
                        && Intrinsics.areEqual(catalogId, other.catalogId) && Intrinsics.areEqual(packageId, other.packageId)
                        && Intrinsics.areEqual(batch, other.batch) && taxes.equals(other.taxes)
                        && Intrinsics.areEqual(taxExemptionRebate, other.taxExemptionRebate)
                        && Intrinsics.areEqual(manualLineDiscount, other.manualLineDiscount)
                        && Intrinsics.areEqual(manualCartDiscount, other.manualCartDiscount)
                        && Intrinsics.areEqual(promotions, other.promotions) && v2Promotions.equals(other.v2Promotions)
                        && covaLoyaltyRedemptions.equals(other.covaLoyaltyRedemptions)
                        && alpineIqRedemptions.equals(other.alpineIqRedemptions)
                        && springBigRedemptions.equals(other.springBigRedemptions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final PercentBase getManualLineDiscount() {
        return manualLineDiscount;
    }

    @Override
    public final List getPromotions() {
        return promotions;
    }

    @Override
    public final List getSpringBigRedemptions() {
        return springBigRedemptions;
    }

    @Override
    public final int hashCode() {
        // The hash follows the field order of equals. Where a step is written inline, it adds the
        // field's hash (0 for null) to the running value and multiplies by 31. Each hashStep
        // helper receives the running value and 31 to continue the chain.
        int linePriceHash = linePrice.hashCode() * 31;
        int quantityHash = ObjectHashing.hashStep(quantity, linePriceHash, 31);
        int packageHash = StringHashing.hashStep(UuidHashing.hashStep(catalogId, quantityHash, 31), 31, packageId);
        String batch = this.batch;
        int batchHash = (packageHash + (batch == null ? 0 : batch.hashCode())) * 31;
        int taxesHash = ArrayListHashing.hashStep(taxes, batchHash, 31);
        com.ionspin.kotlin.bignum.decimal.BigDecimal taxExemptionRebate = this.taxExemptionRebate;
        int rebateHash = (taxesHash + (taxExemptionRebate == null ? 0 : taxExemptionRebate.hashCode())) * 31;
        PercentBase manualLineDiscount = this.manualLineDiscount;
        int lineDiscountHash = (rebateHash + (manualLineDiscount == null ? 0 : manualLineDiscount.hashCode())) * 31;
        LineManualCartDiscount2 manualCartDiscount = this.manualCartDiscount;
        // Only calculatedDollarAmount of the manual cart discount enters the hash, while equals
        // compares the whole discount, so equal lines hash alike as long as equal discounts share
        // that amount.
        int cartDiscountHash = (lineDiscountHash
                + (manualCartDiscount != null ? manualCartDiscount.calculatedDollarAmount.hashCode() : 0)) * 31;
        int promotionsHash = ListHashing.hashStep(promotions, cartDiscountHash, 31);
        int v2PromotionsHash = ArrayListHashing.hashStep(v2Promotions, promotionsHash, 31);
        int covaHash = ArrayListHashing.hashStep(covaLoyaltyRedemptions, v2PromotionsHash, 31);
        int alpineIqHash = ListHashing.hashStep(alpineIqRedemptions, covaHash, 31);
        // The final field is added with no trailing multiply, and springBigRedemptions must be
        // non-null here, as in equals.
        return springBigRedemptions.hashCode() + alpineIqHash;
    }

    @Override
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal getTaxExemptionRebate() {
        return taxExemptionRebate;
    }

    @Override
    public final List getTaxes() {
        return taxes;
    }

    @Override
    public final List getV2Promotions() {
        return v2Promotions;
    }

    @Override
    public final String toString() {
        // packageId appears under the label package= in this output.
        return "BatchTrackedGram(linePrice=" + linePrice + ", quantity=" + quantity + ", catalogId=" + catalogId
                + ", package=" + packageId + ", batch=" + batch + ", taxes=" + taxes + ", taxExemptionRebate="
                + taxExemptionRebate + ", manualLineDiscount=" + manualLineDiscount + ", manualCartDiscount="
                + manualCartDiscount + ", promotions=" + promotions + ", v2Promotions=" + v2Promotions
                + ", covaLoyaltyRedemptions=" + covaLoyaltyRedemptions + ", alpineIqRedemptions="
                + alpineIqRedemptions + ", springBigRedemptions=" + springBigRedemptions + ")";
    }
}
