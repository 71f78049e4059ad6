/*
 * Abstract Drawable base that holds a zero default value and the cosine of 45 degrees.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DiagonalDrawable extends Drawable {
    public static final int defaultValue = 0;
    public static final double cos45 = Math.cos(Math.toRadians(45.0d));
}
