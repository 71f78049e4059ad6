/*
 * Serializable wrapper around a concurrent map of line items keyed by string. Because the map is
 * transient, default serialization skips it. After standard deserialization the field is null,
 * since field initializers do not run then, and it stays null until setLineItemsHashTable supplies
 * a map.
 */
package com.dorlelia.pos.models.sales;

import java.util.concurrent.ConcurrentHashMap;

import java.io.Serializable;

public final class SaleInvoiceLineItemHolder implements Serializable {
    private transient ConcurrentHashMap<String, ISaleInvoiceLineItem> lineItemsHashTable = new ConcurrentHashMap<>();

    public final ConcurrentHashMap<String, ISaleInvoiceLineItem> getLineItemsHashTable() {
        return this.lineItemsHashTable;
    }

    /**
     * The new map replaces the old one outright; null is rejected.
     */
    public final void setLineItemsHashTable(ConcurrentHashMap<String, ISaleInvoiceLineItem> lineItemsHashTable) {
        if (lineItemsHashTable == null) {
            throw new NullPointerException("lineItemsHashTable is marked non-null but is null");
        }
        this.lineItemsHashTable = lineItemsHashTable;
    }
}
