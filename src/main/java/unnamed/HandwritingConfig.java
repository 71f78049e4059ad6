/*
 * Static helpers that read the scaled handwriting gesture line margin and the scaled handwriting
 * slop from a given ViewConfiguration, both in pixels.
 */
package unnamed;

import android.view.ViewConfiguration;

// Handwriting config helpers
public final class HandwritingConfig {
    public static final HandwritingConfig INSTANCE = new HandwritingConfig();

    private HandwritingConfig() {
        super();
    }

    public static float getHandwritingGestureLineMargin(ViewConfiguration config) {
        return config.getScaledHandwritingGestureLineMargin();
    }

    public static float getHandwritingSlop(ViewConfiguration config) {
        return config.getScaledHandwritingSlop();
    }
}
