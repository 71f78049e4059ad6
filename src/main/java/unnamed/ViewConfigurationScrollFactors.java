/*
 * Static pass-throughs that return a ViewConfiguration's scaled horizontal or vertical scroll
 * factor. INSTANCE is the only instance.
 */
package unnamed;

import android.view.ViewConfiguration;

/**
 * Helpers for accessing ViewConfiguration scroll factors.
 */
public final class ViewConfigurationScrollFactors {
    public static final ViewConfigurationScrollFactors INSTANCE = new ViewConfigurationScrollFactors();

    private ViewConfigurationScrollFactors() {}

    /**
     * These ViewConfiguration methods exist only from API level 26.
     */
    public static float horizontalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }

    public static float verticalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }
}
