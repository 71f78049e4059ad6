/*
 * Iterates the source's sequence lazily, passing each element through the source's transformer as
 * it is returned, so the transformer runs once per next call; hasNext defers to the sequence's
 * iterator and removal always throws.
 */
package unnamed;

import java.util.Iterator;

public final class TransformingIterator implements Iterator, RemovableIterator {
   public final Iterator iterator;
   public final CandidateSequence source;

   public final Object next() {
      return this.source.transformer.invoke(this.iterator.next());
   }

   public final boolean hasNext() {
      return this.iterator.hasNext();
   }

   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public TransformingIterator(CandidateSequence source) {
      this.source = source;
      this.iterator = source.sequence.iterator();
   }
}
