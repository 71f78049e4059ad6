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

    /**
     * Whether receipts end with the "powered by" line naming the point of sale; they always do.
     */
    public static boolean showPoweredBy() {
        return true;
    }
}
