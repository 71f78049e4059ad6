/*
 * Enum of two operators, IsWithin and IsMoreThan; getEntries returns one EnumEntries list built
 * once from values().
 */
package net.elrozo.domain.cart.calculations.discounts.promotion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PackageDateOperator {
    IsWithin,
    IsMoreThan;
    
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
