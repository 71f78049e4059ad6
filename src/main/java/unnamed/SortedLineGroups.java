/*
 * Splits a map's line items into lists by each item's groupKey, then orders those lists with
 * LineGroupComparator applied to the group entries. Within a group, items keep the map's values
 * iteration order. Equality and hashing follow the resulting list of lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class SortedLineGroups {
    public final ArrayList groups;

    public SortedLineGroups(Map lineItemsMap) {
        // Only the map's values are used; its keys play no part.
        Iterable lineItems = (Iterable) lineItemsMap.values();
        // Group the line items by their group key, keeping insertion order
        LinkedHashMap byGroup = new LinkedHashMap<>();
        for (Object item : lineItems) {
            // A null groupKey is a valid LinkedHashMap key, so such items form a group of their
            // own.
            Integer key = ((LineItem4) item).groupKey;
            Object group = byGroup.get(key);
            if (group == null) {
                group = new ArrayList<>();
                byGroup.put(key, group);
            }
            ((List) group).add(item);
        }
        // For example, keys 2, 1, 2 on items a, b, c give {2=[a, c], 1=[b]}; sorting the entries
        // then decides which of the two lists comes first.
        Iterable sorted = kotlin.collections.CollectionsKt.sortedWith((Iterable) byGroup.entrySet(), new LineGroupComparator());
        // Sizes the result to the sorted list's size, or to 10 if it is not a Collection.
        ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) sorted) {
            mapped.add((List) entry.getValue());
        }

        this.groups = mapped;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Any argument that is not a SortedLineGroups becomes null, and ArrayList.equals(null)
            // returns false.
            SortedLineGroups otherGroups = other instanceof SortedLineGroups ? (SortedLineGroups)other : null;
            return this.groups.equals(otherGroups != null ? otherGroups.groups : null);
        }
    }

    @Override
    public int hashCode() {
        return this.groups.hashCode();
    }
}
