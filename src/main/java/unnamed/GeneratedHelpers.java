package unnamed;

/** Outlined hashCode step: (hash + the value's hash) * factor; a null value adds 0. */
public final class GeneratedHelpers {
    private GeneratedHelpers() {
    }

    public static int hashStep(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
