/*
 * Immutable pair of a w86 state and an int index, keeping Object's identity equality.
 */
package unnamed;

public final class StateWithIndex {
   public final w86 state;
   public final int index;

   public StateWithIndex(w86 state, int index) {
      this.state = state;
      this.index = index;
   }
}
