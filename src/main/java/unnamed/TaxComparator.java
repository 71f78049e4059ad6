package unnamed;

import java.util.Comparator;

/**
 * Sorts a stored line's AlpineIQ discount shares (TaxSource rows) ascending by their position
 * (loyaltyRewardNumber, the index toProductRecord stores); equal numbers compare as 0.
 */
public final class TaxComparator implements Comparator {
    @Override
    public final int compare(final Object o, final Object o2) {
        return Integer.compare(((TaxSource) o).loyaltyRewardNumber, ((TaxSource) o2).loyaltyRewardNumber);
    }
}
