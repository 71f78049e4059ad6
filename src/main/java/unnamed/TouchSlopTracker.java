/*
 * Adds drag deltas into a packed offset until they pass a touch slop, then returns how far the
 * drag has moved beyond the slop. The offset packs x in the high 32 bits and y in the low 32 bits
 * as float bits. With a null orientation, distance is measured in any direction; otherwise only
 * the main axis counts. resetOffset starts a new accumulation.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class TouchSlopTracker {
    public Orientation orientation;
    /**
     * This is the running sum of every delta since construction or the last resetOffset call.
     */
    public long offset;

    public TouchSlopTracker(Orientation orientation, int mask) {
        // When bit 0 of mask is set, the orientation is ignored and left null, so slop is measured
        // in every direction.
        this(0L, (mask & 1) != 0 ? null : orientation);
    }

    public static long consumeTouchSlop(TouchSlopTracker tracker, long delta, float slop) {
        long total = PackedOffset.plus(tracker.offset, delta);
        tracker.offset = total;
        float distance;
        if (tracker.orientation == null) {
            distance = PackedOffset.getDistance(total);
        } else {
            distance = Math.abs(tracker.mainAxisOffset(total));
        }
        // The distance > 0 check means that with a slop of 0 and no movement, the result stays
        // Unspecified.
        if (distance > 0.0F && distance >= slop) {
            Orientation orientation = tracker.orientation;
            long current = tracker.offset;
            if (orientation == null) {
                // The excess keeps the drag's direction and is shortened by slop. For example, an
                // offset of (6, 8) has distance 10, so a slop of 5 leaves (3, 4).
                long slopVector = PackedOffset.times(slop, PackedOffset.divideScalar(PackedOffset.getDistance(current), current));
                return PackedOffset.minus(tracker.offset, slopVector);
            }
            // The slop is subtracted toward zero on the main axis. For example, a horizontal x of
            // 10 with slop 8 gives 2, and an x of -10 gives -2.
            float mainAxis = tracker.mainAxisOffset(current) - Math.signum(tracker.mainAxisOffset(tracker.offset)) * slop;
            long latest = tracker.offset;
            Orientation axis = tracker.orientation;
            Orientation horizontal = Orientation.Horizontal;
            // the cross axis keeps its value; only the main axis is reduced by the slop
            float intBitsToFloat = Float.intBitsToFloat((int) (axis == horizontal ? latest & 0xffffffffL : latest >> 32));
            if (tracker.orientation == horizontal) {
                // When horizontal, the main axis goes in the high (x) half and the cross value in
                // the low (y) half.
                return (long) Float.floatToRawIntBits(mainAxis) << 32 | Float.floatToRawIntBits(intBitsToFloat) & 0xffffffffL;
            }
            long crossBits = Float.floatToRawIntBits(intBitsToFloat);
            // When vertical, the halves are swapped: the main axis goes in the low (y) half and
            // the cross value in the high (x) half.
            return Float.floatToRawIntBits(mainAxis) & 0xffffffffL | crossBits << 32;
        }
        // Unspecified means the slop is not yet passed. The accumulated offset is still kept for
        // the next call.
        return PackedOffset.Unspecified;
    }

    public static void resetOffset(TouchSlopTracker tracker) {
        tracker.offset = 0L;
    }

    /**
     * This reads x from the high bits when horizontal and y from the low bits otherwise, including
     * when orientation is null.
     */
    public final float mainAxisOffset(long packed) {
        return Float.intBitsToFloat(orientation == Orientation.Horizontal ? (int) (packed >> 32) : (int) (packed & 0xffffffffL));
    }

    public TouchSlopTracker(long offset, Orientation orientation) {
        this.orientation = orientation;
        this.offset = offset;
    }
}
