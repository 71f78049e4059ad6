/*
 * Read-only iterator that yields its one value, even a null one, exactly once: hasPending starts
 * true and next() clears it. Later next() calls go to Unreachable.failNoSuchElement, and remove()
 * always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class SingleValueIterator2 implements Iterator, RemovableIterator {
   public final Object value;
   public boolean hasPending;

   public SingleValueIterator2(Object value) {
      this.value = value;
      this.hasPending = true;
   }

   @Override
   public final boolean hasNext() {
      return this.hasPending;
   }

   @Override
   public final Object next() {
      if (this.hasPending) {
         this.hasPending = false;
         return this.value;
      } else {
         Unreachable.failNoSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
