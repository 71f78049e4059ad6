/*
 * Set view backed by a BackingMap: membership, size, emptiness, equality, hashing and text all
 * read the map, so the view always reflects the map's current contents. Array conversion goes
 * through DecimalConverter helpers that walk this collection; the remaining Set methods, including
 * iteration, are left to subclasses.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public abstract class KeySetWrapper implements Set, RemovableIterator {
    public final BackingMap map;

    public KeySetWrapper(BackingMap backingMap) {
        this.map = backingMap;
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // A null collection throws NullPointerException; an empty one yields true because the loop
        // never runs.
        elements.getClass();
        for (Object element : elements) {
            if (!this.map.containsKey(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only to another view of the exact same class whose map is equal; some other Set
        // with the same elements is not equal to this one.
        if (other != null && getClass() == other.getClass()) {
            return this.map.equals(((KeySetWrapper) other).map);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        // Reads the map's size field directly, so emptiness and size stay in step with the map.
        return this.map.size == 0;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        array.getClass();
        return DecimalConverter.collectionToTypedArray(this, array);
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }

    @Override
    public final Object[] toArray() {
        return DecimalConverter.collectionToArray(this);
    }
}
