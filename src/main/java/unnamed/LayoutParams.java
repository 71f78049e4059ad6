/*
 * Immutable trio of origin, shape and alignment, with an all-null EMPTY instance and a bit-mask
 * copy helper.
 */
package unnamed;

public final class LayoutParams {
    public final Measurement2 origin;
    public final TextSource shape;
    public final PinnedItem alignment;

    public LayoutParams(Measurement2 origin, TextSource shape, PinnedItem alignment) {
        this.origin = origin;
        this.shape = shape;
        this.alignment = alignment;
    }

    public static final UtilityHolder13 DEFAULT_SPEC = new UtilityHolder13(0);
    public static final LayoutParams EMPTY = new LayoutParams(null, null, null);

    /**
     * Set bits keep the old value: 1 for origin, 2 for shape, 4 for alignment. Clear bits use
     * node, shape or alignment from the arguments. Example: flags 1 keeps origin and takes the new
     * shape and alignment.
     */
    public static LayoutParams copy(LayoutParams layoutStyle,
            androidx.compose.ui.node.q node,
            TextSource shape,
            PinnedItem alignment,
            int flags) {
        Measurement2 origin = (flags & 1) != 0 ? layoutStyle.origin : node;
        if ((flags & 2) != 0) {
            shape = layoutStyle.shape;
        }
        if ((flags & 4) != 0) {
            alignment = layoutStyle.alignment;
        }
        layoutStyle.getClass();
        return new LayoutParams(origin, shape, alignment);
    }
}
