package unnamed;

import java.util.Comparator;

import kotlin.Pair;

public final class PairFirstComparator2 implements Comparator {
   // arguments are swapped to sort in reverse order
   @Override
   public final int compare(Object a, Object b) {
      return DateComparator.compare((DollarValue)((Pair)b).getFirst(), (DollarValue)((Pair)a).getFirst());
   }
}
