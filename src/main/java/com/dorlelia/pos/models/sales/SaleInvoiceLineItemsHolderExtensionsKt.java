/*
 * Static helpers that treat a SaleInvoiceLineItemHolder's lines as a ConcurrentHashMap keyed by
 * each line's hash-code string from ISaleInvoiceLineItemKt.getHashCode. Every method except
 * lineRequiresUpdate reaches the map through getLineItemsHashTable, which creates and stores an
 * empty map on the holder when none is set, so none of them sees a null map. Key lookups hit the
 * map directly, while the line-number lookup and the batch-tracked filter scan its values. The
 * sorted variants sort a copy and leave the map untouched.
 */
package com.dorlelia.pos.models.sales;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SaleInvoiceLineItemsHolderExtensionsKt {
    public static final boolean containsKey(SaleInvoiceLineItemHolder holder, String key) {
        return getLineItemsHashTable(holder).containsKey(key);
    }

    public static final boolean containsLine(SaleInvoiceLineItemHolder holder, ISaleInvoiceLineItem lineItem) {
        // Matches on the key derived from the line, so a different object with the same hash-code
        // string counts as contained; containsLineObject compares values with equals instead.
        return getLineItemsHashTable(holder).containsKey(ISaleInvoiceLineItemKt.getHashCode(lineItem));
    }

    public static final boolean containsLineObject(SaleInvoiceLineItemHolder holder, ISaleInvoiceLineItem lineItem) {
        // Scans every stored value, so the cost grows with the line count.
        return getLineItemsHashTable(holder).containsValue(lineItem);
    }

    public static final boolean containsRefundLine(SaleInvoiceLineItemHolder holder, ISaleInvoiceLineItem lineItem) {
        // Uses the same key test as containsLine.
        return getLineItemsHashTable(holder).containsKey(ISaleInvoiceLineItemKt.getHashCode(lineItem));
    }

    /**
     * Returns a new list that callers can sort or change without affecting the map; its order
     * follows the map's iteration order, which is not insertion order.
     */
    public static final ArrayList<ISaleInvoiceLineItem> getBatchTrackedLines(SaleInvoiceLineItemHolder holder) {
        Iterable<ISaleInvoiceLineItem> lines = SaleInvoiceLineItemsHolderExtensionsKt.getLines(holder);
        Collection<ISaleInvoiceLineItem> batchTracked = new ArrayList<>();
        for (ISaleInvoiceLineItem line : lines) {
            if (line.getProductDetails().isBatchTracked()) {
                batchTracked.add(line);
            }
        }
        return new ArrayList<>(batchTracked);
    }

    public static final ISaleInvoiceLineItem getLineByHashCode(SaleInvoiceLineItemHolder holder, String hashCode) {
        // Returns null when no line has this key; a null hashCode makes ConcurrentHashMap throw
        // NullPointerException.
        return getLineItemsHashTable(holder).get(hashCode);
    }

    /**
     * Linear scan that returns the first value with this line number, or null if none matches; if
     * several lines share a number, which one is returned depends on map iteration order.
     */
    public static final ISaleInvoiceLineItem getLineByLineNumber(SaleInvoiceLineItemHolder holder, int lineNumber) {
        Object match;
        Iterable values = getLineItemsHashTable(holder).values();
        Iterator it = values.iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            Object element = it.next();
            ISaleInvoiceLineItem line = (ISaleInvoiceLineItem) element;
            if (line.getLineNumber() == lineNumber) {
                match = element;
                break;
            }
        }
        return (ISaleInvoiceLineItem) match;
    }

    public static final int getLineCount(SaleInvoiceLineItemHolder holder) {
        return getLineItemsHashTable(holder).size();
    }

    public static final ConcurrentHashMap<String, ISaleInvoiceLineItem> getLineItemsHashTable(SaleInvoiceLineItemHolder holder) {
        // Created lazily on first access
        if (holder.getLineItemsHashTable() == null) {
            // The new map is stored on the holder, so later calls and every helper here share it.
            holder.setLineItemsHashTable(new ConcurrentHashMap());
        }
        return holder.getLineItemsHashTable();
    }

    public static final Collection<ISaleInvoiceLineItem> getLines(SaleInvoiceLineItemHolder holder) {
        // Returns the map's live values view, not a copy: later additions and removals show
        // through it, and removing from the view removes from the map.
        Collection<ISaleInvoiceLineItem> collectionValues = getLineItemsHashTable(holder).values();
        return collectionValues;
    }

    public static final ISaleInvoiceLineItem getMatchingLine(SaleInvoiceLineItemHolder holder, ISaleInvoiceLineItem lineItem) {
        String key = lineItem != null ? ISaleInvoiceLineItemKt.getHashCode(lineItem) : null;
        // A null line item falls back to the empty-string key, because ConcurrentHashMap.get
        // rejects a null key with a NullPointerException.
        return SaleInvoiceLineItemsHolderExtensionsKt.getLineByHashCode(holder, key != null ? key : "");
    }

    public static final List<ISaleInvoiceLineItem> getSortedLineItems(SaleInvoiceLineItemHolder holder) {
        // Copies the values before sorting by the lines' natural ordering, so the map is never
        // reordered or changed.
        ArrayList<ISaleInvoiceLineItem> sortedLines = new ArrayList<>(SaleInvoiceLineItemsHolderExtensionsKt.getLines(holder));
        CollectionsKt.sort(sortedLines);
        return sortedLines;
    }

    public static final List<ISaleInvoiceLineItem> getSortedbatchTrackedLines(SaleInvoiceLineItemHolder holder) {
        ArrayList<ISaleInvoiceLineItem> batchTrackedLines = SaleInvoiceLineItemsHolderExtensionsKt.getBatchTrackedLines(holder);
        // Sorts the fresh list from getBatchTrackedLines in place.
        CollectionsKt.sort(batchTrackedLines);
        return batchTrackedLines;
    }

    public static final boolean isEmpty(SaleInvoiceLineItemHolder holder) {
        // Same result as getLineCount == 0, and it also creates the map if it was absent.
        return SaleInvoiceLineItemsHolderExtensionsKt.getLineItemsHashTable(holder).size() == 0;
    }

    public static final boolean lineRequiresUpdate(SaleInvoiceLineItemHolder holder, ISaleInvoiceLineItem oldLine, ISaleInvoiceLineItem newLine) {
        String oldKey = oldLine != null ? ISaleInvoiceLineItemKt.getHashCode(oldLine) : null;
        String newKey = newLine != null ? ISaleInvoiceLineItemKt.getHashCode(newLine) : null;
        // An update is needed only when the two hash-code keys differ; areEqual treats two nulls
        // as equal, so two null lines give false, while a null line and a non-null line give true.
        return !Intrinsics.areEqual(oldKey, newKey);
    }
}
