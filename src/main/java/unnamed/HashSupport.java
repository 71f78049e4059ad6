package unnamed;

/** An outlined hashCode step over an id: (hash + the value's hash) * factor; a null value adds 0. */
public final class HashSupport {
    private HashSupport() {
    }

    public static int addHash(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
