/*
 * Orders LineItemLoyaltyReward values by loyaltyRewardNumber ascending, using Integer.compareTo so
 * large gaps cannot overflow as subtraction could.
 */
package unnamed;

import java.util.Comparator;

public final class IndexComparator implements Comparator
{
    @Override
    public final int compare(final Object o, final Object o2) {
        return Integer.valueOf(((LineItemLoyaltyReward)o).loyaltyRewardNumber).compareTo(((LineItemLoyaltyReward)o2).loyaltyRewardNumber);
    }
}
