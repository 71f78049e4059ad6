package com.dorlelia.pos.dataservices.refunds;

import unnamed.bf3;

public enum RefundCalculationLineDiscountType {
    ManualLineDiscount,
    ManualCartDiscount,
    Promotion,
    LoyaltyRedemption,
    AlpineIqLoyaltyRedemption,
    SpringBigLoyaltyOffer,
    SpringBigLoyaltyReward,
    Unknown;

    public static bf3 getEntries() {
        return entries;
    }

    /**
     * Built once from values(), so it is in declaration order and always the same object.
     */
    private static final bf3 entries = kotlin.enums.a.a(values());

}
