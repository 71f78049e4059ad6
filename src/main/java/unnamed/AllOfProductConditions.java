package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * A composite product condition: holds when all of its child conditions hold. Equality and hash follow the child list.
 */
public final class AllOfProductConditions extends TaxClass {
    public final ArrayList productConditions;

    public AllOfProductConditions(ArrayList productConditions) {
        super(0);
        this.productConditions = productConditions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllOfProductConditions)) {
            return false;
        }
        return Intrinsics.areEqual(this.productConditions, ((AllOfProductConditions) obj).productConditions);
    }

    @Override
    public final int hashCode() {
        return this.productConditions.hashCode();
    }

    @Override
    public final String toString() {
        return "AllOf(productConditions=" + this.productConditions + ")";
    }
}
