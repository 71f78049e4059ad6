/*
 * Stateless singleton that forwards a focus direction and the repeat-move flag to
 * SoundEffectConstants.getConstantForFocusDirection and returns the sound constant it picks.
 */
package unnamed;

import android.view.SoundEffectConstants;

public final class FocusSoundEffects {
   public static final FocusSoundEffects INSTANCE = new FocusSoundEffects();

   private FocusSoundEffects() {
   }

   public final int getFocusSoundConstant(int direction, boolean alreadyRegisteredMove) {
      return SoundEffectConstants.getConstantForFocusDirection(direction, alreadyRegisteredMove);
   }
}
