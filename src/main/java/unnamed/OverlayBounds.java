package unnamed;

import android.graphics.Point;

/**
 * Where the scanner SDK draws one decode overlay: the decode result, its four corners in view
 * coordinates and, once computeBounds has run, the box around them (left, top, right, bottom)
 * and the overlay's own size (the lengths of its top and left edges, before rotation).
 */
public final class OverlayBounds {
    public DecodeResult2 result;
    public Point topLeft;
    public Point topRight;
    public Point bottomRight;
    public Point bottomLeft;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int width;
    public int height;

    public void computeBounds() {
        left = Math.min(Math.min(topLeft.x, topRight.x), Math.min(bottomRight.x, bottomLeft.x));
        right = Math.max(Math.max(topLeft.x, topRight.x), Math.max(bottomRight.x, bottomLeft.x));
        top = Math.min(Math.min(topLeft.y, topRight.y), Math.min(bottomRight.y, bottomLeft.y));
        bottom = Math.max(Math.max(topLeft.y, topRight.y), Math.max(bottomRight.y, bottomLeft.y));
        width = (int) Math.hypot(topRight.x - topLeft.x, topRight.y - topLeft.y);
        height = (int) Math.hypot(bottomLeft.x - topLeft.x, bottomLeft.y - topLeft.y);
    }

    /** Moves the overlay to the given corners and computes its bounds again. */
    public void setCorners(Point topLeft, Point topRight, Point bottomLeft, Point bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        computeBounds();
    }

    public Point getCenter() {
        return new Point((left + right) / 2, (top + bottom) / 2);
    }

    public boolean contains(int x, int y) {
        return x >= left && x <= right && y >= top && y <= bottom;
    }
}
