/*
 * Static pass-throughs to the platform DisplayCutout getters for the bounding rectangles and the
 * four safe insets; the private constructor prevents instances.
 */
package unnamed;

import android.view.DisplayCutout;

import java.util.List;

public class DisplayCutoutCompat {
    private DisplayCutoutCompat() {
    }

    /**
     * Each method dereferences its argument directly, so a null cutout throws
     * NullPointerException.
     */
    public static List getBoundingRects(DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }

    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }
}
