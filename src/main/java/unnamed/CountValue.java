package unnamed;

/**
 * A whole-number id or count carried as its own type (a catalog item's unit id, a line's unit
 * count, a payment's quantity type code). Equal values are equal, and the hash is the value.
 */
public final class CountValue {
    public final int value;

    public CountValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CountValue && ((CountValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "CountValue(value=" + value + ")";
    }
}
