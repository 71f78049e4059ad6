/*
 * Orders Pair objects by their second components, which must be Comparable, ignoring the first
 * components.
 */
package unnamed;

import java.util.Comparator;

import kotlin.Pair;

public final class PairSecondComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return DateComparator.compareValues((Comparable)((Pair)left).getSecond(), (Comparable)((Pair)right).getSecond());
    }
}
