package unnamed;

public final class FeatureFlags {

    private FeatureFlags() {
    }

    /**
     * Returns true unconditionally; there is no runtime check.
     */
    public static boolean isSupported() {
        return true;
    }
}
