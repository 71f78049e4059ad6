/*
 * Iterates a ChildListMap's keys or values, or an ItemArraySet's items, by index. size is taken
 * once from the source at construction, and cursor counts up to it. next reads the item at cursor
 * according to kind and allows one remove. remove deletes the item just returned and lowers size,
 * so iteration continues over the shorter source.
 */
package unnamed;

import java.util.Iterator;

// kind 0 walks the map's keys, 1 its values, 2 the items of an ItemArraySet
public final class ItemIterator implements Iterator, RemovableIterator {
    public int size;
    public Object source;
    public boolean canRemove;
    public int cursor;
    public byte kind;

    public ItemIterator(final ChildListMap childListMap, final byte kind) {
        this(childListMap.size);
        // Both ChildListMap branches store the map; kind alone decides between keys and values in
        // next.
        switch (this.kind = kind) {
            case 1: {
                this.source = childListMap;
                break;
            }
            default: {
                this.source = childListMap;
                break;
            }
        }
    }

    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    public final Object next() {
        if (this.hasNext()) {
            final int cursor = this.cursor;
            final byte kind = this.kind;
            final Object source = this.source;
            Object item;
            switch (kind) {
                case 0: {
                    item = ((ChildListMap)source).keyAt(cursor);
                    break;
                }
                case 1: {
                    item = ((ChildListMap)source).valueAt(cursor);
                    break;
                }
                default: {
                    item = ((ItemArraySet)source).items[cursor];
                    break;
                }
            }
            this.cursor++;
            this.canRemove = true;
            return item;
        }
        Unreachable.throwNoSuchElement();
        return null;
    }

    public final void remove() {
        if (this.canRemove) {
            // cursor steps back first so it points at the item last returned. Example: size 3, two
            // next calls leave cursor 2, then remove deletes index 1 and leaves cursor 1 and size
            // 2.
            --this.cursor;
            final byte kind = this.kind;
            final Object source = this.source;
            switch (kind) {
                case 0: {
                    ((ChildListMap)source).removeAt(this.cursor);
                    break;
                }
                case 1: {
                    ((ChildListMap)source).removeAt(this.cursor);
                    break;
                }
                default: {
                    ((ItemArraySet)source).removeAt(this.cursor);
                    break;
                }
            }
            --this.size;
            this.canRemove = false;
        }
        else {
            // A remove before any next, or a second remove without a next in between, goes to
            // throwIllegalState.
            ThrowHelpers.throwIllegalState("Call next() before removing an element.");
        }
    }
    
    /**
     * Leaves kind 0 and source null; the other constructors fill them in.
     */
    public ItemIterator(final int size) {
        this.size = size;
    }

    public ItemIterator(final ItemArraySet set) {
        this(set.size);
        this.kind = 2;
        this.source = set;
    }
}
