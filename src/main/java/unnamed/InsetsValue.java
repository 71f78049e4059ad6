/*
 * An immutable set of four integer edge insets (left, top, right, bottom) that converts to and
 * from android.graphics.Insets and combines edge by edge with max and min. Every factory path goes
 * through of, which returns the shared ZERO when all four edges are 0. The public constructor can
 * still create separate zero instances, so equals compares fields, not identity.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetsValue {
    public static final InsetsValue ZERO = new InsetsValue(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison, so subclasses or other inset types are never equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        InsetsValue other = (InsetsValue) obj;
        if (this.bottom == other.bottom && this.left == other.left && this.right == other.right && this.top == other.top) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: (1, 2, 3, 4) gives ((1*31 + 2)*31 + 3)*31 + 4 = 31810.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public final String toString() {
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + '}';
    }

    /**
     * Reads each edge through ErrorLogger helpers and passes them through of, so all-zero platform
     * insets map to ZERO.
     */
    public static InsetsValue fromInsets(Insets insets) {
        return of(ErrorLogger.insetLeft(insets), ErrorLogger.insetTop(insets), ErrorLogger.insetRight(insets), ErrorLogger.insetBottom(insets));
    }

    public static InsetsValue max(InsetsValue first, InsetsValue second) {
        // Takes the larger value per edge. Example: (0, 10, 0, 5) and (4, 2, 0, 8) give (4, 10, 0,
        // 8).
        return of(Math.max(first.left, second.left), Math.max(first.top, second.top), Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
    }

    public static InsetsValue min(InsetsValue first, InsetsValue second) {
        return of(Math.min(first.left, second.left), Math.min(first.top, second.top), Math.min(first.right, second.right), Math.min(first.bottom, second.bottom));
    }

    /**
     * Arguments are in left, top, right, bottom order. Only all four being zero returns the shared
     * instance.
     */
    public static InsetsValue of(int i, int i2, int i3, int i4) {
        if (i == 0 && i2 == 0 && i3 == 0 && i4 == 0) {
            return ZERO;
        }
        return new InsetsValue(i, i2, i3, i4);
    }

    public InsetsValue(int i, int i2, int i3, int i4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }

    public final Insets toInsets() {
        return InsetsFactory.of(this.left, this.top, this.right, this.bottom);
    }
}
