/*
 * Declares get, removeAll and replaceValues as returning sorted sets, and valueComparator, which
 * exposes their ordering.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedSet;

public interface SortedMultimap extends cw9 {
    SortedSet get(Object key);

    Comparator valueComparator();

    SortedSet removeAll(Object key);

    SortedSet replaceValues(Object key, Iterable values);
}
