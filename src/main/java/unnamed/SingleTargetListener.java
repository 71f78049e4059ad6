/*
 * Observer that sets found once any applied value is the very object held as target; this class
 * never resets it.
 */
package unnamed;

public final class SingleTargetListener implements KeyValueObserver {
   public boolean found;
   public final MatchTarget target;

   public SingleTargetListener(MatchTarget target) {
      this.target = target;
   }

   @Override
   public final void apply(AccessibilityKey key, Object value) {
      if (value == this.target) {
         this.found = true;
      }
   }
}
