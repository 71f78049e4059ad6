/*
 * Pair of Slot instances, each created with a null argument.
 */
package unnamed;

public final class SlotPair {
   public final Slot first = new Slot(null);
   public final Slot second = new Slot(null);
}
