/*
 * Immutable pair of a product condition and a required quantity, used as one entry of the bundle
 * rules' bundleItemsToMatch lists. Equality is by value over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * One item of a bundle promotion: how many units ({@link #quantity}) of products meeting
 * {@link #condition} the bundle needs.
 */
public final class BundleMatch {
    public final TaxClass condition;
    public final EachQuantity2 quantity;

    public BundleMatch(TaxClass condition, EachQuantity2 quantity) {
        this.condition = condition;
        this.quantity = quantity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BundleMatch)) {
            return false;
        }
        BundleMatch other = (BundleMatch) obj;
        return Intrinsics.areEqual(this.condition, other.condition) && Intrinsics.areEqual(this.quantity, other.quantity);
    }

    @Override
    public final int hashCode() {
        // A null condition hashes as 0, but quantity is read unguarded, so a null quantity throws
        // NullPointerException here. Example: condition hash 5 and quantity hash 2 give 5*31+2 =
        // 157.
        return (this.condition == null ? 0 : this.condition.hashCode()) * 31 + this.quantity.hashCode();
    }

    @Override
    public final String toString() {
        return "BundleMatch(condition=" + this.condition + ", quantity=" + this.quantity + ")";
    }
}
