/*
 * Compares two capture configs for equivalence; DEFAULT exposes a shared default instance.
 */
package unnamed;

public interface EquivalenceChecker {
    public static final EquivalenceDefaults DEFAULT = EquivalenceDefaults.INSTANCE;

    boolean isEquivalent(CaptureConfig captureConfig, CaptureConfig captureConfig2);
}
