/*
 * Sorts Pairs by their DollarValue first element in reverse, passing o2 before o.
 */
package unnamed;

import java.util.Comparator;

import kotlin.Pair;

public final class PairFirstComparator3 implements Comparator {
  @Override
  public final int compare(Object o, Object o2) {
    return DateComparator.compare(((DollarValue)((Pair)o2).getFirst()), ((DollarValue)((Pair)o).getFirst()));
  }
}
