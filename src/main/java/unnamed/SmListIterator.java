/*
 * Index-based iterator over sm.items: hasNext compares idx with the list's size, and next returns
 * the item at idx and then advances idx.
 */
package unnamed;

import java.util.Iterator;

public final class SmListIterator implements Iterator {
    public SmList sm;
    public int idx;

    @Override
    public final boolean hasNext() {
        return idx < sm.items.size();
    }

    @Override
    public final Object next() {
        return sm.items.get(idx++);
    }
}
