/*
 * Collection interface whose add, insert, set, index-removal and sorting operations each return a
 * PersistentSequence; builder() yields a ListBuilder.
 */
package unnamed;

import java.util.Collection;

public interface PersistentSequence extends r75, Collection, wt5 {
     PersistentSequence addAllItems(Collection collection);

     PersistentSequence addItem(Object obj);

     PersistentSequence addAt(int index, Object obj);

     PersistentSequence sortedWith(a4 comparator);

     PersistentSequence setAt(int index, Object obj);

    PersistentSequence withoutIndex(int index);

    ListBuilder builder();
}
