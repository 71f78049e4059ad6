package com.dorlelia.pos.gateways.orders;

import kotlin.enums.a;

import unnamed.bf3;

/**
 * Entries come from values() once, in declaration order.
 */
public enum SaleValidationFailureType {
    Validation,
    OverridesRequired,
    DeliveryAddressRequired,
    DeliveryInfoRequired,
    OverrideValidation;

    public static bf3 getEntries() {
        return $ENTRIES;
    }

    private static final bf3 $ENTRIES = a.a(values());
}
