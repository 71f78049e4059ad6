/*
 * Returns the full size of an activity's default display as a Rect from the origin, using the real
 * size, with a fallback when either side reads as zero.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;

import java.util.Objects;

public final class ScreenBounds implements ScreenBoundsProvider {
    public static final ScreenBounds INSTANCE = new ScreenBounds();

    private ScreenBounds() {
    }

    @Override
    public final Rect getBounds(Activity activity) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayHolder displayHolder = DisplayHolder.INSTANCE;
        Objects.requireNonNull(defaultDisplay);
        Objects.requireNonNull(displayHolder);
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        Rect rect = new Rect();
        int x = point.x;
        // A real size of 1080 x 2400 gives left 0, top 0, right 1080, bottom 2400, while 1080 x 0
        // takes the fallback.
        if (x != 0 && point.y != 0) {
            rect.right = x;
            rect.bottom = point.y;
            return rect;
        }
        // The real size is unknown, so fall back to the display's rect size.
        defaultDisplay.getRectSize(rect);
        return rect;
    }
}
