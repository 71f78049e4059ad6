/*
 * Orders Item objects by ascending index, boxing both as Integer to compare.
 */
package unnamed;

import java.util.Comparator;

public final class IndexComparator2 implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return Integer.valueOf(((Item)first).index).compareTo(((Item)second).index);
   }
}
