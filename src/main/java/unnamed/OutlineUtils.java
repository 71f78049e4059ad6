/*
 * Sets an Outline's path from a shape and supports only AndroidPath shapes; any other shape goes
 * to throwUnsupportedOperation and the outline is not changed.
 */
package unnamed;

import android.graphics.Outline;

public final class OutlineUtils {
    public static final OutlineUtils INSTANCE = new OutlineUtils();

    private OutlineUtils() {}

    public static void setOutlinePath(Outline outline, Shape shape) {
        if (shape instanceof AndroidPath) {
            outline.setPath(((AndroidPath) shape).path);
        } else {
            ThrowHelpers.throwUnsupportedOperation("Unable to obtain android.graphics.Path");
        }
    }
}
