/*
 * Threshold policy that places the threshold a fixed 56 dp, converted to pixels, past the first
 * anchor. All instances are equal, since the offset is a constant.
 */
package unnamed;

public final class FixedThreshold implements ThresholdPolicy {

    @Override
    public final float computeThreshold(Density density, float anchorBefore, float anchorAfter) {
        // Example with offsetPx 168: anchors 0 and 300 give 168, anchors 300 and 0 give 132, and
        // equal anchors give anchorBefore because signum returns 0.
        float offsetPx = density.toPx(56.0F);
        // Move from the first anchor towards the second by the fixed offset
        return Math.signum(anchorAfter - anchorBefore) * offsetPx + anchorBefore;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof FixedThreshold && Dp.areEqual(56.0F, 56.0F);
    }

    @Override
    public final int hashCode() {
        DpCompanion companion = Dp.Companion;
        return Float.floatToIntBits(56.0F);
    }

    @Override
    public final String toString() {
        return "FixedThreshold(offset=" + Dp.toDisplayString(56.0F) + ")";
    }
}
