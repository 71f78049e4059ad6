/*
 * Singleton that reports an activity's window bounds by reflectively reading the bounds held in
 * its resources' Configuration. When that lookup fails, it falls back to FallbackBoundsProvider.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

public final class WindowBoundsProvider implements ScreenBoundsProvider {
    public static final WindowBoundsProvider INSTANCE = new WindowBoundsProvider();

    private WindowBoundsProvider() {
    }

    @Override
    public final Rect computeWindowBounds(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        try {
            // the window configuration is hidden API, so it is read by reflection
            Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
            declaredField.setAccessible(true);
            Object windowConfiguration = declaredField.get(configuration);
            Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", null).invoke(windowConfiguration, null);
            // getClass turns a null bounds result into a NullPointerException, which is rethrown
            // rather than falling back.
            bounds.getClass();
            Rect rect = (Rect) bounds;
            // Returns a copy, so callers can modify the Rect without changing the configuration's
            // own object.
            return new Rect(rect);
        } catch (Exception e) {
            // Only these four reflection failures are logged and fall back. Every other exception
            // is rethrown.
            if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                throw (RuntimeException) e;
            }
            ScreenBoundsProvider.Companion.getClass();
            Log.w(ScreenBoundsCompanion.TAG, e);
            return FallbackBoundsProvider.INSTANCE.computeWindowBounds(activity);
        }
    }
}
