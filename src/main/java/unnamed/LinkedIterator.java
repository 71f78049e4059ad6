/*
 * Walks a PendingWriter's entries along its links.next chain, returning a BlockIterable for each
 * index, and rejects removal.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedIterator implements Iterator, RemovableIterator {
    public final PendingWriter map;
    public int index;
    public final int expectedWriteCount;

    public LinkedIterator(PendingWriter map, int index) {
        this.map = map;
        this.index = index;
        // The write count is captured once; next reports concurrent modification if it changes,
        // and construction does so if a writer is already set.
        this.expectedWriteCount = map.writeCount;
        if (map.writer != null) {
            ModificationGuard.reportConcurrentModification();
        }
    }

    public final boolean hasNext() {
        return this.index != -1;
    }

    public final Object next() {
        PendingWriter map = this.map;
        if (map.writeCount != this.expectedWriteCount) {
            ModificationGuard.reportConcurrentModification();
        }
        int i = this.index;
        // The link for index i is stored at next[i + 1], and -1 ends the walk; index 3, for
        // example, reads next[4].
        this.index = map.links.next[i + 1];
        return new BlockIterable(map, i, this.expectedWriteCount);
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
