package unnamed;

public final class FeatureFlags4 {
    private FeatureFlags4() {
    }

    public static boolean isEnabled() {
        // Always true, so callers never take the disabled branch.
        return true;
    }
}
