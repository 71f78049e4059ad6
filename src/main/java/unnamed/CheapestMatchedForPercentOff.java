/*
 * Immutable value holding the settings of a percent-off discount rule: the percent, the TaxClass
 * items to match, how many to match, grams per match unit and an optional cap on applications. It
 * adds only construction checks and field-by-field equals, hashCode and toString to DiscountRule.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class CheapestMatchedForPercentOff extends DiscountRule {
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal percentOffOfCheapest;

    public final TaxClass itemsToMatch;

    public final int numberToMatch;

    public final DecimalWrapper gramsPerMatchUnit;

    public final Integer maxApplicationCount;

    public CheapestMatchedForPercentOff(com.ionspin.kotlin.bignum.decimal.BigDecimal percentOffOfCheapest, TaxClass itemsToMatch, int numberToMatch, DecimalWrapper gramsPerMatchUnit, Integer maxApplicationCount) {
        // Passes 0 to DiscountRule, then rejects a null percent, item set or grams value through
        // getClass, which throws NullPointerException; maxApplicationCount may be null.
        super(0);
        percentOffOfCheapest.getClass();
        itemsToMatch.getClass();
        gramsPerMatchUnit.getClass();
        this.percentOffOfCheapest = percentOffOfCheapest;
        this.itemsToMatch = itemsToMatch;
        this.numberToMatch = numberToMatch;
        this.gramsPerMatchUnit = gramsPerMatchUnit;
        this.maxApplicationCount = maxApplicationCount;
    }

    /**
     * Equal only when all five fields match; the int count is compared directly and the rest with
     * Intrinsics.areEqual, so two null caps count as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CheapestMatchedForPercentOff)) {
            return false;
        } else {
            CheapestMatchedForPercentOff thatCheapestMatchedForPercentOff = (CheapestMatchedForPercentOff)other;
            if (!Intrinsics.areEqual(this.percentOffOfCheapest, thatCheapestMatchedForPercentOff.percentOffOfCheapest)) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemsToMatch, thatCheapestMatchedForPercentOff.itemsToMatch)) {
                return false;
            } else if (this.numberToMatch != thatCheapestMatchedForPercentOff.numberToMatch) {
                return false;
            } else if (!Intrinsics.areEqual(this.gramsPerMatchUnit, thatCheapestMatchedForPercentOff.gramsPerMatchUnit)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.maxApplicationCount, thatCheapestMatchedForPercentOff.maxApplicationCount);
            }
        }
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; a null cap adds 0, so a null
        // cap and a cap whose hash is 0 hash alike.
        int result = this.percentOffOfCheapest.hashCode();
        result = result * 31 + this.itemsToMatch.hashCode();
        result = result * 31 + this.numberToMatch;
        result = result * 31 + this.gramsPerMatchUnit.hashCode();
        result = result * 31 + (this.maxApplicationCount == null ? 0 : this.maxApplicationCount.hashCode());
        return result;
    }

    public String toString() {
        return "CheapestMatchedForPercentOff(percentOffOfCheapest=" + this.percentOffOfCheapest + ", itemsToMatch=" + this.itemsToMatch + ", numberToMatch=" + this.numberToMatch + ", gramsPerMatchUnit=" + this.gramsPerMatchUnit + ", maxApplicationCount=" + this.maxApplicationCount + ')';
    }
}
