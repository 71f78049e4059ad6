/*
 * Adapts a list iterator into a read-only one that can move both ways, passing backward steps and
 * index queries to the wrapped delegate and mapping elements through extractKey.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ListIteratorWrapper extends KeyIterator implements ListIterator {
   /**
    * The constructor accepts any Iterator, but these methods cast delegate to ListIterator, so a
    * plain Iterator fails with ClassCastException on first use.
    */
   public ListIteratorWrapper(Iterator iterator) {
      super(iterator);
   }

   @Override
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean hasPrevious() {
      return ((ListIterator)this.delegate).hasPrevious();
   }

   @Override
   public final int nextIndex() {
      return ((ListIterator)this.delegate).nextIndex();
   }

   @Override
   public final Object previous() {
      return this.extractKey(((ListIterator)this.delegate).previous());
   }

   @Override
   public final int previousIndex() {
      return ((ListIterator)this.delegate).previousIndex();
   }

   /**
    * set is not final, so a subclass may support it, while add always throws.
    */
   @Override
   public void set(Object element) {
      throw new UnsupportedOperationException();
   }
}
