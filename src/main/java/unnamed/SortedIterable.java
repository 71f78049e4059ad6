/*
 * Iterable that also reports, through comparator(), the Comparator its implementations supply.
 */
package unnamed;

import java.util.Comparator;

public interface SortedIterable extends Iterable{
    Comparator comparator();

}
