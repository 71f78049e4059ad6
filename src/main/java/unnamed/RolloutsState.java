/*
 * Holds a set of rollout assignments. A state compares equal to any RolloutsStateBase whose
 * rolloutAssignments set is equal, whatever its concrete class.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class RolloutsState extends RolloutsStateBase {
    public final HashSet rolloutAssignments;

    public RolloutsState(HashSet hashSet) {
        // Keeps the caller's HashSet itself, so later changes to that set show up in this object's
        // equality, hash and string form.
        this.rolloutAssignments = hashSet;
    }

    @Override
    public final Set rolloutAssignments() {
        return this.rolloutAssignments;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutsStateBase) {
            return this.rolloutAssignments.equals(((RolloutsStateBase) obj).rolloutAssignments());
        }
        return false;
    }

    public final int hashCode() {
        // The set's hash is XORed with 1000003, so two states with equal sets hash alike.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
