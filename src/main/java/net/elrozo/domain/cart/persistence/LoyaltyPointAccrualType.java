/*
 * Two ways loyalty points accrue, per dollar or per transaction; getEntries returns both, in
 * declaration order, as a Kotlin entries list created when the enum loads.
 */
package net.elrozo.domain.cart.persistence;

import kotlin.enums.EnumEntries;

public enum LoyaltyPointAccrualType {
    PointsPerDollar,
    PointsPerTransaction;

    private static final EnumEntries $ENTRIES;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    // static initializer
    static {
        LoyaltyPointAccrualType[] constants = values();
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(constants);
    }
}
