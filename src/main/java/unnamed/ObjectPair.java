/*
 * Nullable pair whose equality accepts any PairLike with equal parts, compared with Kotlin's
 * null-safe equality.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectPair implements PairLike {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object getFirst() {
        return this.first;
    }

    public final Object getSecond() {
        return this.second;
    }

    public final int hashCode() {
        Object first = this.first;
        int secondHash = 0;
        // Nulls hash as 0; for part hashes 2 and 5 the result is 2 * 31 + 5 = 67.
        int firstHash = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.second;
        if (second != null) {
            secondHash = second.hashCode();
        }
        return firstHash + secondHash;
    }

    /**
     * Compares against two loose values without building a pair.
     */
    public final boolean matches(Object first, Object second) {
        return Intrinsics.areEqual(first, this.first) && Intrinsics.areEqual(second, this.second);
    }

    public final boolean equals(Object other) {
        // A null other fails this test and returns false.
        if (!(other instanceof PairLike)) {
            return false;
        }
        PairLike pairLike = (PairLike) other;
        return Intrinsics.areEqual(this.first, pairLike.getFirst()) && Intrinsics.areEqual(this.second, pairLike.getSecond());
    }
}
