/*
 * Whether something applies before or after tax; getEntries returns PreTax then PostTax as a
 * Kotlin entries list built once.
 */
package net.elrozo.domain.cart.models;

import kotlin.enums.EnumEntries;

public enum TaxApplication {
    PreTax,
    PostTax;

    private static final EnumEntries $ENTRIES;
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    static {
        TaxApplication[] constants = values();
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(constants);
    }
}
