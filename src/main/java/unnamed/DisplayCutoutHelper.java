/*
 * A static helper that returns the waterfall insets of a DisplayCutout; its private constructor
 * prevents instances.
 */
package unnamed;

import android.graphics.Insets;
import android.view.DisplayCutout;

public class DisplayCutoutHelper {
    private DisplayCutoutHelper() {
    }

    /**
     * @see DisplayCutout#getWaterfallInsets()
     */
    public static Insets getWaterfallInsets(DisplayCutout displayCutout) {
        return displayCutout.getWaterfallInsets();
    }
}
