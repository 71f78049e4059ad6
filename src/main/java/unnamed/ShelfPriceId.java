/*
 * Wraps an int id as a value: two instances are equal when their ints match, and the hash is the
 * int itself. toString passes the value, a prefix and a suffix to a concatenation helper.
 */
package unnamed;

public final class ShelfPriceId {
    public final int value;

    public ShelfPriceId(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ShelfPriceId) {
            int other = ((ShelfPriceId)object).value;
            return this.value == other;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return CommonUtils2.concatWithInt(this.value, "ShelfPriceId(value=", ")");
    }
}
