/*
 * Growable list of primitive booleans whose elements live in data[0, size), with the rest of
 * data.length as spare capacity. Every structural mutator calls ensureMutable first, then grows,
 * shifts or copies the array in place. Boxing and unboxing happen at the List boundary in add,
 * get, set and indexOf. addAll and equals take fast paths when the other side is also a kg0 and
 * hand anything else to the superclass.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * A list of boolean primitives backed by an array.
 */
public final class kg0 extends AbstractList2 implements RandomAccess, RandomAccess2 {

    static {
        new kg0(new boolean[0], 0, false);
    }

    public boolean[] data;

    /**
     * Number of live elements; slots at or beyond size hold stale values that equals, hashCode and
     * indexOf never read.
     */
    public int size;

    public kg0() {
        // Starts with capacity 10 and no elements.
        this(new boolean[10], 0, true);
    }

    public kg0(boolean[] data, int size, boolean isMutable) {
        super(isMutable);
        // The passed array becomes the backing store itself, so later writes through either
        // reference are seen by both.
        this.data = data;
        this.size = size;
    }

    @Override
    public boolean add(Object element) {
        appendBoolean((Boolean) element);
        return true;
    }

    @Override
    public void add(int index, Object element) {
        boolean value = (Boolean) element;
        ensureMutable();
        // index == size is allowed and means append.
        if (index < 0 || index > size) {
            StringBuilder builder = MessageBuilders.labeled(index, "Index:", ", Size:");
            IndexErrors.outOfBounds(size, builder);
            return;
        }

        // With spare capacity, the tail moves one slot right in place; otherwise the first index
        // elements and the shifted tail are copied into the larger array, leaving the gap at index
        // in both cases.
        if (size < data.length) {
            // Shift everything over to make room
            System.arraycopy(data, index, data, index + 1, size - index);
        } else {
            // Grow the backing array
            int newSize = CapacityMath.scale(size, 3, 2, 1);
            boolean[] newArray = new boolean[newSize];

            // Copy the first part directly
            System.arraycopy(data, 0, newArray, 0, index);

            // Copy the rest shifted over by one to make room
            System.arraycopy(data, index, newArray, index + 1, size - index);
            data = newArray;
        }

        data[index] = value;
        size++;
        modCount++;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();

        Objects.requireNonNull(collection);

        if (!(collection instanceof kg0)) {
            return super.addAll(collection);
        }
        
        kg0 list = (kg0) collection;
        if (list.size == 0) {
            return false;
        }
        
        // Compares against the remaining headroom instead of adding first, so size + list.size
        // cannot wrap to a negative number.
        int overflow = Integer.MAX_VALUE - size;
        if (overflow < list.size) {
            // We can't actually represent a list this large.
            MemoryErrors.outOfMemory();
            return false;
        }
        
        int newSize = size + list.size;
        if (newSize > data.length) {
            // Grows to exactly the needed length rather than by the usual scaling step.
            data = Arrays.copyOf(data, newSize);
        }
        
        System.arraycopy(list.data, 0, data, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    public void appendBoolean(boolean value) {
        ensureMutable();
        if (size == data.length) {
            // Grow the backing array
            int newSize = CapacityMath.scale(size, 3, 2, 1);
            boolean[] newArray = new boolean[newSize];
            System.arraycopy(data, 0, newArray, 0, size);
            data = newArray;
        }

        data[size++] = value;
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof kg0)) {
            return super.equals(o);
        }
        kg0 other = (kg0) o;
        if (this.size != other.size) {
            return false;
        }

        boolean[] otherData = other.data;
        for (int i = 0; i < this.size; i++) {
            if (this.data[i] != otherData[i]) {
                return false;
            }
        }
        return true;
    }

    public void checkIndex(int index) {
        if (index < 0 || index >= size) {
            StringBuilder builder = MessageBuilders.labeled(index, "Index:", ", Size:");
            IndexErrors.outOfBounds(size, builder);
        }
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return data[index];
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            boolean value = data[i];
            // Uses the Boolean.hashCode values, so the result follows the List hashCode contract;
            // for example, [true] gives 31 + 1231 = 1262.
            result = (31 * result) + (value ? 1231 : 1237);
        }
        return result;
    }

    @Override
    public int indexOf(Object o) {
        // null and non-Boolean values, such as the string "true", are never found.
        if (!(o instanceof Boolean)) {
            return -1;
        }
        boolean value = (Boolean) o;
        for (int i = 0, n = size; i < n; i++) {
            if (data[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        boolean value = data[index];
        // Removing the last element needs no copy, since shrinking size drops it.
        if (index < size - 1) {
            System.arraycopy(data, index + 1, data, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex < fromIndex) {
            Checks.throwRangeError("toIndex < fromIndex");
            return;
        }
        // Moves the tail [toIndex, size) down to fromIndex; for size 5, removing [1, 3) copies
        // elements 3 and 4 to slots 1 and 2 and leaves size 3.
        System.arraycopy(data, toIndex, data, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        boolean value = (Boolean) element;
        ensureMutable();
        checkIndex(index);
        boolean previousValue = data[index];
        data[index] = value;
        return previousValue;
    }

    @Override
    public CopyableList slice(int fromIndex) {
        // Only a fromIndex at or beyond size is accepted. The copy is fromIndex long, padded with
        // false past data.length, and keeps the same size, so the argument acts as the new
        // capacity; for example, size 3 with fromIndex 5 gives a five-slot array holding three
        // elements.
        if (fromIndex >= size) {
            boolean[] truncatedArray = Arrays.copyOf(data, fromIndex);
            return new kg0(truncatedArray, size, true /* isMutable */);
        }
        IndexErrors.illegalArgument();
        return null;
    }

    @Override
    public int size() {
        return size;
    }
}
