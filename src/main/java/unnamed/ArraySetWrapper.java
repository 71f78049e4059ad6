/*
 * Exposes a ChainedEntry as a mutable Java collection and passes single-element calls straight
 * through to it. The bulk methods add, remove or keep elements one at a time. They decide their
 * boolean result by comparing the set's size before and after, so they report a change only when
 * the net size differs.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class ArraySetWrapper extends AbstractSetWrapper implements ExtendedInterface {
    public final ChainedEntry set;

    public ArraySetWrapper(ChainedEntry entry) {
        super(entry);
        this.set = entry;
    }

    @Override
    public final boolean add(Object obj) {
        return this.set.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        Collection collection2 = (Collection) (Iterable) collection;
        ChainedEntry chainedEntry = this.set;
        int i = chainedEntry.size;
        Iterator it = collection2.iterator();
        while (it.hasNext()) {
            chainedEntry.addUnchecked(it.next());
        }
        if (i != chainedEntry.size) {
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        this.set.clear();
    }

    @Override
    public final Iterator iterator() {
        return new androidx.collection.d(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.set.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        ChainedEntry chainedEntry = this.set;
        int i = chainedEntry.size;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            chainedEntry.removeUnchecked(it.next());
        }
        if (i != chainedEntry.size) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ChainedEntry chainedEntry = this.set;
        Object[] objArr = chainedEntry.keys;
        int i = chainedEntry.size;
        int i2 = 0;
        long[] jArr = chainedEntry.control;
        // length is the index of the last control word scanned: with a 5-word control array it is
        // 3, so words 0 to 3 are visited and the loop ends once i2 reaches it.
        int length = jArr.length - 2;
        if (length >= 0) {
            // Walks the control words 8 slots at a time; a byte below 0x80 marks a full slot.
            while (true) {
                long j = jArr[i2];
                // A whole word is skipped when this mask test shows that none of its bytes can be
                // a full slot; otherwise each byte is tested on its own below.
                if (((~(j << 7)) & j & -9187201950435737472L) != -9187201950435737472L) {
                    // Gives 8 slots for each word before the last and 7 for the last: for i2 <
                    // length the difference is negative, its complement is non-negative and the
                    // shift gives 0, while at i2 == length ~0 shifted right by 31 gives 1.
                    int i3 = 8 - ((~(i2 - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((255 & j) < 128) {
                            // The slot index is the word number times 8 plus the byte position;
                            // for example, word 2, byte 5 gives 21, which indexes keys.
                            int index = (i2 << 3) + i4;
                            Object obj = objArr[index];
                            Iterable iterable = (Iterable) collection;
                            // Elements absent from the argument are removed in place, and
                            // membership is checked with Kotlin's contains on the argument.
                            if (!kotlin.collections.CollectionsKt.contains(iterable,obj)) {
                                chainedEntry.removeAt(index);
                            }
                        }
                        j >>= 8;
                    }
                    // Only the last word scans fewer than 8 slots, so this exit fires right after
                    // it.
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i2 == length) {
                    break;
                }
                i2++;
            }
        }
        if (i != chainedEntry.size) {
            return true;
        }
        return false;
    }
}
