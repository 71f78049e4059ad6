/*
 * Orders kotlin Pairs by their String first elements using DateComparator.compare; any other
 * element type throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

import kotlin.Pair;

public final class PairFirstComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return DateComparator.compare((String) ((Pair) a).getFirst(), (String) ((Pair) b).getFirst());
    }
}
