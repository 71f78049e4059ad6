/*
 * Lazily created process-wide manager that forwards drawable lookups to the shared
 * DrawableResources instance. When it is first created, it installs TintHooks on that instance.
 * Creation runs under the class lock, so at most one manager is ever made.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableManager {

    public static DrawableManager instance;
    public static final PorterDuff.Mode TINT_MODE = PorterDuff.Mode.SRC_IN;
    public DrawableResources resources;

    public static synchronized DrawableManager getInstance() {
        DrawableManager sInstance = instance;
        if (sInstance == null) {
            // createInstance checks instance again under the same class lock, so it never replaces
            // an existing manager.
            createInstance();
            sInstance = instance;
        }
        return sInstance;
    }

    public static synchronized PorterDuffColorFilter getTintFilter(int color, PorterDuff.Mode mode) {
        // Tint filters come straight from DrawableResources and do not need an instance to exist.
        return DrawableResources.getTintFilter(color, mode);
    }

    public static synchronized void createInstance() {
        if (instance == null) {
            instance = new DrawableManager();
            DrawableResources drawableResources = DrawableResources.getInstance();
            instance.resources = drawableResources;
            drawableResources.setHooks(new TintHooks());
        }
    }

    public final synchronized Drawable getDrawable(Context context, int resId) {
        return resources.getDrawable(context, resId);
    }
}
