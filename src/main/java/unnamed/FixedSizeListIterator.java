/*
 * A two-way iterator over positions 0 to size, with subclasses supplying each element through
 * elementAt. The cursor sits between elements, as in ListIterator.
 */
package unnamed;

public abstract class FixedSizeListIterator extends ReadOnlyListIterator {
    public final int size;
    public int index;

    public FixedSizeListIterator(int i, int i2) {
        // The start position is checked against the size before it is stored.
        Preconditions2.checkIndex(i2, i);
        this.index = i2;
        this.size = i;
    }

    public abstract Object elementAt(int i);

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            // next returns the element at the old index. From index 0 with size 2, it returns
            // element 0 and leaves the index at 1.
            this.index = i + 1;
            return elementAt(i);
        }
        Unreachable.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // previous decrements first. From index 2 it returns element 1 and leaves the index at
            // 1, so a following next returns that same element.
            int i = this.index - 1;
            this.index = i;
            return elementAt(i);
        }
        Unreachable.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }
}
