package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Utilities for the changes in Android's ViewConfiguration over time.
 */
public final class ViewConfigurationCompat {
    private static final String TAG = "ViewConfigCompat";

    private ViewConfigurationCompat() {}

    /**
     * Looked up only on API 25. On every other level it stays null, and callers fall back to the
     * theme height.
     */
    public static Method scaledScrollFactorMethod;
    static {
        if (Build.VERSION.SDK_INT == 25) { // only API 25
            try {
                scaledScrollFactorMethod =
                        ViewConfiguration.class.getDeclaredMethod("getScaledScrollFactor");
            } catch (Exception e) {
                Log.i(TAG, "Could not find method getScaledScrollFactor() on ViewConfiguration");
            }
        }
    }

    /**
     * Returns the multiplier that should be applied to scrolling deltas obtained from scroll wheel
     * (mouse) events.
     * Uses the hidden getScaledScrollFactor() on API 25 and higher when it is available, otherwise
     * the theme's preferred list item height.
     *
     * @param configuration Context's {@link ViewConfiguration}.
     * @param context Context, that is used to get access to resources.
     * @return Scaled vertical scrolling value.
     */
    public static float getScaledScrollFactor(ViewConfiguration configuration, Context context) {
        if (Build.VERSION.SDK_INT >= 25 && scaledScrollFactorMethod != null) {
            try {
                // The hidden method returns an int, and the boxed result is unboxed and widened to
                // float.
                return (Integer) scaledScrollFactorMethod.invoke(configuration);
            } catch (Exception e) {
                Log.i(TAG, "Could not find method getScaledScrollFactor() on ViewConfiguration");
            }
        }

        // Fallback: the theme's list item height, converted to pixels for the current display.
        TypedValue outValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight,
                outValue, true)) {
            //noinspection getResources
            return outValue.getDimension(context.getResources().getDisplayMetrics());
        } else {
            // Returned when the theme does not resolve the attribute, so scroll deltas scaled by
            // it become zero.
            return 0;
        }
    }

    /**
     * These call the platform methods directly with no SDK check, so callers must confirm the API
     * level first.
     */
    public static class ScrollFactorApi {
        private ScrollFactorApi() {}

        public static float getScaledHorizontalScrollFactor(ViewConfiguration configuration) {
            return configuration.getScaledHorizontalScrollFactor();
        }

        public static float getScaledVerticalScrollFactor(ViewConfiguration configuration) {
            return configuration.getScaledVerticalScrollFactor();
        }
    }

    /**
     * Same rule as above: no version check is made here.
     */
    public static class FlingVelocityApi {
        private FlingVelocityApi() {}

        public static int getScaledMaximumFlingVelocity(
                ViewConfiguration configuration, int source, int axis, int deviceId) {
            return configuration.getScaledMaximumFlingVelocity(source, axis, deviceId);
        }

        public static int getScaledMinimumFlingVelocity(
                ViewConfiguration configuration, int source, int axis, int deviceId) {
            return configuration.getScaledMinimumFlingVelocity(source, axis, deviceId);
        }
    }

    /**
     * Same rule as above: callers check the API level before calling.
     */
    public static class HoverMenuApi {
        private HoverMenuApi() {
        }

        public static int getScaledHoverSlop(ViewConfiguration viewConfiguration) {
            return viewConfiguration.getScaledHoverSlop();
        }

        public static boolean shouldShowMenuShortcutsWhenKeyboardPresent(
                ViewConfiguration viewConfiguration) {
            return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
        }
    }
}
