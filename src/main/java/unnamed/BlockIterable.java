/*
 * Represents one group inside a PendingWriter's slot storage as an Iterable that stays valid only
 * while the writer's writeCount equals the version captured when this view was made. Iteration
 * starts a LinkedIterator at the slot three places past the stored index.
 */
package unnamed;

import java.util.Iterator;

public final class BlockIterable implements SlotGroup, Iterable, RemovableIterator {
    public final PendingWriter owner;
    public final int index;
    public final int version;

    public BlockIterable(PendingWriter owner, int index, int version) {
        this.owner = owner;
        this.index = index;
        this.version = version;
    }

    public final boolean equals(Object other) {
        if (other instanceof BlockIterable) {
            BlockIterable that = (BlockIterable) other;
            if (that.index == this.index && that.version == this.version && that.owner == this.owner) {
                return true;
            }
        }

        return false;
    }

    public final int hashCode() {
        return this.owner.hashCode() * 31 + this.index;
    }

    public final Iterator iterator() {
        PendingWriter owner = this.owner;
        SlotStorage rows = owner.rows;
        // Any write after this view was built changes writeCount, so the concurrent-modification
        // helper is called before stale slots are read.
        if (owner.writeCount != this.version) {
            ModificationGuard.throwConcurrentModification();
        }
        rows.getClass();
        return new LinkedIterator(owner, rows.slots[this.index + 3]);
    }
}
