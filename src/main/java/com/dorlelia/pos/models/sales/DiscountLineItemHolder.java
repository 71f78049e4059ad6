/*
 * Serializable container for a sale's discount line items, starting as an empty mutable list; the
 * helpers in DiscountLineItemHolderKt read and filter it.
 */
package com.dorlelia.pos.models.sales;

import com.dorlelia.pos.models.sales.discounts.DiscountLineItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DiscountLineItemHolder implements Serializable {
    public static final int $stable = 8;
    /**
     * The setter swaps in the caller's list itself, so later changes to that list show here.
     */
    private List<DiscountLineItem> discountLineItems = new ArrayList<>();

    public final List<DiscountLineItem> getDiscountLineItems() {
        return this.discountLineItems;
    }

    /**
     * Rejects null; the previous list is dropped, not merged.
     */
    public final void setDiscountLineItems(List<DiscountLineItem> list) {
        Intrinsics.checkNotNullParameter(list, "value");
        this.discountLineItems = list;
    }
}
