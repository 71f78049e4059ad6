/*
 * Walks an EnumMultiset's enum constants, skipping any constant whose count is zero. Kind 0 yields
 * the constant itself. Any other kind yields a com.google.common.collect.o0 built from this
 * iterator and the index. hasNext moves index past zero counts and next records the yielded index
 * in lastReturned. remove then drops that element's whole count from the multiset totals.
 */
package unnamed;

import com.google.common.collect.EnumMultiset;

import java.util.Iterator;

public final class EnumMultisetIterator implements Iterator {
    public final byte kind;
    public final EnumMultiset enumSet;
    public int index;
    public int lastReturned;
    public final EnumMultiset source;

    public EnumMultisetIterator(EnumMultiset enumMultiset, byte kind) {
        this.kind = kind;
        this.enumSet = enumMultiset;
        this.source = enumMultiset;
        this.index = 0;
        this.lastReturned = -1;
    }

    @Override
    public final boolean hasNext() {
        int i = this.index;
        EnumMultiset enumMultiset = this.source;
        // Example: counts [0, 2, 0, 1] stop at index 1, then at 3, then return false at 4.
        while (i < enumMultiset.enumConstants.length) {
            if (enumMultiset.counts[this.index] > 0) {
                return true;
            }
            i = this.index + 1;
            this.index = i;
        }
        return false;
    }

    @Override
    public final Object next() {
        Object obj;
        if (hasNext()) {
            int i = this.index;
            switch (this.kind) {
                case 0:
                    obj = this.enumSet.enumConstants[i];
                    break;
                default:
                    obj = new com.google.common.collect.o0(this, i);
                    break;
            }
            this.lastReturned = this.index;
            // index is advanced past the yielded slot so the next hasNext starts its scan after
            // it.
            this.index = i + 1;
            return obj;
        }
        Unreachable.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        // lastReturned is -1 before the first next and after each remove, so the check allows only
        // one remove per next.
        bk1.e(this.lastReturned >= 0);
        EnumMultiset enumMultiset = this.source;
        int[] iArr = enumMultiset.counts;
        int i = this.lastReturned;
        // Example: a count of 3 lowers size by 3 and distinctElements by 1. A count that is
        // already zero changes nothing.
        if (iArr[i] > 0) {
            enumMultiset.distinctElements--;
            enumMultiset.size -= (long) iArr[i];
            iArr[i] = 0;
        }
        this.lastReturned = -1;
    }
}
