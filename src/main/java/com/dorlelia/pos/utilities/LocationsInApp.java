/*
 * Enumerates four places in the app, each with a string value equal to its constant name;
 * getEntries returns an EnumEntries list built once from values().
 */
package com.dorlelia.pos.utilities;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LocationsInApp {
    ShoppingCart("ShoppingCart"),
    CustomerInTake("CustomerInTake"),
    CustomerProfile("CustomerProfile"),
    Order("Order");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    LocationsInApp(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
