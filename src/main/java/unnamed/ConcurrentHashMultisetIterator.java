/*
 * Iterator over a concurrent multiset's entries that passes traversal to the wrapped delegate and
 * remembers the last CountedElement that next() returned. remove() uses that entry to clear the
 * element's count in the owning multiset, so it must follow a next(); the entry is reset
 * afterwards.
 */
package unnamed;

import com.google.common.collect.ConcurrentHashMultiset;

import java.util.Iterator;

public final class ConcurrentHashMultisetIterator extends DelegatingIterator {
   public final com.google.common.collect.l0 delegate;
   public final ConcurrentHashMultiset multiset;
   public CountedElement lastEntry;

   public ConcurrentHashMultisetIterator(ConcurrentHashMultiset multiset, com.google.common.collect.l0 delegate) {
      this.delegate = delegate;
      this.multiset = multiset;
   }

   @Override
   public final Iterator iteratorDelegate() {
      return this.delegate;
   }

   @Override
   public final Object next() {
      CountedElement entry = (CountedElement)super.next();
      this.lastEntry = entry;
      return entry;
   }

   @Override
   public final Object delegate() {
      return this.delegate;
   }

   // Removes every occurrence of the element of the last returned entry.
   @Override
   public final void remove() {
      Preconditions2.checkState("no calls to next() since the last call to remove()", this.lastEntry != null);
      Object element = this.lastEntry.getElement();
      this.multiset.setCount(element, 0);
      // Resetting here makes a second remove() without a new next() fail the state check.
      this.lastEntry = null;
   }
}
