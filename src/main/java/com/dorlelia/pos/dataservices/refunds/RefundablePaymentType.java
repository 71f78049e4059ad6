package com.dorlelia.pos.dataservices.refunds;

import unnamed.bf3;

public enum RefundablePaymentType {
    PhysicalCurrency,
    CustomerAccount,
    IntegratedCard,
    CovaPayAdyen,
    CovaPayAdyenOnline,
    CovaPayDatacap,
    CovaPayStronghold,
    CovaPayBreeo,
    CovaPayCashlessATM,
    IntegratedGiftCard,
    NonIntegratedCard,
    Online,
    OtherPhysicalCurrency,
    Unknown;

    public static bf3 getEntries() {
        return entries;
    }

    /**
     * Built once from values(), in declaration order, and shared by all getEntries callers.
     */
    private static final bf3 entries = kotlin.enums.a.a(values());

}
