package unnamed;

/**
 * Flag keyed by the background trace event count.
 */
public final class TraceEventCountBackground extends FeatureFlag {

    public static TraceEventCountBackground instance;

    /**
     * @return A singleton instance for {@link TraceEventCountBackground}.
     */
    public static synchronized TraceEventCountBackground getInstance() {
        // getInstance is synchronized, so concurrent first calls still create only one instance.
        if (instance == null) {
            instance = new TraceEventCountBackground(); // lazy-init
        }

        return instance;
    }

    @Override
    public String getTraceName() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }

    private TraceEventCountBackground() {} // Private Constructor
}
