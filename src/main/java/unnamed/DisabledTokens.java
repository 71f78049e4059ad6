/*
 * Constants for disabled content: a 0.38 opacity and the OnSurfaceVariant color role, exposed
 * through one eagerly built instance.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class DisabledTokens {
   public static final DisabledTokens instance;
   public static final float disabledOpacity;
   public static final ColorSchemeKeyTokens contentColor;

   static {
      DisabledTokens tokens = new DisabledTokens();
      instance = tokens;
      disabledOpacity = 0.38F;
      contentColor = ColorSchemeKeyTokens.OnSurfaceVariant;
   }

   /**
    * Private, so the static instance is the only one.
    */
   private DisabledTokens() {
   }
}
