/*
 * Sets up performance-sampling state: two independently drawn bucket IDs, a shared config source,
 * and separate trace and network rate limiters. Both limiters use one time source. The constructor
 * checks that both IDs lie in [0.0, 1.0) before assigning any final field, then initialises
 * PerfContext with the given Android context. A static helper checks whether a list's first
 * element has a positive A() count and GAUGES_AND_SYSTEM_EVENTS verbosity.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.perf.v1.SessionVerbosity;

import java.util.Random;

public final class PerfSampling {

    public final double samplingBucketId;
    public final double fragmentSamplingBucketId;
    public final ConfigSource configSource;
    public SamplingLimiter traceLimiter = null;
    public SamplingLimiter networkLimiter = null;

    public PerfSampling(Context context, LimitSettings limitSettings) {
        TimeSource timeSource = new TimeSource();
        Random random = new Random();
        double samplingRandom = random.nextDouble();
        // A second Random instance draws the fragment bucket separately from the main sampling
        // bucket.
        Random fragmentRandom = new Random();
        double fragmentSamplingRandom = fragmentRandom.nextDouble();
        ConfigSource config = ConfigSource.getInstance();
        boolean inRange = false;
        // Random.nextDouble() always returns a value in [0.0, 1.0), so these checks hold for the
        // values drawn here.
        if (0.0d <= samplingRandom && samplingRandom < 1.0d) {
            if (0.0d <= fragmentSamplingRandom && fragmentSamplingRandom < 1.0d) {
                inRange = true;
            }
            if (inRange) {
                this.samplingBucketId = samplingRandom;
                this.fragmentSamplingBucketId = fragmentSamplingRandom;
                this.configSource = config;
                // Both limiters get the same settings, time source and config; only the label
                // differs.
                this.traceLimiter = new SamplingLimiter(limitSettings, timeSource, this.configSource, "Trace");
                this.networkLimiter = new SamplingLimiter(limitSettings, timeSource, this.configSource, "Network");
                // Runs only after both bucket IDs pass their checks and all fields are set.
                PerfContext.initialize(context);
                return;
            }
            Unreachable.failRequirement("Fragment sampling bucket ID should be in range [0.0, 1.0).");
            throw null;
        }
        Unreachable.failRequirement("Sampling bucket ID should be in range [0.0, 1.0).");
        throw null;
    }

    public static boolean hasGaugesAndSystemEvents(SliceableList sliceableList) {
        // Short-circuits on an empty list, so get(0) is only reached when an element exists.
        return sliceableList.size() > 0 && ((com.google.firebase.perf.v1.h) sliceableList.get(0)).A() > 0 && ((com.google.firebase.perf.v1.h) sliceableList.get(0)).z() == SessionVerbosity.GAUGES_AND_SYSTEM_EVENTS;
    }
}
