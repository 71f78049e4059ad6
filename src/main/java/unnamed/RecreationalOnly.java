package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class RecreationalOnly extends ProductRestriction {
    public final Pair<ProductUuidKey, ProductName> value;

    public RecreationalOnly(Pair pair) {
        super(0);
        this.value = pair;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual also handles a null pair on either side.
        return (obj instanceof RecreationalOnly) && Intrinsics.areEqual(this.value, ((RecreationalOnly) obj).value);
    }

    @Override
    public final int hashCode() {
        // The pair is dereferenced here, so it must be non-null for hashing.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "RecreationalOnly(value=" + this.value + ")";
    }

    /** The product (its key and shown name), as the cart screen reads it. */
    public final Pair<ProductUuidKey, ProductName> getProduct() {
        return value;
    }
}
