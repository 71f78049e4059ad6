/*
 * A tax condition that holds a list of product conditions, with value equality, hashing and
 * toString over that list.
 */
package unnamed;

import java.util.ArrayList;

public final class NoneOfCondition2 extends TaxClass {
    public final ArrayList productConditions;

    public NoneOfCondition2(ArrayList arrayList) {
        super(0);
        // The list is stored as given, not copied, so later changes to it also change equals and
        // hashCode.
        this.productConditions = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise the other object must be a
        // NoneOfCondition2 with an equal list, where element order matters as in ArrayList.equals.
        if (this != obj) {
            if (obj instanceof NoneOfCondition2) {
                NoneOfCondition2 noneOfCondition2 = (NoneOfCondition2) obj;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.productConditions, noneOfCondition2.productConditions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.productConditions.hashCode();
    }

    @Override
    public final String toString() {
        return "NoneOf(productConditions=" + this.productConditions + ")";
    }
}
