package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * A composite cart condition: holds when at least one of its child conditions hold. Equality and hash follow the child list.
 */
public final class AnyOfCartConditions extends CartConditionHolder {
    public final ArrayList cartConditions;

    public AnyOfCartConditions(ArrayList cartConditions) {
        super(0);
        this.cartConditions = cartConditions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnyOfCartConditions)) {
            return false;
        }
        return Intrinsics.areEqual(this.cartConditions, ((AnyOfCartConditions) obj).cartConditions);
    }

    @Override
    public final int hashCode() {
        return this.cartConditions.hashCode();
    }

    @Override
    public final String toString() {
        return "AnyOf(cartConditions=" + this.cartConditions + ")";
    }
}
