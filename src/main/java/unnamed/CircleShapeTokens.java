/*
 * Holds fixed shape tokens for a circular shape: a corner radius of 40 and the full-corner shape
 * key, both set once in the static initializer.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public final class CircleShapeTokens {
   public static final CircleShapeTokens INSTANCE = new CircleShapeTokens();
   public static final float cornerRadius;
   public static final ShapeKeyTokens cornerShape;

   static {
      DimensionsCompanion companion = Dimensions.COMPANION;
      cornerRadius = 40.0F;
      cornerShape = ShapeKeyTokens.CornerFull;
   }

   private CircleShapeTokens() {
   }
}
