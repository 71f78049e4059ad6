package unnamed;

import android.os.Bundle;

public final class BundleWrapper {
    public final Bundle bundle;
    public static final PerfLogger DEFAULT = PerfLogger.getInstance();

    public BundleWrapper() {
        this(new Bundle());
    }

    /**
     * Constructs a BundleWrapper from a copy of the bundle.
     */
    public BundleWrapper(Bundle bundle) {
        // Bundle.clone is shallow, so nested values stay shared with the caller.
        this.bundle = (Bundle) bundle.clone();
    }

}
