package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Product condition that holds when the package being sold meets {@link #packageCondition}.
 * The mappers may pass a null package condition on (an unknown tag), so equality and hash allow it.
 */
public final class PackageProductCondition extends TaxClass {
    public final PackageCondition packageCondition;

    public PackageProductCondition(PackageCondition packageCondition) {
        super(0);
        this.packageCondition = packageCondition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PackageProductCondition
                && Intrinsics.areEqual(this.packageCondition, ((PackageProductCondition) obj).packageCondition);
    }

    @Override
    public final int hashCode() {
        return this.packageCondition == null ? 0 : this.packageCondition.hashCode();
    }

    @Override
    public final String toString() {
        return "PackageCondition(packageCondition=" + this.packageCondition + ")";
    }
}
