/*
 * Packs minimum and maximum width and height into one long via g02, first capping sizes so the
 * pair fits: one axis is clamped to 262142 and its size picks a shrinking limit for the other
 * axis. limitHeightFirst lets height choose the width limit, limitWidthFirst does the reverse, and
 * exact packs a fixed size whose minimum equals its maximum. Integer.MAX_VALUE marks an unbounded
 * maximum and passes through unclamped.
 */
package unnamed;

public final class ConstraintsPacker {
    private ConstraintsPacker() {
    }

    public ConstraintsPacker(int i) {
        this();
    }

    /**
     * Example: (0, 100000, 0, 40000) gives heightSize 40000, which falls in the 32767 to 65534
     * band, so widthLimit is 32766 and g02.a receives (0, 32766, 0, 40000).
     */
    public static long limitHeightFirst(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int widthLimit = 262142;
        int clampedMinHeight = Math.min(minHeight, 262142);
        int clampedMaxHeight;
        if (maxHeight == Integer.MAX_VALUE) {
            clampedMaxHeight = Integer.MAX_VALUE;
        } else {
            clampedMaxHeight = Math.min(maxHeight, 262142);
        }
        int heightSize;
        // An unbounded maximum cannot pick a band, so the clamped minimum decides the width limit
        // instead.
        if (clampedMaxHeight == Integer.MAX_VALUE) {
            heightSize = clampedMinHeight;
        } else {
            heightSize = clampedMaxHeight;
        }
        // The larger the height, the smaller the allowed width
        if (heightSize >= 8191) {
            if (heightSize < 32767) {
                widthLimit = 65534;
            } else if (heightSize < 65535) {
                widthLimit = 32766;
            } else if (heightSize < 262143) {
                widthLimit = 8190;
            } else {
                g02.l(heightSize);
                j02.c();
                return 0L;
            }
        }
        // Integer.MAX_VALUE stays as the unbounded marker; only finite maximums are capped by the
        // band limit.
        int clampedMaxWidth = maxWidth != Integer.MAX_VALUE ? Math.min(widthLimit, maxWidth) : Integer.MAX_VALUE;
        return g02.a(Math.min(widthLimit, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight);
    }

    public static long limitWidthFirst(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int heightLimit = 262142;
        int clampedMinWidth = Math.min(minWidth, 262142);
        int clampedMaxWidth;
        if (maxWidth == Integer.MAX_VALUE) {
            clampedMaxWidth = Integer.MAX_VALUE;
        } else {
            clampedMaxWidth = Math.min(maxWidth, 262142);
        }
        int widthSize;
        if (clampedMaxWidth == Integer.MAX_VALUE) {
            widthSize = clampedMinWidth;
        } else {
            widthSize = clampedMaxWidth;
        }
        // The larger the width, the smaller the allowed height
        if (widthSize >= 8191) {
            if (widthSize < 32767) {
                heightLimit = 65534;
            } else if (widthSize < 65535) {
                heightLimit = 32766;
            } else if (widthSize < 262143) {
                heightLimit = 8190;
            } else {
                g02.l(widthSize);
                j02.c();
                return 0L;
            }
        }
        int clampedMaxHeight = Integer.MAX_VALUE;
        if (maxHeight != Integer.MAX_VALUE) {
            clampedMaxHeight = Math.min(heightLimit, maxHeight);
        }
        return g02.a(clampedMinWidth, clampedMaxWidth, Math.min(heightLimit, minHeight), clampedMaxHeight);
    }

    /**
     * Example: exact(10, 20) passes (10, 10, 20, 20) to g02.h; a negative width or height first
     * calls qa5.a with the message.
     */
    public static long exact(int width, int height) {
        boolean z = false;
        if ((width >= 0) & (height >= 0)) {
            z = true;
        }
        if (!z) {
            qa5.a("width and height must be >= 0");
        }
        return g02.h(width, width, height, height);
    }
}
