package unnamed;

public abstract class RectUtils {

    /**
     * The offset packs x as float bits in the high 32 bits and y in the low 32 bits. All four
     * edges are inclusive, so a point on the right or bottom edge counts as inside.
     */
    public static final boolean containsOffset(final CaptureConfig rect, final long offset) {
        return rect.left <= (Float.intBitsToFloat((int) (offset >> 32))) && (Float.intBitsToFloat((int) (offset >> 32))) <= rect.right && rect.top <= (Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL))) && (Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL))) <= rect.bottom;
    }

    /**
     * Maps root bounds to window coordinates by converting the top-left and bottom-right corners
     * separately, each through the root coordinates.
     */
    public static final CaptureConfig readBounds(final Measurement2 coordinates) {
        final Measurement2 root = InvoiceUtils.rootCoordinates(coordinates);
        final CaptureConfig bounds = InvoiceUtils.boundsInRoot(coordinates, true);
        final long s = root.localToWindow(bounds.getTopLeft());
        final float c = bounds.right;
        final float d = bounds.bottom;
        // Pack the bottom-right corner as an offset (x in the high bits, y in the low bits)
        final long bottomRight = (long) Float.floatToRawIntBits(c) << 32 | (0xFFFFFFFFL & Float.floatToRawIntBits(d));
        final PackedOffsetCompanion companion = PackedOffsetValues.Companion;
        final long s1 = root.localToWindow(bottomRight);
        // Left and top come from the mapped top-left corner, right and bottom from the mapped
        // bottom-right corner.
        return new CaptureConfig(Float.intBitsToFloat((int) (s >> 32)), Float.intBitsToFloat((int) (s & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (s1 >> 32)), Float.intBitsToFloat((int) (s1 & 0xFFFFFFFFL)));
    }
}
