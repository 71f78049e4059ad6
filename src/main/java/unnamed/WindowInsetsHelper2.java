/*
 * Singleton wrapper around the window-metrics and fit-insets calls added in Android API 30.
 */
package unnamed;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class WindowInsetsHelper2 {
    public static final WindowInsetsHelper2 INSTANCE = new WindowInsetsHelper2();

    private WindowInsetsHelper2() {
    }

    public final int getAvailableHeight(Window window) {
        WindowMetrics windowMetrics = window.getWindowManager().getCurrentWindowMetrics();
        Insets insets = windowMetrics.getWindowInsets().getInsets(WindowInsets.Type.systemBars());
        // Subtracts the top and bottom system-bar insets from the window height. Example: height
        // 2400, top 80 and bottom 120 give 2200.
        return windowMetrics.getBounds().height() - (insets.top + insets.bottom);
    }

    public final void setFitInsetsSides(WindowManager.LayoutParams layoutParams, int i) {
        // i is a bitmask of WindowInsets.Side values.
        layoutParams.setFitInsetsSides(i);
    }

    public final void setFitInsetsTypes(WindowManager.LayoutParams layoutParams, int i) {
        // i is a bitmask of WindowInsets.Type values.
        layoutParams.setFitInsetsTypes(i);
    }
}
