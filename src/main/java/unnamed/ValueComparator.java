/*
 * Orders LineItemCalculatedPromotionEntity objects by ascending Integer index; a null index throws
 * NullPointerException.
 */
package unnamed;

import java.util.Comparator;

public final class ValueComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Integer i1 = ((LineItemCalculatedPromotionEntity)o1).index;
        Integer i2 = ((LineItemCalculatedPromotionEntity)o2).index;
        return i1.compareTo(i2);
    }
}
