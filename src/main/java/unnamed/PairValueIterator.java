/*
 * Walks an array of alternating slots, returning the second slot of each pair and stepping two at
 * a time.
 */
package unnamed;

public final class PairValueIterator extends ArrayIteratorBase {
   @Override
   public final Object next() {
      int index = this.index;
      this.index = index + 2;
      return this.array[index + 1];
   }
}
