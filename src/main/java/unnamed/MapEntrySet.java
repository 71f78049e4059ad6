/*
 * Entry-set view backed by a SimpleMap: membership, removal, clearing, iteration and size all go
 * to the map, and adding entries is unsupported.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSetBase {
    public final SimpleMap map;

    @Override
    public final boolean add(Object arg) {
        Map.Entry entry = (Map.Entry) arg;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Map.Entry entry) {
        Object key = entry.getKey();
        Object value = map.get(key);
        // A non-null mapped value decides by equals; otherwise the entry matches only if its value
        // is null and the key is present, so a key mapped to null differs from an absent key.
        if (value != null) {
            return value.equals(entry.getValue());
        }

        return entry.getValue() == null && map.containsKey(entry.getKey());
    }

    public MapEntrySet(SimpleMap dependency1) {
        map = dependency1;
    }

    @Override
    public final boolean remove(Map.Entry entry) {
        Object key = entry.getKey();
        Object value = entry.getValue();
        return map.remove(key, value);
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final Iterator iterator() {
        return new SwitchingIterator(map);
    }

    @Override
    public final int getSize() {
        return map.entryCount();
    }
}
