package com.dorlelia.pos.gateways.sales;

import unnamed.bf3;

/**
 * Ways a payment response can fail; $ENTRIES is built once from values().
 */
public enum IntegratedPaymentSuccesfulPaymentResponseFailureType {
    Declined,
    Cancelled,
    Failed,
    UnexpectedResponse;

    private static final bf3 $ENTRIES = kotlin.enums.a.a(values());

    public static bf3 getEntries() {
        return $ENTRIES;
    }
}
