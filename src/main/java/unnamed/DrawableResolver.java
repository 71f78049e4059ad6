package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** The data-binding runtime's drawable lookup (the generated bindings' getDrawableFromResource): AppCompatResources.getDrawable. */
public final class DrawableResolver {
    private DrawableResolver() {
    }

    public static Drawable resolve(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
