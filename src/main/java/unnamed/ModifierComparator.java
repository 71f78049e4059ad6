package unnamed;

import java.util.Comparator;

/**
 * Sorts a stored line's Springbig discount shares (LineItemSpringBigAppliedDiscountEntity rows)
 * ascending by their position (loyaltyRewardNumber, the index toProductRecord stores).
 */
public final class ModifierComparator implements Comparator {
    @Override
    public final int compare(final Object o, final Object o2) {
        return Integer.compare(((LineItemSpringBigAppliedDiscountEntity) o).loyaltyRewardNumber,
                ((LineItemSpringBigAppliedDiscountEntity) o2).loyaltyRewardNumber);
    }
}
