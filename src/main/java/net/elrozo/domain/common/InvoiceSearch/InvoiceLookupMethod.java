/*
 * Three ways to look up invoices: by current location, by invoice id or by date range; getEntries
 * returns them in that order as a Kotlin entries list.
 */
package net.elrozo.domain.common.InvoiceSearch;

import kotlin.enums.EnumEntries;

public enum InvoiceLookupMethod {
    ByCurrentLocation,
    ByInvoiceId,
    ByDateRange;

    private static final EnumEntries $ENTRIES;
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    static {
        InvoiceLookupMethod[] constants = values();
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(constants);
    }
}
