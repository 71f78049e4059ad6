/*
 * Maps int keys to objects in two parallel arrays, kept sorted by key over their first size slots.
 * put appends when the key is above the last one and otherwise defers to insert. insert
 * binary-searches and then overwrites a value, reuses a removed slot or shifts entries up. When
 * gcEnabled is set, OrderComposablesKt.compactEntries runs before indexed reads, size() and
 * growth, so keyAt and valueAt positions count compacted entries. Capacity grows through byte
 * buckets of (1 << shift) - 12, divided into 4-byte entries.
 */
package unnamed;

import java.util.Arrays;

public class SparseMap implements Cloneable {

    /**
     * Ascending keys; only the first size slots are meaningful.
     */
    public int[] keys;
    /**
     * Value for the key at the same position in keys.
     */
    public Object[] values;
    public int size;
    /**
     * When true, compaction runs before reads, size() and any growth.
     */
    public boolean gcEnabled;

    public SparseMap(int initialCapacity) {
        // initialCapacity plays no part. The 40-byte default goes through the loop: shift 4 gives
        // 4 and shift 5 gives 20, both too small, and shift 6 gives 52. So maxEntries is 52 / 4 =
        // 13.
        int defaultSize = 5 * 8;
        int shift = 4; // aligning algorithm starts at 1 << 4 = 16 bytes
        int desiredSize;

        // round the byte size up to the next (1 << shift) - 12 bucket, or keep it once shift reaches 32
        while (true) {
            desiredSize = defaultSize;
            if (shift >= 32) {
                break;
            }
            desiredSize = (1 << shift) - 12;
            if (defaultSize <= desiredSize) {
                break;
            }
            shift++;
        }

        // having established the "desired" byte size, derive the number of entries I would need to form that size without exceeding it
        int maxEntries = desiredSize / 4;

        keys = new int[maxEntries];
        values = new Object[maxEntries];
    }

    public SparseMap() {
        this(0);
    }

    public final void put(int key, Object obj) {
        // A key above the current last key keeps the order and can be appended. An equal or
        // smaller key needs the sorted insert path.
        if (size != 0 && key <= keys[size - 1]) {
            insert(key, obj);
            return;
        }

        // Compacting first may free slots, so the arrays need not grow.
        if (gcEnabled && size >= keys.length) {
            OrderComposablesKt.compactEntries(this);
        }

        int pos = size;
        if (pos >= keys.length) {
            // Growth example: with 13 full slots, pos is 13 and 14 entries need 56 bytes. 52 is
            // too small, shift 7 gives 116, and the arrays grow to 116 / 4 = 29 entries.
            int requiredSize = (pos + 1) * 4; // amount of space I need to meet expectations
            for (int shift = 4; shift < 32; shift++) {
                int bucketSize = (1 << shift) - 12;
                if (requiredSize <= bucketSize) {
                    requiredSize = bucketSize;
                    break;
                }
            }

            int maxEntries = requiredSize / 4;

            keys = Arrays.copyOf(keys, maxEntries);
            values = Arrays.copyOf(values, maxEntries);
        }

        keys[pos] = key;
        values[pos] = obj;
        size = pos + 1;
    }

    @Override
    public final SparseMap clone() {
        try {
            // The arrays are copied so changes to the clone do not reach this map. The stored
            // values themselves are shared.
            SparseMap res = (SparseMap) super.clone();
            res.keys = keys.clone();
            res.values = values.clone();
            return res;
        } catch (CloneNotSupportedException e) {
            // Cloneable is implemented, so super.clone is not expected to fail; the checked
            // exception is still rethrown unchecked.
            throw SparseMap.<RuntimeException>sneakyThrow(e);
        }
    }

    public final int keyAt(int i) {
        // Compacting first makes i a position among the compacted entries.
        if (gcEnabled) {
            OrderComposablesKt.compactEntries(this);
        }

        if (i >= size || i < 0) {
            // initializes IndexBounds before throwing
            int marker = IndexBounds.marker;
            throw new ArrayIndexOutOfBoundsException();
        }
        return keys[i];
    }

    public final void insert(int key, Object obj) {
        int index = LazyListUtils.binarySearch(keys, size, key);
        // A hit replaces the value of an existing key without changing size.
        if (index >= 0) {
            values[index] = obj;
            return;
        }

        // A negative result is read as the complement of the insertion point, for example -3
        // becomes 2.
        index = ~index;

        int pos = size;
        // A removed slot at the insertion point can take the key directly, because the order stays
        // sorted without shifting.
        if (index < pos && values[index] == OrderComposablesKt.REMOVED_MARKER) {
            keys[index] = key;
            values[index] = obj;
            return;
        }

        if (gcEnabled && size >= keys.length) {
            OrderComposablesKt.compactEntries(this);
            // Compaction moves entries, so the insertion point is searched again.
            index = ~LazyListUtils.binarySearch(keys, size, key);
        }

        pos = size;
        if (pos >= keys.length) {
            int requiredSize = (pos + 1) * 4; // amount of space I need to meet expectations
            for (int shift = 4; shift < 32; shift++) {
                int bucketSize = (1 << shift) - 12;
                if (requiredSize <= bucketSize) {
                    requiredSize = bucketSize;
                    break;
                }
            }

            int maxEntries = requiredSize / 4;

            keys = Arrays.copyOf(keys, maxEntries);
            values = Arrays.copyOf(values, maxEntries);
        }

        // Entries from index up to size - 1 move up one slot to open index. Nothing moves when
        // inserting at the end.
        if (size - index != 0) {
            int[] iArr = keys;
            ArrayCopies.copyIntRange(index + 1, index, size, iArr, iArr);
            Object[] objArr = values;
            ArrayCopies.copyObjectRange(objArr, index + 1, objArr, index, size);
        }

        keys[index] = key;
        values[index] = obj;
        size++;
    }

    public final int size() {
        if (gcEnabled) {
            OrderComposablesKt.compactEntries(this);
        }
        return size;
    }

    public final Object valueAt(int i) {
        if (gcEnabled) {
            OrderComposablesKt.compactEntries(this);
        }

        if (i >= size || i < 0) {
            // initializes IndexBounds before throwing
            int marker = IndexBounds.marker;
            throw new ArrayIndexOutOfBoundsException();
        }
        return values[i];
    }

    @Override
    public final String toString() {
        // size() compacts first, so the loop below reads the compacted entries.
        if (size() <= 0) {
            return "{}";
        }

        // Capacity guesses about 28 characters per entry.
        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        int total = size;
        for (int i = 0; i < total; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            int key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            Object value = valueAt(i);
            // A value that is the map itself is printed as a label, so printing does not recurse.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
