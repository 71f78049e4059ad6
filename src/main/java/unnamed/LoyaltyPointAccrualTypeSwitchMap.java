/*
 * Builds a table, once when the class loads, from LoyaltyPointAccrualType ordinals to 1 for
 * PointsPerTransaction and 2 for PointsPerDollar, leaving every other ordinal at 0.
 */
package unnamed;

import net.elrozo.domain.cart.persistence.LoyaltyPointAccrualType;

public abstract class LoyaltyPointAccrualTypeSwitchMap {
    public static final int[] $SwitchMap$net$elrozo$domain$cart$persistence$LoyaltyPointAccrualType;

    static {
        int[] mapping = new int[LoyaltyPointAccrualType.values().length];

        // A NoSuchFieldError for either constant is swallowed, which leaves that slot at 0 while
        // the other mapping is still filled in.
        try {
            mapping[LoyaltyPointAccrualType.PointsPerTransaction.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            mapping[LoyaltyPointAccrualType.PointsPerDollar.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$net$elrozo$domain$cart$persistence$LoyaltyPointAccrualType = mapping;
    }
}
