/*
 * Maps each LifecycleImpact constant's ordinal to a case number, ADDING 1, REMOVING 2 and NONE 3,
 * for switch statements over that enum. Each entry is filled in its own try, so a constant missing
 * at run time leaves only its own slot at 0 without stopping the others.
 */
package unnamed;

import androidx.fragment.app.SpecialEffectsController$Operation$LifecycleImpact;

public abstract class LifecycleImpactSwitchMap {
   public static final int[] $SwitchMap$androidx$fragment$app$SpecialEffectsController$Operation$LifecycleImpact;

   static {
      int[] map = new int[SpecialEffectsController$Operation$LifecycleImpact.values().length];
      try {
         map[SpecialEffectsController$Operation$LifecycleImpact.ADDING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[SpecialEffectsController$Operation$LifecycleImpact.REMOVING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[SpecialEffectsController$Operation$LifecycleImpact.NONE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$androidx$fragment$app$SpecialEffectsController$Operation$LifecycleImpact = map;
   }
}
