/*
 * Contract for building a Typeface from a weight and an int, with or without a FontContext.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceProvider {
    Typeface createTypeface(n14 fontWeight, int i);

    Typeface createTypefaceWithContext(FontContext fontContext, n14 fontWeight, int i);
}
