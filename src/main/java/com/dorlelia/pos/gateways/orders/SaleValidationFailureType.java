/*
 * Lists the validation reasons that stop a sale from being created, covering general validation,
 * overrides and delivery address or information.
 */
package com.dorlelia.pos.gateways.orders;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SaleValidationFailureType {
    Validation,
    OverridesRequired,
    DeliveryAddressRequired,
    DeliveryInfoRequired,
    OverrideValidation;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
