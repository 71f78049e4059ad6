package unnamed;

/**
 * Holds one flag query, isEnabled, which always returns true.
 */
public final class FeatureFlags2 {
    private FeatureFlags2() {}

    public static boolean isEnabled() {
        return true;
    }
}
