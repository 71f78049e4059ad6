package com.dorlelia.pos.gateways.orders;

import kotlin.enums.a;

import unnamed.bf3;

/**
 * Includes every sale validation failure and every tender one except CheckoutValidation.
 */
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

    public static bf3 getEntries() {
        return $ENTRIES;
    }

    private static final bf3 $ENTRIES = a.a(values());
}
