/*
 * Static wrapper around View.isShowingLayoutBounds, which reports whether the draw-layout-bounds
 * developer option applies to the given view.
 */
package unnamed;

import android.view.View;

public final class LayoutBoundsUtils {
    static {
        new LayoutBoundsUtils();
    }

    private LayoutBoundsUtils() {
    }

    public static final boolean isShowingLayoutBounds(View rootView) {
        return rootView.isShowingLayoutBounds();
    }
}
