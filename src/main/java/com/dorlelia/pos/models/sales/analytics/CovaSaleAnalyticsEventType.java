/*
 * Lists the kinds of sale analytics event, from checkout and payment steps through abandonment and
 * app backgrounding to acceptance or rejection by other sale channels. None is the first value.
 */
package com.dorlelia.pos.models.sales.analytics;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CovaSaleAnalyticsEventType {
    None,
    Checkout,
    PaymentRequested,
    PaymentCompleted,
    PaymentRemoved,
    PaymentFailed,
    Abandoned,
    Tendered,
    AppBackgrounded,
    SaleRejectedByTraceability,
    RejectedByCovaSales,
    AcceptedByCovaSales,
    RejectedByMobileOrders,
    AcceptedByMobileOrders;

    /**
     * Built once from values(), so the entries keep declaration order and getEntries always
     * returns this same list.
     */
    private static final EnumEntries<com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsEventType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsEventType> getEntries() {
        return $ENTRIES;
    }
}
