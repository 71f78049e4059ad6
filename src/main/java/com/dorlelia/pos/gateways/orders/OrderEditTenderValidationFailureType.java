/*
 * Lists the validation reasons that block editing an order's tender, covering overrides, delivery
 * details, customer presence and ID expiry, confirmation and cash management.
 */
package com.dorlelia.pos.gateways.orders;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum OrderEditTenderValidationFailureType {
    OverrideValidation,
    OverridesRequired,
    Validation,
    DeliveryInfoRequired,
    DeliveryAddressRequired,
    CustomerRequired,
    CustomerIdExpired,
    ConfirmationRequired,
    CashManagement;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
