package net.elrozo.domain.completedInvoice.model;

import kotlin.enums.a;

import unnamed.EnumEntryList;

public enum InvoiceType {
    Sale,
    Refund;

    /**
     * Built once from values() when the class loads, so every getEntries call returns the same
     * object.
     */
    private static final EnumEntryList entries = a.a(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
