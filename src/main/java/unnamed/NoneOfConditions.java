/*
 * A package condition that holds a list of other conditions. Equality, hashing and the text form
 * all depend only on that list.
 */
package unnamed;

import java.util.ArrayList;

public final class NoneOfConditions extends PackageCondition {
    public final ArrayList packageConditions;

    public NoneOfConditions(ArrayList packageConditions) {
        super(0);
        this.packageConditions = packageConditions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NoneOfConditions)) {
                return false;
            }
            // Kotlin's areEqual accepts null on either side and otherwise calls ArrayList.equals,
            // which compares elements in order.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.packageConditions, ((NoneOfConditions) obj).packageConditions)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Lists with the same elements in the same order give the same hash, which keeps this
        // consistent with equals.
        return this.packageConditions.hashCode();
    }

    @Override
    public final String toString() {
        return "NoneOf(packageConditions=" + this.packageConditions + ")";
    }
}
