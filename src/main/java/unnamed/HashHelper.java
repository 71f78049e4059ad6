package unnamed;

/** Outlined hashCode step: (hash + the value's hash) * factor; a null value adds 0. */
public final class HashHelper {
    private HashHelper() {
    }

    public static int addStringHash(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
