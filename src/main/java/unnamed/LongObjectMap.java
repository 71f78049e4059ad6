/*
 * Keys are kept sorted in the first size slots of keys, and each slot's value sits at the same
 * position in values, so get, put and remove find a slot by binary search. Removal does not shift
 * entries: it overwrites the value with the PriceCalculator.lock sentinel and raises
 * needsCompaction. size(), indexOfKey, keyAt and valueAt squeeze out those sentinel slots before
 * they answer, so any index they give or take counts only live entries. put and append run that
 * compaction only when the arrays are full, just before deciding whether to grow.
 */
package unnamed;

import java.util.Arrays;

/** Map from long keys to values in sorted parallel arrays; removals are marked and compacted lazily. */
public class LongObjectMap implements Cloneable {
    /**
     * Sorted ascending over [0, size); a removed slot keeps its key, so the order still holds for
     * binary search.
     */
    public long[] keys;
    /**
     * Set by remove when a live slot becomes a sentinel, and cleared after each compaction pass.
     */
    public boolean needsCompaction;
    /**
     * Counts used slots, including sentinel slots, until the next compaction.
     */
    public int size;
    /**
     * Holds the value for each key at the same position; a slot holding PriceCalculator.lock is a
     * removed entry.
     */
    public Object[] values;

    /**
     * A zero capacity reuses the shared empty arrays from LazyListUtils, so nothing is allocated
     * until the first insert.
     */
    public LongObjectMap(int initialCapacity) {
        if (initialCapacity == 0) {
            this.keys = LazyListUtils.emptyLongs;
            this.values = LazyListUtils.emptyObjects;
            return;
        }
        // Capacity is chosen so that 8 * capacity fits the next size of the form 2^n - 12
        int byteSize = initialCapacity * 8;
        // For example, 10 gives byteSize 80; the first candidate at or above that is 116 (shift
        // 7), so the capacity is 116/8 = 14 slots. A byteSize above every candidate is left as it
        // is.
        for (int shift = 4; shift < 32; shift++) {
            int candidate = (1 << shift) - 12;
            if (byteSize <= candidate) {
                byteSize = candidate;
                break;
            }
        }
        int capacity = byteSize / 8;
        this.keys = new long[capacity];
        this.values = new Object[capacity];
    }

