/*
 * Condition that holds a list of line conditions. Equality, hash and string form depend only on
 * that list.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class NoneOfCondition extends LineConditionHolder {
    public final ArrayList lineConditions;

    public NoneOfCondition(final ArrayList lineConditions) {
        // Passes 0 to the LineConditionHolder constructor.
        super(0);
        this.lineConditions = lineConditions;
    }

    @Override
    public final boolean equals(final Object o) {
        // Equal when it is the same instance, or another NoneOfCondition whose list is equal
        // element by element; any other type is unequal.
        if (this != o) {
            if (o instanceof NoneOfCondition) {
                final NoneOfCondition noneOfCondition = (NoneOfCondition)o;
                if (Intrinsics.areEqual((Object)this.lineConditions, (Object)noneOfCondition.lineConditions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null list, because hashCode is called on it directly.
        return this.lineConditions.hashCode();
    }

    @Override
    public final String toString() {
        return "NoneOf(lineConditions=" + this.lineConditions + ")";
    }
}
