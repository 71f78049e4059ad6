/*
 * Singleton comparator that orders objects by their own compareTo. An element that is not
 * Comparable fails with ClassCastException, and a null first argument fails with
 * NullPointerException.
 */
package unnamed;

import java.util.Comparator;

public class NaturalOrderComparator implements Comparator {

    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    private NaturalOrderComparator() {
    }

    @Override
    public final int compare(Object a, Object b) {
        return ((Comparable) a).compareTo((Comparable) b);
    }
}
