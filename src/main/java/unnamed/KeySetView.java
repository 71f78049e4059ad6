/*
 * Live key-set view of a MapBuilder: size, membership, clear, remove and iteration all read or
 * write the builder directly, while add always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class KeySetView extends MutableSetBase {

    public final MapBuilder map;

    public KeySetView(MapBuilder map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final int getSize() {
        return this.map.getCount();
    }

    @Override
    public final Iterator iterator() {
        // Each call builds eight fresh KeyNodeIterator instances and hands them with the map to
        // MapBuilderKeysIterator, so separately created iterators share none of these objects.
        NodeIterator[] iterators = new NodeIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new KeyNodeIterator();
        }
        return new MapBuilderKeysIterator(this.map, iterators);
    }

    @Override
    public final boolean remove(Object element) {
        MapBuilder builder = this.map;
        // Checked first so an absent key returns false without calling remove on the builder.
        if (!builder.containsKey(element)) {
            return false;
        }
        builder.remove(element);
        return true;
    }
}
