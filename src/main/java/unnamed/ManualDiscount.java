/*
 * Value object pairing a required DollarValue with an optional Uuid reason; equality, hashing and
 * text all treat a missing reason as a value of its own.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class ManualDiscount {
    public final DollarValue discountAmount;
    public final Uuid discountReasonId;

    public ManualDiscount(DollarValue discountAmount, Uuid discountReasonId) {
        // getClass throws NullPointerException on a null amount; the reason may be null.
        discountAmount.getClass();
        this.discountAmount = discountAmount;
        this.discountReasonId = discountReasonId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ManualDiscount)) return false;
        if (!Intrinsics.areEqual(this.discountAmount, ((ManualDiscount) other).discountAmount))
            return false;
        Uuid otherReason = ((ManualDiscount) other).discountReasonId;
        // Two null reasons are equal; one null and one set are not.
        if (this.discountReasonId == null) {
            if (otherReason != null) return false;
        } else {
            if (otherReason == null) return false;
            if (!this.discountReasonId.equals(otherReason)) return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the hash of the amount's value, plus the reason's hash, or plus 0
        // when there is no reason.
        int hash = 31 * this.discountAmount.value.hashCode();
        int reasonHash = 0;
        if (this.discountReasonId != null) {
            reasonHash = this.discountReasonId.hashCode();
        }
        return hash + reasonHash;
    }

    public final String toString() {
        String str = "null";
        if (this.discountReasonId != null) {
            str = UuidFormatter.format(this.discountReasonId);
        }
        return "Manual(discountAmount=" + this.discountAmount + ", discountReason=" + str + ')';
    }
}
