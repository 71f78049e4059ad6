/*
 * Command value pairing a discount with a customer Uuid. Both values are required at construction,
 * and equality needs both to match.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class TryAddAlpineIqDiscountCmd {
    public final AlpineIqDiscount2 alpineIqDiscount;
    public final Uuid customerId;

    public TryAddAlpineIqDiscountCmd(AlpineIqDiscount2 alpineIqDiscount, Uuid customerId) {
        // A null discount or customer id throws NullPointerException here, which lets equals,
        // hashCode and toString dereference both without checks.
        alpineIqDiscount.getClass();
        customerId.getClass();
        this.alpineIqDiscount = alpineIqDiscount;
        this.customerId = customerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TryAddAlpineIqDiscountCmd)) {
            return false;
        }
        TryAddAlpineIqDiscountCmd other = (TryAddAlpineIqDiscountCmd) obj;
        if (!Intrinsics.areEqual(this.alpineIqDiscount, other.alpineIqDiscount)) {
            return false;
        }
        if (Intrinsics.areEqual(this.customerId, other.customerId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the discount's hash times 31 plus the customer id's hash. For example,
        // hashes of 2 and 5 give 67.
        return this.customerId.hashCode() + (this.alpineIqDiscount.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The id is printed through CustomerId's toString, so its format follows that class rather
        // than the raw Uuid.
        String customerId = new CustomerId(this.customerId).toString();
        return "TryAddAlpineIqDiscountToCurrentCartCmd(alpineIqDiscount=" + this.alpineIqDiscount + ", customerId=" + customerId + ")";
    }
}
