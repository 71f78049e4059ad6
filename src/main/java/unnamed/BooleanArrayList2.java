/*
 * Stores booleans in a growable primitive array plus an element count, and serves them through the
 * boxed list methods of PrimitiveList and ListInterface. Only the first size slots of values are
 * elements. Every read is bounded by size, so leftover slots past it are never seen. Mutators call
 * ensureIsMutable first; insertions grow the array when it is full, and removals shift the tail
 * left in place. Equality and hashing compare primitives directly when both sides are this class,
 * and defer to the superclass otherwise.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BooleanArrayList2 extends PrimitiveList implements RandomAccess, ListInterface {
    /**
     * Backing storage whose length is the capacity; the three-argument constructor keeps the
     * caller's array itself, not a copy.
     */
    public boolean[] values;
    public int size;

    static {
        new BooleanArrayList2(new boolean[0], 0, false);
    }

    public BooleanArrayList2() {
        this(new boolean[10], 0, true);
    }

    public BooleanArrayList2(boolean[] arrbl, int n, boolean bl) {
        super(bl);
        this.values = arrbl;
        this.size = n;
    }

    /**
     * Valid range is 0 to size - 1; anything else builds an "Index:"/", Size:" message and passes
     * it with the size to Errors2.throwIndexOutOfBounds.
     */
    public final void checkIndex(int n) {
        if (n >= 0 && n < this.size) {
            return;
        }
        StringBuilder stringBuilder = ObjectUtils2.startMessage(n, "Index:", ", Size:");
        Errors2.throwIndexOutOfBounds(this.size, stringBuilder);
    }

    @Override
    public final void add(int n, Object object) {
        // Unboxing runs before ensureIsMutable, so a null element raises a NullPointerException
        // first.
        boolean bl = (Boolean) object;
        this.ensureIsMutable();
        if (n >= 0) {
            int size = this.size;
            // n equal to size is accepted and appends at the end.
            if (n <= size) {
                boolean[] arrbl2 = this.values;
                if (size < arrbl2.length) {
                    // With room left, elements n to size - 1 shift right by one, e.g. size 3 and n
                    // 1 moves two elements to indexes 2 and 3, freeing index 1.
                    System.arraycopy(arrbl2, n, arrbl2, n + 1, size - n);
                } else {
                    // When full, head and tail are copied into the larger array with a one-slot
                    // gap at n, so each element moves only once.
                    boolean[] arrbl3 = new boolean[CommonUtils4.computeScaledOffset(size, 3, 2, 1)];
                    System.arraycopy(arrbl2, 0, arrbl3, 0, n);
                    System.arraycopy(this.values, n, arrbl3, n + 1, this.size - n);
                    this.values = arrbl3;
                }
                this.values[n] = bl;
                ++this.size;
                ++this.modCount;
                return;
            }
        }
        StringBuilder stringBuilder = ObjectUtils2.startMessage(n, "Index:", ", Size:");
        Errors2.throwIndexOutOfBounds(this.size, stringBuilder);
    }

    @Override
    public final boolean add(Object object) {
        this.addBoolean((Boolean) object);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.ensureIsMutable();
        Charset charset = CharsetHolder.DEFAULT_CHARSET;
        // A null collection raises a NullPointerException here before any other work.
        collection.getClass();
        if (!(collection instanceof BooleanArrayList2)) {
            return super.addAll(collection);
        }
        BooleanArrayList2 booleanArrayList2 = (BooleanArrayList2) collection;
        int n = booleanArrayList2.size;
        if (n == 0) {
            return false;
        }
        int size = this.size;
        // Elements are copied only when size + n fits in an int.
        if (Integer.MAX_VALUE - size >= n) {
            int n2 = size + n;
            boolean[] arrbl = this.values;
            if (n2 > arrbl.length) {
                // Grows to exactly the combined size, e.g. size 3, capacity 4 and five incoming
                // elements give a length-8 array.
                arrbl = Arrays.copyOf(arrbl, n2);
                this.values = arrbl;
            }
            System.arraycopy(booleanArrayList2.values, 0, arrbl, this.size, booleanArrayList2.size);
            this.size = n2;
            ++this.modCount;
            return true;
        }
        Unreachable.fail();
        return false;
    }

    public final void addBoolean(boolean bl) {
        this.ensureIsMutable();
        int size = this.size;
        boolean[] arrbl = this.values;
        if (size == arrbl.length) {
            boolean[] arrbl2 = new boolean[CommonUtils4.computeScaledOffset(size, 3, 2, 1)];
            System.arraycopy(arrbl, 0, arrbl2, 0, size);
            this.values = arrbl2;
            arrbl = arrbl2;
        }
        arrbl[this.size++] = bl;
    }

    @Override
    public final boolean contains(Object object) {
        return this.indexOf(object) != -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BooleanArrayList2)) {
            return super.equals(object);
        }
        BooleanArrayList2 booleanArrayList2 = (BooleanArrayList2) object;
        if (this.size != booleanArrayList2.size) {
            return false;
        }
        boolean[] arrbl = booleanArrayList2.values;
        int n = 0;
        while (n < this.size) {
            if (this.values[n] != arrbl[n]) {
                return false;
            }
            ++n;
        }
        return true;
    }

    @Override
    public final Object get(int n) {
        this.checkIndex(n);
        return this.values[n];
    }

    /**
     * Starts at 1 and folds each element as 31 * h + (1231 for true, 1237 for false), which
     * matches java.util.List hashing of Boolean elements; e.g. [true, false] gives 31 * 1262 +
     * 1237 = 40359.
     */
    @Override
    public final int hashCode() {
        int n = 1;
        int n2 = 0;
        while (n2 < this.size) {
            boolean bl = this.values[n2];
            Charset charset = CharsetHolder.DEFAULT_CHARSET;
            n = n * 31 + (bl ? 1231 : 1237);
            ++n2;
        }
        return n;
    }

    /**
     * Non-Boolean arguments, null included, return -1 without scanning, and contains relies on
     * this.
     */
    @Override
    public final int indexOf(Object object) {
        if (!(object instanceof Boolean)) {
            return -1;
        }
        boolean bl = (Boolean) object;
        int n = this.size;
        int n2 = 0;
        while (n2 < n) {
            if (this.values[n2] == bl) {
                return n2;
            }
            ++n2;
        }
        return -1;
    }

    @Override
    public final Object remove(int n) {
        this.ensureIsMutable();
        this.checkIndex(n);
        boolean[] arrbl = this.values;
        boolean bl = arrbl[n];
        int n2 = this.size;
        // Removing the last element needs no shift; e.g. size 4 and index 1 copies two elements
        // from index 2 down to 1.
        if (n < n2 - 1) {
            System.arraycopy(arrbl, n + 1, arrbl, n, n2 - n - 1);
        }
        --this.size;
        ++this.modCount;
        return bl;
    }

    /**
     * Only toIndex below fromIndex is rejected; e.g. size 6 and range 1 to 3 copies three elements
     * from index 3 down to 1, leaving size 4.
     */
    @Override
    public final void removeRange(int n, int n2) {
        this.ensureIsMutable();
        if (n2 >= n) {
            boolean[] arrbl = this.values;
            System.arraycopy(arrbl, n2, arrbl, n, this.size - n2);
            this.size -= n2 - n;
            ++this.modCount;
            return;
        }
        IndexErrors.fail("toIndex < fromIndex");
    }

    @Override
    public final Object set(int n, Object object) {
        boolean bl = (Boolean) object;
        this.ensureIsMutable();
        this.checkIndex(n);
        boolean[] arrbl = this.values;
        boolean bl2 = arrbl[n];
        arrbl[n] = bl;
        return bl2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * For n at least size, returns a new list over a length-n copy of the array with the same
     * size, passing true as the no-argument constructor does; a smaller n goes to
     * Errors2.throwUnsupported.
     */
    @Override
    public final TakeableRandomAccessList takeFirst(int n) {
        if (n >= this.size) {
            return new BooleanArrayList2(Arrays.copyOf(this.values, n), this.size, true);
        }
        Errors2.throwUnsupported();
        return null;
    }
}
