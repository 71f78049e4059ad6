/*
 * Insertion-ordered mutable set built on an ImmutableMapBuilder. Each element is a key whose Links
 * value names its previous and next element, forming a doubly linked chain whose ends are held in
 * first and last, with EndMarker.INSTANCE meaning no neighbour. Edits go only to the builder, and
 * build() turns them into a LinkedMapState.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class LinkedKeySet extends MutableSetBase implements Collection, MutableSetLike {
    public LinkedMapState state;
    public Object first;
    public Object last;
    public final ImmutableMapBuilder builder;

    public LinkedKeySet(LinkedMapState state) {
        this.state = state;
        first = state.first;
        last = state.last;
        builder = state.map.builder();
    }

    /**
     * Reuses the current state when the builder returns the same map object, so an unchanged set
     * keeps its identity; otherwise a new state carries the current first and last.
     */
    public final LinkedMapState build() {
        HashMapSnapshot map = builder.build();
        LinkedMapState current = this.state;
        if (map != current.map) {
            current = new LinkedMapState(first, last, map);
        }
        this.state = current;
        return current;
    }

    @Override
    public final boolean add(Object element) {
        ImmutableMapBuilder builder = this.builder;
        if (builder.containsKey(element)) {
            return false;
        }
        if (isEmpty()) {
            this.first = element;
            this.last = element;
            builder.put(element, new Links());
            return true;
        }
        // Appending rewrites the old tail's Links with this element as its next, keeping its
        // previous, then links the new element back to the old tail.
        Object tailValue = builder.get(this.last);
        Links tail = (Links) tailValue;
        builder.put(this.last, new Links(tail.previous, element));
        builder.put(element, new Links(this.last));
        this.last = element;
        return true;
    }

    @Override
    public final void clear() {
        builder.clear();
        // Both ends go back to EndMarker.INSTANCE, as for an empty chain.
        last = first = EndMarker.INSTANCE;
    }

    @Override
    public final boolean contains(Object o) {
        return builder.containsKey(o);
    }

    @Override
    public final int getSize() {
        return builder.getSize();
    }

    @Override
    public final Iterator iterator() {
        return new RemovingMapIterator(this);
    }

    @Override
    public final boolean remove(Object o) {
        ImmutableMapBuilder builder = this.builder;
        Links links = (Links) builder.remove(o);
        if (links == null) {
            return false;
        }
        Object next = links.next;
        Object previous = links.previous;
        EndMarker end = EndMarker.INSTANCE;
        // Each neighbour is rewired to skip the removed element, and at an end the set's first or
        // last moves instead. Example: removing b from a, b, c links a and c; removing a
        // afterwards makes c the first.
        if (previous != end) {
            Object previousValue = builder.get(previous);
            Links previousLinks = (Links) previousValue;
            builder.put(previous, new Links(previousLinks.previous, next));
        } else {
            this.first = next;
        }
        if (next != end) {
            Object nextValue = builder.get(next);
            Links nextLinks = (Links) nextValue;
            builder.put(next, new Links(previous, nextLinks.next));
        } else {
            this.last = previous;
        }
        return true;
    }
}
