/*
 * Orders SortableItem objects by their date fields, delegating the comparison to DateComparator.
 */
package unnamed;

import java.util.Comparator;

public final class ValueComparator3 implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return DateComparator.compare(((SortableItem) t).date, ((SortableItem) t2).date);
    }
}
