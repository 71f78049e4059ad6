/*
 * Turns an iterator over map entries into one over their keys by passing each element through
 * extractKey.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class KeyIterator implements Iterator {
    public final Iterator delegate;

    public KeyIterator(Iterator entryIterator) {
        this.delegate = entryIterator;
    }

    /**
     * Not final, so a subclass can return another part of the entry; elements that are not
     * Map.Entry fail the cast.
     */
    public Object extractKey(Object entry) {
        return ((Map.Entry) entry).getKey();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return extractKey(this.delegate.next());
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
