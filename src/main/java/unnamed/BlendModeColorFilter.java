/*
 * Holds a color and a blend mode, together with the platform ColorFilter built from them in the
 * constructor. On API 29 and above the filter comes from BlendModeFilterFactory with the mapped
 * blend mode. Below that it is a PorterDuffColorFilter with the mapped Porter-Duff mode. equals
 * and hashCode use only color and blendMode, never the platform filter. toString prints the color
 * in hex and the mode by name.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter {
    public BlendModeColorFilter(long color, int blendMode) {
        ColorFilter colorFilter;
        if (Build.VERSION.SDK_INT >= 29) {
            ColorFilterHelper.INSTANCE.getClass();
            BlendModeFilterFactory.prepare();
            // The color is kept as a long and converted to an ARGB int before it reaches either
            // platform filter.
            colorFilter = BlendModeFilterFactory.create(ComposableFunctions.toArgb(color),
                    BlendModeMapper.toBlendMode(blendMode));
        } else {
            colorFilter = new PorterDuffColorFilter(ComposableFunctions.toArgb(color),
                    BlendModeMapper.toPorterDuffMode(blendMode));
        }

        this.androidColorFilter = colorFilter;
        this.color = color;
        this.blendMode = blendMode;
    }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof BlendModeColorFilter)) {
            return false;
         } else {
            BlendModeColorFilter otherFilter = (BlendModeColorFilter)other;
            Constants7 constants7 = Color2.Companion;
            // Colors are compared through Constants.equals rather than ==, and the blend modes
            // after that as plain ints.
            if (!Constants.equals(this.color, otherFilter.color)) {
               return false;
            } else {
                EmptyUtility3 emptyUtility3 = BlendModeUtils.INSTANCE;
               return this.blendMode == otherFilter.blendMode;
            }
         }
      }

      @Override
      public final int hashCode() {
         Constants7 constants7 = Color2.Companion;
         ColorKey colorKey = Constants.KEY;
            int colorHash = CommonUtils3.hashLong(this.color);
         EmptyUtility3 emptyUtility3 = BlendModeUtils.INSTANCE;
         // The long color is hashed first and then combined with 31. For example, a color hash of
         // 7 and blendMode 3 give 7*31+3 = 220.
         return colorHash * 31 + this.blendMode;
      }

      @Override
      public final String toString() {
           return ObjectUtils2.concatFive("BlendModeColorFilter(color=",
                   Color2.toHexString(this.color), ", blendMode=",
                   BlendModeUtils.toName(this.blendMode), ")");
      }

    /**
     * This is built once in the constructor and kept for the object's lifetime.
     */
    public final ColorFilter androidColorFilter;

    public final long color;

    public final int blendMode;

    public static final ColorValue DEFAULT = new ColorValue(0);

}
