/*
 * At class load, builds an array indexed by Status ordinal that gives case numbers 1 to 4 for
 * Unknown, Fixed, NotApplicable and NotFixed. Each store is guarded, so a constant missing at run
 * time leaves its slot at 0 and class loading still finishes.
 */
package unnamed;

import androidx.core.backported.fixes.Status;

// Maps Status constants to the case numbers used by switch statements.
public abstract class StatusSwitchMap {
   public static final int[] $SwitchMap$androidx$core$backported$fixes$Status;

   static {
      // Sized from values(), so every ordinal is in range, and unlisted constants keep 0.
      int[] map = new int[Status.values().length];
      try {
         map[Status.Unknown.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[Status.Fixed.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[Status.NotApplicable.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[Status.NotFixed.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$androidx$core$backported$fixes$Status = map;
   }
}
