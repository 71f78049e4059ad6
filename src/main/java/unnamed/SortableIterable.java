/*
 * Iterable whose iterator depends on id. Ids 0 and any unlisted value give x94 iterators, and id 2
 * gives a wp3. Id 1 drains a FilterSequence into a new list, passes that list with the Comparator
 * to ok1.q, and iterates the list. The three constructors set id to 2, to 0, or to a given value,
 * and they store source and comparator untyped, so each case casts them back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;

public final class SortableIterable implements ResultIterable {
   public final byte id;
   public final Object source;
   public final Object comparator;

   public SortableIterable(ResultIterable source, kotlin.jvm.functions.Function1 comparator) {
      this.id = (byte)2;
      // getClass acts as a null check on source.
      source.getClass();
      this.source = source;
      this.comparator = comparator;
   }

   public SortableIterable(ResultIterable source, Object comparator, byte id) {
      this.id = id;
      this.source = source;
      this.comparator = comparator;
   }

   public SortableIterable(Function0 source, kotlin.jvm.functions.Function1 comparator) {
      this.id = (byte)0;
      // Here the null check is on comparator, not on source.
      comparator.getClass();
      this.source = source;
      this.comparator = comparator;
   }

   @Override
   public final Iterator iterator() {
      Iterator iterator;
      switch(this.id) {
      case 0:
         return new x94(this);
      case 1:
         // Case 1 requires source to be a FilterSequence and comparator a Comparator; otherwise
         // the casts throw ClassCastException.
         FilterSequence sequence = (FilterSequence)this.source;
         Comparator order = (Comparator)this.comparator;
         ArrayList sorted = new ArrayList();
         iterator = sequence.iterator();

         // The iterator is cast to wp3, so FilterSequence.iterator must return one.
         while(((wp3)iterator).hasNext()) {
            sorted.add(((wp3)iterator).next());
         }

         ok1.q(sorted, order);
         // Iterates over the copied list, so later changes to the source do not reach this
         // iterator.
         return sorted.iterator();
      case 2:
         return new wp3(this);
      default:
         return new x94(this, (byte)0);
      }
   }
}
