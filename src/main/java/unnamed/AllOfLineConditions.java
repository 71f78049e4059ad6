package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * A composite line condition: holds when all of its child conditions hold. Equality and hash follow the child list.
 */
public final class AllOfLineConditions extends LineConditionHolder {
    public final ArrayList lineConditions;

    public AllOfLineConditions(ArrayList lineConditions) {
        super(0);
        this.lineConditions = lineConditions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllOfLineConditions)) {
            return false;
        }
        return Intrinsics.areEqual(this.lineConditions, ((AllOfLineConditions) obj).lineConditions);
    }

    @Override
    public final int hashCode() {
        return this.lineConditions.hashCode();
    }

    @Override
    public final String toString() {
        return "AllOf(lineConditions=" + this.lineConditions + ")";
    }
}
