/*
 * Static helper that returns an AndroidComposeView's unique drawing id; the constructor is
 * private.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewUtils {
    static {
        new ComposeViewUtils();
    }

    private ComposeViewUtils() {
    }

    public static final long uniqueDrawingId(AndroidComposeView view) {
        return view.getUniqueDrawingId();
    }
}
