/*
 * Lists the validation reasons that block tendering an order, covering confirmation, customer
 * presence and ID expiry, checkout checks and cash management.
 */
package com.dorlelia.pos.gateways.orders;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum OrderTenderValidationFailureType {
    ConfirmationRequired,
    CustomerRequired,
    CustomerIdExpired,
    CheckoutValidation,
    CashManagement;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
