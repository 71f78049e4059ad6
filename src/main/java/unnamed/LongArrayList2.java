/*
 * Growable list of primitive longs kept in a backing array whose first size slots hold the
 * elements, while slots past size are ignored by equals, hashCode and the accessors. The
 * Object-based List methods unbox Long arguments and box their results, and addLong appends
 * without boxing. Every mutator calls ensureIsMutable before touching the array.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList2 extends MutabilityCheckedList implements RandomAccess, PrimitiveCollection {
    public long[] values;

    public int size;

    static {
        LongArrayList2 list = new LongArrayList2(new long[0], 0);
        list.isMutable = false;
    }

    public LongArrayList2() {
        this(new long[10], 0);
    }

    /**
     * Uses the given array as is, without copying it, so size must not exceed elements.length.
     */
    public LongArrayList2(long[] elements, int size) {
        this.values = elements;
        this.size = size;
    }

    @Override
    public final MutabilityCheckedList mutableCopyWithCapacity(int capacity) {
        // The copy keeps size and pads the new array with zeros up to capacity; a capacity below
        // size is reported through Errors.illegalArgument instead.
        if (capacity >= size) {
            return new LongArrayList2(Arrays.copyOf(values, capacity), size);
        }
        Errors.illegalArgument();
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Other list types fall back to the superclass comparison. Two LongArrayList2 instances
        // compare only their first size slots, so lists with different capacities can still be
        // equal.
        if (!(o instanceof LongArrayList2)) {
            return super.equals(o);
        }

        LongArrayList2 other = (LongArrayList2) o;
        if (size != other.size) {
            return false;
        }

        final long[] arr = other.values;
        for (int i = 0; i < size; i++) {
            if (values[i] != arr[i]) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Hashes only the live elements, in order, which keeps it consistent with equals; one
        // element e gives 31 * 1 + hashLong(e).
        for (int i = 0; i < size; i++) {
            long element = values[i];
            result = (31 * result) + InternalUtil.hashLong(element);
        }
        return result;
    }

    public final void addLong(long element) {
        ensureIsMutable();
        // Growth happens only when every slot is used; the size elements are copied across and the
        // rest of the new array stays zero.
        if (size == values.length) {
            // Grow the backing array
            int length = CapacityMath.grow(size, 3, 2, 1);
            long[] newArray = new long[length];
            System.arraycopy(values, 0, newArray, 0, size);
            this.values = newArray;
        }

        values[size++] = element;
    }

    @Override
    public final void add(int index, Object element) {
        // The cast runs before the mutability check, so a null or non-Long argument fails even on
        // an immutable list.
        long unboxedElement = (Long) element;
        ensureIsMutable();
        // index == size is accepted and appends at the end.
        if (index < 0 || index > size) {
            StringBuilder builder = StringHelpers.buildIntPair(index, "Index:", ", Size:");
            Errors.outOfBounds(size, builder);
            return;
        }

        // With spare room the tail shifts right in place: inserting x at 1 into [a,b,c] moves b
        // and c to slots 2 and 3, then slot 1 takes x.
        if (size < values.length) {
            // Shift everything over to make room
            System.arraycopy(values, index, values, index + 1, size - index);
        } else {
            // Grow the backing array
            int length = CapacityMath.grow(size, 3, 2, 1);
            long[] newArray = new long[length];

            // Copy the first part directly
            System.arraycopy(values, 0, newArray, 0, index);

            // Copy the rest shifted over by one to make room
            System.arraycopy(values, index, newArray, index + 1, size - index);
            this.values = newArray;
        }

        values[index] = unboxedElement;
        size++;
        modCount++;
    }

    @Override
    public final boolean add(Object element) {
        addLong((Long) element);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();

        Charset charset = InternalUtil.CHARSET;
        collection.getClass();

        // Only another LongArrayList2 takes the bulk array-copy path; any other collection is
        // handed to the superclass.
        if (!(collection instanceof LongArrayList2)) {
            return super.addAll(collection);
        }

        LongArrayList2 list = (LongArrayList2) collection;
        if (list.size == 0) {
            return false;
        }

        // This is the room left before size would pass Integer.MAX_VALUE; a list longer than that
        // is refused through Unreachable.fail.
        int overflow = Integer.MAX_VALUE - size;
        if (overflow < list.size) {
            // We'll overflow past the max value.
            Unreachable.fail();
            return false;
        }

        int newSize = size + list.size;
        // Grows to exactly newSize with no headroom: size 4 and capacity 10, adding 8, gives a
        // 12-slot array.
        if (newSize > values.length) {
            values = Arrays.copyOf(values, newSize);
        }

        System.arraycopy(list.values, 0, values, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        ensureIndexInRange(index);
        long value = values[index];
        if (index < size - 1) {
            System.arraycopy(values, index + 1, values, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public final boolean remove(Object o) {
        ensureIsMutable();
        for (int i = 0; i < size; i++) {
            // values[i] is boxed to Long before equals, so only a Long argument can match; an
            // Integer 5 never equals a stored 5, and a null argument throws. Only the first match
            // is removed.
            if (o.equals(values[i])) {
                System.arraycopy(values, i + 1, values, i, size - i - 1);
                size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            BoundsErrors.fail("toIndex < fromIndex");
            return;
        }

        // Worked case: with size 5, the range [1,3) copies slots 3 and 4 down to 1 and 2, then
        // size becomes 3.
        System.arraycopy(values,
                toIndex,
                values,
                fromIndex,
                size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    @Override
    public final Object set(int i, Object object) {
        long value = (Long) object;
        ensureIsMutable();
        ensureIndexInRange(i);
        long toReturn = values[i];
        values[i] = value;
        return toReturn;
    }

    public final void ensureIndexInRange(int index) {
        // Valid indices run from 0 to size - 1; on failure a message built from index and size
        // goes to Errors.outOfBounds.
        if (index < 0 || index >= size) {
            StringBuilder builder = StringHelpers.buildIntPair(index, "Index:", ", Size:");
            Errors.outOfBounds(size, builder);
        }
    }

    @Override
    public final Object get(int i) {
        ensureIndexInRange(i);
        return values[i];
    }

    @Override
    public final int size() {
        return size;
    }
}
