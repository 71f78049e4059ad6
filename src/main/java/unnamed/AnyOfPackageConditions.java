package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * A composite package condition: holds when at least one of its child conditions hold. Equality and hash follow the child list.
 */
public final class AnyOfPackageConditions extends PackageCondition {
    public final ArrayList packageConditions;

    public AnyOfPackageConditions(ArrayList packageConditions) {
        super(0);
        this.packageConditions = packageConditions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnyOfPackageConditions)) {
            return false;
        }
        return Intrinsics.areEqual(this.packageConditions, ((AnyOfPackageConditions) obj).packageConditions);
    }

    @Override
    public final int hashCode() {
        return this.packageConditions.hashCode();
    }

    @Override
    public final String toString() {
        return "AnyOf(packageConditions=" + this.packageConditions + ")";
    }
}
