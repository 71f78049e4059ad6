/*
 * Static helpers for mutating collections: bulk adding from any Iterable, viewing an Iterable as a
 * Collection, removing elements that match a predicate, and removing from either end of a list.
 * removeMatching chooses between iterator removal and in-place compaction, depending on whether
 * the list supports random access.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import kotlin.jvm.functions.Function1;

public class MutableCollectionUtils extends CollectionUtilsBase {

    /**
     * A Collection goes through one bulk addAll call; any other Iterable is walked and added one
     * element at a time.
     */
    public static void addAll(Collection collection, Iterable elements) {
        if (elements instanceof Collection) {
            collection.addAll((Collection) elements);
            return;
        }
        for (Object element : elements) {
            collection.add(element);
        }
    }

    /**
     * Returns the same instance when it is already a Collection, so changes through the result
     * reach the original. Otherwise the elements are copied into a new list.
     */
    public static final Collection asCollection(Iterable iterable) {
        if (iterable instanceof Collection) {
            return (Collection) iterable;
        }
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static void removeMatching(List list, Function1 predicate) {
        if (!(list instanceof RandomAccess)) {
            // A list tagged ReadOnlyMarker without MutableMarker is rejected with a cast exception
            // before any element is touched.
            if (list instanceof ReadOnlyMarker && !(list instanceof MutableMarker)) {
                CastErrors.throwCastException(list, "kotlin.collections.MutableIterable");
                throw null;
            }
            // Iterator.remove deletes the element just returned, so non-random-access lists avoid
            // indexed access entirely.
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if ((Boolean) predicate.invoke(iterator.next())) {
                    iterator.remove();
                }
            }
            return;
        }
        // Compact the kept elements to the front, then drop the tail.
        int lastIndex = list.size() - 1;
        // Trace for [1, 2, 3, 4] removing even numbers: 1 stays in slot 0, 2 is skipped, 3 is
        // copied to slot 1 and 4 is skipped. writeIndex ends at 2, so index becomes 2, and the
        // tail loop removes slots 3 and then 2, leaving [1, 3]. An empty list has lastIndex -1,
        // skips the scan and removes nothing.
        int index = 0;
        if (lastIndex >= 0) {
            int writeIndex = 0;
            while (true) {
                Object element = list.get(index);
                if (!(Boolean) predicate.invoke(element)) {
                    // No write happens until something has been dropped, so a list with no matches
                    // is never modified.
                    if (writeIndex != index) {
                        list.set(writeIndex, element);
                    }
                    writeIndex++;
                }
                if (index == lastIndex) {
                    index = writeIndex;
                    break;
                }
                index++;
            }
        }
        if (index < list.size()) {
            // Removing from the last slot down to index means no surviving element has to shift.
            int removeIndex = list.size() - 1;
            if (index <= removeIndex) {
                while (true) {
                    list.remove(removeIndex);
                    if (removeIndex == index) {
                        return;
                    }
                    removeIndex--;
                }
            }
        }
    }

    /**
     * An empty list goes to the no-such-element helper; removeLastOrNull is the variant that
     * returns null instead.
     */
    public static Object removeFirst(List list) {
        if (!list.isEmpty()) {
            return list.remove(0);
        }
        TypeTagHandler.throwNoSuchElement("List is empty.");
        return null;
    }

    public static Object removeLast(List list) {
        if (!list.isEmpty()) {
            return list.remove(list.size() - 1);
        }
        TypeTagHandler.throwNoSuchElement("List is empty.");
        return null;
    }

    public static Object removeLastOrNull(AbstractList list) {
        if (list.isEmpty()) {
            return null;
        }
        return list.remove(list.size() - 1);
    }
}
