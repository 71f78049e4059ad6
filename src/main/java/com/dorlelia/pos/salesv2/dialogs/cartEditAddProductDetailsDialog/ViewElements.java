/*
 * Lists the five editable fields of the cart product details dialog, with an entries list built
 * once from values().
 */
package com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog;

import kotlin.enums.EnumEntries;

public enum ViewElements {
    LinePrice,
    UnitPrice,
    PercentDiscount,
    DollarDiscount,
    Quantity;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
