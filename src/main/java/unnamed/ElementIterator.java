/*
 * Iterator over the NodeEntry values of a DestinationRegistry's SparseMap, walking positions from
 * 0 up to the map's current size. remove() clears the current entry's parent and marks its slot in
 * the map deleted.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator implements Iterator, RemovableIterator {
    public boolean canRemove;
    public final DestinationRegistry registry;
    public int index;

    public ElementIterator(DestinationRegistry registry) {
        this.registry = registry;
        // Starts at -1 so the first next() pre-increments to position 0.
        index = -1;
    }

    @Override
    public final boolean hasNext() {
        return index + 1 < registry.entries.size();
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            canRemove = true;
            return (NodeEntry) registry.entries.valueAt(++index);
        }
        Unreachable.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        // remove is allowed once per next(): next() sets canRemove and this clears it, so a second
        // remove, or one before any next(), goes to ThrowHelpers.throwIllegalState.
        if (this.canRemove) {
            SparseMap entries = this.registry.entries;
            ((NodeEntry) entries.valueAt(this.index)).parent = null;
            int position = this.index;
            Object[] values = entries.values;
            Object value = values[position];
            Object deleted = SparseMarkers.DELETED;
            // Mark the slot as deleted; the map compacts lazily
            if (value != deleted) {
                values[position] = deleted;
                entries.garbage = true;
            }
            // index steps back one so the following next() asks for this same position again
            // rather than skipping an entry once the deleted slot is compacted away.
            position--;
            this.index = position;
            this.canRemove = false;
            return;
        }
        ThrowHelpers.throwIllegalState("You must call next() before you can remove an element");
    }
}
