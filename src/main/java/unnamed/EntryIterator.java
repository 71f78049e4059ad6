/*
 * Walks an array of alternating keys and values, returning one EntryPair per two slots.
 */
package unnamed;

public final class EntryIterator extends IteratorBase {
    @Override
    public final Object next() {
        int index = this.position;
        this.position = index + 2;
        Object[] entries = this.pairs;
        return new EntryPair(entries[index], entries[index + 1], (byte) 0);
    }
}
