/*
 * Orders CartPayment objects ascending by their int index field; any other argument type fails the
 * cast.
 */
package unnamed;

import java.util.Comparator;

public final class IntFieldComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Integer.valueOf(((CartPayment) first).index).compareTo(Integer.valueOf(((CartPayment) second).index));
    }
}
