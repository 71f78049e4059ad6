/*
 * Holds a refund's applied discount: a dollar amount and the reward's display name, compared by
 * value. The name field is always the same string as displayName.
 */
package unnamed;

public final class AppliedDiscount {
    public final DollarValue amount;
    public final String displayName;
    /** The reward's name under the refund screen's field name (displayName). */
    public final String name;

    public AppliedDiscount(DollarValue dollarValue, String str) {
        // Calling getClass on a null name throws NullPointerException, so a null displayName never
        // reaches the fields.
        str.getClass();
        this.amount = dollarValue;
        this.displayName = str;
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppliedDiscount)) {
            return false;
        }
        AppliedDiscount appliedDiscount = (AppliedDiscount) obj;
        // The name field is not compared because it always equals displayName, so equality rests
        // on amount and displayName alone.
        if (!this.amount.equals(appliedDiscount.amount) || !kotlin.jvm.internal.Intrinsics.areEqual(this.displayName, appliedDiscount.displayName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is displayName's hash plus 31 times the hash of amount's value field, not the
        // hash of amount itself.
        return this.displayName.hashCode() + (this.amount.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // displayName is printed wrapped as LoyaltyRewardName(value=...) inside the outer text.
        return "RefundInvoiceAppliedDiscount(amount=" + this.amount + ", displayName=" + ("LoyaltyRewardName(value=" + this.displayName + ")") + ')';
    }
}