    /**
     * Fast path for keys that arrive in ascending order: the entry is written after the last slot
     * with no search or shifting.
     */
    public final void append(Object value, long key) {
        int currentSize = this.size;
        // A key not greater than the current last key needs a sorted insert or a replacement, so
        // put handles it.
        if (currentSize != 0 && key <= this.keys[currentSize - 1]) {
            put(value, key);
            return;
        }
        // Sentinel slots are reclaimed only when the arrays are full, which can avoid growing
        // them.
        if (this.needsCompaction) {
            long[] keys = this.keys;
            if (currentSize >= keys.length) {
                Object[] values = this.values;
                int kept = 0;
                for (int i = 0; i < currentSize; i++) {
                    Object current = values[i];
                    if (current != PriceCalculator.lock) {
                        if (i != kept) {
                            keys[kept] = keys[i];
                            values[kept] = current;
                            values[i] = null;
                        }
                        kept++;
                    }
                }
                this.needsCompaction = false;
                this.size = kept;
                currentSize = kept;
            }
        }
        // Growth example: with 14 full slots, byteSize is 15*8 = 120, the next candidate is 244,
        // and the new capacity is 30.
        if (currentSize >= this.keys.length) {
            int byteSize = (currentSize + 1) * 8;
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (byteSize <= candidate) {
                    byteSize = candidate;
                    break;
                }
            }
            int capacity = byteSize / 8;
            this.keys = Arrays.copyOf(this.keys, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
        // Since the key exceeds every stored key, writing it at the end keeps the keys sorted.
        this.keys[currentSize] = key;
        this.values[currentSize] = value;
        this.size = currentSize + 1;
    }

    /**
     * Value slots are nulled so the map no longer holds references to them; the arrays keep their
     * capacity and the old keys stay in place.
     */
    public final void clear() {
        int currentSize = this.size;
        Object[] values = this.values;
        for (int i = 0; i < currentSize; i++) {
            values[i] = null;
        }
        this.size = 0;
        this.needsCompaction = false;
    }

    /**
     * Both arrays are cloned so that changes to the copy do not reach this map's arrays, but the
     * stored value objects are shared between the two maps.
     */
    @Override
    public final LongObjectMap clone() {
        try {
            LongObjectMap copy = (LongObjectMap) super.clone();
            copy.keys = (long[]) this.keys.clone();
            copy.values = (Object[]) this.values.clone();
            return copy;
        } catch (Throwable thrown) {
            // super.clone is not expected to fail because the class implements Cloneable; any
            // throwable is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Searches all size slots, sentinels included, without compacting; a missing key and a removed
     * key both give null.
     */
    public final Object get(long key) {
        long[] keys = this.keys;
        int index = LazyListUtils.binarySearch(this.size, key, keys);
        if (index >= 0) {
            Object value = this.values[index];
            if (value != PriceCalculator.lock) {
                return value;
            }
        }
        return null;
    }

    /**
     * Works like get, except a missing or removed key gives the boxed Long -1 instead of null.
     */
    public final Object getOrNegativeOne(long key) {
        Long fallback = -1L;
        long[] keys = this.keys;
        int index = LazyListUtils.binarySearch(this.size, key, keys);
        if (index >= 0) {
            Object value = this.values[index];
            if (value != PriceCalculator.lock) {
                return value;
            }
        }
        return fallback;
    }

    /**
     * Compacts first so that a non-negative result can be passed straight to keyAt or valueAt; a
     * negative result is the search's miss encoding, which put decodes as ~insertionPoint.
     */
    public final int indexOfKey(long key) {
        if (this.needsCompaction) {
            int currentSize = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int kept = 0;
            for (int i = 0; i < currentSize; i++) {
                Object current = values[i];
                if (current != PriceCalculator.lock) {
                    if (i != kept) {
                        keys[kept] = keys[i];
                        values[kept] = current;
                        values[i] = null;
                    }
                    kept++;
                }
            }
            this.needsCompaction = false;
            this.size = kept;
        }
        long[] keys = this.keys;
        return LazyListUtils.binarySearch(this.size, key, keys);
    }

    /**
     * Compacts before reading, so the index counts only live entries.
     */
    public final long keyAt(int index) {
        if (index >= 0) {
            int currentSize = this.size;
            if (index < currentSize) {
                if (this.needsCompaction) {
                    long[] keys = this.keys;
                    Object[] values = this.values;
                    int kept = 0;
                    for (int i = 0; i < currentSize; i++) {
                        Object current = values[i];
                        if (current != PriceCalculator.lock) {
                            if (i != kept) {
                                keys[kept] = keys[i];
                                values[kept] = current;
                                values[i] = null;
                            }
                            kept++;
                        }
                    }
                    this.needsCompaction = false;
                    this.size = kept;
                }
                return this.keys[index];
            }
        }
        // Reached for a negative index or one at or beyond the slot count; the message includes
        // the bad index.
        Unreachable.fail(HashUtil.concat(index, "Expected index to be within 0..size()-1, but was "));
        return 0L;
    }

    /**
     * Steps run in this order: overwrite a matching key, reuse a sentinel slot at the insertion
     * point, compact if full, grow if still full, shift the tail right, then write the entry.
     */
    public final void put(Object value, long key) {
        Object deleted = PriceCalculator.lock;
        long[] keys = this.keys;
        int found = LazyListUtils.binarySearch(this.size, key, keys);
        // A match on a sentinel slot with the same key is overwritten too, which brings the
        // removed entry back.
        if (found >= 0) {
            this.values[found] = value;
            return;
        }
        int insertAt = ~found;
        int currentSize = this.size;
        // Example: keys [10, 20, 30] with 20 removed; putting 15 gives insertion point 1, which is
        // a sentinel, so 15 is written there with no shifting and the keys stay sorted as 10, 15,
        // 30.
        if (insertAt < currentSize) {
            Object[] values = this.values;
            if (values[insertAt] == deleted) {
                this.keys[insertAt] = key;
                values[insertAt] = value;
                return;
            }
        }
        // Compaction moves entries, so the insertion point is searched again over the compacted
        // keys.
        if (this.needsCompaction) {
            long[] compactKeys = this.keys;
            if (currentSize >= compactKeys.length) {
                Object[] values = this.values;
                int kept = 0;
                for (int i = 0; i < currentSize; i++) {
                    Object current = values[i];
                    if (current != deleted) {
                        if (i != kept) {
                            compactKeys[kept] = compactKeys[i];
                            values[kept] = current;
                            values[i] = null;
                        }
                        kept++;
                    }
                }
                this.needsCompaction = false;
                this.size = kept;
                insertAt = ~LazyListUtils.binarySearch(kept, key, this.keys);
            }
        }
        int sizeBeforeGrow = this.size;
        if (sizeBeforeGrow >= this.keys.length) {
            int byteSize = (sizeBeforeGrow + 1) * 8;
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (byteSize <= candidate) {
                    byteSize = candidate;
                    break;
                }
            }
            int capacity = byteSize / 8;
            this.keys = Arrays.copyOf(this.keys, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
        int sizeNow = this.size;
        // An insertion at the end needs no shift.
        if (sizeNow - insertAt != 0) {
            // Shift the tail one slot to the right to make room
            long[] shiftedKeys = this.keys;
            int next = insertAt + 1;
            ArrayCopyUtils.copyLongs(shiftedKeys, shiftedKeys, next, insertAt, sizeNow);
            Object[] shiftedValues = this.values;
            ArrayCopyUtils.copyObjects(shiftedValues, next, shiftedValues, insertAt, this.size);
        }
        this.keys[insertAt] = key;
        this.values[insertAt] = value;
        this.size++;
    }

    /**
     * Only marks the slot, so no entries move; a missing key or one already removed leaves the
     * map, including the flag, unchanged.
     */
    public final void remove(long key) {
        long[] keys = this.keys;
        int index = LazyListUtils.binarySearch(this.size, key, keys);
        if (index >= 0) {
            Object[] values = this.values;
            Object current = values[index];
            Object deleted = PriceCalculator.lock;
            if (current != deleted) {
                values[index] = deleted;
                this.needsCompaction = true;
            }
        }
    }

    /**
     * Example: 5 slots, 2 of them removed, gives 3, with the live entries moved into slots 0 to 2
     * in key order.
     */
    public final int size() {
        if (this.needsCompaction) {
            int currentSize = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int kept = 0;
            for (int i = 0; i < currentSize; i++) {
                Object current = values[i];
                if (current != PriceCalculator.lock) {
                    if (i != kept) {
                        keys[kept] = keys[i];
                        values[kept] = current;
                        values[i] = null;
                    }
                    kept++;
                }
            }
            this.needsCompaction = false;
            this.size = kept;
        }
        return this.size;
    }

    /**
     * Like keyAt, it compacts first so the position counts only live entries.
     */
    public final Object valueAt(int index) {
        if (index >= 0) {
            int currentSize = this.size;
            if (index < currentSize) {
                if (this.needsCompaction) {
                    long[] keys = this.keys;
                    Object[] values = this.values;
                    int kept = 0;
                    for (int i = 0; i < currentSize; i++) {
                        Object current = values[i];
                        if (current != PriceCalculator.lock) {
                            if (i != kept) {
                                keys[kept] = keys[i];
                                values[kept] = current;
                                values[i] = null;
                            }
                            kept++;
                        }
                    }
                    this.needsCompaction = false;
                    this.size = kept;
                }
                return this.values[index];
            }
        }
        // Reached for a negative index or one at or beyond the slot count; the message includes
        // the bad index.
        Unreachable.fail(HashUtil.concat(index, "Expected index to be within 0..size()-1, but was "));
        return null;
    }

    @Override
    public final String toString() {
        // Calling size() compacts here, so the loop below reads only live entries and keyAt and
        // valueAt find nothing left to compact.
        if (size() <= 0) {
            return "{}";
        }
        // The builder is pre-sized at 28 characters per entry.
        int capacity = this.size * 28;
        StringBuilder builder = new StringBuilder(capacity);
        builder.append('{');
        int currentSize = this.size;
        for (int i = 0; i < currentSize; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(keyAt(i));
            builder.append('=');
            Object value = valueAt(i);
            // A map stored as its own value prints as a placeholder instead of recursing without
            // end.
            if (value != this) {
                builder.append(value);
            } else {
                builder.append("(this Map)");
            }
        }
        return builder.append('}').toString();
    }

    /**
     * Goes through the ignored-argument constructor to a capacity of 10, which rounds to 14 slots.
     */
    public LongObjectMap() {
        this(null);
    }

    /**
     * The argument is never read.
     */
    public LongObjectMap(Object ignored) {
        this(10);
    }

    /**
     * The cast to T has no effect at run time, so a checked throwable passes through without a
     * throws clause; the RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
