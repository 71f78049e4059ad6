package unnamed;

/** Outlined hashCode step: (hash + the value's hash) * factor; a null value adds 0. */
public final class HashMixer {
    private HashMixer() {
    }

    public static int accumulate(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
