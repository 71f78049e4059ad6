/*
 * Names places in the app, from Catalog to Settings plus gift card, checkout payment and three
 * PrintAll variants, and exposes them as an EnumEntries list built once from values().
 */
package com.dorlelia.pos.utilities.printing;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AppLocation
{
    Catalog, Orders, InvoiceLookup, PostSale, OnTender, CashManagement, Settings,

    GiftCard,

    CheckoutPayment,

    OrdersPrintAll,
    InvoiceLookupPrintAll,
    PostSalePrintAll;

    public static EnumEntries<AppLocation> getEntries()
    {
        return entries;
    }

    private static final EnumEntries<AppLocation> entries = EnumEntriesKt.enumEntries(values());
}
