/*
 * Turns a "systemfont" URI naming a font family into an Android Font, applying variation settings
 * when there are any. It returns null when the URI names no family, the family is unknown, no Font
 * can be had, or rebuilding with the settings fails.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.Objects;

import java.io.IOException;

public class SystemFontCompat extends mmb {
    // Resolves a font given by a "systemfont" URI whose authority names the font family
    @Override
    public final Font j(CrashRecord fontInfo) {
        String familyName;
        Uri uri = fontInfo.uri;
        // Objects.equals copes with a null scheme, and any other scheme yields no family and so a
        // null result.
        if (Objects.equals(uri.getScheme(), "systemfont")) {
            familyName = uri.getAuthority();
        } else {
            familyName = null;
        }
        if (familyName == null) {
            return null;
        }
        Typeface typeface = Typeface.create(familyName, 0);
        Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
        // An unknown family falls back to the default typeface, which counts as not found
        if (typeface == null || typeface.equals(defaultTypeface)) {
            typeface = null;
        }
        if (typeface == null) {
            return null;
        }
        Font font = TypefaceFontHelper.getFont(typeface);
        if (font == null) {
            return null;
        }
        String variationSettings = fontInfo.variationSettings;
        // Null or empty settings return the font as it is. Otherwise a copy is built with the
        // settings, and a build failure is logged and yields null.
        if (TextUtils.isEmpty(variationSettings)) {
            return font;
        }
        try {
            return new Font.Builder(font).setFontVariationSettings(variationSettings).build();
        } catch (IOException exception) {
            Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
            return null;
        }
    }
}
