/*
 * Growable list of primitive longs that boxes to Long only at the List interface. Elements live in
 * values[0..size), and spare slots beyond size are capacity. Each mutator first calls
 * ensureIsMutable, so a list built with isModifiable false rejects changes. Structural changes
 * through add at an index, addAll, remove and removeRange bump modCount for iterators inherited
 * from AbstractList2. Fast paths apply when the other side is also a LongArrayList3; otherwise the
 * parent class handles the work.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList3 extends AbstractList2 implements RandomAccess, RandomAccess2 {
    public long[] values;
    public int size;

    static {
        new LongArrayList3(new long[0], 0, false);
    }

    public LongArrayList3() {
        // A new modifiable list starts empty with room for ten elements.
        this(new long[10], 0, true);
    }

    public LongArrayList3(long[] values, int size, boolean isModifiable) {
        super(isModifiable);
        this.values = values;
        this.size = size;
    }

    @Override
    public final boolean add(Object element) {
        long longElement = ((Long) element).longValue();
        ensureIsMutable();
        int currentSize = this.size;
        long[] array = this.values;
        // When the array is full, it grows to the size given by CommonUtils4.computeScaledOffset,
        // and the old elements are copied over.
        if (currentSize == array.length) {
            long[] copy = new long[CommonUtils4.computeScaledOffset(currentSize, 3, 2, 1)];
            System.arraycopy(array, 0, copy, 0, currentSize);
            this.values = copy;
            array = copy;
        }
        this.size = currentSize + 1;
        array[currentSize] = longElement;
        return true;
    }

    @Override
    public final void add(int i, Object element) {
        long longElement = ((Long) element).longValue();
        ensureIsMutable();
        // The insert position may equal size, which appends at the end.
        if (i >= 0 && i <= this.size) {
            int currentSize = this.size;
            long[] array = this.values;
            if (currentSize < array.length) {
                // With spare room, the tail from i is shifted right by one in place; for example,
                // inserting at 1 into [5,6,7] gives [5,_,6,7] before the write.
                System.arraycopy(array, i, array, i + 1, currentSize - i);
            } else {
                long[] copy = new long[CommonUtils4.computeScaledOffset(currentSize, 3, 2, 1)];
                // When growing, the head and tail are copied into the new array around the gap at
                // i, so only one copy pass is needed.
                System.arraycopy(array, 0, copy, 0, i);
                System.arraycopy(this.values, i, copy, i + 1, this.size - i);
                this.values = copy;
            }
            this.values[i] = longElement;
            this.size++;
            this.modCount++;
            return;
        }
        // Reached only when i is negative or above size.
        Errors2.indexOutOfBounds(this.size, ObjectUtils2.buildIntPair(i, "Index:", ", Size:"));
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = Charsets.DEFAULT;
        collection.getClass();
        // Other collection types are added one element at a time by the parent class.
        if (!(collection instanceof LongArrayList3)) {
            return super.addAll(collection);
        }
        LongArrayList3 longArrayList = (LongArrayList3) collection;
        int otherSize = longArrayList.size;
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Rejects sizes whose sum would pass Integer.MAX_VALUE, before any state changes.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            Failures.sizeOverflow();
            return false;
        }
        int newSize = currentSize + otherSize;
        long[] array = this.values;
        if (newSize > array.length) {
            // Grows to exactly the combined size, with no spare capacity.
            array = Arrays.copyOf(array, newSize);
            this.values = array;
        }
        System.arraycopy(longArrayList.values, 0, array, this.size, longArrayList.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final SliceableList mutableCopyWithCapacity(int i) {
        // The requested capacity must be at least the current size so that no element is lost.
        if (i >= this.size) {
            return new LongArrayList3(Arrays.copyOf(this.values, i), this.size, true);
        }
        Errors2.invalidCapacity();
        return null;
    }

    /**
     * Appends without boxing, using the same growth rule as add.
     */
    public final void addLong(long value) {
        ensureIsMutable();
        int currentSize = this.size;
        long[] array = this.values;
        if (currentSize == array.length) {
            long[] copy = new long[CommonUtils4.computeScaledOffset(currentSize, 3, 2, 1)];
            System.arraycopy(array, 0, copy, 0, currentSize);
            array = copy;
            this.values = array;
        }
        array[this.size++] = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LongArrayList3)) {
            // Non-LongArrayList3 lists are compared through the parent's element-wise equals.
            return super.equals(o);
        }
        LongArrayList3 longArrayList = (LongArrayList3) o;
        if (this.size != longArrayList.size) {
            return false;
        }
        // Only the first size slots are compared; spare capacity is ignored.
        long[] array = longArrayList.values;
        for (int i = 0; i < this.size; i++) {
            if (this.values[i] != array[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Long.valueOf(this.values[i]);
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            // Follows the List hash rule of 31 times the running result plus each element's hash.
            result = (result * 31) + Charsets.hashLong(this.values[i]);
        }
        return result;
    }

    @Override
    public final int indexOf(Object element) {
        // A non-Long such as Integer 5 is never found, even when 5L is stored.
        if (!(element instanceof Long)) {
            return -1;
        }
        long target = ((Long) element).longValue();
        int size = this.size;
        for (int i = 0; i < size; i++) {
            if (this.values[i] == target) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        long[] array = this.values;
        long value = array[i];
        // Removing the last element needs no shift; otherwise later elements move left, so
        // removing index 1 from [4,5,6] gives [4,6].
        if (i < this.size - 1) {
            System.arraycopy(array, i + 1, array, i, (this.size - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Long.valueOf(value);
    }

    public final void checkIndex(int index) {
        // Valid indexes run from 0 to size minus 1.
        if (index >= 0 && index < this.size) {
            return;
        }
        Errors2.indexOutOfBounds(this.size, ObjectUtils2.buildIntPair(index, "Index:", ", Size:"));
    }

    @Override
    public final Object set(int i, Object element) {
        long longElement = ((Long) element).longValue();
        // Replacing a value doesn't change the structure, so modCount stays the same.
        ensureIsMutable();
        checkIndex(i);
        long[] array = this.values;
        long previousValue = array[i];
        array[i] = longElement;
        return Long.valueOf(previousValue);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex >= fromIndex) {
            long[] array = this.values;
            // Moves the tail down over the removed span; for size 5, from 1 to 3, slots 3 and 4
            // move to 1 and 2 and size becomes 3.
            System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            this.modCount++;
            return;
        }
        Exceptions2.rangeError("toIndex < fromIndex");
    }

    @Override
    public final int size() {
        return this.size;
    }
}
