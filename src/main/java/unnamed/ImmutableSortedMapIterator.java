/*
 * Walks the parallel key and value arrays of an ArraySortedMap from a starting index, forward or
 * backward, and yields immutable entries. Removal is refused.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class ImmutableSortedMapIterator implements Iterator {
    public final ArraySortedMap map;
    public final boolean reverse;
    public int position;

    public ImmutableSortedMapIterator(ArraySortedMap map, int position, boolean reverse) {
        this.map = map;
        this.reverse = reverse;
        this.position = position;
    }

    @Override
    public final boolean hasNext() {
        // Forward iteration ends at keys.length and reverse iteration at index -1. For example,
        // reverse from 2 yields indices 2, 1, 0.
        if (!reverse ?
                position < map.keys.length :
                position >= 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final Object next() {
        // The entry at the current index is built before the index moves. values must be at least
        // as long as keys for each index reached here.
        Map.Entry entry = new AbstractMap.SimpleImmutableEntry(map.keys[position], map.values[position]);
        if (reverse) {
            position--;
            return entry;
        } else {
            position++;
            return entry;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Can't remove elements from ImmutableSortedMap");
    }
}
