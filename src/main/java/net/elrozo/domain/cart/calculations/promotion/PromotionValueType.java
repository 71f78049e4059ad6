/*
 * Lists the three kinds of promotion value, in declaration order, with a cached entries list.
 */
package net.elrozo.domain.cart.calculations.promotion;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum PromotionValueType {
    Percentage,
    Dollar,
    None;

    /**
     * This is built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
