package unnamed;

/** The graph's provision check (as Dagger's Preconditions.checkNotNullFromProvides): a provided value is never null. */
public final class ProvisionChecks {
    private ProvisionChecks() {
    }

    public static <T> T checkProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /** A value that must be there (as Dagger's Preconditions.checkNotNull). */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
