package unnamed;

/** Outlined hashCode steps: (hash + the value's hash) * factor; a null value adds 0. */
public final class HashSteps {
    private HashSteps() {
    }

    public static int hashStep(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashField(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int withString(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
