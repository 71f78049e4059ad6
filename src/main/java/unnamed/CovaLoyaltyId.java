/*
 * Wraps an int id, with equality and hash based only on that int.
 */
package unnamed;

public final class CovaLoyaltyId {
    public final int value;

    public CovaLoyaltyId(int value) {
        this.value = value;
    }

    /**
     * The static form lets callers format a bare int in the same shape as an instance, through
     * StringJoiners.wrapInt.
     */
    public static String toString(int value) {
        return StringJoiners.wrapInt(value, "CovaLoyaltyId(value=", ")");
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof CovaLoyaltyId) {
            int otherValue = ((CovaLoyaltyId) other).value;
            if (value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is the value itself, so equal ids hash equally.
        return value;
    }

    @Override
    public String toString() {
        return toString(value);
    }
}
