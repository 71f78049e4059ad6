/*
 * Iterable identified by a parent PendingWriter, a slot index and a GroupKey. Each call to
 * iterator builds a new ItemIterator over those same three values.
 */
package unnamed;

import java.util.Iterator;

public final class ItemSequence implements GroupSource, Iterable, RemovableIterator {
    public final PendingWriter parent;
    public final int slot;
    public final GroupKey key;

    public ItemSequence(PendingWriter pendingWriter, int i, ItemMatcher matcher, GroupKey groupKey) {
        this.parent = pendingWriter;
        this.slot = i;
        this.key = groupKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ItemSequence)) {
            return false;
        }
        ItemSequence ds = (ItemSequence) obj;

        int i1 = ds.slot;
        int i2 = this.slot;

        if(i1 == i2){
            PendingWriter x = ds.parent;
            PendingWriter y = this.parent;

            // Parents are compared by identity and keys with equals. All three must match.
            if(x == y) return (ds.key.equals(this.key));
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines slot, parent and key with multiplier 31. Equal sequences share all three
        // values, so their hashes match.
        return this.key.hashCode() + ((this.parent.hashCode() + (this.slot * 31)) * 31);
    }

    @Override
    public final Iterator iterator() {
        GroupKey key = this.key;
        PendingWriter parent = this.parent;
        int index = this.slot;
        ItemIterator g = new ItemIterator(parent, index, null, key);
        return g;
    }
}
