/*
 * Presents a wrapped iterator as one of three views, chosen by kind. Kind 0 turns map entries into
 * ChildNodePair objects, kind 1 yields only the entry keys, and kind 2 or any other value yields
 * the elements as String. hasNext delegates in every case. remove delegates for kinds 0 and 1 and
 * throws UnsupportedOperationException otherwise.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class TypedIterator implements Iterator {
    // selects which view of the wrapped iterator this instance provides
    public final byte kind;
    public Iterator iterator;

    /**
     * Leaves iterator null; it must be assigned before hasNext, next or remove is called.
     */
    public TypedIterator(byte kind) {
        this.kind = kind;
    }

    public TypedIterator(Iterator childIterator, byte kind) {
        this.kind = kind;
        this.iterator = childIterator;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasNext();
            case 1:
                return this.iterator.hasNext();
            case 2:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                this.iterator.remove();
                return;
            case 1:
                this.iterator.remove();
                return;
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) this.iterator.next();
                return new ChildNodePair((ChildKey) entry.getKey(), (SnapshotNode) entry.getValue());
            case 1:
                return ((Map.Entry) this.iterator.next()).getKey();
            case 2:
                // A non-String element throws ClassCastException here.
                return (String) this.iterator.next();
            default:
                return (String) this.iterator.next();
        }
    }
}
