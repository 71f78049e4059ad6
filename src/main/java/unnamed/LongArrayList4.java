/*
 * Growable list of primitive longs that boxes to Long only at the List interface. Only the first
 * size slots of values are live, and equals, hashCode and indexOf ignore the spare capacity past
 * them. Mutating methods call ensureMutable first, which checks the flag passed to the
 * PrimitiveList constructor; add, addAll, remove and removeRange also bump modCount. When addAll
 * or equals gets another LongArrayList4, it copies or compares the arrays directly; any other
 * argument falls back to the superclass.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList4 extends PrimitiveList implements RandomAccess, ListInterface {
    public long[] values;
    public int size;

    static {
        new LongArrayList4(new long[0], 0, false);
    }

    @Override
    public final void add(int i, Object obj) {
        // Unboxing makes a null element throw NullPointerException; i may equal size, which
        // appends.
        long longValue = ((Long) obj).longValue();
        ensureMutable();
        if (i >= 0) {
            int i2 = this.size;
            if (i <= i2) {
                long[] jArr = this.values;
                // With spare room the tail shifts right by one in place. Otherwise a larger array,
                // sized by CommonUtils4.computeScaledOffset from the current size, is filled
                // around the gap at i.
                if (i2 < jArr.length) {
                    System.arraycopy(jArr, i, jArr, i + 1, i2 - i);
                } else {
                    long[] jArr2 = new long[CommonUtils4.computeScaledOffset(i2, 3, 2, 1)];
                    System.arraycopy(jArr, 0, jArr2, 0, i);
                    System.arraycopy(this.values, i, jArr2, i + 1, this.size - i);
                    this.values = jArr2;
                }
                this.values[i] = longValue;
                this.size++;
                this.modCount++;
                return;
            }
        }
        // An index below 0 or above size is reported through Errors2.reportIndexError with both
        // the index and the size.
        StringBuilder buildIntPair = ObjectUtils2.buildIntPair(i, "Index:", ", Size:");
        Errors2.reportIndexError(this.size, buildIntPair);
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = Hashing.CHARSET;
        collection.getClass();
        if (!(collection instanceof LongArrayList4)) {
            return super.addAll(collection);
        }
        LongArrayList4 longArrayList4 = (LongArrayList4) collection;
        int i = longArrayList4.size;
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Checks the combined size against Integer.MAX_VALUE before adding, so the sum cannot wrap
        // to a negative number.
        if (Integer.MAX_VALUE - i2 < i) {
            Assertions.reportOverflow();
            return false;
        }
        int i3 = i2 + i;
        long[] jArr = this.values;
        // Grows to exactly the combined size, with no extra capacity.
        if (i3 > jArr.length) {
            jArr = Arrays.copyOf(jArr, i3);
            this.values = jArr;
        }
        System.arraycopy(longArrayList4.values, 0, jArr, this.size, longArrayList4.size);
        this.size = i3;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean add(Object obj) {
        addLong(((Long) obj).longValue());
        return true;
    }

    /** Returns a mutable copy whose backing array has the given capacity. */
    @Override
    public final TakeableRandomAccessList takeFirst(int i) {
        // The requested capacity must be at least size; for size 3 and i = 10, the copy has a
        // 10-slot array holding the same 3 values.
        if (i >= this.size) {
            return new LongArrayList4(Arrays.copyOf(this.values, i), this.size, true);
        }
        Errors2.reportCapacityError();
        return null;
    }

    public LongArrayList4() {
        // Starts mutable, with room for 10 values.
        this(new long[10], 0, true);
    }

    public final void addLong(long j) {
        ensureMutable();
        int i = this.size;
        long[] jArr = this.values;
        // A full array is replaced by a larger one, sized the same way as in add(int, Object),
        // before the value is appended.
        if (i == jArr.length) {
            long[] jArr2 = new long[CommonUtils4.computeScaledOffset(i, 3, 2, 1)];
            System.arraycopy(jArr, 0, jArr2, 0, i);
            this.values = jArr2;
            jArr = jArr2;
        }
        int i2 = this.size;
        this.size = i2 + 1;
        jArr[i2] = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongArrayList4)) {
            return super.equals(obj);
        }
        LongArrayList4 longArrayList4 = (LongArrayList4) obj;
        if (this.size != longArrayList4.size) {
            return false;
        }
        long[] jArr = longArrayList4.values;
        // Compares only the live slots, so two lists with the same values but different capacities
        // are equal.
        for (int i = 0; i < this.size; i++) {
            if (this.values[i] != jArr[i]) {
                return false;
            }
        }
        return true;
    }

    public final void ensureIndexInRange(int i) {
        // Valid indices are 0 through size - 1, so spare-capacity slots are rejected.
        if (i < 0 || i >= this.size) {
            StringBuilder buildIntPair = ObjectUtils2.buildIntPair(i, "Index:", ", Size:");
            Errors2.reportIndexError(this.size, buildIntPair);
        }
    }

    public final long getLong(int i) {
        ensureIndexInRange(i);
        return this.values[i];
    }

    @Override
    public final Object get(int i) {
        return Long.valueOf(getLong(i));
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and folds in each live value as 31 * h + Hashing.hashLong. An empty list
        // therefore hashes to 1, and equal lists hash alike.
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + Hashing.hashLong(this.values[i2]);
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // Only a Long can match: an Integer 5 is not found even when 5L is stored.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) obj).longValue();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.values[i2] == longValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        ensureIndexInRange(i);
        long[] jArr = this.values;
        long j = jArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift; otherwise the tail moves left by one.
        if (i < i2 - 1) {
            System.arraycopy(jArr, i + 1, jArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Long.valueOf(j);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureMutable();
        // Example: with size 10, removeRange(2, 5) copies indices 5 to 9 down to 2 to 6 and sets
        // size to 7.
        if (i2 >= i) {
            long[] jArr = this.values;
            System.arraycopy(jArr, i2, jArr, i, this.size - i2);
            this.size -= i2 - i;
            this.modCount++;
            return;
        }
        Checks.fail("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i, Object obj) {
        long longValue = ((Long) obj).longValue();
        ensureMutable();
        ensureIndexInRange(i);
        long[] jArr = this.values;
        long j = jArr[i];
        // Replaces the value in place and returns the old one; modCount is unchanged because the
        // size stays the same.
        jArr[i] = longValue;
        return Long.valueOf(j);
    }

    @Override
    public final int size() {
        return this.size;
    }

    public LongArrayList4(long[] jArr, int i, boolean z) {
        super(z);
        // Keeps the given array itself, not a copy, and takes i as the count of live values in it.
        this.values = jArr;
        this.size = i;
    }
}
