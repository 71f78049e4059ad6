/*
 * Lists the payment kinds a refund can be issued against. getEntries exposes them as an
 * EnumEntries list in declaration order, created once from values() at class load.
 */
package com.dorlelia.pos.dataservices.refunds;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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

    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

}
