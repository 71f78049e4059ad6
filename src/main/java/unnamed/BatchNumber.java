package unnamed;

/**
 * A line's or package's batch (lot) number as a value class: the commands' toString prints a bare
 * batch through [describe]; ProductDetailsMapper boxes each package's batch into ProductFull.batches
 * (package id to batch), whose equality and hash go by the value.
 */
public final class BatchNumber {
    public final String value;

    public BatchNumber(String value) {
        value.getClass();
        this.value = value;
    }

    public static String describe(String batch) {
        return "BatchNumber(value=" + batch + ")";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof BatchNumber && this.value.equals(((BatchNumber) other).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return describe(this.value);
    }
}
