/*
 * Time interpolator driven by three public fields that must agree: segments must hold at least
 * segmentCount durations, and totalDuration is the scale for the input.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class SegmentedInterpolator implements TimeInterpolator {
    public int[] segments;
    public int segmentCount;
    public int totalDuration;

    // Maps the input onto equally weighted segments of the given durations.
    @Override
    public final float getInterpolation(float f) {
        int elapsed = (int) ((f * this.totalDuration) + 0.5f);
        int segmentCount = this.segmentCount;
        int[] segments = this.segments;
        int index;
        for (index = 0; index < segmentCount; index++) {
            int segment = segments[index];
            if (elapsed < segment) {
                break;
            }
            elapsed -= segment;
        }
        // With segments {100, 300} and total 400, input 0.5 gives elapsed 200, stops at index 1
        // with 100 left, and returns 0.5 + 0.25 = 0.75; input 1.0 runs past every segment and
        // returns 1.0.
        return (float) index / segmentCount + (index < segmentCount ? (float) elapsed / this.totalDuration : 0.0f);
    }
}
