/*
 * Wraps a CancellableContinuationImpl to serve as a PendingKey.
 */
package unnamed;

/**
 * {@code equals()} compares the wrapped reference by identity.
 */
public final class IdentityKey implements PendingKey {
    public final kotlinx.coroutines.CancellableContinuationImpl reference;

    public IdentityKey(kotlinx.coroutines.CancellableContinuationImpl reference) {
        this.reference = reference;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Keys must be of exactly this class, and two keys that both wrap null compare equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        IdentityKey that = (IdentityKey) obj;
        return this.reference == that.reference;
    }

    // Not supported: always throws a NullPointerException.
    @Override
    public int hashCode() {
        throw null;
    }
}
