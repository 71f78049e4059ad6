/*
 * Holds one refund line's original index, refund quantity, taxes, discounts and DollarValue total
 * in final fields. The constructor copies the discount list but keeps the tax list it is given.
 * getRewardAdjustments picks the LoyaltyDiscountAdjustment entries out of the copied discounts.
 * equals compares all five fields, while hashCode hashes total through its value field.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import java.util.ArrayList;
import java.util.List;

public final class RefundCalculationLine {
    public final ArrayList discounts;
    public final int originalLineIndex;
    public final BigDecimal refundQuantity;
    /**
     * This list is shared with the caller, not copied, so later changes the caller makes to it
     * also change equals and hashCode here.
     */
    public final List<RefundLineTax> taxes;
    public final DollarValue total;

    public RefundCalculationLine(int i, BigDecimal bigDecimal, List<RefundLineTax> arrayList, List arrayList2, DollarValue dollarValue) {
        this.originalLineIndex = i;
        this.refundQuantity = bigDecimal;
        this.taxes = arrayList;
        // The copy detaches discounts from the caller's list. A null list throws
        // NullPointerException here.
        this.discounts = new ArrayList(arrayList2);
        this.total = dollarValue;
    }

    /**
     * The line's loyalty reward shares (its LoyaltyDiscountAdjustment discounts): each reward's amount
     * on the line and whether the reward is hidden, as the refund receipt reads them.
     */
    public final List<LoyaltyDiscountAdjustment> getRewardAdjustments() {
        List<LoyaltyDiscountAdjustment> rewards = new ArrayList<>();
        // Keeps discount order and skips every other type. With no matching entries the result is
        // a new empty list that the caller may change freely.
        for (Object discount : this.discounts) {
            if (discount instanceof LoyaltyDiscountAdjustment) {
                rewards.add((LoyaltyDiscountAdjustment) discount);
            }
        }
        return rewards;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RefundCalculationLine) {
            RefundCalculationLine refundCalculationLine = (RefundCalculationLine) obj;
            return this.originalLineIndex == refundCalculationLine.originalLineIndex && this.refundQuantity.equals(refundCalculationLine.refundQuantity) && this.taxes.equals(refundCalculationLine.taxes) && this.discounts.equals(refundCalculationLine.discounts) && this.total.equals(refundCalculationLine.total);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.total.value.hashCode() + MiscUtils.hashListWith(this.discounts, (this.taxes.hashCode() + ObjectUtils2.hashCombine(this.refundQuantity, this.originalLineIndex * 31, 31)) * 31, 31);
    }

    /**
     * refundQuantity is printed wrapped as RefundQuantity(value=...) through the CommonUtils3
     * helpers.
     */
    @Override
    public final String toString() {
        return CommonUtils3.buildString("RefundCalculationLine(originalLineIndex=", ", refundQuantity=", CommonUtils3.concatDecimal("RefundQuantity(value=", this.refundQuantity, ")"), this.originalLineIndex, ", taxes=").append(this.taxes).append(", discounts=").append(this.discounts).append(", total=").append(this.total).append(")").toString();
    }
}
