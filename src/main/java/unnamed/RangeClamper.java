/*
 * Maps packed pointer positions between two anchors and a text layout. A position holds the x
 * float's bits in its high 32 bits and the y float's bits in its low 32. The two convert methods
 * move a position between the anchors through positionOf, but only when both anchors are attached;
 * otherwise the input passes through. clampToBounds pins a position inside the bounds that the end
 * anchor reports for the start anchor. findIndex and containsPoint feed the result to the axis
 * layout.
 */
package unnamed;

public final class RangeClamper {

    /**
     * Text source whose layout turns converted positions into offsets, lines and line edges.
     */
    public final TextSource axis;

    public Measurement2 endAnchor;

    public Measurement2 startAnchor;

    public RangeClamper(TextSource textSource, Measurement2 anchor) {
        this.axis = textSource;
        // The start anchor begins null. Until it is set, conversions return positions unchanged
        // and clamping uses CaptureConfig.Zero.
        this.startAnchor = null;
        this.endAnchor = anchor;
    }

    public final long convertFromAnchors(long position) {
        Measurement2 start;
        Measurement2 candidate = this.startAnchor;
        if (candidate != null && candidate.isAttached()) {
            start = this.startAnchor;
        } else {
            start = null;
        }
        if (start != null) {
            Measurement2 end = this.endAnchor;
            if (end != null) {
                Measurement2 attachedEnd = null;
                if (end.isAttached()) {
                    attachedEnd = end;
                }
                if (attachedEnd != null) {
                    // Maps with the start anchor as receiver and the end anchor as argument;
                    // convertToAnchors swaps them for the reverse direction.
                    return start.positionOf(attachedEnd, position);
                }
            }
        }
        return position;
    }

    public final long convertToAnchors(long position) {
        Measurement2 start;
        Measurement2 candidate = this.startAnchor;
        if (candidate != null && candidate.isAttached()) {
            start = this.startAnchor;
        } else {
            start = null;
        }
        if (start != null) {
            Measurement2 end = this.endAnchor;
            if (end != null) {
                Measurement2 attachedEnd = null;
                if (end.isAttached()) {
                    attachedEnd = end;
                }
                if (attachedEnd != null) {
                    return attachedEnd.positionOf(start, position);
                }
            }
        }
        return position;
    }

    // Clamps the packed x/y position into the bounds of the start anchor.
    public final long clampToBounds(long position) {
        CaptureConfig bounds;
        CaptureConfig found = null;
        Measurement2 start = this.startAnchor;
        // A null or detached start anchor, a null end anchor, or a null bounds result all fall
        // back to CaptureConfig.Zero.
        if (start == null) {
            CaptureConfig.Companion.getClass();
            bounds = CaptureConfig.Zero;
        } else {
            if (start.isAttached()) {
                Measurement2 end = this.endAnchor;
                if (end != null) {
                    found = end.boundsOf(start, true);
                }
            } else {
                CaptureConfig.Companion.getClass();
                found = CaptureConfig.Zero;
            }
            if (found == null) {
                CaptureConfig.Companion.getClass();
                bounds = CaptureConfig.Zero;
            } else {
                bounds = found;
            }
        }
        // x is kept when it lies between left and right; otherwise the nearer edge is used. With
        // left 0 and right 100, x 120 gives 100 and x -5 gives 0. A NaN x fails both tests and is
        // kept.
        float x = Float.intBitsToFloat((int) (position >> 32));
        float clampedX = bounds.left;
        if (!(x < clampedX)) {
            float x2 = Float.intBitsToFloat((int) (position >> 32));
            clampedX = bounds.right;
            clampedX = x2 > clampedX ? clampedX : Float.intBitsToFloat((int) (position >> 32));
        }
        // y uses the low 32 bits and the same rule against top and bottom.
        float y = Float.intBitsToFloat((int) (position & 4294967295L));
        float clampedY = bounds.top;
        if (!(y < clampedY)) {
            float y2 = Float.intBitsToFloat((int) (position & 4294967295L));
            clampedY = bounds.bottom;
            if (!(y2 > clampedY)) {
                clampedY = Float.intBitsToFloat((int) (position & 4294967295L));
            }
        }
        // Repacks the clamped floats from their raw bits; masking the y bits keeps sign extension
        // from overwriting the x half.
        long packed = (long) Float.floatToRawIntBits(clampedX) << 32 | 0xffffffffL & Float.floatToRawIntBits(clampedY);
        PackedOffsetCompanion companion = PackedOffset.Companion;
        return packed;
    }

    public final int findIndex(boolean clamp, long position) {
        long target;
        if (clamp) {
            // Clamping, when asked for, is applied before the anchor conversion, then the layout's
            // offsetAt maps the converted position.
            target = clampToBounds(position);
        } else {
            target = position;
        }
        return this.axis.layout.offsetAt(convertFromAnchors(target));
    }

    public final boolean containsPoint(long position) {
        // The point is always clamped and converted before the layout is asked.
        long converted = convertFromAnchors(clampToBounds(position));
        TextSource textSource = this.axis;
        // The line is chosen from y alone. x must then lie within that line's left and right
        // edges, both inclusive, so a point past the end of a short line gives false.
        int line = textSource.layout.lineAt(Float.intBitsToFloat((int) (converted & 4294967295L)));
        float x = Float.intBitsToFloat((int) (converted >> 32));
        if (x >= textSource.lineLeft(line) && x <= textSource.lineRight(line)) {
            return true;
        }
        return false;
    }
}
