/*
 * Pairs an object with an index and compares them by the object's reference identity plus equal
 * index, so two equal but distinct objects give unequal pairs.
 */
package unnamed;

public final class IdentityPair {
    public final int index;
    public final Object ref;

    public IdentityPair(KeyedItem ref, int index) {
        this.ref = ref;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IdentityPair)) {
            return false;
        }
        IdentityPair identityPair = (IdentityPair) other;
        return this.ref == identityPair.ref && this.index == identityPair.index;
    }

    @Override
    public final int hashCode() {
        // The identity hash agrees with the == test in equals: an identity hash of 2 and index 3
        // give 2*65535+3 = 131073.
        return (System.identityHashCode(this.ref) * 65535) + this.index;
    }
}
