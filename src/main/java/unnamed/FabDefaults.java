/*
 * Singleton holding fixed floating-action-button metrics: corner radius, paddings, icon spacing
 * and a fully rounded shape token. INSTANCE and shape are set once in the static initializer.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public final class FabDefaults {
   public static final FabDefaults INSTANCE;
   public static final float LargeCornerRadius = 40.0F;
   public static final float LargePadding = 24.0F;
   public static final float SmallPadding = 8.0F;
   public static final float iconPadding = 4.0F;
   public static final float iconSpacing = 4.0F;
   public static final ShapeKeyTokens shape;

   private FabDefaults() {
   }

   static {
      FabDefaults instance = new FabDefaults();
      INSTANCE = instance;
      shape = ShapeKeyTokens.CornerFull;
   }
}
