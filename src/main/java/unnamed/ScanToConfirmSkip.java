/*
 * Immutable value recording a skipped scan-to-confirm step: a skippedAt string, a source and a
 * quantity. equals, hashCode and toString are all built from those three fields.
 */
package unnamed;

import net.elrozo.domain.cart.models.ScanToConfirmSkipSource;
import kotlin.jvm.internal.Intrinsics;

public final class ScanToConfirmSkip {
    public final String skippedAt;
    public final ScanToConfirmSkipSource source;
    public final UtilityBase skippedQuantity;

    public ScanToConfirmSkip(String str, ScanToConfirmSkipSource source, UtilityBase quantityProvider) {
        // Only source and quantity are null-checked. skippedAt is stored as given, but equals and
        // hashCode call methods on it, so it must be non-null before an instance is compared or
        // hashed.
        source.getClass();
        quantityProvider.getClass();
        this.skippedAt = str;
        this.source = source;
        this.skippedQuantity = quantityProvider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanToConfirmSkip)) {
            return false;
        }
        ScanToConfirmSkip other = (ScanToConfirmSkip) obj;
        // source is compared with ==, by reference, while the quantity uses null-tolerant
        // equality.
        return this.skippedAt.equals(other.skippedAt) &&
                this.source == other.source &&
                Intrinsics.areEqual(this.skippedQuantity, other.skippedQuantity);
    }

    @Override
    public final int hashCode() {
        int result = this.skippedAt.hashCode();
        result = 31 * result + this.source.hashCode();
        result = 31 * result + this.skippedQuantity.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ScanToConfirmSkip(" +
                "skippedAt=" +
                this.skippedAt +
                ", source=" +
                this.source +
                ", skippedQuantity=" +
                this.skippedQuantity +
                ")";
    }
}
