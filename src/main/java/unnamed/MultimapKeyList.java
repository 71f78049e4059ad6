/*
 * Live list view of the values stored under one key of a LinkedListMultimap, iterated through
 * KeyValueIterator.
 */
package unnamed;

import com.google.common.collect.LinkedListMultimap;

import java.util.AbstractSequentialList;
import java.util.ListIterator;

public final class MultimapKeyList extends AbstractSequentialList {

    public final Object key;
    public final LinkedListMultimap multimap;

    public MultimapKeyList(LinkedListMultimap multimap, Object key) {
        this.key = key;
        this.multimap = multimap;
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new KeyValueIterator(this.multimap, this.key, index);
    }

    @Override
    public final int size() {
        KeyEntryList keyList = (KeyEntryList) multimap.keyToKeyList.get(key);
        // Read fresh on every call, so the size follows later changes to the multimap; an absent
        // key gives 0.
        return keyList == null ? 0 : keyList.count;
    }
}
