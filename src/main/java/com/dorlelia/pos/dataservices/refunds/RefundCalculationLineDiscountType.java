/*
 * Lists the kinds of discount a refund calculation line can carry. getEntries returns them as an
 * EnumEntries list in declaration order, built once from values() when the enum loads.
 */
package com.dorlelia.pos.dataservices.refunds;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RefundCalculationLineDiscountType {
    ManualLineDiscount,
    ManualCartDiscount,
    Promotion,
    LoyaltyRedemption,
    AlpineIqLoyaltyRedemption,
    SpringBigLoyaltyOffer,
    SpringBigLoyaltyReward,
    Unknown;

    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

}
