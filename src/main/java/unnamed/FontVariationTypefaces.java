/*
 * Applies font-variation settings to a Typeface by loading both into a per-thread Paint and
 * reading back the Paint's resulting typeface.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

public final class FontVariationTypefaces {
    public static final FontVariationTypefaces INSTANCE = new FontVariationTypefaces();
    public static final ThreadLocal paintHolder = new ThreadLocal<>();

    private FontVariationTypefaces() {
    }

    public static Typeface applyVariations(Typeface typeface, FontVariation fontVariation, Context context) {
        if (typeface == null) {
            return null;
        }
        // With no settings the input typeface comes back unchanged and no Paint is touched.
        if (fontVariation.settings.isEmpty()) {
            return typeface;
        }
        ThreadLocal holder = paintHolder;
        Paint paint = (Paint) holder.get();
        if (paint == null) {
            paint = new Paint();
            holder.set(paint);
        }
        // The reused Paint can still hold an earlier call's settings, so they are cleared before
        // the new typeface is set.
        paint.setFontVariationSettings(null);
        paint.setTypeface(typeface);
        paint.setFontVariationSettings(VariationSettingsBuilder.build(fontVariation, context));
        return paint.getTypeface();
    }
}
