/*
 * Walks the keys of a SparseMap by position, from 0 up to size() - 1. Each nextInt call returns
 * keyAt(index) and then advances the index.
 */
package unnamed;

public final class IntSequenceIterator extends IntIteratorBase {

    public final SparseMap sparseMap;

    public int index;

    public IntSequenceIterator(SparseMap sparseArray) {
        this.sparseMap = sparseArray;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.sparseMap.size();
    }

    @Override
    public final int nextInt() {
        int i = this.index;
        this.index = i + 1;
        return this.sparseMap.keyAt(i);
    }
}
